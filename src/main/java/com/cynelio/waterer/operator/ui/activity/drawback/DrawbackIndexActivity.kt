/*
 * Serves as the refund-management menu, where each of four text entries opens another screen when
 * tapped. Physical-card refunds open CardDrawbackListActivity directly, while e-card refunds first
 * check the user through UserManager and show a permission hint if the check fails. Both record
 * entries open DrawbackRecordActivity and differ only in the is_online extra, which that screen
 * reads to choose its channel.
 */
package com.cynelio.waterer.operator.ui.activity.drawback

import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.databinding.ActivityDrawabackIndexBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity

//退费管理主页
class DrawbackIndexActivity : BaseViewBindingActivity<ActivityDrawabackIndexBinding>() {
    override fun getTitleResId() = R.string.drawback_mgmt

    override fun getViewBinding() = ActivityDrawabackIndexBinding.inflate(layoutInflater)

    override fun initView() {
        //实体卡退费
        binding.txtCardDrawback.setOnClickListener {
            startActivity(Intent(this@DrawbackIndexActivity, CardDrawbackListActivity::class.java))
        }

        //电子卡退费
        binding.txtECardDrawback.setOnClickListener {
            // Both checks must pass: advanced service 3 must be open and the user must hold
            // ecard__view; otherwise the hint toast replaces navigation.
            if (UserManager.getInstance()
                    .isOpenAdvService(3) && UserManager.getInstance()
                    .hasPermission("ecard__view")
            ) {
                startActivity(
                        Intent(
                                this@DrawbackIndexActivity,
                                ECardDrawbackActivity::class.java
                        )
                )
            } else {
                showToast(R.string.function_permission_hint)
            }
        }

        //退费记录
        binding.txtDrawbackRecord.setOnClickListener {
            startActivity(Intent(this, DrawbackRecordActivity::class.java).apply {
                // false here and true below become channel 0 or 1 in DrawbackRecordActivity's
                // requests.
                putExtra("is_online", false)
            })
        }

        //在线支付退款记录
        binding.txtCynelioPayRefund.setOnClickListener {
            startActivity(Intent(this, DrawbackRecordActivity::class.java).apply {
                putExtra("is_online", true)
            })
        }
    }

    /**
     * Nothing to load, since the screen only navigates.
     */
    override fun initData() {

    }
}
