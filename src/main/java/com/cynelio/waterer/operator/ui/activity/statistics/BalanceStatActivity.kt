/*
 * Shows balance statistics on three tabs backed by BalanceStatFragment pages: today, yesterday and
 * a date the user picks. initView builds the three fragments in tab order, gives them to a
 * FragmentStateAdapter and links tabs to pages with TabLayoutMediator. Selecting or reselecting
 * the third tab opens a date picker capped at the current time. Confirming it sends the picked
 * date as reportDate to that page's refresh. The picker dialog is created at the end of initView
 * and is read only from the tab callbacks and its own confirm listener.
 */
package com.cynelio.waterer.operator.ui.activity.statistics

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatIncomeBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.TimePickerDialog
import com.cynelio.waterer.operator.ui.fragment.statistics.AbsStateChartFragment
import com.cynelio.waterer.operator.ui.fragment.statistics.BalanceStatFragment
import com.cynelio.waterer.operator.util.millis2YMD
import com.cynelio.waterer.operator.util.utc8
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Balance statistics charts: today, yesterday and a chosen date.
 */
class BalanceStatActivity : BaseViewBindingActivity<ActivityStatIncomeBinding>() {
    /**
     * Pages in tab order: index 0 is today, 1 is yesterday and 2 is the custom-date page. The
     * adapter returns these instances as they are, so the order must match tabTitles.
     */
    private val fragmentList: MutableList<AbsStateChartFragment<*>> = ArrayList()
    private lateinit var mTimePickerDialog: TimePickerDialog
    override fun getViewBinding(): ActivityStatIncomeBinding {
        return ActivityStatIncomeBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.balance_statistics
    }

    override fun initData() {}
    override fun initView() {
        header.setBackground(-0x1)
        // Locked closed so the drawer in this layout can't be opened by swiping.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 2 is the custom-date page. The confirm handler is installed each time
                // the picker opens, after it is shown but before the user can confirm.
                if (tab.position == 2) {
                    mTimePickerDialog.showDatePickerDialog()
                    mTimePickerDialog.setMaxDate(Calendar.getInstance().timeInMillis)
                    setTimePickerListener()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the already-active custom tab reopens the picker, so another date can be
            // chosen without leaving the page.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 2) {
                    mTimePickerDialog.showDatePickerDialog()
                    mTimePickerDialog.setMaxDate(Calendar.getInstance().timeInMillis)
                    setTimePickerListener()
                }
            }
        })
        // i = 0 gets today's date and i = 1 steps the calendar back one day for yesterday. For i =
        // 2, date stays null, so the third page starts with no date until one is picked.
        for (i in 0..2) {
            var date: String? = null
            if (i < 2) {
                val c = Calendar.getInstance()
                if (i == 1) {
                    c.add(Calendar.DATE, -1)
                }
                date = millis2YMD(c.timeInMillis, "yyyy-MM-dd")
            }
            fragmentList.add(BalanceStatFragment.newInstance(date))
        }
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab: TabLayout.Tab, position: Int -> tab.setText(tabTitles[position]) }.attach()
        mTimePickerDialog = TimePickerDialog(this, false)
    }

    /**
     * Set during construction, after fragmentList above. getItemCount follows the list's size,
     * which is three once initView has filled it.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this@BalanceStatActivity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
    private val tabTitles = arrayOf(
            R.string.today, R.string.yesterday, R.string.diy
    )

    private fun setTimePickerListener() {
        mTimePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // FragmentStateAdapter tags fragments "f" plus the item id, and the id defaults to
                // the position, so "f2" finds the live third page. After the activity is
                // recreated, that page can be a restored instance rather than fragmentList[2]. The
                // list entry is used only when no tagged fragment exists.
                val timeSelect = mTimePickerDialog.getSelectedDate()
                val params: MutableMap<String, String> = HashMap()
                // The picked date goes out as yyyy-MM-dd through utc8; the fixed pages hand their
                // local dates to the fragment, which reformats them.
                params["reportDate"] = utc8(timeSelect, "yyyy-MM-dd")
                ((supportFragmentManager.findFragmentByTag("f2") ?: fragmentList[2]) as AbsStateChartFragment<out Any?>).refresh(params)
            }

            // Neutral and cancel leave the third page as it was.
            override fun neutralListener() {}
            override fun negativeListener() {}
        })
    }
}
