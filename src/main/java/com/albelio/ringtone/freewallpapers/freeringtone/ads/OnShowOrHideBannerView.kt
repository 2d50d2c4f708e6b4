/*
 * Lets ad code ask its host to hide or show a banner view.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads

interface OnShowOrHideBannerView {
    fun hideBannerView();

    fun showBannerView();
}
