/*
 * A vertical, centred compound view that shows a count with its unit, a name label and an optional
 * watch button. The constructor inflates the layout into itself, finds the child views and then
 * applies XML attributes; initView must run before render because render uses those views.
 * setTxtCount always stores the real value in realData but shows HIDDEN_DATA while hidden, and
 * hideData switches between the mask and realData. Clicks on the whole view and on the button can
 * be routed to MyClickListener callbacks.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cynelio.waterer.operator.R;

public class CountMsgView extends LinearLayout {

    public static final String HIDDEN_DATA = "****";
    private TextView txtCount;
    private TextView txtUnit;
    private TextView txtName;
    private Button btnWatch;
    private MyClickListener rootClickListner;
    private boolean isHidden = false;
    /**
     * Last value given to setTxtCount, shown again by hideData(false); it is null until the first
     * call, so unhiding before that shows empty text.
     */
    private String realData;  //保存真实数据

    public CountMsgView(Context context) {
        this(context, null);
    }

    public CountMsgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated children its own, so initView's findViewById
        // calls can find them.
        LayoutInflater.from(context).inflate(R.layout.view_count, this, true);
        setGravity(Gravity.CENTER);
        initView();
        //获取自定义属性
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CountMsgView);
        render(context, t);
        // Recycled only after render has read every attribute, because the array must not be used
        // once recycled.
        t.recycle();    //回收资源
    }

    /**
     * 控件初始化
     */
    private void initView() {
        txtCount = findViewById(R.id.txt_count);
        txtUnit = findViewById(R.id.txt_unit);
        txtName = findViewById(R.id.txt_desc);
        btnWatch = findViewById(R.id.btn_watch);
    }


    /**
     * 每一个自定义属性值都有了，进行渲染
     *
     * @param t 取出来的自定义属性
     */
    private void render(Context context, TypedArray t) {
        boolean isShowWatch = t.getBoolean(R.styleable.CountMsgView_showWatch, true);
        // showWatch defaults to true, so the button stays visible unless the XML turns it off.
        btnWatch.setVisibility(isShowWatch ? View.VISIBLE : View.GONE);
        int nameColor = t.getColor(R.styleable.CountMsgView_name_Color, Color.GRAY);
        txtName.setTextColor(nameColor);
        int countColor = t.getColor(R.styleable.CountMsgView_count_Color, Color.GRAY);
        txtCount.setTextColor(countColor);
        txtUnit.setTextColor(countColor);
        // The fallback sizes are used as raw pixels, not dp: with no attribute set, the name text
        // is 14 px.
        int nameTxtSize = t.getDimensionPixelSize(R.styleable.CountMsgView_name_TextSize, 14);
        txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTxtSize);   //单位：px
        int countTxtSize = t.getDimensionPixelSize(R.styleable.CountMsgView_count_TextSize, 12);
        txtCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTxtSize);   //单位：px
        int unitTxtSize = t.getDimensionPixelSize(R.styleable.CountMsgView_unit_TextSize, 12);
        txtUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTxtSize);   //单位：px
        if (t.hasValue(R.styleable.CountMsgView_name_Margin_top)) {
            // This cast needs txtName's parent in the inflated layout to be a LinearLayout.
            LayoutParams layoutParams = (LayoutParams) txtName.getLayoutParams();
            int topMargin = t.getDimensionPixelSize(R.styleable.CountMsgView_name_Margin_top, 10);
            layoutParams.topMargin = topMargin;
            txtName.setLayoutParams(layoutParams);
        }
        if (t.hasValue(R.styleable.CountMsgView_unit_Txt)) {
            txtUnit.setText(t.getString(R.styleable.CountMsgView_unit_Txt));
        }
        if (t.hasValue(R.styleable.CountMsgView_txtName)) {
            txtName.setText(t.getString(R.styleable.CountMsgView_txtName));
        }

        // rootClickListner is read at click time, so a later setRootOnClick still takes effect.
        // The callback gets this whole view, not the button.
        btnWatch.setOnClickListener(v -> {
            if (rootClickListner != null) {
                rootClickListner.onClick(this);
            }
        });
    }


    /**
     * 设置中间
     */
    public void setTxtCount(String txtCount) {
        if (isHidden) { //隐藏数据
            this.txtCount.setText(HIDDEN_DATA);
        } else {
            this.txtCount.setText(txtCount);
        }
        // The real value is stored even while hidden, so it can be restored later.
        this.realData = txtCount;
    }

    public void setTxtCount(int txtCount) {
        if (isHidden) { //需要隐藏数据
            this.txtCount.setText(HIDDEN_DATA);
        } else {
            this.txtCount.setText(txtCount);
        }
        // The int is a string resource id, resolved here to the same text that setText(int)
        // displays.
        this.realData = getContext().getString(txtCount);
    }

    /**
     * 设置下面
     */
    public void setTxtName(int txtMsg) {
        this.txtName.setText(txtMsg);
    }

    public void setTxtName(String msg) {
        this.txtName.setText(msg);
    }

    /**
     * 设置单位
     */
    public void setUnit(int unit) {
        this.txtUnit.setText(unit);
    }

    private void setListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setRootOnClick(MyClickListener rightClickListner) {
        this.rootClickListner = rightClickListner;
        // Storing the listener also feeds the watch-button handler from render, unless
        // setBtnWatchOnClick has replaced that handler.
        this.setOnClickListener(v -> rightClickListner.onClick(v));
    }


    public void setBtnWatchOnClick(MyClickListener clickListner) {
        // This replaces the handler set in render, so button clicks no longer reach
        // rootClickListner, and the callback receives the button itself.
        this.btnWatch.setEnabled(true);
        this.btnWatch.setOnClickListener(v -> clickListner.onClick(v));
    }

    /**
     * 隐藏数据的方法
     */
    public void hideData(boolean hidden) {
        // The flag also governs later setTxtCount calls, which keep showing the mask until
        // hideData(false).
        this.isHidden = hidden; //记录数据隐藏状态
        if (isHidden) { //需要隐藏
            txtCount.setText(HIDDEN_DATA);
        } else {    //需要显示出真实数据
            txtCount.setText(realData);
        }
    }
}
