/*
 * Retrofit endpoints, each relative to RetrofitHelper's base URL. Every call is a suspend function
 * that returns the raw Response, so callers check the status code themselves. One GET reads the ad
 * flags, three GETs read content lists, and one POST marks a live wallpaper as a favourite by id.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.repository

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpapers
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.Categories

interface Api {
    /**
     * The three query values are sent as given, and Gson parses the body into AdMob whatever the
     * path's extension.
     */
    @GET("scl/fi/yu4h6awdjw8k5zrpy4jp8/Wallpapers.txt")
    suspend fun getAdsMob(
        @Query("rlkey") rlkey: String,
        @Query("e") e : Int,
        @Query("dl") dl : Int
    ): Response<AdMob>

    @GET("content/wallpapers.json")
    suspend fun getWallpapers(): Response<Categories>

    // Ringtones by category name, in the server's order
    @GET("content/ringtones.json")
    suspend fun getRingtones(): Response<LinkedHashMap<String, ArrayList<Data>>>

    @GET("content/live_wallpapers.json")
    suspend fun getLiveWallpapers(): Response<LiveWallpapers>

    /**
     * The id fills the path segment, so 7 gives content/live_wallpapers/7/favorite, and the reply
     * is parsed as the updated item.
     */
    @POST("content/live_wallpapers/{id}/favorite")
    suspend fun postUpdateFavorite(@Path("id") id: Int): Response<LiveWallpaperItem>
}
