/*
 * Purchase events that carry premium products: an expiry carrying the products held before, and a
 * pending change with a success flag and the pending products.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel.PremiumProduct

/**
 * Define different type of event coming
 */
sealed interface PremiumPurchaseEvent {
    data class PremiumExpires(val previousProduct: List<PremiumProduct>) : PremiumPurchaseEvent

    data class PremiumPendingChange(
        val isPendingSuccess: Boolean,
        val pendingList: List<PremiumProduct>
    ) :
        PremiumPurchaseEvent

}
