/*
 * Collects one numeric value in a non-cancelable dialog with a title, an optional tip, a unit and
 * extra text lines. The caller calls show() first so onCreate inflates the layout and binds the
 * views; the view setters write to those views and fail before then. OK checks the field against
 * isCanEmpty and, if the check passes, hands the OK button to the listener, which reads
 * getExceptValue and must dismiss the dialog itself; close dismisses without any callback.
 */
package com.cynelio.waterer.operator.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.util.UIUtil;

public class InputDialog extends Dialog {
    private MyClickListener clickListener;
    private TextView txtTitle;
    private LinearLayout linContent;
    private TextView txtTip;
    private TextView txtUnit;
    private EditText etxtExpectValue;
    /**
     * When false, pressing OK with an empty field shows a toast instead of calling the listener.
     */
    private boolean isCanEmpty=false;

    private Context context;

    public InputDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    public void setOnClickListener(MyClickListener clickListener) {
        this.clickListener = clickListener;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot close it, so only the close button or the caller's
        // dismiss ends it.
        this.setCancelable(false);
        setContentView(R.layout.dialog_device_setting);

        txtTitle=findViewById(R.id.txt_title);
        linContent=findViewById(R.id.lin_content);
        txtTip = findViewById(R.id.txtTips);
        txtUnit = findViewById(R.id.txt_unit);
        etxtExpectValue = findViewById(R.id.etxt_value);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The toast reuses the field's hint when one is set, and otherwise a generic prompt.
            if (!isCanEmpty && TextUtils.isEmpty(etxtExpectValue.getText())) {
                String strTip = context.getString(R.string.please_input_data);
                if(!TextUtils.isEmpty(etxtExpectValue.getHint())){
                    strTip = etxtExpectValue.getHint().toString();
                }
                UIUtil.showToast(strTip);

            } else {
                clickListener.onClick(findViewById(R.id.btn_ok));
            }
        });
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setTitle(int title) {
        txtTitle.setText(title);
    }

    public void setTip(int tip) {
        txtTip.setVisibility(View.VISIBLE);
        txtTip.setText(tip);
    }
    public void setUnit(String unit) {
        txtUnit.setText(unit);
        txtUnit.setVisibility(View.VISIBLE);
    }
    public void setUnit(int unit) {
        txtUnit.setText(unit);
        txtUnit.setVisibility(View.VISIBLE);
    }
    public void setInputType(int inputType) {
        // The numeric class is always kept and the given flags are added, so passing
        // TYPE_NUMBER_FLAG_DECIMAL allows decimals and passing 0 allows plain integers.
        etxtExpectValue.setInputType(InputType.TYPE_CLASS_NUMBER | inputType);
    }
    public void setCurrentValue(String value) {
        etxtExpectValue.setText(value);
        // Puts the cursor after the preset text so typing appends to it.
        etxtExpectValue.setSelection(etxtExpectValue.length());
    }
    public void setInputHint(int strId) {
        etxtExpectValue.setHint(strId);
    }

    public String getExceptValue() {
        return this.etxtExpectValue.getText().toString();
    }

    /**
     * Each call appends another text line with 5dp margins above and below and makes the container
     * visible.
     */
    public void addContent(String content) {
        TextView txtContent = new TextView(getContext());
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) params).topMargin = UIUtil.dpToPx(getContext(), 5);
        ((LinearLayout.LayoutParams) params).bottomMargin = UIUtil.dpToPx(getContext(), 5);
        txtContent.setText(content);
        linContent.addView(txtContent, params);
        linContent.setVisibility(View.VISIBLE);
    }

    public void setCanEmpty(boolean isCanEmpty){
        this.isCanEmpty = isCanEmpty;
    }
}
