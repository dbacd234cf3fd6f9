/*
 * Shows the sub-account statistics as tabs, with one SubTopFragment for each entry of the
 * sub_statistics_tab string array, paged by a ViewPager2. initView fills fragmentList first and
 * only then sets the adapter, which takes its item count and pages straight from that list.
 * TabLayoutMediator then labels each tab from the same array, so list order and label order match.
 * The action extra picks the screen title and is passed on to every fragment.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityTabBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.advanced.sub.SubTopFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 创建子账号 统计
 */
class SubAccountTopActivity : BaseViewBindingActivity<ActivityTabBinding>() {

    // 进入的类型 0 创建子账号 1 子账号充值
    private val action by lazy { intent.getIntExtra("action", 0) }

    /**
     * Filled once in initView, and its order sets the page order; the adapter reads it live, so it
     * must be complete before the adapter is attached.
     */
    private val fragmentList = mutableListOf<SubTopFragment>()
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = fragmentList.size

        override fun createFragment(position: Int) = fragmentList[position]
    }

    override fun getViewBinding() = ActivityTabBinding.inflate(layoutInflater)

    override fun getTitleResId() = if (action == 0)R.string.create_card_statistics else R.string.recharge_statistics

    override fun initView() {
        header.setBackground(0)

        val arrayRes = resources.getStringArray(R.array.sub_statistics_tab)

        repeat(arrayRes.size) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
            // the position. After the activity is recreated, the restored fragment is found and
            // set up again instead of a duplicate being made.
            val fragment = supportFragmentManager.findFragmentByTag("f$it") as? SubTopFragment ?: SubTopFragment()
            fragment.setActionType(action)
            // Tab 0 gets time type 1, tab 1 gets 3 and tab 2 gets 0; any further array entry keeps
            // the fragment's own default.
            when (it) {
                0 -> {
                    fragment.setTimeType(1)
                }
                1 -> {
                    fragment.setTimeType(3)
                }
                2 -> {
                    fragment.setTimeType(0)
                }
            }

            fragmentList.add(fragment)
        }

        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tab, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = arrayRes[position]
        }.attach()
    }

    override fun initData() {
    }

}
