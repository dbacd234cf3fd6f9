/*
 * Draws the qrCode string as a QR image with the launcher icon as its logo, at a fixed size of 200
 * dp. The Save button stores the image view's drawing cache to the gallery through FileUtils and
 * then shows a confirmation toast.
 */
package com.cynelio.waterer.operator.ui.dialog.credit

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogCreditQrCodeBinding
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.ZXingUtils
import com.google.zxing.WriterException

class CreditQrCodeDialog(val mContext: BaseActivity, val qrCode: String) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogCreditQrCodeBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setContentView(binding.root)

        // Posting to the view defers generation until the view is attached. The bitmap size comes
        // from the fixed 200 dp, not from the view's measured size.
        binding.imgQr.post {
            val size = UIUtil.dpToPx(mContext, 200)
            val bitmap = generateQrCode(size, size)
            binding.imgQr.setImageBitmap(bitmap)
        }

        binding.inclBottomBtn.txtCancel.setOnClickListener { dismiss() }
        binding.inclBottomBtn.txtOk.setText(R.string.save)
        binding.inclBottomBtn.txtOk.setOnClickListener {
            save()
        }
    }

    /**
     * Returns null when ZXing fails to encode the content. Passing null to setImageBitmap leaves
     * the view without an image.
     */
    private fun generateQrCode(width: Int, height: Int): Bitmap? {
        val logo = BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(qrCode, logo, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    private fun save() {
        // The old cache is destroyed first so the saved snapshot reflects what the view currently
        // shows, not a stale bitmap.
        binding.imgQr.destroyDrawingCache()
        binding.imgQr.isDrawingCacheEnabled = true
        FileUtils().saveToGallery(mContext, binding.imgQr.drawingCache)
        mContext.showToast(R.string.device_qr_code_save_success)
    }
}
