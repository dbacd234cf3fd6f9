/*
 * Hosts a BoundCardListFragment in the frame layout and titles the screen with the bound-card
 * label. The fragment gets the e-card id from the intent, and all of the list behaviour lives in
 * that fragment.
 */
package com.cynelio.waterer.operator.ui.activity.adv.bindCard

import android.text.TextUtils
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityFrameBinding
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.advanced.bind.BoundCardListFragment

class BoundCardActivity : BaseViewBindingActivity<ActivityFrameBinding>() {

    override fun getViewBinding() = ActivityFrameBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return 0
    }

    override fun initView() {
        val ecardNo = intent.getStringExtra("ecard_no")
        // A null or empty ecard_no leaves the plain label. Otherwise the number is appended in
        // parentheses, so E01 gives the label followed by "(E01)".
        if (TextUtils.isEmpty(ecardNo)) {
            initHeader(getString(R.string.bound_card))
        } else {
            initHeader(getString(R.string.bound_card) + "(${ecardNo})")
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = BoundCardListFragment()
        // A missing ecard_id extra reaches the fragment as -1.
        fragment.setEcardId(intent.getIntExtra("ecard_id", -1))
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.commit()
    }

    override fun initData() {

    }

}
