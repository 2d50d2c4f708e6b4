package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment

import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data

// The ringtone detail for the ringtone picked in the favourites screen
class DetailRingtoneFavFragment : DetailRingtonesFragment() {
    override fun selectedRingtone(): Data? =
        CommonObject.favoriteRingtones.value?.getOrNull(CommonObject.positionRingtoneFav.value ?: -1)
}
