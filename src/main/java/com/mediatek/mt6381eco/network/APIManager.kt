package com.mediatek.mt6381eco.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.mediatek.mt6381eco.utils.UserCache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Blood-glucose estimation on the app's backend (NetworkModule's address): the user's body data,
 * then the ring's PPG samples, answered as JSON text {code, info, data: {seq}}. Callbacks run on
 * the main thread; a failure is a transport error or a non-2xx answer.
 */
object APIManager {

    private val client by lazy { OkHttpClient.Builder().dns(MyDns()).build() }
    private val gson = Gson()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun saveUserInfo(user: BloodGlucoseUser, callback: (Result<String>) -> Unit) {
        post("v1/blood-glucose/user", user, callback)
    }

    fun uploadBloodGlucoseData(data: BloodGlucoseData, callback: (Result<String>) -> Unit) {
        post("v1/blood-glucose/data", data, callback)
    }

    private fun post(path: String, body: Any, callback: (Result<String>) -> Unit) {
        val builder = Request.Builder()
            .url(NetworkModule.getBaseUrl() + path)
            .post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(body)))
        val token = UserCache.getToken()
        if (!token.isNullOrEmpty()) {
            builder.header(OAuthService.HEADER_AUTHORIZATION, "Bearer $token")
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback(Result.failure(e)) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body()?.string().orEmpty() }
                val result = if (response.isSuccessful) Result.success(text)
                else Result.failure(IOException("HTTP ${response.code()}: $text"))
                mainHandler.post { callback(result) }
            }
        })
    }
}
