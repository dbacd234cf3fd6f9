/*
 * Runs a QR code scanner screen. The caller's optional tip text is shown in the scan box. The
 * camera opens each time the screen resumes and stops on pause or stop. A decoded non-empty result
 * is posted on the EventBus as a ScanCodeEvent, and then the screen closes. A header button
 * toggles the flashlight, and an icon opens a single-image gallery picker whose chosen file is
 * decoded by the same ZXingView, so its result also arrives in onScanQRCodeSuccess.
 */
package com.cynelio.waterer.operator.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent;
import com.cynelio.waterer.operator.databinding.ActivityCodeScannerBinding;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog;
import com.cynelio.waterer.operator.ui.widget.Header;
import com.cynelio.waterer.operator.util.FileUtils;
import com.cynelio.waterer.operator.util.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码扫描
 */
public class CodeScannerActivity extends BaseViewBindingActivity<ActivityCodeScannerBinding> implements QRCodeView.Delegate, Header.MyClickListener {
    private static final String TAG = "CodeScannerActivity";

    /**
     * Holds the flashlight state that the header button last set. It starts false and only onClick
     * flips it, so it does not follow changes made in any other way.
     */
    private boolean isOpenFlashlight;
    private ZXingView mZXingView;
    /**
     * Marked volatile because start() reads it on a background thread while onResume and onPause
     * write it on the main thread.
     */
    private volatile boolean isResumed;
    /**
     * Puts the tip under the "tip" extra that initView reads; a null or empty tip leaves the scan
     * box's own tip text unchanged.
     */
    public static void start(Context context, String tip) {
        Intent intent = new Intent(context, CodeScannerActivity.class);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCodeScannerBinding getViewBinding() {
        return ActivityCodeScannerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // 右侧打开闪关灯图标
        header.setRightText(R.string.icon_font_flash_flight, this);
        mZXingView = findViewById(R.id.zxingView);
        mZXingView.setDelegate(this);
        String tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            mZXingView.getScanBoxView().setTipText(tip);
        }
        findViewById(R.id.iconSelectPic).setOnClickListener(v -> openAlbum());
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        mZXingView.stopCamera();
    }

    /**
     * Opens the camera on a new thread. isResumed is checked before opening and again on the UI
     * thread, so if onPause ran in between, the camera is stopped instead of recognition starting
     * on a paused screen.
     */
    private void start() {
        // 后台线程打开相机，再回到主线程开始识别并显示扫描框
        new Thread(() -> {
            if (!isResumed) {
                return;
            }
            mZXingView.startCamera();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isResumed) {
                        mZXingView.startSpotAndShowRect();
                    } else {
                        mZXingView.stopCamera();
                    }
                }
            });
        }).start();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d(TAG, "result:" + result);
        // An empty result neither posts nor finishes, so the screen stays open.
        if (!TextUtils.isEmpty(result)) {
            EventBus.getDefault().post(new ScanCodeEvent(result));
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        /**
         * 环境亮度改变时回调，环境较暗时在提示文字后追加打开闪光灯的提示，变亮后移除。
         */
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The hint is prefixed with a newline so it sits on its own line and can be found and cut
        // off again. For example, tip "Scan" becomes "Scan\n" plus the hint when dark, and taking
        // the substring up to indexOf of that suffix restores "Scan" when it brightens.
        String ambientBrightnessTip = "\n" + getString(R.string.scan_qr_flash_tip);
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (tipText == null || !tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText((tipText == null ? "" : tipText) +
                        ambientBrightnessTip);
            }
        } else {
            if (tipText != null && tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStop() {
        // The camera is stopped here as well as in onPause, before the superclass call.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getTitleResId() {
        return R.string.scan_code;
    }

    @Override
    public boolean onClick(View v) {
        // Toggles from the remembered flag rather than querying the camera, then flips the flag to
        // match.
        if (isOpenFlashlight) {
            mZXingView.closeFlashlight();
        } else {
            mZXingView.openFlashlight();
        }
        isOpenFlashlight = !isOpenFlashlight;
        return false;
    }

    private void openAlbum() {
        // 打开相册
        new ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGrantCallback(activity -> {
                    // Runs only after READ_EXTERNAL_STORAGE is granted through the dialog. The
                    // picker allows one image and hides the camera entry.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result != null && !result.isEmpty()) {
                                        String path = result.get(0).getAvailablePath();
                                        if (path.contains("content://")) {
                                            Uri systemPath = Uri.parse(path);
                                            FileUtils fileUtils = new FileUtils();
                                            path = fileUtils.getFilePathByUriBelowAPI11(systemPath, CodeScannerActivity.this);
                                        }

                                        decodePic(path);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    return null;
                }).build();
    }

    /**
     * 解析图片中的二维码数据
     * @param path 图片绝对路径
     */
    private void decodePic(String path) {
        // The decode result comes back through the QRCodeView.Delegate callbacks, so an image that
        // decodes ends in onScanQRCodeSuccess just like a camera scan.
        mZXingView.decodeQRCode(path);
    }
}
