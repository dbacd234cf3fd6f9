/*
 * Serves the activity's fragmentList as pages: the count is the list size and each position
 * returns the stored instance.
 */
package com.cynelio.waterer.operator.ui.activity.adv.bindCard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BindCardMgtAdapter(private val activity: BindCardMgtActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.fragmentList.size

    override fun createFragment(position: Int): Fragment = activity.fragmentList[position]

}
