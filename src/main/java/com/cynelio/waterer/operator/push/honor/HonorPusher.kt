/*
 * Implements Pusher on the Honor push client. register checks whether the device supports Honor
 * push, stores the result and initializes the client only when it is supported. setAlias ignores
 * its alias, fetches the current push token and hands it to updateAppToken, doing nothing before
 * register or on unsupported devices. removeAlias deletes the push token without that support
 * check.
 */
package com.cynelio.waterer.operator.push.honor

import android.content.Context
import android.util.Log

import com.cynelio.waterer.operator.push.base.Pusher
import com.hihonor.push.sdk.HonorPushClient

class HonorPusher : Pusher {

    /**
     * Stays false until register runs.
     */
    private var isSupport: Boolean = false

    companion object {
        fun isSupport(context: Context): Boolean {
            return HonorPushClient.getInstance().checkSupportHonorPush(context)
        }
    }

    override fun register(context: Context) {
        isSupport = isSupport(context)
        if (isSupport)
            HonorPushClient.getInstance().init(context, false)
        Log.d("-----------------", "isSupport:"+isSupport)
    }

    /**
     * Always returns an empty map.
     */
    override fun getChannel(): Map<String, String> {
        //消息通道
        return HashMap()
    }

    override fun setAlias(context: Context?, alias: String?) {
        if (!isSupport) return
        HonorPushClient.getInstance().getPushToken(object : com.hihonor.push.sdk.HonorPushCallback<String> {
            override fun onSuccess(pushToken: String?) {
                // The token may be null and is passed as is.
                updateAppToken(context, pushToken)
            }

            override fun onFailure(errorCode: Int, errorString: String) {
            }
        })
    }

    override fun removeAlias(context: Context?, alias: String?) {
        HonorPushClient.getInstance().deletePushToken(object : com.hihonor.push.sdk.HonorPushCallback<Void> {
            override fun onSuccess(result: Void?) {
            }

            override fun onFailure(errorCode: Int, errorString: String) {
            }
        })
    }

}
