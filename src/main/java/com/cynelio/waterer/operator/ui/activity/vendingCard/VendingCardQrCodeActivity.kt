/*
 * Draws a QR code for the card device number given in the intent and lets the user save the QR
 * panel to the gallery. The code encodes a fixed address prefix plus the device number and uses
 * the launcher icon as its logo. Saving first asks for the external storage write permission and
 * then snapshots the panel.
 */
package com.cynelio.waterer.operator.ui.activity.vendingCard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityVendingQrCodeBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.ZXingUtils
import com.google.zxing.WriterException

class VendingCardQrCodeActivity : BaseViewBindingActivity<ActivityVendingQrCodeBinding>() {
    override fun getViewBinding(): ActivityVendingQrCodeBinding = ActivityVendingQrCodeBinding.inflate(layoutInflater)

    override fun initView() {
        val stringExtra = intent.getStringExtra("cardDeviceNo")

        binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, stringExtra)
        // The QR bitmap is a square 275 dp on each side, converted to pixels for this screen's
        // density.
        val dpToPx = UIUtil.dpToPx(this, 275)
        // The !! throws if the activity was started without a "cardDeviceNo" extra. The device
        // number label above shows the missing value before this line fails.
        val bitmap = generateQrCode(dpToPx, dpToPx, stringExtra!!)
        binding.imgQr.setImageBitmap(bitmap)

        binding.btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .setGrantCallback {
                    // The whole linQr layout is saved, so the device number label is captured
                    // along with the code.
                    save(binding.linQr)
                }.build()
        }
    }

    override fun initData() {

    }

    private fun generateQrCode(width: Int, height: Int, deviceCode: String): Bitmap? {
        val url = "https://m.brand.example/qrcode/cardDevice/$deviceCode"

        val logo = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        return try {
            ZXingUtils.createCode(url, logo, width, height)

        } catch (e: WriterException) {
            e.printStackTrace()
            // Returning null makes setImageBitmap leave the image view empty instead of crashing.
            null
        }
    }

    private fun save(linQr:LinearLayout) {
        // The old cache is discarded first so the snapshot is rebuilt from the layout as it looks
        // now, not reused from an earlier save.
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        val fileUtils = FileUtils()
        val bitmap = linQr.drawingCache
        fileUtils.saveToGallery(this, bitmap)
        showToast(R.string.device_qr_code_save_success)
    }

    override fun getTitleResId(): Int = R.string.card_machine_qr_code
}
