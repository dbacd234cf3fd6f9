/*
 * Turns a TextView into an icon-font view: the typeface comes from the app assets, and each of the
 * four sides can show a glyph drawable. A side's glyph comes from an attribute string or from a
 * string resource given to a setter. All glyphs share one pixel size, iconDrawSize, and one colour
 * when the unified colour attribute exists; otherwise each side uses its own colour. On
 * construction, drawables from ordinary drawable attributes win over glyphs. setDrawStart,
 * setDrawEnd and setDrawTop instead reset all four sides to the stored glyph icons. A size change
 * through a setter affects only icons built after it.
 */
package com.cynelio.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;

/**
 * 使用 iconFont 字体的 TextView，可通过 xml 配置四个方向的 iconFont 图标
 */
public class IconFontTextView extends androidx.appcompat.widget.AppCompatTextView {
    //默认状态字体大小
    private final int DEFAULT_ICON_DRAW_SIZE = 20;
    //绘制默认颜色
    private final static int DEFAULT_ICON_DRAW_COLOR = R.color.tab_item;

    //左侧的 iconFontKey的值
    private String drawLeftIconKey;
    //顶部的 iconFontKey的值
    private String drawTopIconKey;
    //右侧的 iconFontKey的值
    private String drawRightIconKey;
    //底部的 iconFontKey的值
    private String drawBottomIconKey;
    //默认控件状态icon字号
    private float iconDrawSize;

    //Icon统一颜色
    private Integer iconDrawColor;

    //--------------------分属性--------------------

    //左侧开始的Icon的颜色
    private int iconDrawStartColor;
    //右侧的icon的颜色
    private int iconDrawEndColor;
    //顶部的icon的颜色
    private int iconDrawTopColor;
    //底部的icon的颜色
    private int iconDrawBottomColor;

    //--------------------四个方向的icon --------------------
    IconDrawable iconLeft = null;
    /**
     * Each side is built by convertToDrawable or a setter; null means no glyph on that side.
     */
    IconDrawable iconTop = null;
    IconDrawable iconRight = null;
    IconDrawable iconBottom = null;

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //1.初始化字体
        initFont();
        //2.读取配置文件，覆额值
        initCompoundDrawable(context, attrs);
    }

    private void initFont() {
        // The typeface applies to the view's own text too, so plain text also renders in the icon
        // font.
        setTypeface(Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), "iconfont/iconfont.ttf"), Typeface.NORMAL);
    }

    private void initCompoundDrawable(Context context, AttributeSet attrs) {
        // Without attrs nothing is read, so there are no icons and the sizes and colours use the
        // defaults until a setter runs.
        if (null != attrs) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconFontTextView);
            //默认 文本中的iconFont 图标尺寸
            //a.getDimension = 可以直接获取 px类型
            //四个方向key
            drawLeftIconKey = a.getString(6);
            drawTopIconKey = a.getString(10);
            drawRightIconKey = a.getString(7);
            drawBottomIconKey = a.getString(2);

            // getDimension converts the attribute's unit to pixels, but the fallback 20 is
            // returned unconverted, so it means 20 px.
            iconDrawSize = a.getDimension(5, DEFAULT_ICON_DRAW_SIZE);
            //默认状态下颜色
            //配置了统一颜色时才读取
            if (a.hasValue(3)) {
                // iconDrawColor stays null when the attribute is absent, which makes setIconDraw
                // fall back to the per-side colours.
                iconDrawColor = a.getColor(3, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            }
            //四个方向的颜色
            iconDrawStartColor = a.getColor(8, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            // Start and end colours go to the left and right glyphs.
            iconDrawEndColor = a.getColor(4, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            iconDrawTopColor = a.getColor(9, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            iconDrawBottomColor = a.getColor(1, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            // Runs only after every size and colour is read, because setIconDraw uses them.
            convertToDrawable();
            //回收资源
            a.recycle();
        } else {
            // Without attributes no glyphs are built and iconDrawColor stays null, so later
            // setters use 20 px and the default colour on every side.
            iconDrawSize = DEFAULT_ICON_DRAW_SIZE;
            int defaultColor = ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR);
            iconDrawStartColor = defaultColor;
            iconDrawEndColor = defaultColor;
            iconDrawTopColor = defaultColor;
            iconDrawBottomColor = defaultColor;
        }
    }

    //设置iconFont key 设置具体的icon的绘制属性
    private void convertToDrawable() {
        // A side gets a glyph only when its key attribute was given.
        if (null != drawLeftIconKey) {
            iconLeft = new IconDrawable(getContext(), drawLeftIconKey);
            setIconDraw(iconLeft, iconDrawStartColor);
        }
        if (null != drawTopIconKey) {
            iconTop = new IconDrawable(getContext(), drawTopIconKey);
            setIconDraw(iconTop, iconDrawTopColor);
        }
        if (null != drawRightIconKey) {
            iconRight = new IconDrawable(getContext(), drawRightIconKey);
            setIconDraw(iconRight, iconDrawEndColor);
        }
        if (null != drawBottomIconKey) {
            iconBottom = new IconDrawable(getContext(), drawBottomIconKey);
            setIconDraw(iconBottom, iconDrawBottomColor);
        }

        //当xml中有drawableXXX属性时 iconDraw也能一起工作
        Drawable[] existdrawable = getCompoundDrawablesRelative();
        // getCompoundDrawablesRelative returns start, top, end, bottom; a drawable already set
        // there keeps its slot and the glyph for that side is discarded.
        Drawable leftDrawable = existdrawable[0] == null ? iconLeft : existdrawable[0];
        Drawable topDrawable = existdrawable[1] == null ? iconTop : existdrawable[1];
        Drawable rightDrawable = existdrawable[2] == null ? iconRight : existdrawable[2];
        Drawable bottomDrawable = existdrawable[3] == null ? iconBottom : existdrawable[3];

        // The relative start and end entries go into the absolute left and right slots, using the
        // bounds they already have.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * 控制icon 左侧的属性
     *
     * @param iconFontResId 文本的资源值 getString(R)
     * @param size          icon的尺寸 如果为null 使用默认的尺寸
     */
    public void setDrawStart(int iconFontResId, Float size) {
        //获取IconFont 对应字符串值
        drawLeftIconKey = getContext().getResources().getString(iconFontResId);
        //防止 icon 字号一直无法重置
        if (null != size) {
            // A null size keeps the shared size; 24f at density 2 makes it 48 px for this and
            // later glyphs.
            iconDrawSize = dp2Px(size);
        }
        //生产Icon的Draw
        iconLeft = new IconDrawable(getContext(), drawLeftIconKey);
        setIconDraw(iconLeft, iconDrawStartColor);
        // Replaces every side with the stored glyphs, so an ordinary drawable set from xml on
        // another side is dropped.
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    /**
     * Unlike setDrawStart, the size is always applied when an icon is built.
     */
    public void setDrawEnd(int iconFontResId, float size) {
        //获取IconFont 对应字符串值
        if (iconFontResId > 0) {
            drawRightIconKey = getContext().getResources().getString(iconFontResId);
            //防止 icon 字号一直无法重置
            iconDrawSize = dp2Px(size);
            //生产Icon的Draw
            iconRight = new IconDrawable(getContext(), drawRightIconKey);
            setIconDraw(iconRight, iconDrawEndColor);
        } else {
            // A non-positive id removes the right glyph but leaves its key and the shared size as
            // they were.
            iconRight = null;
        }
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    /**
     * Uses the current shared size; there is no size parameter.
     */
    public void setDrawTop(int iconFontResId) {
        //获取IconFont 对应字符串值
        drawTopIconKey = getContext().getResources().getString(iconFontResId);
        //生产Icon的Draw
        iconTop = new IconDrawable(getContext(), drawTopIconKey);
        setIconDraw(iconTop, iconDrawTopColor);
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    //设置过程提取
    private void setIconDraw(IconDrawable iconDrawable, int drawColor) {
        //尺寸
        iconDrawable.sizePx((int) iconDrawSize);
        //优先获取 xml文件配置的 iconDraw 使用iconDraw 一致的颜色
        if (null != iconDrawColor) {
            // The unified colour, when set, overrides the per-side colour for every glyph.
            iconDrawable.color(iconDrawColor);
        } else {
            iconDrawable.color(drawColor);
        }
        // Bounds follow the intrinsic size, so they must be set after sizePx; setCompoundDrawables
        // does not compute them.
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
    }

    public int dp2Px(float value) {
        // Truncates toward zero, like the other dp helpers.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics()));
    }
}
