/*
 * Drives a header bar the caller has already inflated, binding its title, left, close and right
 * controls inside one RelativeLayout for an Activity. The left and close rows finish the Activity
 * by default, and the setters replace those handlers, set text, images or sizes, and toggle
 * visibility. Click callbacks return a boolean whose meaning depends on the setter: setLeft
 * finishes the Activity on true, setLeftListener finishes on false, and the title and right
 * handlers ignore it. Each setter only changes the views it names, so after construction they can
 * be called in any order.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public class Header {

    private TextView tvTitle;
    private LinearLayout llLeft;
    private LinearLayout llClose;
    private LinearLayout llRight;
    private RelativeLayout flHeader;
    /**
     * Public so callers can reach the right-side text view directly.
     */
    public IconFontTextView txtRight;


    private Activity baseActivity;
    private TextView txtLeft;

    public Header(RelativeLayout flHeader, Activity baseActivity) {
        this.flHeader = flHeader;
        this.baseActivity = baseActivity;
        // Views must be bound before setListener attaches the default handlers to them.
        initView();
        setListener();
    }

    private void initView() {
        tvTitle = flHeader.findViewById(R.id.tvTitle);
        txtLeft = flHeader.findViewById(R.id.txtLeft);
        txtRight = flHeader.findViewById(R.id.txtRight);
        llLeft = flHeader.findViewById(R.id.llLeft);
        llRight = flHeader.findViewById(R.id.llRight);
        llClose = flHeader.findViewById(R.id.llClose);
        // The back arrow shows where a Header makes it work: screens whose search view is their
        // header build none, and their plain header stays empty.
        txtLeft.setText(R.string.icon_font_arrow_left);
    }

    private void setListener() {
        // Both rows close the Activity until setLeft or setLeftListener replaces the left handler;
        // the close row has no setter that changes its handler.
        llLeft.setOnClickListener(v -> baseActivity.finish());
        llClose.setOnClickListener(v -> baseActivity.finish());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int title) {
        tvTitle.setText(title);
    }

    public void setTxtLeftVisible(boolean visible) {
        // The back row goes with its text, so a hidden back leaves nothing to tap.
        if (visible) {
            txtLeft.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.VISIBLE);
        } else {
            txtLeft.setVisibility(View.GONE);
            llLeft.setVisibility(View.GONE);
        }
    }

    public void setCloseBtnVisible(boolean visible) {
        if (visible) {
            llClose.setVisibility(View.VISIBLE);
        } else {
            llClose.setVisibility(View.GONE);
        }
    }


    public void setTxtRightVisible(boolean visible) {
        if (visible) {
            txtRight.setVisibility(View.VISIBLE);
        } else {
            txtRight.setVisibility(View.GONE);
        }
    }


    public void setLeftText(int resId, MyClickListener myClickListener) {
        // -1 means no text, so the left side shows an empty string.
        String text = resId == -1 ? "" : baseActivity.getString(resId);
        setLeftText(text, myClickListener);
    }

    public void setRightText(int resId) {
        String text = resId == -1 ? "" : baseActivity.getString(resId);
        // Right text is fixed at 16 dip here, unlike setRightTxtSize, which uses sp.
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        txtRight.setText(text);
    }

    public void setRightText(int resId, MyClickListener myClickListener) {
        String text = resId == -1 ? "" : baseActivity.getString(resId);
        // Goes through setRightNormalText so the 16 dip size is applied before the text and the
        // listener.
        setRightNormalText(text, myClickListener);
    }

    public void setLeftText(String icon, MyClickListener myClickListener) {
        // -1 as the image id means no image, so setLeft clears the background to transparent
        // instead.
        setLeft(icon, -1, myClickListener);
    }

    public void setRightNormalText(String text, MyClickListener myClickListener) {
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setRightText(text, myClickListener);
    }

    public void setRightText(String icon, MyClickListener myClickListener) {
        setRight(icon, -1, myClickListener);
    }

    public void setRightImage(int imgResId, MyClickListener myClickListener) {
        setRight("", imgResId, myClickListener);
    }

    public void setLeftImage(int imgResId, MyClickListener myClickListener) {
        setLeft("", imgResId, myClickListener);
    }

    private void setLeft(String text, int imgResId, MyClickListener myClickListener) {
        // Both views are shown again, since setTxtLeftVisible(false) may have hidden them.
        txtLeft.setVisibility(View.VISIBLE);
        llLeft.setVisibility(View.VISIBLE);
        txtLeft.setText(text);
        if (imgResId != -1) {
            txtLeft.setBackgroundResource(imgResId);
        } else {
            txtLeft.setBackgroundColor(baseActivity.getResources().getColor(android.R.color.transparent));
        }
        // Replaces the default finish handler: with a null listener a tap does nothing, and a
        // listener returning true finishes the Activity.
        llLeft.setOnClickListener(v -> {
            //处理完自己内部的事件 再决定要不要继续往下传递
            if (myClickListener != null) {
                if (myClickListener.onClick(v)) {
                    baseActivity.finish();
                }
            }
        });
    }

    /**
     * Size is in sp, so it follows the user's font scale; the 16 used by the other right-text
     * setters is in dip and does not.
     */
    public void setRightTxtSize(int size) {
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setLeftTxtSize(int size) {
        txtLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void setRight(String text, int imgResId, MyClickListener myClickListener) {
        // Only the text view is shown; llRight, which carries the click handler, keeps its own
        // visibility.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(text);
        if (imgResId != -1) {
            txtRight.setBackgroundResource(imgResId);
        } else {
            txtRight.setBackgroundColor(baseActivity.getResources().getColor(android.R.color.transparent));
        }
        // The handler is attached to llRight rather than to txtRight.
        setRightListener(myClickListener);
    }

    public void setLeftListener(MyClickListener myClickListener) {
        // With no listener, or one that returns false, a tap finishes the Activity; returning true
        // keeps it open.
        llLeft.setOnClickListener(v -> {
            if (myClickListener != null) {
                if (!myClickListener.onClick(v)) {
                    baseActivity.finish();
                }
            } else {
                baseActivity.finish();
            }
        });
    }

    public void setTitleClickListener(MyClickListener myClickListener) {
        tvTitle.setOnClickListener(v -> {
            if (myClickListener != null) {
                // The returned value is ignored here.
                myClickListener.onClick(v);
            }
        });
    }

    public void setRightListener(MyClickListener myClickListener) {
        llRight.setOnClickListener(v -> {
            if (myClickListener != null) {
                myClickListener.onClick(v);
            }
        });
    }

    public interface MyClickListener {
        boolean onClick(View view);
    }

    public void setBackground(int drawableId) {
        // Zero or a negative id removes the background, so callers can pass 0 to clear it.
        if (drawableId > 0) {
            flHeader.setBackgroundResource(drawableId);
        } else {
            flHeader.setBackground(null);
        }
    }
}
