/*
 * Fetches a contract URL from the wallet API and shows it in a WebView with JavaScript, DOM
 * storage, form saving and app cache enabled. initView sets up the header and the WebView before
 * initData sends the request. On success the callback hides the loading indicator and loads the
 * returned url. On failure it hides the indicator and toasts the server message. Both the header's
 * left button and the back key call signContract before the page is left.
 */
package com.cynelio.waterer.operator.ui.activity.wallet

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.databinding.ActivityWalletAutoSignContracatBinding
import com.cynelio.waterer.operator.http2.HttpManager
import com.cynelio.waterer.operator.http2.RequestCallback
import com.cynelio.waterer.operator.model.wallet.WalletEleContract
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class AutoSignContractWebActivity : BaseViewBindingActivity<ActivityWalletAutoSignContracatBinding>() {


    private fun parseUrl(urlStr: String) {
    }

    override fun initView() {
        header.setLeftListener{
            signContract()
            return@setLeftListener false
        }
        // Deferring to the default WebViewClient means links keep loading inside this WebView
        // instead of being handed to another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.saveFormData = true;//建议保存表单数据
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setAppCacheEnabled(true)
        // mixedContentMode only exists from API 21, so the guard avoids calling it on older
        // devices. MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val webSettings = binding.webView.settings
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    override fun initData() {
        showLoading()
        // Loading is shown before the request starts, and each callback path dismisses it.
        HttpManager.getInstance().createApi(WalletApi::class.java).contractUrl
                .enqueue(object : RequestCallback<WalletEleContract>(this) {
                    override fun onSucceed(t: WalletEleContract) {
                        dismissLoading()
                        binding.webView.loadUrl(t.url)
                    }

                    override fun onFailed(errorCode: String?, message: String?) {
                        dismissLoading()
                        showToast(message)
                    }
                })


    }

    private fun signContract() {
    }

    override fun getTitleResId(): Int = R.string.sign_contract


    override fun getViewBinding(): ActivityWalletAutoSignContracatBinding =
            ActivityWalletAutoSignContracatBinding.inflate(layoutInflater)

    /**
     * signContract runs before super.onBackPressed, while the activity is still in place.
     */
    override fun onBackPressed() {
        signContract()
        super.onBackPressed()
    }
}
