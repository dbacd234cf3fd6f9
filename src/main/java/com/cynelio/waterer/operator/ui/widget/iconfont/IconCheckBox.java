/*
 * Replaces the CheckBox's standard box with two icon-font glyphs, shown as the left compound
 * drawable with an 8 dp gap to the text. The unchecked glyph is gray and the checked one takes a
 * colour from attributes, orange by default. The constructor reads that colour before init,
 * because init builds the checked glyph from it.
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
 * 使用 iconFont 绘制勾选图标的 CheckBox
 */
public class IconCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {

    private final int iconColor;

    public IconCheckBox(Context context) {
        this(context, null);
    }

    public IconCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //2.读取配置文件，覆额值
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconFontTextView);
        // Reads index 1 of the IconFontTextView styleable as the checked colour.
        iconColor = a.getColor(1, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
        a.recycle();
        init();

        // CompoundButton toggles before the click listener runs, so this receives the already
        // toggled state; registering a listener also makes the view clickable.
        setOnClickListener(view -> setChecked(isChecked()));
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
        // setCompoundDrawables keeps the bounds given here, so without them the glyph would have
        // zero size.
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());

        // Clears the default button image so only the glyph is shown.
        setButtonDrawable(null);
        setCompoundDrawables(bg, null, null, null);
        setCompoundDrawablePadding(convertDp2Px(8));
    }

    private int convertDp2Px(float value) {
        // Result is truncated: 8 dp at density 2.75 gives 22 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics()));
    }
}
