/*
 * Opens a web page inside the app. Callers use start to pack a title, a URL and optional
 * parameters into an intent. initView then unpacks them, appends the parameters to the URL as a
 * query string, configures the WebView and loads the page. The header's back control walks back
 * through the page history before leaving, and a script object named app lets the page close this
 * screen by calling app.finish().
 */
package com.cynelio.waterer.operator.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.databinding.ActivityWebBinding;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * js 调用 JAVA 方法 (app.finish())
 * 注意：
 * js 调用 app 方法，添加@JavascriptInterface 的注解说明
 */
public class WebActivity extends BaseViewBindingActivity<ActivityWebBinding> {


    /**
     * Assigned in initView after the back callback is registered; the callback only reads it on a
     * tap, by which time it is set.
     */
    private WebView webView;

    /**
     * 跳转网页
     *
     * @param context 上下文
     * @param title   网页标题
     * @param url     网页的url
     */
    public static void start(Context context, String title, String url) {
        // Passes an empty map, so no params extra is added and the URL loads unchanged.
        start(context, title, url, new HashMap<>());
    }


    /***
     * 页面跳转，同时把参数拼在url中传到目标页面
     * @param context
     * @param r_url 页面访问的 url
     * @param params 参数
     */
    public static void start(Context context, String title, String r_url, Map<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);

        intent.putExtra("url", r_url);
        // Null or empty maps add no extra; the cast throws ClassCastException for a map type that
        // is not Serializable, which HashMap is.
        if (params != null && !params.isEmpty()) {

            /**
             * 通过Intent传递时参数类型需为Serializable，故转换后传入
             */
            intent.putExtra("params", (Serializable) params);

        }
        // Needed because context may be a non-activity context, such as the application, which
        // cannot start an activity without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {

        String title = getIntent().getStringExtra("title");
        String r_url = getIntent().getStringExtra("url");

        if (r_url != null) {
            if (getIntent().hasExtra("params")) {
                Map<String, Object> params = (Map<String, Object>) getIntent().getSerializableExtra("params");
                if (params != null) {
                    StringBuilder url_builder = new StringBuilder(r_url);
                    for (String key : params.keySet()) {
                        if (url_builder.indexOf("?") >= 0) {
                            url_builder.append("&");
                        } else {
                            url_builder.append("?");
                        }
                        url_builder.append(key);
                        url_builder.append("=");
                        url_builder.append(params.get(key));
                    }
                    r_url = url_builder.toString();

                }
            }
        }
        Log.d("WebActivity", "url=" + r_url);
        initHeader(title);
        // Returns false after stepping back in the page history and true when no history is left;
        // the header decides what each result means.
        header.setLeftText(R.string.icon_font_arrow_left, v -> {
            if (webView.canGoBack()) {
                webView.goBack();
                return false;
            }
            return true;
        });
        header.setCloseBtnVisible(true);

        webView = findViewById(R.id.webView);


        WebChromeClient wvcc = new WebChromeClient();
        webView.setWebChromeClient(wvcc);

        WebSettings webSettings = webView.getSettings();
        //保存表单数据
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // Mixed-content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {

            //5.0 以后
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        //加载url地址
        webView.loadUrl(r_url);
        //如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开 Android的系统browser中响应该链接，必须覆盖 webview 的 WebViewClient对象。
        webView.setWebViewClient(new WebViewClient() {
            // Older callback: reloads each clicked link in this WebView instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Where the request-based callback is used, returning false lets this WebView load the
            // link itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        /**
         * 添加JS交互监听
         * 调用addJavaScriptInterface(Object obj, String interfaceName)方法，第一个参数是含有本地方法的对象，
         * 第二个参数是我们对这个对象的别名。
         */
        webView.addJavascriptInterface(new Object() { //注入对象
            // From API 17 on, only annotated methods are visible to the page's script.
            @JavascriptInterface
            //    android4.2之后，对于JavaScriptInterface 必须加上@JavascriptInterface声明才能访问

            public void finish() {
                WebActivity.this.finish();
            }
        }, "app");
    }

    /**
     * The title comes from the title extra through initHeader instead.
     */
    @Override
    protected int getTitleResId() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() throws NullPointerException {

    }
}
