/*
 * Returns the purchase state of the first purchase whose products include the given type's product
 * id, or null when none matches.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx

import com.android.billingclient.api.PurchasesResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType

fun PurchasesResult.findProductState(productType: PremiumProductType): Int? {
    return purchasesList.firstOrNull {
        it.products.contains(productType.productId)
    }?.purchaseState
}
