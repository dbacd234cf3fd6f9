/*
 * Shows one statistics kind, chosen by the "type" extra, across four pager pages: today, this
 * week, this month and a custom range. initView builds one fragment per page with a preset start
 * and end time, feeds them to a ViewPager2 through a FragmentStateAdapter, and names the tabs with
 * TabLayoutMediator. Selecting the fourth tab opens the end drawer, and its query button refreshes
 * the custom page with the chosen dates. The tab and drawer listeners share lastTabIndex and
 * isManualCloseDrawer, so closing the drawer without a query returns to the previous tab.
 */
package com.cynelio.waterer.operator.ui.activity.statistics

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityStatIncomeBinding
import com.cynelio.waterer.operator.ui.activity.record.drawer.StatisticsDrawerController
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.statistics.AbsStateChartFragment
import com.cynelio.waterer.operator.ui.fragment.statistics.IncomeStatFragment
import com.cynelio.waterer.operator.ui.fragment.statistics.ReissueCardStatFragment
import com.cynelio.waterer.operator.ui.fragment.statistics.WaterStatFragment
import com.cynelio.waterer.operator.util.millis2YMD
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar

/**
 * 收益统计
 */
class IncomeStatActivity : BaseViewBindingActivity<ActivityStatIncomeBinding>() {

    companion object {
        const val TYPE_RECHARGE_INCOME = 100
        const val TYPE_OTHER_INCOME = 101
        const val TYPE_WATER = 200
        const val TYPE_REISSUE_CARD = 300
    }

    /**
     * Read once, on first access; a missing extra falls back to recharge income, so getTitleResId
     * and initView always see the same value.
     */
    private val type by lazy {
        intent.getIntExtra("type", TYPE_RECHARGE_INCOME)
    }

    override fun getViewBinding(): ActivityStatIncomeBinding {
        return ActivityStatIncomeBinding.inflate(layoutInflater)
    }

    /**
     * Any value other than the three listed, including the default, gets the recharge income
     * title.
     */
    override fun getTitleResId(): Int {
        return when (type) {
            TYPE_OTHER_INCOME -> {
                R.string.other_income
            }
            TYPE_WATER -> {
                R.string.water_consume
            }
            TYPE_REISSUE_CARD -> {
                R.string.reissue_stat
            }
            else -> {
                R.string.recharge_income
            }
        }
    }

    /**
     * Set by onTabUnselected, so once tab 3 is selected it holds the tab that was left; the
     * drawer-close listener returns the pager there.
     */
    private var lastTabIndex = 0

    /**
     * Order matches the pages built in initView: indexes 0 to 2 get computed ranges and 3 is the
     * custom range.
     */
    private val tabTitles = arrayOf(
        R.string.today,
        R.string.this_week,
        R.string.this_month,
        R.string.diy
    )

    private val drawerController by lazy {
        StatisticsDrawerController(this)
    }

    /**
     * Filled once in initView, before the adapter is attached; the adapter reads pages by position
     * from it.
     */
    val fragmentList = mutableListOf<AbsStateChartFragment<*>>()

    /**
     * Set to true only when a query closes the drawer; cleared when any tab other than 3 is
     * selected.
     */
    private var isManualCloseDrawer = false

    val adapter: FragmentStateAdapter =
        object : FragmentStateAdapter(this@IncomeStatActivity) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Hands back the instance already in the list instead of building a new one.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

    override fun initView() {
        header.setBackground(Color.WHITE)

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Other tabs clear the manual-close flag, so a later plain drawer close goes back
                // to the earlier tab.
                if(tab.position==3){
                    binding.drawerLayout.openDrawer(Gravity.END)

                }else{
                    isManualCloseDrawer=false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0.
                lastTabIndex=tab?.position?:0
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting the custom tab reopens the drawer after it has been closed.
                if(tab.position==3){
                    binding.drawerLayout.openDrawer(Gravity.END)

                }
            }
        })

        // For i = 3, startTime and endTime stay null, so the custom page gets no preset range and
        // waits for the drawer query.
        for (i in 0..3) {
            var f: AbsStateChartFragment<*>? = null
           var startTime:String?=null
           var endTime:String?=null
           if(i<=2){
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.MINUTE] = 0
                when(i){
                    0->{
                        // 今天
                    }
                    1->{
                        // 本周
                        cal.firstDayOfWeek = Calendar.MONDAY
                        // The week runs from Monday, so on a Wednesday the start moves two days
                        // back to Monday at 00:00.
                        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    }
                    2->{
                        // 本月
                        cal.set(Calendar.DAY_OF_MONTH,1)
                    }
                }
                // Minute-precision format, so seconds left in the Calendar do not show up in the
                // string.
                startTime=cal.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")

                // The end is today at 23:59 for every preset range.
                val currentCal = Calendar.getInstance()
                currentCal[Calendar.HOUR_OF_DAY] = 23
                currentCal[Calendar.MINUTE] = 59
                endTime=currentCal.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            }
            // type picks one fragment class for all four pages; both income types share
            // IncomeStatFragment, which gets type to tell them apart.
            when (type) {
                TYPE_OTHER_INCOME, TYPE_RECHARGE_INCOME -> {
                    f = IncomeStatFragment.newInstance(startTime, endTime, type)
                }
                TYPE_WATER -> {
                    f = WaterStatFragment.newInstance(startTime,endTime)
                }
                TYPE_REISSUE_CARD -> {
                    f = ReissueCardStatFragment.newInstance(startTime, endTime)
                }
            }
            // An unmatched type adds nothing, leaving the list empty.
            if (f != null) {
                fragmentList.add(f)
            }
        }

        // Keeps all four pages alive, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit=4
        binding.viewPager.adapter = adapter
        // Titles are looked up by position in tabTitles, which has four entries.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

        drawerController.init()
        // The flag is set before the drawer closes so that onDrawerClosed keeps the custom tab
        // showing.
        drawerController.setQueryClickListener {
            isManualCloseDrawer=true
            binding.drawerLayout.closeDrawers()
            val payload=mutableMapOf<String,String>()
            // Each date is padded to a whole-day time in the same format as the presets; an empty
            // start or end is left out of the payload.
            if(!TextUtils.isEmpty(it["startDate"])){
                payload["startDate"]="${it["startDate"]} 00:00"
            }
            if(!TextUtils.isEmpty(it["endDate"])){
                payload["endDate"]="${it["endDate"]} 23:59"
            }
            // Index 3 is the custom-range page; when type matches none of the four constants the
            // list is empty and this throws.
            // After recreation the pager shows the restored page, found by the adapter's tag.
            val customPage = supportFragmentManager.findFragmentByTag("f3") as? AbsStateChartFragment<*>
                ?: fragmentList[3]
            customPage.refresh(payload)
        }
        binding.drawerLayout.addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // A close that no query caused, such as a swipe, moves the pager back to the tab
                // shown before the custom one.
                if(!isManualCloseDrawer){
                    binding.viewPager.currentItem=lastTabIndex
                }
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })

    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {

    }

}
