package com.cynelio.waterer.operator.biz

import android.os.Handler
import android.os.Looper
import com.cynelio.waterer.operator.BuildConfig
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads pictures to the file store: a PUT of the file to /oss/<bucket>/<objectKey> on the API
 * host of the build. The callback runs on the main thread with the object key, which the callers
 * append to their file host.
 */
object OSSManager {

    private val client = OkHttpClient()

    fun upload(bucket: String, objectKey: String, localPath: String, callback: (Boolean, String?) -> Unit) {
        val request = Request.Builder()
            .url("${BuildConfig.API_HOST}/oss/$bucket/$objectKey")
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), File(localPath)))
            .build()
        Thread {
            val success = try {
                client.newCall(request).execute().use { it.isSuccessful }
            } catch (e: IOException) {
                false
            }
            Handler(Looper.getMainLooper()).post { callback(success, if (success) objectKey else null) }
        }.start()
    }
}
