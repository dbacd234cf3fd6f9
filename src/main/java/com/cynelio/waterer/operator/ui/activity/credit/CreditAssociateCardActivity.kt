/*
 * Hosts two CreditCardFragment pages in a ViewPager2 with tabs: a non-member credit page and a
 * member credit page, both tied to the account id from the launching intent. initView builds or
 * recovers both fragments and stores them in fragmentList, and the adapter hands them out by
 * position. The search box forwards its query to whichever page is currently shown.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityCardLostBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.credit.CreditCardFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class CreditAssociateCardActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    private val fragmentList = mutableListOf<CreditCardFragment>()
    private val tabTitles = arrayOf(R.string.promote_channel_card, R.string.associated_card)

    override fun getViewBinding() = ActivityCardLostBinding.inflate(layoutInflater)

    override fun getTitleResId() = 0

    override fun initView() {
        ImmersionBar.with(this@CreditAssociateCardActivity).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so after recreation the existing instances are reused; their flags and account
        // id are set again each time.
        val fragment = (supportFragmentManager.findFragmentByTag("f0") as? CreditCardFragment) ?: CreditCardFragment()
        fragment.isMemberCredit = false
        // A missing extra gives 0 here.
        fragment.accountId = intent.getIntExtra("account_id", 0)
        val memberFragment = (supportFragmentManager.findFragmentByTag("f1") as? CreditCardFragment) ?: CreditCardFragment()
        memberFragment.isMemberCredit = true
        memberFragment.accountId = intent.getIntExtra("account_id", 0)
        // Order matters: index 0 must be the non-member page to match tabTitles[0] and adapter
        // position 0.
        fragmentList.add(fragment)
        fragmentList.add(memberFragment)

        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        binding.searchView.background = null
        binding.searchView.setOnSearchListener {
            // currentItem indexes fragmentList directly, which holds because the titles, the
            // adapter and the list all use the same positions.
            fragmentList[binding.viewPager.currentItem].search(it)
        }
    }

    override fun initData() {
    }

    /**
     * Created with the activity but reads fragmentList only on demand, so it is attached after
     * both fragments are added.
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
