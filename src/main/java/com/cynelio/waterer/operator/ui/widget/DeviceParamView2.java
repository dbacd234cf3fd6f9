/*
 * A labelled numeric input row whose unit is written into the edit box's own text rather than into
 * a separate label. getValue removes the unit again on every read, and getCompleteContent appends
 * it back. Gaining focus replaces the text with the bare number for editing, and losing focus
 * appends the unit again. It reads the same XML attributes as DeviceParamView, and checkValid
 * always treats an empty field as invalid.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.util.Tools;
import com.cynelio.waterer.operator.util.UIUtil;

@Deprecated
public class DeviceParamView2 extends LinearLayout {

    private TextView txtName;
    private EditText etxtValue;


    private MyClickListener clickListener;

    private Integer accuracy = 2;//默认小数点后的精度
    private String unit = "";
    private boolean isEditable = true;
    private boolean hasPermission = true;

    private Double valueMin;
    private Double valueMax;

    /**
     * Uses the DeviceParamView styleable, so the same XML attributes apply to this row.
     */
    public DeviceParamView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceParamView);
        setAttr(typedArray);
        setListener();
    }

    private void initView() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_device_params2, this, true);
        txtName = view.findViewById(R.id.txt_name);
        etxtValue = view.findViewById(R.id.etxt_value);
    }

    private void setAttr(TypedArray typedArray) {

        if (typedArray.hasValue(2)) {
            @ColorInt int color = typedArray.getColor(2, Color.GRAY);
            txtName.setTextColor(color);
        }

        if (typedArray.hasValue(5)) {
            @ColorInt int color = typedArray.getColor(5, Color.GRAY);
            etxtValue.setTextColor(color);
        }

        if (typedArray.hasValue(1)) {
            txtName.setText(typedArray.getString(1));
        }

        // The unit is read before the initial value, so an XML value is shown with the unit
        // already appended. For example, "5" with unit "ml" becomes "5ml".
        if (typedArray.hasValue(3)) {
            unit = typedArray.getString(3);
        }

        if (typedArray.hasValue(4)) {
            etxtValue.setText(typedArray.getString(4) + unit);
        }

        if (typedArray.hasValue(0)) {
            accuracy = typedArray.getInt(0, 0);
        }

        if (typedArray.hasValue(12)) {
            valueMin = (double)typedArray.getFloat(12, 0);
        }
        if (typedArray.hasValue(11)) {
            valueMax = (double)typedArray.getFloat(11, 0);
        }

        isEditable = typedArray.getBoolean(6, true);
        etxtValue.setFocusable(isEditable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (typedArray.hasValue(8)) {
                etxtValue.setInputType(typedArray.getInt(8, 0));
            }
        }
        typedArray.recycle();
    }

    private void setListener() {

        etxtValue.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
            } else if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        // On focus gain, the bare value is written back and the cursor moves to the end. Because
        // the box is focused, this setText also runs the watcher. On focus loss, the unit is
        // appended, or the text is cleared when no value is left.
        etxtValue.setOnFocusChangeListener((v, hasFocus) ->{
            if(hasFocus){
                String temp = getValue();
                etxtValue.setText(temp);
                etxtValue.setSelection(temp.length());
                InputMethodManager imm = (InputMethodManager)etxtValue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etxtValue, 0);
            }else{
                etxtValue.setText(getCompleteContent());
            }
        });

        etxtValue.addTextChangedListener(new EditMoneyTextWatcher());
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        etxtValue.setFocusable(isEditable && hasPermission);
        etxtValue.setFocusableInTouchMode(isEditable && hasPermission);
    }

    public void setInputType(int type) {
        etxtValue.setInputType(type | InputType.TYPE_CLASS_NUMBER);
    }

    public void setArrName(String name) {
        txtName.setText(name);
    }

    /**
     * Unlike DeviceParamView, the value always goes into the text, never into the hint.
     */
    public void setAttrValue(String value) {
        if(!TextUtils.isEmpty(unit)){
            value += unit;
        }
        etxtValue.setText(value);
    }

    public void setAttrValue(int id) {
        setAttrValue(String.valueOf(id));
    }

    /**
     * The old unit has to be stripped while it is still stored. If the unit were swapped first,
     * getValue would remove the new unit and leave the old one in the text.
     */
    public void setUnit(String newUnit) {
        etxtValue.setText(getValue());//取出没加unit的值
        this.unit = newUnit;
        etxtValue.setText(getCompleteContent());
    }

    public void setLimit(Double min, Double max) {
        this.valueMin = min;
        this.valueMax = max;
    }

    public void setAttrValueColor(int colorid) {
        etxtValue.setTextColor(ContextCompat.getColor(getContext(), colorid));
    }

    /**
     * Removes every occurrence of the unit string and does not trim. For example, "12ml" with unit
     * "ml" gives "12".
     */
    public String getValue() {
        String result = etxtValue.getText().toString();
        if(TextUtils.isEmpty(unit)){
            return result;
        }else{
            return result.replace(unit, "");
        }
    }


    public boolean isHasPermission() {
        return hasPermission;
    }

    private String getCompleteContent(){
        String newValue = getValue();
        if (TextUtils.isEmpty(newValue)) {
            return "";
        } else {
            if (TextUtils.isEmpty(unit)) {
                return newValue;
            } else {
                return newValue + unit;
            }
        }
    }

    /**
     * There is no allow-empty option here: an empty value always fails. Non-empty values are then
     * compared strictly against the optional bounds.
     */
    public Pair<Boolean, String> checkValid() {
        if (!isEditable || !hasPermission || getVisibility() != VISIBLE) {
            return Pair.create(true, "success");
        }
        if (TextUtils.isEmpty(getValue())) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_is_null_hint, txtName.getText()));
        } else {
            double value = Double.parseDouble(TextUtils.isEmpty(getValue()) ? "0" : getValue());
            if (valueMin != null && value < valueMin) {
                return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_min_hint, txtName.getText(), valueMin));
            }
            if (valueMax != null && value > valueMax) {
                return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_max_hint, txtName.getText(), valueMax));
            }
        }
        return Pair.create(true, "success");
    }

    /**
     * Takes a MyClickListener, so it adds an overload beside View's own setOnClickListener rather
     * than replacing it. Taps on the edit box reach it only while permitted.
     */
    public void setOnClickListener(MyClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Applies the same leading-dot and decimal-precision corrections as in DeviceParamView, only
     * while the box is focused, but it reports nothing to any listener.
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
            if (s != null){
                if(DeviceParamView2.this.etxtValue.hasFocus()){
                    String temp = s.toString();
                    if(temp.startsWith(".")){
                        temp = "0" + temp;
                        DeviceParamView2.this.etxtValue.setText(temp);
                        DeviceParamView2.this.etxtValue.setSelection(temp.length());
                        return;
                    }
                    String[] strList = temp.split("\\.");
                    // For example, with accuracy 2, "3.456" is cut to "3.45". The setText call
                    // here runs this watcher again, and that nested pass finds nothing left to
                    // change.
                    if(strList.length > 1 && strList[1].length() > accuracy){
                        temp = strList[0]+"."+strList[1].substring(0,accuracy);
                        DeviceParamView2.this.etxtValue.setText(temp);
                        DeviceParamView2.this.etxtValue.setSelection(temp.length());
                    }
                }
            }
        }
    }

}
