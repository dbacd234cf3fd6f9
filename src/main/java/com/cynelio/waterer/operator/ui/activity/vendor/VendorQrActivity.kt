/*
 * Shows a QR code for one vending device, optionally tied to one goods channel, with a caption,
 * and lets the user save the captioned code to the gallery. initView reads the extras and builds
 * the code text and bitmap through generateQrCode. The save button asks for storage permission
 * before save takes a snapshot of linQr.
 */
package com.cynelio.waterer.operator.ui.activity.vendor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.config.CynelioConfig
import com.cynelio.waterer.operator.databinding.ActivityVendingQrCodeBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.ZXingUtils
import com.google.zxing.WriterException

class VendorQrActivity : BaseViewBindingActivity<ActivityVendingQrCodeBinding>() {

    override fun getViewBinding() = ActivityVendingQrCodeBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.vendor_qr_code

    override fun initData() {}

    override fun initView() {
        // vendor_no is required: it is asserted non-null below, so a missing extra throws.
        val deviceNo = intent.getStringExtra("vendor_no")
        var channelNo: Int? = null
        if (intent.hasExtra("vendor_channel")) {
            // The default 0 is never used because the extra is known to be present; the caption
            // then gets a second line showing the channel.
            channelNo = intent.getIntExtra("vendor_channel", 0)
            binding.txtDeviceNo.text = getString(R.string.vendor_no_cf, deviceNo) + "\n" + getString(R.string.goods_channel_f, channelNo)
        } else {
            binding.txtDeviceNo.text = getString(R.string.vendor_no_cf, deviceNo)
        }

        val dimension = UIUtil.dpToPx(this, 275)
        val qrCodeBmp = generateQrCode(dimension, dimension, deviceNo!!, channelNo)
        binding.imgQr.setImageBitmap(qrCodeBmp)
        binding.btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this@VendorQrActivity)
                    .setPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .setGrantCallback {
                        save(binding.linQr)
                    }.build()
        }
    }

    private fun generateQrCode(width: Int, height: Int, deviceCode: String, channelNo: Int?): Bitmap? {
        var code = CynelioConfig.create().getVendorQrPre() + deviceCode
        if (channelNo != null) {
            // The channel is appended after an underscore, so device A1 on channel 3 encodes the
            // prefix followed by A1_3.
            code = "${code}_$channelNo"
        }
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(code, logo, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
            // If encoding fails, the image view receives a null bitmap and shows no code.
            return null
        }

    }

    fun save(linQr: LinearLayout) {
        // Dropping the old cache first makes getDrawingCache render the current layout instead of
        // an earlier snapshot.
        linQr.destroyDrawingCache()
        linQr.setDrawingCacheEnabled(true)
        FileUtils().saveToGallery(this, linQr.getDrawingCache())
        showToast(R.string.device_qr_code_save_success)
    }

}
