/*
 * Shows a paged list of member credit log entries. The list can be limited to one account, and a
 * side drawer sets a type and a date range. The drawer's query callback stores these filters in
 * fields and calls refresh. loadData then builds request parameters from the current page number
 * and those fields, and passes the returned page to renderData or the error message to loadFailed.
 */
package com.cynelio.waterer.operator.ui.activity.credit

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityWaterRecordBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.memberCredit.CreditLog
import com.cynelio.waterer.operator.ui.activity.record.drawer.MemberCreditDrawerController
import com.cynelio.waterer.operator.ui.adapter.credit.CreditLogAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class CreditLogActivity :
    BaseListViewBindingActivity<ActivityWaterRecordBinding, CreditLog>() {

    /**
     * -1 marks that no account was passed; loadData then leaves out the account filter.
     */
    private val accountId: Int by lazy { intent.getIntExtra("account_id", -1) }
    private val accountMobile: String? by lazy { intent.getStringExtra("account_mobile") }
    private val drawerController: MemberCreditDrawerController by lazy {
        MemberCreditDrawerController(
            this
        )
    }

    private var startDate: String? = null
    private var endDate: String? = null
    private var type: String? = null

    override fun getViewBinding() = ActivityWaterRecordBinding.inflate(layoutInflater)

    /**
     * Sets the header text directly, adding the mobile in parentheses when present (a mobile of
     * "123" gives the credit detail title followed by "(123)"). It returns 0 in place of a title
     * resource.
     */
    override fun getTitleResId(): Int {
        if (!TextUtils.isEmpty(accountMobile)) {
            initHeader("${getString(R.string.credit_detail)}($accountMobile)")
        } else {
            initHeader(getString(R.string.credit_detail))
        }
        return 0
    }

    override fun getAdapter() = CreditLogAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // The right-hand filter action opens the drawer from the end edge.
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            return@setRightListener false
        }
        drawerController.init()
        // A key missing from the emitted values yields null, which clears that filter on the next
        // load.
        drawerController.setQueryClickListener {
            type = it["type"]
            startDate = it["startDate"]
            endDate = it["endDate"]
            binding.drawerLayout.closeDrawers()
            refresh()
        }
    }

    /**
     * isRefresh is passed through to renderData unchanged; pageNo comes from the base list
     * activity.
     */
    override fun loadData(isRefresh: Boolean) {
        val param = mutableMapOf("page" to pageNo.toString())
        // Every id from 0 up is sent; only the -1 default is skipped.
        if (accountId > -1) {
            param["memberCreditAccountId"] = accountId.toString()
        }
        // type is sent whenever it is non-null, even if empty, while the dates below are dropped
        // when null or empty.
        type?.let { param["type"] = it }
        if (!TextUtils.isEmpty(startDate)) {
            param["startDate"] = startDate.toString()
        }
        if (!TextUtils.isEmpty(endDate)) {
            param["endDate"] = endDate.toString()
        }
        HttpManager.getInstance().get(
            "/operator/member_credit_detail/list",
            param,
            object : RequestCallback<Page<CreditLog>>() {
                override fun onSuccess(result: Page<CreditLog>) {
                    renderData(result.list, isRefresh)
                }

                // A null result passes a null message to loadFailed.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
