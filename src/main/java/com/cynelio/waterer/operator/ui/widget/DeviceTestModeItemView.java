/*
 * A horizontal row for one test item. It inflates its layout into itself and takes its background,
 * icon text and name from XML attributes. It offers open and close buttons. Each button click
 * first redraws the row as on or off through setStatus, then reports the view and a status code to
 * an optional TestClickListener. The on background is whatever left_bg supplied, while the off
 * background is a fixed image.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public class DeviceTestModeItemView extends LinearLayout {

    private RelativeLayout relLeft;
    private IconFontTextView icnTxtItemIcon;
    private TextView txtItemName;
    private TextView txtTesting;
    /**
     * Null until left_bg is read in setAttr; it stays null for rows built in code with the
     * one-argument constructor.
     */
    private Integer leftBgResId;
    private TextView txtOpen;
    private TextView txtClose;
    private TestClickListener testClickListener;

    public DeviceTestModeItemView(Context context) {
        super(context);
        initView();
        // No attributes are read here, so the row starts with the layout defaults and no
        // remembered on background.
        setListener();
    }

    public DeviceTestModeItemView(Context context, AttributeSet attr) {
        super(context, attr);
        initView();
        // initView must run first, because setAttr writes into the child views that initView looks
        // up.
        setAttr(context.obtainStyledAttributes(attr, R.styleable.DeviceTestModeItemView));
        setListener();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_device_test_mode_item, this, true);
        relLeft = findViewById(R.id.relLeft);
        icnTxtItemIcon = findViewById(R.id.icnTxt);
        txtTesting = findViewById(R.id.txtTesting);
        txtItemName = findViewById(R.id.txtTestName);
        txtOpen = findViewById(R.id.txtOpen);
        txtClose = findViewById(R.id.txtClose);
    }

    private void setAttr(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.DeviceTestModeItemView_left_bg)) {
            leftBgResId = typedArray.getResourceId(R.styleable.DeviceTestModeItemView_left_bg, -1);
            relLeft.setBackgroundResource(leftBgResId);
        }

        if (typedArray.hasValue(R.styleable.DeviceTestModeItemView_icon_txt)) {
            icnTxtItemIcon.setText(typedArray.getString(R.styleable.DeviceTestModeItemView_icon_txt));
        }

        if (typedArray.hasValue(R.styleable.DeviceTestModeItemView_test_txt)) {
            txtItemName.setText(typedArray.getString(R.styleable.DeviceTestModeItemView_test_txt));
        }
        // Recycling hands the array back to the system, so it must not be read after this line.
        typedArray.recycle();
    }

    private void setListener() {
        txtOpen.setOnClickListener(v -> {
            // The visuals change before the listener runs, so a listener that inspects the row
            // sees the new state.
            setStatus(true);
            if (testClickListener != null) {
                // Open reports status 1 and close reports 0.
                testClickListener.onTestClick(v, 1);
            }
        });

        txtClose.setOnClickListener(v -> {
            setStatus(false);
            if (testClickListener != null) {
                testClickListener.onTestClick(v, 0);
            }
        });
    }


    public void setStatus(boolean open) {
        if (open) {
            // Without a stored left_bg the background is left as it is, so turning on after an off
            // keeps the off image.
            if (leftBgResId != null) {
                relLeft.setBackgroundResource(leftBgResId);
            }
            txtTesting.setVisibility(VISIBLE);
        } else {
            relLeft.setBackgroundResource(R.mipmap.device_test_mode_item_left_bg_off);
            txtTesting.setVisibility(GONE);
        }
    }

    public void setTestClickListener(TestClickListener testClickListener) {
        this.testClickListener = testClickListener;
    }

    /**
     * Receives the tapped button and 1 for open or 0 for close.
     */
    public interface TestClickListener {
        void onTestClick(View view, int status);
    }
}
