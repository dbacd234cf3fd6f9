/*
 * Shows two device lists on swipeable tabs, with one search bar above them. The search text goes
 * only to the list on the visible tab. The list fragments are kept in one list whose order gives
 * both each tab's page position and its title. The adapter reads that list when the pager asks for
 * it, so initView must fill the list before it sets the adapter.
 */
package com.cynelio.waterer.operator.ui.activity.adv.promote

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityCardLostBinding
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.advanced.promote.PromoteAllDeviceFragment
import com.cynelio.waterer.operator.ui.fragment.advanced.promote.PromotedDeviceListFragment
import com.cynelio.waterer.operator.ui.widget.searchview.SearchType
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

/**
 *  设备营销
 */
@UserPermission(value = ["device__free"])
class PromoteSaleActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {


    /**
     * The index in this list equals the pager position and the tab title index.
     */
    val fragmentList = mutableListOf<BaseListFragment<Device>>()


    override fun getViewBinding(): ActivityCardLostBinding {
        return ActivityCardLostBinding.inflate(layoutInflater)
    }


    override fun getTitleResId(): Int {
        return 0
    }

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        binding.searchView.background = null
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        binding.searchView.setOnSearchListener {
            // The search goes only to the fragment on the visible page, not to both.
            fragmentList[binding.viewPager.currentItem].search(it)
        }

        // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
        // position. After the activity is recreated, the restored fragments are found and reused
        // instead of being built again.
        fragmentList.add(supportFragmentManager.findFragmentByTag("f0") as? PromoteAllDeviceFragment ?: PromoteAllDeviceFragment())
        fragmentList.add(supportFragmentManager.findFragmentByTag("f1") as? PromotedDeviceListFragment ?: PromotedDeviceListFragment())
        // The array needs at least one entry per fragment, two here, or the tab title lookup
        // fails.
        val strings = resources.getStringArray(R.array.promote_sales_tab)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = strings[position]
        }.attach()
    }


    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // This returns the stored instance, so search calls reach the fragment that is shown.
            return fragmentList[position]
        }

    }

    override fun initData() {

    }


}
