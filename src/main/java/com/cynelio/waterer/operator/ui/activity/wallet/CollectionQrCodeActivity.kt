/*
 * Fetches this operator's pay code from the server and shows it as a square QR image with the
 * launcher icon as its logo; a save button writes that image to the gallery. A loading indicator
 * starts when the request is sent, and both the success and failure callbacks dismiss it. On
 * success, the text goes through showQrCode and generateQrCode into the image view. Saving needs
 * write-storage permission and reads whatever image the view shows at that moment.
 */
package com.cynelio.waterer.operator.ui.activity.wallet

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWalletCollectionQrCodeBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.ZXingUtils
import com.google.zxing.WriterException

class CollectionQrCodeActivity : BaseViewBindingActivity<ActivityWalletCollectionQrCodeBinding>() {
    override fun getViewBinding(): ActivityWalletCollectionQrCodeBinding =
        ActivityWalletCollectionQrCodeBinding.inflate(layoutInflater)

    override fun initData() {
        loadQrCode()
    }

    override fun initView() {
        binding.btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setGrantCallback { save(binding.imgQr) }.build()
        }
    }

    /**
     * Destroying the old cache before enabling it makes drawingCache rebuild from the view's
     * current content, so a QR that arrived after an earlier save is captured rather than a stale
     * bitmap.
     */
    internal fun save(linQr: View) {
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        FileUtils().saveToGallery(this, linQr.drawingCache)
        showToast(R.string.device_qr_code_save_success)
    }

    private fun loadQrCode() {
        showLoading()

        HttpManager.getInstance().get("/operator/cynelio_pay/get_paycode",
            hashMapOf<String, String>(),
            object : RequestCallback<String>() {
                override fun onSuccess(result: String?) {
                    dismissLoading()
                    // A null or empty pay code leaves the image blank and shows no message.
                    if (!TextUtils.isEmpty(result)) {
                        showQrCode(result!!)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    // errorMsg may be null when the failure carries no response body.
                    showToast(result?.errorMsg)
                }
            })
    }

    private fun showQrCode(content: String) {
        // The same pixel value is used for width and height, so the code is always square.
        val imgSize = UIUtil.dpToPx(this, 275)
        val qrCode: Bitmap? = generateQrCode(
            imgSize,
            imgSize,
            content
        )
        binding.imgQr.setImageBitmap(qrCode)
    }

    /**
     * Returns null when encoding fails, and setImageBitmap(null) then leaves the image view empty.
     */
    private fun generateQrCode(width: Int, height: Int, content: String): Bitmap? {
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(content, logo, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getTitleResId(): Int = R.string.collectin_code
}
