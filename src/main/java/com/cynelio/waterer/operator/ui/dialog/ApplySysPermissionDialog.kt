/*
 * Shows a non-cancelable dialog that explains each requested system permission, then asks for them
 * through RxPermissions when the user accepts. The Builder filters out permissions already
 * granted. It either reports success at once or creates the dialog with the rest and hands over
 * both callbacks. Accepting calls successCallback once every permission is granted. Refusing the
 * dialog or denying a permission calls cancelCallback, or shows a toast when no cancel callback is
 * set.
 */
package com.cynelio.waterer.operator.ui.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.DialogConfirmBinding
import com.cynelio.waterer.operator.ui.base.BaseActivity
import com.cynelio.waterer.operator.util.UIUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class ApplySysPermissionDialog(
    val mContext: BaseActivity,
    vararg permissionArr: String
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding: DialogConfirmBinding by lazy { DialogConfirmBinding.inflate(layoutInflater) }

    /**
     * Receives the first permission of the request when all are granted, or an empty string when
     * the Builder finds nothing to ask for.
     */
    var successCallback: ((String) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    val permissionArr = permissionArr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it, so only the two buttons end the dialog.
        setCancelable(false)
        setContentView(binding.root)
        var title = ""
        var content = ""
        // Adds one title and explanation block per permission, in the order given.
        permissionArr.forEach {
            when (it) {
                Manifest.permission.CAMERA -> {
                    title = "申请相机权限"
                    content = "申请授权通过后，可以为您提供拍照、扫描二位码的能力"
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    title = "申请照片和文件权限"
                    content = "申请授权通过后，可以为您提供将图片保存到手机的能力"
                }
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    title = "申请照片和文件权限"
                    content = "申请授权通过后，可以为您提供读取相册图片的能力"
                }
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    title = "申请位置权限"
                    content = "申请授权通过后，可以为您提供定位的能力"
                }
                Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                    title = "申请应用安装列表权限"
                    content = "申请授权通过后，可以为您提应用安装升级的能力"
                }
            }
            addContent(title,content)
        }

        // The shared layout's title is hidden, because the per-permission blocks carry the titles.
        binding.txtTitle.visibility = View.GONE
        binding.txtCancel.text = "拒绝"
        binding.txtOk.text = "申请"
        binding.txtCancel.setOnClickListener {
            dismiss()
            if (cancelCallback == null) {
                // Without a cancel callback, the toast names only the first permission.
                showDenyToast(permissionArr[0])
            } else {
                cancelCallback?.invoke()
            }
        }

        binding.txtOk.setOnClickListener {
            dismiss()

            var denyCount = 0
            var grantCount = 0
            var permissions = RxPermissions(mContext)
            // requestEach emits one result per permission; grantCount reaching the array size
            // means every one was granted, e.g. two of two for camera plus location.
            permissions.requestEach(*permissionArr)
                .subscribe { permission ->
                    if (permission.granted) {
                        grantCount++
                        if (grantCount == permissionArr.size) {
                            successCallback?.invoke(permissionArr[0])
                        }
                    } else {
                        denyCount++
                        if (denyCount > 1) {
                            return@subscribe
                        }
                        if (cancelCallback == null) {
                            showDenyToast(permission.name)
                        } else {
                            cancelCallback?.invoke()
                        }
                    }
                }
        }
    }

    fun showDenyToast(permission: String) {
        UIUtil.showToast(
            mContext, when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> R.string.please_open_location_permission
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_write
                // Both storage permissions share one message; unmatched permissions get the
                // generic hint.
                Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.permission_write
                Manifest.permission.CAMERA -> R.string.please_open_camera_permission
                else -> R.string.function_permission_hint
            }
        )
    }

    private fun addContent(title: String, content: String) {
        // Inflated without a parent, then appended to linContent, which is made visible once it
        // holds a block.
        val v = layoutInflater.inflate(R.layout.layout_dialog_permission_content, null)
        val txtTitle = v.findViewById<TextView>(R.id.txtTitle)
        val txtContent = v.findViewById<TextView>(R.id.txtContent)

        txtTitle.text = title
        txtContent.text = content

        binding.linContent.addView(v)
        binding.linContent.visibility = View.VISIBLE
    }

    class Builder(val context: BaseActivity) {

        private val permissionArr: MutableList<String> = mutableListOf()
        private var grantCallback: ((String) -> Unit)? = null
        private var denyCallback: (() -> Unit)? = null

        fun setPermission(vararg permission: String): Builder {
            // Repeated calls add to the list rather than replace it.
            permissionArr.addAll(permission)
            return this
        }

        fun setGrantCallback(grantCallback: (String) -> Unit): Builder {
            this.grantCallback = grantCallback
            return this
        }

        fun setDenyCallback(denyCallback: () -> Unit): Builder {
            this.denyCallback = denyCallback
            return this
        }

        fun build() {
            val needPermission: MutableList<String> = mutableListOf()
            permissionArr.forEach {
                // Only permissions not yet granted are passed on, so the dialog never explains one
                // the app already holds.
                if (!RxPermissions(context).isGranted(it)) {
                    needPermission.add(it)
                }
            }

            if (needPermission.isEmpty()) {
                // When nothing is left to ask, including when no permission was set, the grant
                // callback runs at once with an empty string and no dialog is shown.
                grantCallback?.invoke("")
            } else {
                val dialog = ApplySysPermissionDialog(
                    context,
                    *needPermission.toTypedArray()
                )
                dialog.successCallback = grantCallback
                dialog.cancelCallback = denyCallback
                dialog.show()
            }
        }
    }
}
