/*
 * createCode encodes the content into a bit matrix of exactly width by height, paints each module
 * black or white into a pixel array and wraps that in a bitmap. When a logo is given, it is scaled
 * into a centred square on a mutable copy.
 */
package com.cynelio.waterer.operator.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class ZXingUtils {

    /**
     * A black-on-white QR code of the given size with the logo drawn in its middle at a fifth of
     * the width. High error correction keeps the code readable under the logo.
     */
    public static Bitmap createCode(String content, Bitmap logo, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content, such as Chinese text, be encoded as bytes a scanner can
        // read back.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone of one module instead of ZXing's wider default lets the code fill more of
        // the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        // QRCodeWriter scales the code up to the requested size, so the matrix is width by height
        // and every index below is in range.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: pixel (x, y) sits at y * width + x, the layout createBitmap
                // expects when the stride equals the width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from a pixel array is immutable, so the Canvas needs a mutable copy.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Example: width 500 gives a 100 px logo at left 200; top uses the height, so a code
            // that is not square still has the logo centred vertically.
            int size = width / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            // A null source rectangle draws the whole logo, stretched to the square whatever its
            // aspect.
            new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            return result;
        }
        return bitmap;
    }
}
