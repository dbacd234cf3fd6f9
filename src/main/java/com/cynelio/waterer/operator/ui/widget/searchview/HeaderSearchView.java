/*
 * A header bar that holds a search field with back, scan, clear and cancel buttons. Typed text
 * goes to SearchContentChangedListener on every edit, and the text is handed to
 * SearchListener.onSearch when the keyboard search action fires or a scan result arrives. Scanning
 * asks for camera permission, registers this view on EventBus and opens CodeScannerActivity; the
 * ScanCodeEvent that comes back fills the field according to searchType. A KeyboardChangeListener
 * switches the cancel button between the cancel string while the keyboard is open and the caller's
 * label when it is closed. The context must be an AppCompatActivity, and a BaseActivity for
 * scanning.
 */
package com.cynelio.waterer.operator.ui.widget.searchview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.event.ScanCodeEvent;
import com.cynelio.waterer.operator.ui.activity.CodeScannerActivity;
import com.cynelio.waterer.operator.ui.base.BaseActivity;
import com.cynelio.waterer.operator.ui.dialog.ApplySysPermissionDialog;
import com.cynelio.waterer.operator.ui.widget.MyClickListener;
import com.cynelio.waterer.operator.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索框
 */
public class HeaderSearchView extends LinearLayout implements LifecycleObserver, TextWatcher, DefaultLifecycleObserver {
    private EditText etSearchContent;
    private TextView txtBack, txtCancel, txtClear;
    private TextView txtScan;
    /**
     * The label set by setCancelBtnAction, which is put back on the cancel button when the
     * keyboard closes; it is null before that call.
     */
    private String cancelBtnActionLabel;
    private SearchListener mySearchListener;
    /**
     * Only DEVICE changes how a scanned result is trimmed; every other value keeps the last path
     * segment whole.
     */
    private SearchType searchType = SearchType.CARD;
    private MyClickListener cancelBtnActionClickListener;

    /**
     * The other two constructors both lead here, so initView runs exactly once per instance.
     */
    public HeaderSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HeaderSearchView(Context context) {
        this(context, null);
    }

    public HeaderSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which the findViewById calls below depend on.
        LayoutInflater
                .from(getContext()).inflate(R.layout.header_search, this, true);
        setBackgroundResource(R.mipmap.header_bg);

        etSearchContent = (EditText) findViewById(R.id.etSearch);
        txtBack = (TextView) findViewById(R.id.txtLeft);
        txtScan = (TextView) findViewById(R.id.iconTxtScan);
        txtClear = (TextView) findViewById(R.id.iconTxtClear);
        txtCancel = (TextView) findViewById(R.id.txtCancel);

        setListener();


    }

    private void setListener() {
        txtBack.setOnClickListener(v -> {
            ((Activity) getContext()).finish();
            closeSoftKeyboard();
        });
        etSearchContent.addTextChangedListener(HeaderSearchView.this);
        // Only IME_ACTION_SEARCH triggers a search; returning false leaves the action to the
        // default editor handling as well.
        etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mySearchListener != null) {
                    mySearchListener.onSearch(etSearchContent.getText().toString());
                }
                closeSoftKeyboard();
            }
            return false;
        });
        txtScan.setOnClickListener(l -> new ApplySysPermissionDialog.Builder((BaseActivity) getContext())
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback((permission) -> {
                    // Registration happens only after the permission is granted, and the
                    // isRegistered check stops a repeated tap from registering twice.
                    if (!EventBus.getDefault().isRegistered(HeaderSearchView.this)) {
                        EventBus.getDefault().register(HeaderSearchView.this);
                    }
                    getContext().startActivity(new Intent(getContext(), CodeScannerActivity.class));
                    return null;
                }).build());
        txtCancel.setOnClickListener(v -> {
            // The current label selects the mode: while it reads cancel, the tap clears the field
            // and hides the keyboard; otherwise it is passed on to the caller's listener.
            if (txtCancel.getText().equals(getContext().getString(R.string.cancel))) {//键盘显示的时候 清除内容并收起键盘
                etSearchContent.setText("");
                closeSoftKeyboard();
            } else {
                if (cancelBtnActionClickListener != null)
                    cancelBtnActionClickListener.onClick(v);
            }
        });
        txtClear.setOnClickListener(v ->
                etSearchContent.setText(""));
        // The helper must exist before onDestroy runs, because onDestroy calls destroy on it
        // without a null check.
        softKeyboardStateHelper = new KeyboardChangeListener((Activity) getContext());
        softKeyboardStateHelper.setKeyBoardListener((isOpen, keyboardHeight) -> {
            // Opening the keyboard also makes the button visible; closing it only changes the text
            // and leaves the visibility as it was.
            if (isOpen) {
                txtCancel.setVisibility(VISIBLE);
                txtCancel.setText(R.string.cancel);
            } else
                txtCancel.setText(cancelBtnActionLabel);
        });
    }

    KeyboardChangeListener softKeyboardStateHelper;

    /**
     * resId must be a string resource; its resolved text is stored so the keyboard-close callback
     * can restore it.
     */
    public void setCancelBtnAction(int resId, MyClickListener cancelBtnActionClickListener) {
        txtCancel.setText(resId);
        cancelBtnActionLabel = getContext().getString(resId);
        txtCancel.setVisibility(VISIBLE);
        this.cancelBtnActionClickListener = cancelBtnActionClickListener;
    }

    private void closeSoftKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearchContent.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Joining the activity lifecycle here is what later delivers onDestroy to this view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //被添加到 window 上的时候
        ((AppCompatActivity) getContext()).getLifecycle().addObserver(this);
    }

    public String getContent() {
        return etSearchContent.getText().toString();
    }

    public void setOnSearchListener(SearchListener mySearchListener) {
        this.mySearchListener = mySearchListener;

    }

    public void setSearchType(SearchType searchType, int resID) {
        this.searchType = searchType;
        setHint(resID);
    }

    public void setHint(int resID) {
        etSearchContent.setHint(resID);
    }

    public void hideScan() {
        txtScan.setVisibility(GONE);
    }

    public void showScan() {
        txtScan.setVisibility(VISIBLE);
    }

    @Subscribe
    public void onScanResult(ScanCodeEvent event) {
        // Unregistering first means each registration handles at most one scan result.
        EventBus.getDefault().unregister(this);
        if (event.getResult().contains("/")) {
            String[] strs = event.getResult().split("/");
            // String.split drops trailing empty strings, so a result such as "//" gives an empty
            // array and falls through to the unrecognized toast, while "a/" gives ["a"].
            if (strs.length > 0) {
                String param = strs[strs.length - 1];
                switch (searchType) {
                    case DEVICE:
                        // Example: the result "x/y/AB_12" leaves "AB_12"; DEVICE keeps "AB", and
                        // the other types keep "AB_12". A segment without an underscore is kept
                        // whole.
                        String imei = param.split("_")[0];
                        etSearchContent.setText(imei);
                        break;
                    case CARD:
                    case VENDING_CARD:
                    case VENDOR:
                    default:
                        etSearchContent.setText(param);
                }
                if (mySearchListener != null) {
                    mySearchListener.onSearch(etSearchContent.getText().toString());
                }
            } else {
                UIUtil.showToast(getContext().getString(R.string.unrecognized));
            }
        } else {
            UIUtil.showToast(getContext().getString(R.string.unrecognized));
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (EventBus.getDefault().isRegistered(HeaderSearchView.this)) {
            EventBus.getDefault().unregister(HeaderSearchView.this);
        }
        ((AppCompatActivity) getContext()).getLifecycle().removeObserver(this);
        etSearchContent.removeTextChangedListener(this);
        softKeyboardStateHelper.destroy();
    }


    private SearchContentChangedListener contentChangedListener;

    public void setContentChangedListener(SearchContentChangedListener contentChangedListener) {
        this.contentChangedListener = contentChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This also fires for setText calls made by the clear, cancel and scan paths, and it
        // reports the full current text rather than the change.
        if (contentChangedListener != null)
            contentChangedListener.onChanged(etSearchContent.getText().toString());
    }
}
