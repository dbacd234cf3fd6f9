// Stand-in for BGAQRCode 1.3.x's QRCodeView (not served here): a scanner view that opens no camera
// (there is none here), so it never scans live and has no flashlight; it shows its scan box tip,
// and decodes a picture file handed to it, reporting the result to its Delegate as the library does.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {}

    public void startSpotAndShowRect() {}

    public void stopCamera() {}

    public void openFlashlight() {}

    public void closeFlashlight() {}

    public void onDestroy() {
        delegate = null;
    }

    /** Decodes the picture at that path off the main thread; the result (null when none) comes back on it. */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = processBitmapData(picturePath);
            post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    protected abstract String processBitmapData(String picturePath);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
