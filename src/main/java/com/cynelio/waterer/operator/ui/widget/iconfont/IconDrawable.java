/*
 * Draws one text glyph in a typeface loaded from the app's assets, centred in the drawable's
 * bounds and scaled to their height. Callers chain sizePx or sizeDp and color after construction.
 * Sizing sets both the bounds and the intrinsic size, and until it runs the intrinsic size stays
 * -1.
 */
package com.cynelio.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * One glyph of the icon font (assets/iconfont/iconfont.ttf) drawn as a square drawable, for compound
 * drawables and check states.
 */
public class IconDrawable extends Drawable {

    private final Context context;
    private final String icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 until sizePx runs; the intrinsic width and height return it as is, and -1 is how a
     * Drawable reports no intrinsic size.
     */
    private int size = -1;

    public IconDrawable(Context context, String icon) {
        this.context = context;
        this.icon = icon;
        // The typeface is read from the assets again for each new instance.
        paint.setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont/iconfont.ttf"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
    }

    public IconDrawable sizePx(int size) {
        this.size = size;
        setBounds(0, 0, size, size);
        invalidateSelf();
        return this;
    }

    public IconDrawable sizeDp(int size) {
        // Example: 24 dp at density 2.75 gives 66 px after rounding.
        return sizePx(Math.round(size * context.getResources().getDisplayMetrics().density));
    }

    public IconDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Text size follows the height of the bounds, so bounds set by a view instead of sizePx
        // also rescale the glyph.
        paint.setTextSize(bounds.height());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so their mean is how far the glyph's middle
        // lies from the baseline; example: centre 33, ascent -60, descent 15 gives baseline 33 +
        // 22.5 = 55.5.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        // A null icon draws empty text instead of throwing.
        canvas.drawText(icon == null ? "" : icon, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the glyph's pixels are painted, so the rest of the bounds stays see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
