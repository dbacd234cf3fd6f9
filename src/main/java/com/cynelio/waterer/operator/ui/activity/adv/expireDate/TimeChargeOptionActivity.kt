/*
 * Shows two tabs, each a ChargeOptionListFragment for the same zone and title, paged in a
 * ViewPager2 whose tab labels are set through TabLayoutMediator. startActivity passes zoneId and
 * title as extras, and the lazy fields read them back on first use. initView must fill
 * fragmentList before attaching, because the adapter reports the list's size and hands out those
 * same instances by position.
 */
package com.cynelio.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityTabBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.setting.ChargeOptionListFragment
import com.google.android.material.tabs.TabLayoutMediator

class TimeChargeOptionActivity : BaseViewBindingActivity<ActivityTabBinding>() {

    companion object {
        fun startActivity(context: Context, zoneId: Int, title: String) {
            val intent = Intent(context, TimeChargeOptionActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first access; it is null when no title extra was passed, and the !! in initView
     * then throws.
     */
    private val groupTitle: String? by lazy {
        this.intent.getStringExtra("title")
    }

    /**
     * Falls back to 0 when no zoneId extra was passed.
     */
    private val zoneId: Int by lazy {
        this.intent.getIntExtra("zoneId", 0)
    }

    internal val fragmentList = mutableListOf<ChargeOptionListFragment>()
    /**
     * Indexed by tab position, so its order must match the order in which fragments are added to
     * fragmentList.
     */
    private val tabTitles = arrayOf(R.string.promote_channel_card, R.string.electronic_card)


    override fun getViewBinding(): ActivityTabBinding {
        return ActivityTabBinding.inflate(layoutInflater)
    }

    /**
     * Sets the header text itself, for example the option string followed by (A) when the title is
     * A, and returns 0 in place of a resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.time_limit_recharge_option) + "(${groupTitle})")
        header.setBackground(0)
        return 0
    }

    override fun initView() {
        // The two instances differ only in the third argument: false for the first tab and true
        // for the second.
        val promoteFragment = ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, false, true)
        val eCardFragment = ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, true, true)
        fragmentList.add(promoteFragment)
        fragmentList.add(eCardFragment)

        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    override fun initData() {

    }

    /**
     * Created while the activity is constructed, so it already exists when initView assigns it;
     * createFragment returns stored instances rather than new ones.
     */
    val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

    }
}
