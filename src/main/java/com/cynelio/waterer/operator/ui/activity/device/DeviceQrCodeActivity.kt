/*
 * Shows one QR card per outlet of the device passed in the "device" intent extra, or a single card
 * with no outlet when there are none. Each card is inflated from an item layout and gets device
 * and outlet labels, a QR bitmap with the launcher icon as logo, and a save button. Saving first
 * asks for storage-write permission, then snapshots the card's QR container into the gallery.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityDeviceQrCodeBinding
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.UIUtil
import com.cynelio.waterer.operator.util.ZXingUtils
import com.google.zxing.WriterException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DeviceQrCodeActivity : BaseViewBindingActivity<ActivityDeviceQrCodeBinding>() {

    /**
     * Read lazily on first use, from initView; the cast throws if the extra is missing or is not a
     * Device.
     */
    val device: Device by lazy {
        intent.getSerializableExtra("device") as Device
    }

    override fun getViewBinding(): ActivityDeviceQrCodeBinding =
        ActivityDeviceQrCodeBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.device_qr_code

    override fun initView() {
        addQrView()
    }

    override fun initData() {
    }

    /**
     * A null or empty outlet list gives one card with a null outlet; outlets 1 and 2 give two
     * cards, in list order.
     */
    private fun addQrView() {
        if (device.outList != null && device.outList!!.size > 0) {
            val outlets = device.outList!!
            for (out in outlets) {
                addQrView(device.deviceNo, out.no)
            }
        } else {
            addQrView(device.deviceNo, null)
        }
    }

    /**
     * Inflated with attachToRoot false so it takes the container's layout params, and is attached
     * only by the addView at the end.
     */
    private fun addQrView(devicNo: String, outletNo: Int?) {
        val qrView = LayoutInflater.from(this)
            .inflate(
                R.layout.item_device_qr, binding.linQrRoot,
                false
            )
        val qrContainer = qrView.findViewById(R.id.lin_qr) as LinearLayout
        val imgQr = qrView.findViewById(R.id.imgQr) as ImageView
        // The bitmap is built in a posted runnable on the UI thread; its size is always 275dp
        // converted to pixels, not the view's measured size.
        imgQr.post {
            val width = UIUtil.dpToPx(this@DeviceQrCodeActivity, 275)
            val qrCode: Bitmap? = generateQrCode(
                width, width, devicNo, outletNo
            )
            imgQr.setImageBitmap(qrCode)
        }

        val txtDeviceNo = qrView.findViewById(R.id.txt_device_No) as TextView
        val txtDeviceNo2 = qrView.findViewById(R.id.txt_device_No2) as TextView
        txtDeviceNo.text = getString(R.string.device_no_colon_format, devicNo)
        txtDeviceNo2.text = getString(R.string.device_no_colon_format, devicNo)

        val txtOutlet = qrView.findViewById(R.id.txt_outlet) as TextView
        val txtOutlet2 = qrView.findViewById(R.id.txt_outlet2) as TextView
        // Outlet labels are shown only for a non-null outlet; otherwise they keep the layout's own
        // visibility.
        if (outletNo != null) {
            txtOutlet.visibility = View.VISIBLE
            txtOutlet2.visibility = View.VISIBLE
            txtOutlet.text = getString(R.string.device_qr_outlet_no_colon_format, outletNo)
            txtOutlet2.text = getString(R.string.device_qr_outlet_no_colon_format, outletNo)
        }

        // save runs only from the grant callback, so the snapshot is taken only once write
        // permission is granted.
        qrView.findViewById<View>(R.id.btnSave).setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setGrantCallback { save(qrContainer) }
                .build()
        }
        binding.linQrRoot.addView(qrView)
    }

    /**
     * The payload is a fixed base path plus the device code, with "_outlet" appended when present;
     * device "A1" with outlet 3 ends in "A1_3". A WriterException yields null, which leaves the
     * ImageView empty.
     */
    private fun generateQrCode(width: Int, height: Int, deviceCode: String, outlet: Int?): Bitmap? {
        var url = "https://m.qrhost.example/qrcode/device/$deviceCode"
        if (outlet != null) {
            url = "${url}_${outlet}"
        }
        val logoBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.icon_launcher)
        return try {
            ZXingUtils.createCode(url, logoBitmap, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Destroying the old cache before enabling it makes drawingCache render the container afresh,
     * capturing the QR and labels as now drawn.
     */
    fun save(linQr: LinearLayout) {
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        val fileUtils = FileUtils()
        fileUtils.saveToGallery(this, linQr.drawingCache)
        showToast(R.string.device_qr_code_save_success)
    }


    /**
     * Writes a JPEG at quality 60 into a "water" folder on external storage, named by the current
     * milliseconds. It inserts the file into MediaStore, broadcasts a media scan, and then deletes
     * the file from a background thread after 100 ms. Returns the compress result, or false on
     * IOException.
     */
    private fun saveImageToGallery(bmp: Bitmap): Boolean {
        // 首先保存图片
        val appDir =
            File(Environment.getExternalStorageDirectory().absolutePath.toString() + File.separator + "water")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()
            MediaStore.Images.Media.insertImage(
                this.contentResolver, file.absolutePath, fileName, null
            )
            val uri: Uri = Uri.fromFile(file)
            this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            Thread {
                Thread.sleep(100)
                file.delete()
            }.start()
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

}
