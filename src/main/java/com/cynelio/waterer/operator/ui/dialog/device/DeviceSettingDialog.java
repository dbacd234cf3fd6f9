/*
 * Shows a non-cancelable numeric input dialog. Its confirm button checks the typed value against
 * an optional lower bound, which can be open or closed, and an optional upper bound, then calls
 * the caller's MyClickListener; the cancel button only dismisses. Views are bound only in
 * onCreate, so setters that touch views need show() or create() to have run first, while bound and
 * emptiness setters only store fields read at confirm time. A text watcher trims extra decimal
 * digits as the user types, and the caller reads the result with getExceptValue.
 */
package com.cynelio.waterer.operator.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.dialog.MyClickListener;
import com.cynelio.waterer.operator.util.NumberUtil;
import com.cynelio.waterer.operator.util.UIUtil;

/**
 *     基于输入输出模式的对话框，可以输入内容，点击【确认】后，可输出编辑的框内内容
 */
public class DeviceSettingDialog extends Dialog {
    /**
     * Kept for toasts and for resolving the description text colour.
     */
    private Context context;
    private TextView txtTitle, txtUnit, txtTip;
    private LinearLayout linContent;
    private LinearLayout linDesc;
    private EditText etxtExpectValue;
    private MyClickListener clickListener;
    private final int DEFAULT_MIN = 0;
    /**
     * With the defaults (min 0, open interval, hasMin true) only values strictly greater than 0
     * pass confirm.
     */
    private double min = DEFAULT_MIN;
    // 最小值是否为开区间，即不可能等于：true，代表开区间，false代表闭区间
    private boolean isMinOpenInterval = true;
    private boolean hasMin = true;
    /**
     * The upper bound is checked only after setMax has been called.
     */
    private boolean hasMax = false;
    private double max;
    // 是否可以为空
    private boolean isCanEmpty = false;
    private final int DEFAULT_DECIMAL_DLACES = 2;
    // 保留小数点后的最大位数
    private int maxDecimalDlaces = DEFAULT_DECIMAL_DLACES;

    public void setOnClickListener(MyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DeviceSettingDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog ignores the back key and outside taps, so the cancel button is its own way to
        // close.
        setCancelable(false);
        setContentView(R.layout.dialog_device_setting);
        txtTitle = findViewById(R.id.txt_title);
        linContent = findViewById(R.id.linContent);
        linDesc = findViewById(R.id.linDesc);
        txtUnit = findViewById(R.id.txt_unit);
        txtTip = findViewById(R.id.txtTips);
        etxtExpectValue = findViewById(R.id.etxt_value);
        etxtExpectValue.addTextChangedListener(new EditMoneyTextWatcher());

        findViewById(R.id.txtBottomLeft).setOnClickListener(v -> {
            dismiss();
        });
        // This handler never dismisses the dialog itself, and clickListener must be set through
        // setOnClickListener before the user confirms.
        findViewById(R.id.txtBottomRight).setOnClickListener(v -> {
            // When empty input is allowed and the box is empty, the range checks are skipped and
            // the empty value is passed on.
            if (this.isCanEmpty && TextUtils.isEmpty(etxtExpectValue.getText())) {
                // The listener receives the ivConfirm view rather than the button that was tapped.
                clickListener.onClick(findViewById(R.id.ivConfirm));
                return;
            }
            if (TextUtils.isEmpty(etxtExpectValue.getText())) {
                UIUtil.showToast(context, R.string.please_input_data);
                return;
            }
            // With min 0, "0" is rejected when the interval is open and accepted when it is
            // closed, while "0.01" passes both.
            if (hasMin && ((isMinOpenInterval && Double.parseDouble(etxtExpectValue.getText().toString()) <= min)||
                    (!isMinOpenInterval && Double.parseDouble(etxtExpectValue.getText().toString()) < min))) {
                UIUtil.showToast(context.getString(R.string.cannot_be_less_than, NumberUtil.formatDecimal(min)));
                return;
            }
            // The upper bound is inclusive: with max 100, "100" passes and "100.01" shows the
            // toast.
            if (hasMax && Double.parseDouble(etxtExpectValue.getText().toString()) > max) {
                UIUtil.showToast(context.getString(R.string.cannot_be_greater_than, NumberUtil.formatDecimal(max)));
                return;
            }
            clickListener.onClick(findViewById(R.id.ivConfirm));
        });
    }

    public void setTitle(String title) {
        this.txtTitle.setText(title);
    }

    @Override
    public void setTitle(int title) {
        this.txtTitle.setText(title);
    }

    public void setTip(int resId) {
        txtTip.setVisibility(View.VISIBLE);
        txtTip.setText(resId);
    }

    public void setUnit(String unit) {
        txtUnit.setText(unit);
    }

    public void setUnit(int strId) {
        txtUnit.setText(strId);
    }

    public void setInputType(int type) {
        // 始终保留数字类型的键盘
        etxtExpectValue.setInputType(type | InputType.TYPE_CLASS_NUMBER);
    }

    public void setCurrentValue(String value) {
        // setText fires the text watcher again, and the watcher also calls this method to rewrite
        // the text.
        etxtExpectValue.setText(value);
        // Moves the cursor to the end so typing continues after the rewritten text.
        etxtExpectValue.setSelection(etxtExpectValue.length());
    }

    public void setInputHint(int strId) {
        etxtExpectValue.setHint(strId);
    }

    public String getExceptValue() {
        // Returns the raw text, which is empty when setCanEmpty(true) let an empty box through.
        return etxtExpectValue.getText().toString();
    }

    public void setHasMin(boolean hasMin) {
        this.hasMin = hasMin;
    }

    public void setMinOpenInterval( boolean isMinOpenInterval) {
        this.isMinOpenInterval = isMinOpenInterval;
    }

    public void setMin(double min) {
        // Setting a minimum turns the lower check back on even after setHasMin(false).
        this.hasMin = true;
        this.min = min;
    }

    public void setMax(double max) {
        // Each call overwrites the previous maximum and keeps the upper check on.
        this.hasMax = true;
        this.max = max;
    }

    public void setMaxDecimalDlaces(int maxDecimalDlaces) {
        this.maxDecimalDlaces = maxDecimalDlaces;
    }

    public void setCanEmpty(boolean isCanEmpty) {
        this.isCanEmpty = isCanEmpty;
    }
    /***
     * 动态添加提示信息tips
     * @param title
     */
    public void addContent(String title) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtil.dpToPx(getContext(), 5);
        layoutParams.bottomMargin = UIUtil.dpToPx(getContext(), 5);
        textView.setText(title);
        // Each call appends another line, and the container shows from the first addition onward.
        linContent.addView(textView, layoutParams);
        linContent.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a smaller, greyed line to a separate container below the content lines.
     */
    public void addDesc(String desc) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtil.dpToPx(getContext(), 5);
        layoutParams.bottomMargin = UIUtil.dpToPx(getContext(), 5);
        textView.setText(desc);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(context, R.color.device_offline));
        linDesc.addView(textView, layoutParams);
        linDesc.setVisibility(View.VISIBLE);
    }

    /**
     * 每次输入金额的监听
     */
    class EditMoneyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                String text = s.toString();
                // A leading dot becomes a leading zero, so "." becomes "0.". The re-entry from
                // setCurrentValue then sees "0." and leaves it alone.
                if (text.startsWith(".")) {
                    String resultNum = "0" + text;
                    setCurrentValue(resultNum);
                    return;
                }

                // Splits on a literal dot, so "12.345" with two allowed places becomes "12.34".
                // "12." yields one element because trailing empty strings are dropped, so it is
                // kept as typed.
                String[] stringArray = text.split("\\.");
                if (stringArray.length > 1) {
                    // 小数点后面有文字
                    if (stringArray[1].length() > maxDecimalDlaces) {
                        String resultNum = stringArray[0] + "." + stringArray[1].substring(0, maxDecimalDlaces);
                        setCurrentValue(resultNum);
                    }
                }

            }
        }
    }
}
