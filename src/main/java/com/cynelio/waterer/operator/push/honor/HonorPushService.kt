/*
 * Receives Honor push callbacks: each refreshed token is logged and passed, with the service's
 * base context, to updateAppToken on the application's pusher, while data messages are not
 * handled.
 */
package com.cynelio.waterer.operator.push.honor

import android.util.Log

import com.cynelio.waterer.operator.WaterApplication
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class HonorPushService : HonorMessageService() {

    private val TAG = "HonorPushService"

    override fun onNewToken(token: String) {
        Log.i(TAG, "received refresh token:" + token)

        // 上传新token
        WaterApplication.getPusher().updateAppToken(baseContext, token)
    }

    override fun onMessageReceived(msg: HonorPushDataMsg) {
        // 透传消息处理
    }

}
