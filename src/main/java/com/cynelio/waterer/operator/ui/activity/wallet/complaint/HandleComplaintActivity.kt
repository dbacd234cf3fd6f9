/*
 * Shows one complaint, passed in under the extra "complaint", and lets the operator send back a
 * written result with up to MAX_PIC photos. Photos are picked and compressed locally. Tapping
 * submit uploads every photo that has no remote URL yet, all at once, and uploadPicCount counts
 * down as each upload reports back. When the count reaches zero, submit() runs. It stops if any
 * photo still lacks a URL, and otherwise posts the result with the comma-joined URLs. A trailing
 * "add" tile stays in the grid while there are fewer than MAX_PIC photos.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.complaint

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.OSSManager
import com.cynelio.waterer.operator.databinding.ActivityWalletComplaintHandleBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.model.device.PicItem
import com.cynelio.waterer.operator.model.wallet.Complaint
import com.cynelio.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.GlideEngine
import com.cynelio.waterer.operator.util.fen2yuan
import com.cynelio.waterer.operator.util.millis2YMD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class HandleComplaintActivity : BaseViewBindingActivity<ActivityWalletComplaintHandleBinding>() {
    companion object {
        /**
         * Caps the photo count; it sets how many photos the picker allows and whether the add tile
         * is shown.
         */
        private const val MAX_PIC = 3
    }

    internal lateinit var complaint: Complaint
    /**
     * Holds the number of uploads still pending in the current round; it is set by uploadPic
     * before any upload starts and decremented only through decreaseUploadPicCount.
     */
    private @Volatile var uploadPicCount = 0
    val picAdapter = EditMemoPicAdapter()
    /**
     * One inflated instance is reused, added back and removed as the photo count crosses MAX_PIC.
     */
    private val footerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_device_memo_edit_pic, null)
    }

    override fun getViewBinding(): ActivityWalletComplaintHandleBinding =
        ActivityWalletComplaintHandleBinding.inflate(layoutInflater)

    override fun initData() {
        // The screen needs a Complaint stored under this key; if it is absent, the non-null cast
        // throws.
        complaint = intent.getSerializableExtra("complaint") as Complaint
    }

    override fun initView() {
        footerView.findViewById<ImageView>(R.id.imgPic).setImageResource(R.drawable.add_pic)

        footerView.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setGrantCallback { selectPicture() }
                .build()
        }

        binding.rvPicture.layoutManager = GridLayoutManager(this, 3)
        picAdapter.footerViewAsFlow = true
        picAdapter.addFooterView(footerView)
        // With three photos the tile has been removed; deleting one brings the count to 2, so the
        // tile is re-added. At smaller counts it is already there.
        picAdapter.setOnItemChildClickListener { _, _, position ->
            picAdapter.removeAt(position)

            if (picAdapter.data.size == MAX_PIC - 1) {
                picAdapter.addFooterView(footerView)
            }
        }

        binding.rvPicture.adapter = picAdapter

        binding.txtComplainOrderNo.text =
            getString(R.string.complaint_order_colon_format, complaint.tradeNo)
        binding.txtTradeAmount.text =
            getString(R.string.trade_amount_colon_format, complaint.cash.fen2yuan())
        binding.txtDesc.text = complaint.description
        binding.txtComplainant.text =
            getString(R.string.complainant_colon_format, complaint.contacts)
        binding.txtDate.text =
            getString(R.string.complaint_date_colon_format, complaint.complaintDate)

        // Device and card rows are hidden when blank, and their text is set only when a value
        // exists.
        binding.txtDeviceNo.isGone = complaint.deviceNo.isNullOrBlank()
        binding.txtCardNo.isGone = complaint.cardNo.isNullOrBlank()

        if (!complaint.deviceNo.isNullOrBlank()) {
            binding.txtDeviceNo.text =
                getString(R.string.device_no_colon_format, complaint.deviceNo)
        }
        if (!complaint.cardNo.isNullOrBlank()) {
            binding.txtCardNo.text = getString(R.string.card_ser_no_colon_format, complaint.cardNo)
        }

        // Checks run in order: a non-empty result first, then at least one photo. The loading
        // indicator starts only after both pass.
        binding.txtSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.etResult.text)) {
                showToast(R.string.pls_input_complaint_handle_result)
                return@setOnClickListener
            }

            if (picAdapter.data.size <= 0) {//没有添加图片
                showToast(R.string.pls_upload_complaint_handle_img)
                return@setOnClickListener
            }

            showLoading()

            uploadPic()
        }
    }

    private fun submit() {
        // Any photo still without a remote URL means its upload failed. Those that succeeded keep
        // their URLs, so the next tap uploads only the missing ones.
        val unUploadCount = getUnUploadCount()

        if (unUploadCount > 0) {
            dismissLoading()
            showToast(R.string.pic_upload_fail_tip)
            return
        }

        // Each URL is followed by a comma, so two photos give "urlA,urlB," with a trailing comma.
        var imgString = ""

        for (item in picAdapter.data) {
            imgString += item.remoteUrl + ","
        }

        val api = HttpManager.getInstance().createApi(WalletApi::class.java)
        api.handleComplain(complaint.id, binding.etResult.text.toString(), imgString)
            .enqueue(SubmitCallback(this))
    }

    internal fun selectPicture() {
        // The limit is what space remains, for example 3 − 1 = 2 when one photo is already
        // attached. Luban compresses each pick and skips files under its 500 threshold.
        PictureSelector.create(this as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX_PIC - picAdapter.data.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, list, call ->
                Luban.with(context)
                    .load(list)
                    .ignoreBy(500)
                    .setCompressListener(CompressResultListener(call))
                    .launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(mediaList: ArrayList<LocalMedia>) {
                    if (mediaList.isNotEmpty()) {
                        val activity = this@HandleComplaintActivity
                        for (media in mediaList) {
                            var localPath = media.compressPath ?: media.path

                            if (!TextUtils.isEmpty(localPath)) {
                                if (localPath.contains("content://")) {
                                    val uri = Uri.parse(localPath)
                                    localPath = FileUtils().getFilePathByUriBelowAPI11(uri, activity)
                                }

                                picAdapter.addData(
                                    PicItem(null, localPath)
                                )
                            }
                        }

                        // The add tile disappears once the grid holds MAX_PIC photos.
                        if (picAdapter.data.size == MAX_PIC) {
                            picAdapter.removeAllFooterView()
                        }
                    }
                }

                override fun onCancel() {
                    // do nothing.
                }
            })
    }

    private fun uploadPic() {
        // The counter is set before any upload begins, so early callbacks cannot reach zero too
        // soon. A count of zero means every photo was uploaded earlier, and the code submits
        // straight away.
        uploadPicCount = getUnUploadCount()

        if (uploadPicCount == 0) {
            submit()
        } else {
            // The index is passed so that each callback writes its URL back to the same adapter
            // item.
            for (i in picAdapter.data.indices) {
                if (TextUtils.isEmpty(picAdapter.data[i].remoteUrl)) {
                    val localPath = picAdapter.data[i].localPath!!
                    upload(localPath, i)
                }
            }
        }
    }

    private fun getUnUploadCount(): Int {
        var count = 0
        for (item in picAdapter.data) {
            if (TextUtils.isEmpty(item.remoteUrl)) {
                count++
            }
        }

        return count
    }

    private fun upload(path: String, position: Int) {
        // The key takes the text after the last "/", so ".../pics/b.jpg" becomes
        // "complaint/<yyyyMM>/b.jpg".
        val fileName = path.substring(path.lastIndexOf("/") + 1)

        val ossKey =
            "complaint/${millis2YMD(System.currentTimeMillis(), "yyyyMM", false, false)}/${fileName}"

        // On failure remoteUrl stays empty, but the count still drops, so submit() runs and
        // reports the failure. On success the returned path is prefixed with FILE_VENDOR_HOST.
        OSSManager.upload("cynelio-file", ossKey, path) { isSuccessful, url ->
            if (isSuccessful) {
                picAdapter.data[position].remoteUrl = "${com.cynelio.waterer.operator.BuildConfig.FILE_VENDOR_HOST}$url"
            }

            decreaseUploadPicCount()
        }
    }

    /**
     * Synchronizing makes each decrement and its zero check one step when callbacks arrive on
     * different threads. As a result, exactly one callback sees zero and calls submit().
     */
    @Synchronized
    private fun decreaseUploadPicCount() {
        uploadPicCount--

        if (uploadPicCount == 0) {
            submit()
        }
    }

    override fun getTitleResId(): Int = R.string.complain_handle
}
