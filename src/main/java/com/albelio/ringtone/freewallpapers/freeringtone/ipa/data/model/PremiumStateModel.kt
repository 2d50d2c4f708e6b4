/*
 * Tracks owned products by id, each with its Play Billing purchase state. Only purchased or
 * pending states are kept, and other states remove the entry. Premium means that at least one
 * product is purchased.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

import com.android.billingclient.api.Purchase
import java.util.HashMap

data class PremiumStateModel(
    val products: HashMap<String, PremiumProduct> = hashMapOf(),
    val isDefault: Boolean = false
) {

    /**
     * The property getter already takes the JVM name isDefault(), so this function gets a
     * different name.
     */
    @JvmName("isDefaultModel")
    fun isDefault(): Boolean = isDefault

    fun isPremium(): Boolean = products.values.any { it.productState == Purchase.PurchaseState.PURCHASED }

    /**
     * Keeps only entries whose key is a subscription id. For example, keys "…payk" and "…week"
     * return only the week product.
     */
    fun lastSubProduct(): List<PremiumProduct> {
        return products.filter {
            PremiumProductType.subList().any {product->
                product.getProductId() == it.key
            }
        }.values.toList()
    }

    fun pendingProduct() = products.values.filter { it.productState == Purchase.PurchaseState.PENDING }

    /**
     * Null or any state other than PURCHASED or PENDING removes the entry. For example, PENDING
     * stores the product, and a later UNSPECIFIED_STATE removes it.
     */
    fun updateProduct(productId: String, productState: Int?) {
        if (productState == null || (productState != Purchase.PurchaseState.PURCHASED && productState != Purchase.PurchaseState.PENDING)) {
            removeProduct(productId)
        } else {
            products[productId] = PremiumProduct(productId, productState)
        }
    }

    private fun removeProduct(productId: String): PremiumProduct? {
        return products.remove(productId)
    }

    class PremiumProduct(
        val productId: String,
        val productState: Int = Purchase.PurchaseState.UNSPECIFIED_STATE
    )

    companion object {
        val DEFAULT = PremiumStateModel(isDefault = true)
    }
}
