package com.albelio.ringtone.freewallpapers.freeringtone.repository

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {
    @GET("scl/fi/yu4h6awdjw8k5zrpy4jp8/Wallpapers.txt")
    suspend fun getAdsMob(
        @Query("rlkey") rlkey: String,
        @Query("e") e : Int,
        @Query("dl") dl : Int
    ): Response<AdMob>

}
