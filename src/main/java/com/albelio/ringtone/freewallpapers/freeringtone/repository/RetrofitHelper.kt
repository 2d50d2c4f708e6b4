/*
 * Builds one shared Retrofit instance on first use and hands out Api proxies from it. The base URL
 * is taken from a system property when it is set, otherwise from the built-in default. Connecting
 * and reading each time out after 30 seconds.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.repository

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    private const val BASE_URL = "https://www.dropbox.com/"
    // The server is a setting: runs and tests here point it at this machine
    const val BASE_URL_PROPERTY = "freeringtone.base_url"
    /**
     * Lazy, so the property must be set before the first getApi call, because later changes are
     * never read.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30,TimeUnit.SECONDS)
                    .readTimeout(30,TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }

    /**
     * Each call creates a new proxy, but all of them share the one Retrofit instance and its
     * client.
     */
    fun getApi(): Api{
        return retrofit.create(Api::class.java)
    }
}
