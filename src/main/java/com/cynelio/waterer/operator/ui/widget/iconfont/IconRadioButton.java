/*
 * Gives a RadioButton two icon-font glyphs instead of the standard circle: gray when unchecked and
 * a configurable colour, orange by default, when checked. They are shown as the left compound
 * drawable. The constructor reads the colour and the gap to the text before init, because init
 * builds the drawables from them. It forces the button clickable only when attribute index 0 is
 * absent.
 */
package com.cynelio.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;

/**
 * 使用 iconFont 绘制勾选图标的 RadioButton
 */

public class IconRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    private int iconColor;
    //与文本的间距
    private float drawablePadding;

    public IconRadioButton(Context context) {
        this(context, null);
    }

    public IconRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //2.读取配置文件，覆额值
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconRadioButton);
        // Reads index 2 of the IconRadioButton styleable as the checked colour.
        iconColor = a.getColor(2, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
        //未配置该属性时 支持点击事件
        if (!a.hasValue(0)) {
            // When index 0 is present, clickability stays as the superclass constructor and style
            // set it.
            setClickable(true);
        }
        //icon与文本间距
        drawablePadding = a.getDimension(1, convertDp2Px(8));
        a.recycle();

        // The gap is in pixels whether it came from the attribute or the 8 dp default, and init
        // truncates it to int.
        init();
        if (isClickable()) {
            // The listener is attached only to a clickable button, because attaching it would make
            // the view clickable. CompoundButton toggles before the listener runs, so setChecked
            // receives the new state.
            setOnClickListener(view -> setChecked(isChecked()));
        }
    }

    private final static int DEFAULT_ICON_DRAW_COLOR = R.color.orange;

    private void init() {
        IconDrawable normal = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_normal));
        normal.color(ContextCompat.getColor(getContext(), R.color.gray_d));
        normal.sizeDp(18);
        IconDrawable check = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_checked));
        check.color(iconColor);
        check.sizeDp(18);

        StateListDrawable bg = new StateListDrawable();
        // The two state sets are exclusive, so exactly one glyph matches any checked state.
        bg.addState(new int[]{-android.R.attr.state_checked}, normal);
        bg.addState(new int[]{android.R.attr.state_checked}, check);
        // setCompoundDrawables keeps these bounds, so without them the glyph would have zero size.
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());

        // Removes the standard radio circle so only the glyph shows.
        setButtonDrawable(null);
        setCompoundDrawables(bg, null, null, null);
        setCompoundDrawablePadding((int) drawablePadding);
    }

    private int convertDp2Px(float value) {
        // Result is truncated: 8 dp at density 2.75 gives 22 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics()));
    }
}
