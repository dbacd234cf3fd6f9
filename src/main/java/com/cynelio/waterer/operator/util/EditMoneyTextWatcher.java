/*
 * Watches an EditText that holds a yuan amount and, after each edit, reshapes the text: a leading
 * dot gets a zero in front, and more than two digits after the first dot are cut. If a listener
 * was given, the amount is then turned into a whole number of fen with NumberUtil.yuan2fen and
 * passed to it. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package com.cynelio.waterer.operator.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 支持EditText类型金额输入的TextWatcher
 */

public class EditMoneyTextWatcher implements TextWatcher {

    /**
     * Target of setEditTextContent; the checks themselves read the Editable handed to
     * afterTextChanged, not this field.
     */
    private EditText editText;
    private TextChangedListener changedListener;

    public EditMoneyTextWatcher(EditText editText) {
        this(editText, null);
    }

    public EditMoneyTextWatcher(EditText editText, TextChangedListener changedListener) {
        this.editText = editText;
        this.changedListener = changedListener;
    }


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
            // ".5" becomes "0.5"; the fraction-length check below is skipped for this edit.
            if (text.startsWith(".")) {
                setEditTextContent("0" + text);
            } else {
                // Splits on a literal dot, and only the part right after the first dot is checked.
                String[] parts = text.split("\\.");
                if (parts.length > 1) {
                    String value = parts[1];
                    if (value.length() > 2 && TextUtils.isDigitsOnly(value)) {
                        // "12.345" is cut to "12.34"; the extra digits are dropped, not rounded. A unit
                        // after the digits ("0.5yuan") is left whole.
                        setEditTextContent(parts[0] + "." + parts[1].substring(0, 2));
                    }
                }
            }
        }
        // Runs after any rewrite above. Null or empty text reports 0 fen, and a trailing dot is
        // dropped first, so "12." reports 1200 and "3.5" reports 350.
        if (changedListener != null) {
            int fen = 0;
            if (s!=null && !TextUtils.isEmpty(s.toString())) {
                String yuan = s.toString();
                if (yuan.endsWith(".")) {
                    fen = NumberUtil.yuan2fen(yuan.substring(0, yuan.length() - 1));
                } else {
                    fen = NumberUtil.yuan2fen(yuan);
                }
            }
            changedListener.onChanged(fen);
        }
    }

    private void setEditTextContent(String yuan) {
        editText.setText(yuan);
        // Moves the cursor to the end of the replaced text so typing carries on after it.
        editText.setSelection(yuan.length());
    }

    public interface TextChangedListener {
        void onChanged(int fen);
    }

}
