/*
 * Shows one image full screen, loaded with Glide from the "img_url" intent extra. The status bar
 * is hidden and the window is stretched to the screen size. Tapping the image closes the screen
 * with no exit animation.
 */
package com.cynelio.waterer.operator.ui.activity.device

import android.view.Gravity
import android.view.WindowManager
import com.cynelio.waterer.operator.databinding.DialogBigPicBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 显示大图
 */
class BigPicActivity : BaseViewBindingActivity<DialogBigPicBinding>() {

    override fun getTitleResId(): Int = -1

    override fun getViewBinding(): DialogBigPicBinding = DialogBigPicBinding.inflate(layoutInflater)

    override fun initView() {
        //隐藏状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
        // The attributes object is changed here and then assigned back to window.attributes,
        // because the window picks up the new size and gravity only when that assignment is made.
        val mLayoutParams: WindowManager.LayoutParams = window.attributes
        mLayoutParams.width = ScreenUtils.getScreenWidth()   //设置宽度
        mLayoutParams.height = ScreenUtils.getScreenHeight() // 设置高度
        mLayoutParams.gravity = Gravity.CENTER
        window.attributes = mLayoutParams
        //加载图片
        val url = intent.getStringExtra("img_url")
        Glide.with(this).load(url).into(binding.imgView)
        binding.imgView.setOnClickListener {
            this@BigPicActivity.finish()
        }
    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 right after super.finish() drops the exit animation, so the image closes at
        // once.
        overridePendingTransition(0, 0)
    }
}
