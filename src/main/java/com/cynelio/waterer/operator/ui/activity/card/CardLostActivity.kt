/*
 * Shows two tabs of CardNormalFragment, picking either the lost-card pair or the blacklist pair
 * from the intent's "action" extra. initData must run before initView, or the default action 1 is
 * used. initView gives each fragment its mode, wires the pager to the tabs and sends search text
 * only to the fragment on the current tab.
 */
package com.cynelio.waterer.operator.ui.activity.card

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.databinding.ActivityCardLostBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.card.CardNormalFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

@UserPermission("card_view")
class CardLostActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    /**
     * Assigned only in the action 1 and 3 branches of initView.
     */
    private lateinit var tabTitles: Array<Int>
    private var action: Int = 1
    /**
     * Also backs the pager adapter, so its order matches the tab order.
     */
    val fragmentList: MutableList<CardNormalFragment> = arrayListOf()
    private val tabLostTitles = arrayOf(R.string.normal_card, R.string.lost_card)
    private val tabBlackTitles = arrayOf(R.string.not_black_card, R.string.blac_card)

    override fun getViewBinding(): ActivityCardLostBinding = ActivityCardLostBinding.inflate(layoutInflater)

    override fun initView() {
        //键盘相关设置
        ImmersionBar.with(this)
            .keyboardEnable(true)    //解决软键盘与底部输入框冲突问题
            .init()
        // 设置沉浸式状态栏
        setStatusPadding(binding.searchView)

        // FragmentStateAdapter tags its fragments "f" plus the item id, so after recreation the
        // restored instances are reused and given their mode again.
        val fragment1 = (supportFragmentManager.findFragmentByTag("f0") as? CardNormalFragment) ?: CardNormalFragment()
        val fragment2 = (supportFragmentManager.findFragmentByTag("f1") as? CardNormalFragment) ?: CardNormalFragment()
        // Any action other than 1 or 3 leaves the fragments without a mode and tabTitles
        // unassigned.
        when (action) {
            1 -> {
                fragment1.setAction(CardNormalFragment.ACTION_TO_LOST)
                fragment2.setAction(CardNormalFragment.ACTION_LOST)
                tabTitles = tabLostTitles
            }
            3 -> {
                fragment1.setAction(CardNormalFragment.ACTION_TO_BLACK)
                fragment2.setAction(CardNormalFragment.ACTION_BLACK)
                tabTitles = tabBlackTitles
            }
        }
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)

        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

        binding.searchView.background = null
        binding.searchView.setOnSearchListener {
            // Only the visible tab's fragment runs the search; the other tab keeps its current
            // results.
            fragmentList[binding.viewPager.currentItem].search(it)
        }
    }

    override fun initData() {
        action = intent.getIntExtra("action", 1)
    }

    override fun getTitleResId(): Int = 0

    /**
     * Created at construction, so initView can assign it even though it is declared after
     * initView.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        // Returns the prepared instances rather than building new ones, so each fragment's mode
        // set in initView is kept.
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
