/*
 * Lets the user create or edit a device memo made of text and up to nine pictures. When the intent
 * carries a memo, its text and image URLs are preloaded and the update endpoint is used; otherwise
 * the add endpoint is used. Picked pictures go into a grid adapter whose footer acts as the "add"
 * tile and is removed once the grid is full. On submit, each picture without a remote URL is
 * uploaded to object storage, and a shared counter of pending uploads triggers the final post when
 * it reaches zero.
 */
package com.cynelio.waterer.operator.ui.activity.device.memo

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.OSSManager
import com.cynelio.waterer.operator.databinding.ActivityDeviceMemoAddBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.device.DeviceMemo
import com.cynelio.waterer.operator.model.device.PicItem
import com.cynelio.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.GlideEngine
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.pictureSelector.MeSandboxFileEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 添加备忘录
 */
class AddMemoActivity : BaseViewBindingActivity<ActivityDeviceMemoAddBinding>() {

    /**
     * Read lazily from the intent and may be null; on add it is sent as an empty string in that
     * case.
     */
    private val deviceNo by lazy {
        intent.getStringExtra("deviceNo")
    }

    private val memo by lazy {
        // A missing extra, or one that is not a DeviceMemo, yields null, which puts the screen in
        // add mode.
        intent.getSerializableExtra("memo") as? DeviceMemo
    }

    /**
     * Each item holds either a remoteUrl (already stored) or a localPath (still to upload); submit
     * reads the remote URLs from here.
     */
    val picAdapter = EditMemoPicAdapter()

    /**
     * Inflated once and reused, so it can be removed and added back to the adapter as the picture
     * count changes.
     */
    private val footerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_device_memo_edit_pic, null)
    }

    /**
     * Number of uploads still in flight; set before any upload starts and decremented from the
     * upload callbacks.
     */
    @Volatile
    private var uploadPicCount = 0

    override fun getViewBinding(): ActivityDeviceMemoAddBinding {
        return ActivityDeviceMemoAddBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun initData() {

    }

    override fun initView() {
        if (memo == null) {
            initHeader(getString(R.string.add_memo) + "(" + deviceNo + ")")
        } else {
            initHeader(getString(R.string.modify_memo) + "(" + deviceNo + ")")
            binding.etContent.setText(memo?.contents)
            binding.txtSubmit.setText(R.string.modify_memo)
        }
        footerView.findViewById<ImageView>(R.id.imgPic).setImageResource(R.drawable.add_pic)
        // Tapping the add tile asks for storage and camera permission first, and opens the picker
        // only when permission is granted.
        footerView.setOnClickListener {
            ApplySysPermissionDialog.Builder(this@AddMemoActivity)
                .setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setGrantCallback { selectPicture() }.build()
        }
        binding.rvPicture.layoutManager = GridLayoutManager(this, 3)
        picAdapter.footerViewAsFlow = true
        picAdapter.addFooterView(footerView)
        // The footer is removed only when the grid holds MAX_PIC items, so it is added back only
        // when a deletion drops the count to MAX_PIC - 1; at lower counts it is already present.
        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            picAdapter.removeAt(position)
            if (picAdapter.data.size == MAX_PIC - 1) {
                picAdapter.addFooterView(footerView)
            }
        }
        binding.rvPicture.adapter = picAdapter

        // Existing images become remote-only items, so they are counted as uploaded and not sent
        // again.
        if (memo?.imgUrlList != null) {
            for (item in memo!!.imgUrlList!!) {
                picAdapter.addData(PicItem(item, null))
            }
            if (memo!!.imgUrlList!!.size >= MAX_PIC) {
                picAdapter.removeAllFooterView()
            }
        }

        // Uploads start only when the memo text is non-blank, and the loading indicator stays up
        // until submit ends.
        binding.txtSubmit.setOnClickListener {
            if (checkInput()) {
                showLoading()
                uploadPic()
            }
        }
    }

    /**
     * The selection limit is the number of free slots, e.g. 4 pictures already in the grid allow 5
     * more.
     */
    internal fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setMaxSelectNum(MAX_PIC - picAdapter.data.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPageSyncAlbumCount(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        for (item in result) {
                            val realPath = item.availablePath!!
                            var localPath: String? = realPath
                            // Content URIs are turned into a file path, since the upload step
                            // works from a local path.
                            if (realPath.contains("content://")) {
                                val uri = Uri.parse(realPath)
                                localPath = FileUtils().getFilePathByUriBelowAPI11(uri, this@AddMemoActivity)
                            }
                            picAdapter.addData(PicItem(null, localPath))
                        }
                        // Once the grid is full, the add tile is hidden.
                        if (picAdapter.data.size == MAX_PIC) {
                            picAdapter.removeAllFooterView()
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun uploadPic() {
        // The counter is set to the full pending count before any upload is launched, so early
        // callbacks cannot take it to zero too soon; with nothing pending, the memo is posted at
        // once.
        uploadPicCount = getUnUploadCount()
        if (uploadPicCount == 0) {
            submit()
        } else {
            for (i in 0 until picAdapter.data.size) {
                if (TextUtils.isEmpty(picAdapter.data[i].remoteUrl)) {
                    // The index is passed along so the callback writes the URL into the same item.
                    upload(picAdapter.data[i].localPath!!, i)
                }
            }
        }
    }

    private fun getUnUploadCount(): Int {
        var unUpload = 0
        for (item in picAdapter.data) {
            if (TextUtils.isEmpty(item.remoteUrl)) {
                unUpload++
            }
        }
        return unUpload
    }

    private fun upload(localPath: String, position: Int) {
        val timeFlag = millis2YMD(System.currentTimeMillis(), "yyyyMM", false, false)
        val picName = localPath.substring(localPath.lastIndexOf("/") + 1)
        val objectKey = "water/memo/$timeFlag/$picName"
        OSSManager.upload("YOUR_OSS_BUCKET", objectKey, localPath) { success, remoteUrl ->
            if (success) {
                // The stored URL is prefixed with FILE_HOST; a failed upload leaves remoteUrl
                // empty, and submit treats that item as not uploaded.
                picAdapter.data[position].remoteUrl = "${com.cynelio.waterer.operator.BuildConfig.FILE_HOST}$remoteUrl"
            }
            // The counter goes down on success and on failure alike, so submit runs once every
            // upload has finished.
            decreaseUploadPicCount()
        }
    }

    /**
     * Synchronized so that callbacks arriving together do not lose decrements and only one of them
     * sees zero.
     */
    @Synchronized
    private fun decreaseUploadPicCount() {
        uploadPicCount--
        if (uploadPicCount == 0) {
            submit()
        }
    }

    private fun checkInput(): Boolean {
        val content = binding.etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.please_input_memo)
            return false
        }
        return true
    }

    private fun submit() {
        // Any item still lacking a URL cancels the post with a tip; items that did upload keep
        // their URLs, so a retry uploads only the rest.
        val unUpload = getUnUploadCount()
        if (unUpload > 0) {
            dismissLoading()
            showToast(R.string.pic_upload_fail_tip)
            return
        }

        val map = HashMap<String, String>()
        map["contents"] = binding.etContent.text.toString()
        var api: String
        // A new memo is keyed by deviceNo, while an edit is keyed by the existing memo id.
        if (memo == null) {
            api = "/operator/memo/add"
            map["deviceNo"] = deviceNo ?: ""
        } else {
            api = "/operator/memo/update"
            map["id"] = memo?.id.toString()
        }
        // The URLs are joined with commas and the trailing comma is cut off, e.g. two items give
        // "u1,u2"; with no pictures the string stays empty and imageUrl is left out.
        var remoteUrl = ""
        for (item in picAdapter.data) {
            remoteUrl += "${item.remoteUrl},"
        }
        if (!TextUtils.isEmpty(remoteUrl)) {
            remoteUrl = remoteUrl.substring(0, remoteUrl.lastIndexOf(","))
            map["imageUrl"] = remoteUrl
        }
        HttpManager.getInstance().post(api, map, object : RequestCallback<Int>() {
            // On success the screen reports RESULT_OK to the caller and closes.
            override fun onSuccess(result: Int) {
                dismissLoading()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    companion object {
        const val ACTIVITY_CODE = 2004

        /**
         * Caps both the grid size and the number of pictures the gallery will let the user pick.
         */
        private const val MAX_PIC = 9
    }
}
