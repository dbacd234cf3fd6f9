package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Hands each Luban result back to the picture selector: the compressed file's path, or null when
 * compression failed so the original picture is used.
 */
internal class CompressResultListener(private val call: OnKeyValueResultCallbackListener) : OnNewCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File) {
        call.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        call.onCallback(source, null)
    }
}
