/*
 * A labelled numeric input row built as a horizontal LinearLayout: a name label, an edit box and
 * an optional unit label inflated from a layout. XML attributes set the starting text, colors,
 * decimal precision, bounds and one of three keys that picks which device-type table controls
 * visibility, and public setters can change most of these later. A value shown while the row is
 * editable goes into the hint, and a read-only value goes into the text. getValue reads realValue
 * first, then the hint or the text, and checkValid parses that result against the bounds. A text
 * watcher trims typed decimals to the precision and passes accepted text to the value-change
 * listener, and taps reach the click listener only while hasPermission is true.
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
import com.blankj.utilcode.util.StringUtils;

public class DeviceParamView extends LinearLayout {

    private TextView txtName;
    private EditText etxtValue;
    private TextView txtUnit;

    private MyClickListener clickListener;

    private ValueChangeListener valueChangeListener;

    /**
     * Once set, a later single-argument setAttrValue does not clear it, so getValue keeps
     * returning it until a two-argument overload replaces it.
     */
    private String realValue = null;//有时不是输入会有映射后的值，比如下拉框

    /**
     * The text watcher unboxes this and uses it as a substring length, so it must be non-null and
     * zero or more whenever text containing a dot is typed.
     */
    private Integer accuracy = 2;//默认小数点后的精度
    private String unit = "";
    private boolean isEditable = true;
    private boolean hasPermission = true;
    private boolean allowEmpty = false;

    /**
     * A null bound means no limit on that side. Both comparisons are strict, so a value equal to a
     * bound passes.
     */
    private Double valueMin;
    private Double valueMax;

    /**
     * setDeviceTypeVisible consults only the first non-null key, in the order read-only, write,
     * outlet.
     */
    private Integer onlyReadAttrKey = null;
    private Integer writeAttrKey = null;
    private Integer outletAttrKey = null;

    /**
     * Called with the edit text only after the watcher has accepted it, and only while the edit
     * box has focus.
     */
    public interface ValueChangeListener{
        void onChang(String value);
    }
    /**
     * A hint equal to this counts as no value: getValue then returns the empty text instead of the
     * hint, and checkValid reports the field as empty.
     */
    private final String DEFAULT_HINT="-/-";

    /**
     * initView must run before setAttr because setAttr writes into the inflated views. setAttr
     * also recycles the typed array, so it must not be used after that call.
     */
    public DeviceParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceParamView);
        setAttr(typedArray);
        setListener();
    }

    private void initView() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_device_params, this, true);
        txtName = view.findViewById(R.id.txt_name);
        etxtValue = view.findViewById(R.id.etxt_value);
        txtUnit = view.findViewById(R.id.txt_unit);
    }

    /**
     * Each index is applied only when present, except the flag at index 6, which defaults to true.
     * The bounds are read as floats and then widened to double, so XML limits carry only float
     * precision.
     */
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

        if (typedArray.hasValue(3)) {
            unit = typedArray.getString(3);
            setUnit(unit);
        }

        if (typedArray.hasValue(4)) {
            // The XML value goes into the text, not the hint, so here it is shown as typed content
            // even on an editable row.
            etxtValue.setText(typedArray.getString(4));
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

        if (typedArray.hasValue(10)) {
            onlyReadAttrKey = typedArray.getInt(10, 0);
        }

        if (typedArray.hasValue(13)) {
            writeAttrKey = typedArray.getInt(13, 0);
        }

        if (typedArray.hasValue(9)) {
            outletAttrKey = typedArray.getInt(9, 0);
        }

        // Only plain focusability is set here. setHasPermission later updates both focusable and
        // focusable-in-touch-mode.
        isEditable = typedArray.getBoolean(6, true);
        etxtValue.setFocusable(isEditable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (typedArray.hasValue(8)) {
                etxtValue.setInputType(typedArray.getInt(8, 0));
            }
        }
        typedArray.recycle();
    }

    /**
     * Taps on the value and on the unit go through the same permission check. A denied tap shows a
     * toast and the listener is not called.
     */
    private void setListener() {

        etxtValue.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
            } else if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        txtUnit.setOnClickListener(v -> {
            if (!hasPermission) {
                UIUtil.showToast(getContext(), R.string.function_permission_hint);
            } else if (clickListener != null) {
                clickListener.onClick(this);
            }
        });

        etxtValue.setOnFocusChangeListener((v, hasFocus) ->{
            if(hasFocus){
                // Requests the soft keyboard each time the edit box gains focus.
                InputMethodManager imm = (InputMethodManager)etxtValue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etxtValue, 0);
            }
        });

        // The watcher is added after setAttr, so the initial XML text does not pass through it.
        etxtValue.addTextChangedListener(new EditMoneyTextWatcher());
    }


    /**
     * The edit box can take focus only when the row is both editable and permitted. Its click
     * listener still fires when it is not focusable, and that is how a denied tap produces the
     * toast.
     */
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        etxtValue.setFocusable(isEditable && hasPermission);
        etxtValue.setFocusableInTouchMode(isEditable && hasPermission);
    }

    /**
     * TYPE_CLASS_NUMBER is ORed into the given flags, so the field stays numeric. For example,
     * passing TYPE_NUMBER_FLAG_DECIMAL gives a decimal number keyboard.
     */
    public void setInputType(int type) {
        etxtValue.setInputType(type | InputType.TYPE_CLASS_NUMBER);
    }

    public void setArrName(String name) {
        txtName.setText(name);
    }
    public void setArrName(int name) {
        txtName.setText(name);
    }

    /**
     * On an editable row the value becomes a hint that the user types over, and getValue falls
     * back to it while the text is empty.
     */
    public void setAttrValue(String value) {
        if (isEditable) {
            etxtValue.setHint(value);
        } else {
            etxtValue.setText(value);
        }
    }

    public void setAttrValue(int id) {
        setAttrValue(String.valueOf(id));
    }

    /**
     * realValue is stored after the display text is set, so getValue returns realValue rather than
     * the text shown.
     */
    public void setAttrValue(String value, String realValue) {
        setAttrValue(value);
        this.realValue = realValue;
    }

    public void setAttrValue(int id, String realValue) {
        setAttrValue(id);
        this.realValue = realValue;
    }

    /**
     * An empty or null unit hides the label with GONE, so it takes no space in the row.
     */
    public void setUnit(String newUnit) {
        this.unit = newUnit;
        txtUnit.setText(unit);
        if (TextUtils.isEmpty(newUnit)) {
            txtUnit.setVisibility(GONE);
        } else {
            txtUnit.setVisibility(VISIBLE);
        }
    }

    public void setLimit(Double min, Double max) {
        this.valueMin = min;
        this.valueMax = max;
    }

    /**
     * An allowed empty field passes checkValid without a value.
     */
    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    /**
     * The argument is a color resource id and is resolved through ContextCompat. The unit label is
     * given the same color.
     */
    public void setAttrValueColor(int colorid) {
        etxtValue.setTextColor(ContextCompat.getColor(getContext(), colorid));
        txtUnit.setTextColor(ContextCompat.getColor(getContext(), colorid));
    }


    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * 获取值，realValue不为空时直接返回realValue，否则返回输入或hint
     */
    public String getValue() {
        // For example, with realValue null, empty text and hint "12.5", this returns "12.5". With
        // hint "-/-" it returns the empty text, "".
        if(!StringUtils.isEmpty(this.realValue)){
           return this.realValue;
        }
        //text为空并且hint不是默认值时，直接取hint，否则直接取text
        if(TextUtils.isEmpty(etxtValue.getText()) && !etxtValue.getHint().equals(DEFAULT_HINT)){
            return etxtValue.getHint().toString().trim();
        }else{
            return etxtValue.getText().toString().trim();
        }
    }

    public boolean isHasPermission() {
        return hasPermission;
    }



    private String getCompleteContent() {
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
     * Returns (true, "success") or (false, message). Rows that are not editable, not permitted or
     * not VISIBLE always pass. After that the checks run in order: allowed empty, missing value,
     * parse, integer overflow, minimum, maximum.
     */
    public Pair<Boolean, String> checkValid() {
        if (!isEditable || !hasPermission || getVisibility() != VISIBLE) {
            return Pair.create(true, "success");
        }
        if (allowEmpty && TextUtils.isEmpty(getValue())) {
            return Pair.create(true, "success");
        }
        //当edittext只有hint，没有text的时候，需要判断hint的值
        if(TextUtils.isEmpty(etxtValue.getText()) && (TextUtils.isEmpty(etxtValue.getHint())|| etxtValue.getHint().equals(DEFAULT_HINT))){//如果输入框text为空，hint为空或为默认值
                return Pair.create(false, getContext().getString(R.string.device_arr_is_null_hint, txtName.getText()));
        }


        // Parses whatever getValue returns, including realValue; non-numeric text there is
        // reported as invalid.
        double value;
        try {
            value = Double.parseDouble(TextUtils.isEmpty(getValue()) ? etxtValue.getHint().toString() : getValue());
        } catch (NumberFormatException e) {
            return Pair.create(false, getContext().getString(R.string.device_arr_is_null_hint, txtName.getText()));
        }
        // Anything above Integer.MAX_VALUE is rejected before the bounds are checked, even when no
        // maximum is set. For example, "3000000000" fails here.
        if(value > Integer.MAX_VALUE){
            return Pair.create(false, getContext().getString(R.string.surpass_the_limit, txtName.getText()));
        }
        // For example, with limits 0 and 100, "150" returns the maximum message, while "100" and
        // "0" pass.
        if (valueMin != null && value < valueMin) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_min_hint, txtName.getText(), valueMin));
        }
        if (valueMax != null && value > valueMax) {
            return Pair.create(false, Tools.getFormatStr(getContext(), R.string.device_arr_max_hint, txtName.getText(), valueMax));
        }
        return Pair.create(true, "success");
    }

    public void setMyOnClickListener(MyClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * If no key is set, visibility is left unchanged. The read-only table and the write block list
     * can only hide the row, so after GONE a later call with another type does not show it again.
     */
    public void setDeviceTypeVisible(int deviceType) {
        if (onlyReadAttrKey != null) {
            setOnlyReadAttrVisible(deviceType);
        } else if (writeAttrKey != null) {
            setWriteAttrVisible(deviceType);
        } else if (outletAttrKey != null) {
            setOutletVisible(deviceType);
        }
    }

    /**
     * A null table, which comes from a key with no case, leaves visibility unchanged. A match
     * hides the row.
     */
    private void setOnlyReadAttrVisible(int deviceType) {
        int[] notSupportTypes = getNotSupportTypesForOnlyRead();
        if (notSupportTypes != null) {
            boolean isMatch = false;
            for (int matchDevice : notSupportTypes) {
                if (matchDevice == deviceType) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                setVisibility(GONE);
            }
        }
    }

    /**
     * first is an allow list, and the row is shown only for listed types. second is a block list,
     * and the row is hidden for listed types. When both are null, visibility is unchanged.
     */
    private void setWriteAttrVisible(int deviceType) {
        Pair<int[], int[]> supportPair = getSupportTypesForWrite();
        if (supportPair.first != null) {
            boolean isMatch = false;
            for (int j : supportPair.first) {
                if (j == deviceType) {
                    isMatch = true;
                    break;
                }
            }
            setVisibility(isMatch ? VISIBLE : GONE);
        } else if (supportPair.second != null) {
            boolean isMatch = false;
            for (int j : supportPair.second) {
                if (j == deviceType) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Unlike the other two, a key with no case yields a null list here, so the row is always set
     * to GONE.
     */
    private void setOutletVisible(int deviceType) {
        int[] types = getSupportTypesForOutlet();
        boolean isMatch = false;
        if (types != null) {
            for (int matchType : types) {
                if (matchType == deviceType) {
                    isMatch = true;
                    break;
                }
            }
        }
        setVisibility(isMatch ? VISIBLE : GONE);
    }

    /**
     * The switch unboxes onlyReadAttrKey, so this needs a non-null key. Keys with no case return
     * null.
     */
    public int[] getNotSupportTypesForOnlyRead() {
        int[] notSupportTypes = null;
        switch (onlyReadAttrKey) {
            case 1:
            case 2:
                notSupportTypes = new int[]{2, 65, 68, 84, 91};
                break;
            case 3:
                notSupportTypes = new int[]{2, 65, 68, 84, 90};
                break;
            case 4:
                notSupportTypes = new int[]{2, 18, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 7:
            case 8:
                notSupportTypes = new int[]{2, 65, 68, 84, 90};
                break;
            case 11:
                notSupportTypes = new int[]{1, 2, 3, 17, 18, 33, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 14:
                notSupportTypes = new int[]{2, 18, 65, 66, 68, 84, 90, 91};
                break;
            case 10:
                notSupportTypes = new int[]{17, 18, 33, 65, 66, 68, 84, 90};
                break;
            case 15:
                notSupportTypes = new int[]{1, 2, 3, 17, 18, 33, 65, 66, 68, 81, 82, 83, 84, 85, 86, 88, 90, 91};
                break;
            default:
        }
        return notSupportTypes;

    }

    /**
     * The switch unboxes writeAttrKey, so this needs a non-null key. Each listed key fills exactly
     * one side of the pair, and other keys return two nulls.
     */
    public Pair<int[], int[]> getSupportTypesForWrite() {
        int[] writeSupport = null;
        int[] writeNotSupport = null;
        switch (writeAttrKey) {
            case 1:
                writeNotSupport = new int[]{65, 84, 86, 90, 91};
                break;
            case 2:
                writeSupport = new int[]{81, 82, 85, 88, 93, 94};
                break;
            case 3:
                writeNotSupport = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 4:
                writeSupport = new int[]{1, 3, 17, 33, 65};
                break;

            case 5:
                writeNotSupport = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 7:
            case 8:
                writeNotSupport = new int[]{1, 2, 65, 83, 84, 86, 90};
                break;
            case 9:
                writeSupport = new int[]{81, 82, 85, 86, 88, 93, 94};
                break;
            case 10:
                writeSupport = new int[]{81, 82, 85, 86, 88, 93, 94};
                break;
            case 11:
                writeSupport = new int[]{81, 82, 85, 88, 91, 93, 94};
                break;
            case 12:
                writeSupport = new int[]{81, 82, 85, 88, 91, 93, 94};
                break;
            case 6:
                writeNotSupport = new int[]{65, 84, 86, 90};
                break;
            case 13:
                writeSupport = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 14:
                writeNotSupport = new int[]{84, 91};
                break;
            default:
        }
        return Pair.create(writeSupport, writeNotSupport);
    }

    /**
     * The switch unboxes outletAttrKey, so this needs a non-null key. Keys with no case return
     * null.
     */
    public int[] getSupportTypesForOutlet() {
        int[] types = null;
        switch (outletAttrKey) {
            case 1:
            case 2:
                types = new int[]{81, 82, 83, 84, 85, 86, 88, 90, 91, 93, 94};
                break;
            case 3:
                types = new int[]{81, 82, 83, 85, 88, 90, 91, 93, 94};
                break;
            case 4:
                types = new int[]{82, 84, 86, 88, 90, 94};
                break;
            case 5:
                types = new int[]{82, 88, 90, 91, 94};
                break;
            case 6:
                types = new int[]{81, 83, 85, 91, 93};
                break;
            case 7:
                types = new int[]{81, 83, 93, 94};
                break;
            default:
        }
        return types;
    }

    /**
     * Acts only while the edit box has focus, so text set from code on an unfocused box is neither
     * rewritten nor reported. A rewrite calls setText, which runs this watcher again, and the
     * return ends the outer pass so the corrected text is reported once.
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
                if (DeviceParamView.this.etxtValue.hasFocus()) {
                    String temp = s.toString();
                    // For example, typing "." becomes "0.". Splitting "0." on the dot gives just
                    // ["0"], so the nested pass leaves it alone and reports it.
                    if (temp.startsWith(".")) {
                        temp = "0" + temp;
                        DeviceParamView.this.etxtValue.setText(temp);
                        DeviceParamView.this.etxtValue.setSelection(temp.length());
                        return;
                    }
                    String[] strList = temp.split("\\.");
                    // For example, with accuracy 2, "1.234" becomes "1.23" and the cursor moves to
                    // the end.
                    if (strList.length > 1 && strList[1].length() > accuracy) {
                        temp = strList[0] + "." + strList[1].substring(0, accuracy);
                        DeviceParamView.this.etxtValue.setText(temp);
                        DeviceParamView.this.etxtValue.setSelection(temp.length());
                        return;
                    }

                    if(valueChangeListener != null){
                        valueChangeListener.onChang(temp);
                    }

                }
            }
        }
    }

    public void setValueChangeListener(ValueChangeListener listener){
        this.valueChangeListener = listener;
    }

}
