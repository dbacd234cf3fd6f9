/*
 * Shows two card-search fragments as tabs in a ViewPager2. A TabLayoutMediator labels each tab by
 * position from the card_search_tab string array. initView fills fragmentList before it attaches
 * the adapter and the mediator, so the pager sees both pages from the start.
 */
package com.cynelio.waterer.operator.ui.activity.sms

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityTabBinding
import com.cynelio.waterer.operator.ui.base.BaseFragment
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.sms.SmsCardSearchFragment
import com.cynelio.waterer.operator.ui.fragment.sms.SmsECardSearchFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class SmsCardQueryConditionActivity :
    BaseViewBindingActivity<ActivityTabBinding>() {
    override fun getViewBinding(): ActivityTabBinding {
        return ActivityTabBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_search
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        header.setBackground(Color.TRANSPARENT)
        // Tab i takes entry i, so the array needs at least as many entries as fragmentList has
        // fragments.
        val searchTabs = resources.getStringArray(R.array.card_search_tab)
        fragmentList.add(SmsCardSearchFragment())
        fragmentList.add(SmsECardSearchFragment())
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) {
                tab, position ->
            tab.text = searchTabs[position]
        }.attach()
    }

    private val fragmentList = ArrayList<BaseFragment>()

    /**
     * Built at construction, but it reads fragmentList only when the pager asks, which happens
     * after initView has filled it.
     */
    val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the ready-made instances rather than new ones. Position 0 is the card search
            // and position 1 is the e-card search, matching the order of the tab labels.
            return fragmentList[position]
        }
    }
}
