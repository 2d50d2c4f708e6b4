/*
 * Maps each upstream product selection action to its product id and forwards that string
 * downstream. The alias exposes the same class under a second name.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import kotlinx.coroutines.flow.FlowCollector

class ProductIdMapCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not `OnSelectProduct` throws `ClassCastException` here, so the
        // upstream must already carry only selection actions.
        value as UpgradeAction.OnSelectProduct
        collector.emit(value.productId)
    }
}

typealias SelectedProductMapCollector<T> = ProductIdMapCollector<T>
