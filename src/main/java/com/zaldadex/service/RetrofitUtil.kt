/*
 * Builds one shared Retrofit instance that converts JSON with Gson and uses an OkHttp client that
 * logs basic request and response lines and waits up to 30 seconds to connect.
 */
package com.zaldadex.service

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()
    /**
     * The base URL comes from the system property api.base.url when set, and Retrofit requires it
     * to end in a slash. The JvmName keeps this property's getter from clashing with getRetrofit
     * on the JVM.
     */
    @get:JvmName("retrofitProperty") val retrofit = Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api.service.example/discipline-app/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    fun getRetrofit(): Retrofit {
        return retrofit
    }

}
