/*
 * Shows a non-cancelable consent dialog whose body mixes plain text with two tappable links, built
 * by the static getProtocolSpan so other screens can embed the same links. Tapping a link strips
 * bracket characters from its title and opens WebActivity with the matching address. Cancel
 * dismisses the dialog and then notifies the negative listener, while OK only notifies the
 * positive listener and leaves dismissal to it. Both listeners are optional, and the title setters
 * and hideNegativeBtn need the views that onCreate sets up on first show.
 */
package com.cynelio.waterer.operator.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.ui.activity.main.WebActivity;
import com.blankj.utilcode.util.SpanUtils;

public class ProtocolDialog extends Dialog {
    private MyClickListener positiveClickListener;
    private MyClickListener negativeClickListener;
    private TextView txtTitle;
    private TextView txtContent;

    public ProtocolDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setPositiveOnClickListener(MyClickListener clickListener) {
        this.positiveClickListener = clickListener;
    }

    public void setNegativeOnClickListener(MyClickListener clickListener) {
        this.negativeClickListener = clickListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        setContentView(R.layout.dialog_protocol);
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txtContent);
        // Without a link movement method the ClickableSpans would not receive taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        // A transparent highlight stops the tapped link from flashing a selection background.
        txtContent.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("请您务必仔细阅读并充分理解").setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_black));
        // The helper returns the same builder it was given, so this reassignment just continues
        // the chain.
        spanUtils = getProtocolSpan(spanUtils,getContext());

        // appendLine breaks after the links so the closing sentence starts on its own line.
        spanUtils.appendLine().append("点击\"同意\"即代表您已阅读、理解并接受\"用户协议\"与\"隐私政策\"的全部内容。").setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_black));
        txtContent.setText(spanUtils.create());

        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Dismisses before the callback runs, so the listener sees a closed dialog.
            dismiss();
            if (negativeClickListener != null) {
                negativeClickListener.onClick(v);
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick(findViewById(R.id.btn_ok));
            }
        });
    }

    public void setTitle(String content) {
        txtTitle.setText(content);
    }

    @Override
    public void setTitle(int content) {
        txtTitle.setText(content);
    }

    /**
     * The divider is hidden along with the button so no stray line is left beside OK.
     */
    public void hideNegativeBtn(){
        findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        findViewById(R.id.view_vertical_divider).setVisibility(View.GONE);
    }

    public static SpanUtils getProtocolSpan(SpanUtils spanUtils, Context context){
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two link texts are clickable and colored differently from the joining word.
        spanUtils.append(context.getString(R.string.user_protocol))
                .setForegroundColor(ContextCompat.getColor(context, R.color.tab_item_checked))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Uses the application instance as context and the link's own string
                        // resource as the page title.
                        startActivity(WaterApplication.instance, WaterApplication.instance.getString(R.string.user_protocol), "https://www.vendor.example/agreement.html");
                    }

                    // Keep the link text without the default underline and link color
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .append(context.getString(R.string.and)).setForegroundColor(ContextCompat.getColor(context, R.color.light_black))
                .append(context.getString(R.string.privacy_protocol))
                .setForegroundColor(ContextCompat.getColor(context, R.color.tab_item_checked))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(WaterApplication.instance, WaterApplication.instance.getString(R.string.privacy_protocol), "https://www.vendor.example/privacy.html");
                    }

                    // Left empty like the first link, so this one also draws without an underline
                    // or the link color.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                });
        return spanUtils;
    }

    private static void startActivity(Context context, String title, String url) {
        // Strips full-width book-title brackets and ASCII angle brackets, so a title written as
        // 《X》 or <X> becomes X for the page header.
        title = title.replace("《", "").replace("》", "");
        title = title.replace("<", "").replace(">", "");
        WebActivity.start(context, title, url);
    }
}
