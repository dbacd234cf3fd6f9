/*
 * Shows the personal and the company authentication forms as pages of a ViewPager2 that is tied to
 * a tab bar. The adapter creates the personal form for page 0 and the company form for every other
 * page. The mediator labels each tab from tabTitles at the same index, so both the pages and the
 * tabs follow tabTitles' order and length.
 */
package com.cynelio.waterer.operator.ui.activity.wallet.auth

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWalletAuthBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.wallet.CompanyAuthFragment
import com.cynelio.waterer.operator.ui.fragment.wallet.PersonRealAuthFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Real-name authentication of the wallet's merchant: the personal and the company form on two tabs.
 */
class AuthActivity : BaseViewBindingActivity<ActivityWalletAuthBinding>() {
    /**
     * Its size sets the page count, so a third title would get a third tab that also shows the
     * company form.
     */
    private val tabTitles = arrayOf(R.string.person_auth, R.string.company_auth)

    override fun getViewBinding() = ActivityWalletAuthBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.real_name_auth

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int) =
                if (position == 0) PersonRealAuthFragment() else CompanyAuthFragment()
        }
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    override fun initData() {
    }
}
