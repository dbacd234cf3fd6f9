/*
 * Shows a screen with a hard-coded version string and two tappable rows that open the user
 * agreement and the privacy page in WebActivity. Each row passes its own visible label text as the
 * web page title.
 */
package com.cynelio.waterer.operator.ui.activity.mine

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityAboutUsBinding
import com.cynelio.waterer.operator.ui.activity.main.WebActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

class AboutUsActivity : BaseViewBindingActivity<ActivityAboutUsBinding>() {

    override fun getViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The same literal is also written into MemberActivity's version line, so the two must be
        // edited together.
        binding.txtVersionCode.text = "2.44.0"
        binding.txtUserProtocol.setOnClickListener {
            WebActivity.start(
                this,
                binding.txtUserProtocol.text.toString(),
                "https://www.vendor-site.example/agreement.html"
            )
        }
        binding.txtPrivacy.setOnClickListener {
            WebActivity.start(
                this,
                binding.txtPrivacy.text.toString(),
                "https://www.vendor-site.example/privacy.html"
            )
        }
    }

    override fun getTitleResId(): Int {
        return R.string.about_us
    }

    /**
     * Nothing is loaded here; the screen uses only static content.
     */
    override fun initData() {

    }


}
