package com.cynelio.waterer.operator.ui.dialog.device

import android.Manifest
import android.app.Dialog
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.OSSManager
import com.cynelio.waterer.operator.model.device.PicItem
import com.cynelio.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.cynelio.waterer.operator.util.FileUtils
import com.cynelio.waterer.operator.util.GlideEngine
import com.cynelio.waterer.operator.util.millis2YMD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Base of the two maintenance record dialogs: a grid of up to MAX_PIC pictures from the gallery.
 * On confirm the pictures are uploaded first, then submit gets their URLs joined by commas.
 */
abstract class MaintPicDialog(val mContext: BaseActivity) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val picAdapter = EditMemoPicAdapter(R.layout.item_device_maint_pic_add)

    private val footerView by lazy {
        layoutInflater.inflate(R.layout.item_device_maint_pic_add, null)
    }

    /**
     * Uploads still in flight; upload callbacks may come on other threads.
     */
    @Volatile
    private var uploadPicCount = 0

    protected fun initPicture(rvPicture: RecyclerView) {
        footerView.findViewById<ImageView>(R.id.imgPic).setImageResource(R.drawable.add_pic)
        footerView.setOnClickListener {
            ApplySysPermissionDialog.Builder(mContext)
                .setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setGrantCallback { selectPicture() }.build()
        }
        rvPicture.layoutManager = GridLayoutManager(context, 4)
        // The footer is the "add picture" cell; it is hidden while MAX_PIC pictures are shown.
        picAdapter.footerViewAsFlow = true
        picAdapter.addFooterView(footerView)
        picAdapter.setOnItemChildClickListener { _, _, position ->
            picAdapter.removeAt(position)
            if (picAdapter.data.size == MAX_PIC - 1) {
                picAdapter.addFooterView(footerView)
            }
        }
        rvPicture.adapter = picAdapter
    }

    private fun selectPicture() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX_PIC - picAdapter.data.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (item in result) {
                        var localPath = item.availablePath
                        // Uploading needs a file path, so content URIs are resolved first.
                        if (localPath.contains("content://")) {
                            localPath = FileUtils().getFilePathByUriBelowAPI11(Uri.parse(localPath), mContext)
                        }
                        picAdapter.addData(PicItem(null, localPath))
                    }
                    if (picAdapter.data.size >= MAX_PIC) {
                        picAdapter.removeAllFooterView()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads the pictures that have no URL yet and submits once the last upload has returned.
     * Uploaded URLs are kept, so after a failure a retry only uploads the failed ones.
     */
    protected fun uploadAndSubmit() {
        mContext.showLoading()
        uploadPicCount = getUnUploadCount()
        if (uploadPicCount == 0) {
            onUploaded()
            return
        }
        for (i in picAdapter.data.indices) {
            if (TextUtils.isEmpty(picAdapter.data[i].remoteUrl)) {
                upload(picAdapter.data[i].localPath!!, i)
            }
        }
    }

    /**
     * For example "/x/y/b.jpg" is stored under the key "water/maint/<yyyyMM>/b.jpg".
     */
    private fun upload(localPath: String, position: Int) {
        val timeFlag = millis2YMD(System.currentTimeMillis(), "yyyyMM", false, false)
        val objectKey = "water/maint/$timeFlag/${localPath.substring(localPath.lastIndexOf("/") + 1)}"
        OSSManager.upload("YOUR_OSS_BUCKET", objectKey, localPath) { success, remoteUrl ->
            if (success) {
                picAdapter.data[position].remoteUrl = "${com.cynelio.waterer.operator.BuildConfig.FILE_HOST}$remoteUrl"
            }
            decreaseUploadPicCount()
        }
    }

    @Synchronized
    private fun decreaseUploadPicCount() {
        uploadPicCount--
        if (uploadPicCount == 0) {
            onUploaded()
        }
    }

    private fun onUploaded() {
        if (getUnUploadCount() > 0) {
            mContext.dismissLoading()
            mContext.showToast(R.string.pic_upload_fail_tip)
            return
        }
        // "u1,u2" as MaintRecord.imageUrl holds them; null when no picture was added.
        submit(if (picAdapter.data.isEmpty()) null else picAdapter.data.joinToString(",") { it.remoteUrl!! })
    }

    private fun getUnUploadCount() = picAdapter.data.count { TextUtils.isEmpty(it.remoteUrl) }

    /**
     * Sends the record; loading is showing and must be dismissed by the request's callback.
     */
    protected abstract fun submit(imageUrl: String?)

    companion object {
        private const val MAX_PIC = 5
    }
}
