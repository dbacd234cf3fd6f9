/*
 * Pages between two card lists in a ViewPager2 with tabs, while a shared search bar sends each
 * query to the fragment of the current page. initView fills fragmentList before it attaches the
 * adapter, because the adapter reads its count and fragments straight from that list. The
 * fragments are looked up under the "f0" and "f1" tags that FragmentStateAdapter gives its items,
 * so restored instances are reused instead of duplicated. The scan action is hidden on the first
 * page and shown on the second, and the starting page comes from the "index" extra.
 */
package com.cynelio.waterer.operator.ui.activity.adv.bindCard

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityCardLostBinding
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.advanced.bind.BoundCardListFragment
import com.cynelio.waterer.operator.ui.fragment.advanced.bind.ECardListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

/**
 * 绑卡管理
 */
@UserPermission("card__bind_ecard")
class BindCardMgtActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    /**
     * Indexed by tab position, so the order must match the order of fragmentList.
     */
    private val tabTitles = arrayOf(
        R.string.electronic_card,
        R.string.bound_card
    )


    val fragmentList = mutableListOf<BaseListFragment<*>>()
    val adapter: FragmentStateAdapter = BindCardMgtAdapter(this)

    override fun getTitleResId() = 0

    override fun getViewBinding() = ActivityCardLostBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        binding.searchView.background = null
        binding.searchView.setHint(R.string.input_search_keyword)
        binding.searchView.setOnSearchListener {
            // The query goes only to the fragment at the current page index; the other page is not
            // searched.
            fragmentList[binding.viewPager.currentItem].search(it)
        }

        fragmentList.add(supportFragmentManager.findFragmentByTag("f0") as? ECardListFragment ?: ECardListFragment())
        val f2 = supportFragmentManager.findFragmentByTag("f1") as? BoundCardListFragment ?: BoundCardListFragment()
        f2.setEcardId(-1)
        fragmentList.add(f2)
        // Assigned only after both fragments are in the list, since getItemCount reads its size.
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.searchView.hideScan()
                } else {
                    binding.searchView.showScan()
                }
            }
        })

        setDefaultSelected()
    }

    private fun setDefaultSelected() {
        val index = intent.getIntExtra("index", 0)
        // Runs after the adapter is set, so the page count is already known; without the extra,
        // page 0 is selected.
        binding.viewPager.currentItem = index
    }

    override fun initData() {
    }
}
