/*
 * Hosts a ChargeOptionListFragment for either a zone's charge options or a VIP's options. The two
 * companion starters put different extras. startActivity puts zoneId, title and isECard, while
 * startVipOptionActivity puts only vipId and title. Whether the vipId extra is present selects VIP
 * mode: the header shows the bare title, and vipId is passed to the fragment with zoneId 0 and
 * isECard false.
 */
package com.cynelio.waterer.operator.ui.activity.setting

import android.content.Context
import android.content.Intent
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityFrameBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.setting.ChargeOptionListFragment

class ChargeOptionListActivity : BaseViewBindingActivity<ActivityFrameBinding>() {

    private val isECard by lazy { intent.getBooleanExtra("isECard", false) }
    private val groupTitle by lazy { intent.getStringExtra("title") }
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    /**
     * It is null only when the extra is missing, so a VIP id of 0 still counts as VIP mode.
     */
    private val vipId by lazy { if (intent.hasExtra("vipId")) intent.getIntExtra("vipId", 0) else null }

    override fun getViewBinding() = ActivityFrameBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        if (vipId != null) {
            initHeader(groupTitle)
        } else {
            initHeader(getString(R.string.recharge_option) + "(" + groupTitle + ")")
        }
        return 0
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // Both starters put a title, so the non-null assertion holds for screens opened through
        // them.
        transaction.replace(R.id.frameLayout, ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, isECard, false, vipId))
        transaction.commit()
    }

    override fun initData() {}

    companion object {
        /**
         * isECard defaults to false, so callers open the ordinary option list unless they ask
         * otherwise.
         */
        fun startActivity(context: Context, zoneId: Int, title: String, isECard: Boolean = false) {
            val intent = Intent(context, ChargeOptionListActivity::class.java)
            intent.putExtra("isECard", isECard)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fun startVipOptionActivity(context: Context, vipId: Int, title: String) {
            val intent = Intent(context, ChargeOptionListActivity::class.java)
            intent.putExtra("vipId", vipId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
