/*
 * Lists the approved charge options of one group and, once the user confirms, asks the server to
 * copy them to a set of target groups. Every input comes from intent extras that are read lazily.
 * loadData asks SettingViewModel for the list, and the observer set up in initView fills the
 * adapter. On confirm, submit posts the source group, flags and comma-joined target ids. On
 * success it broadcasts ChargeOptionCopyGroupChangedEvent and closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.setting

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.event.ChargeOptionCopyGroupChangedEvent
import com.cynelio.waterer.operator.databinding.ActivitySettingChargeOptionCopy2groupBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.setting.ChargeOption
import com.cynelio.waterer.operator.ui.adapter.setting.ChargeOptionForCopyAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.vm.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class ChargeOptionCopy2GroupActivity : BaseListViewBindingActivity<ActivitySettingChargeOptionCopy2groupBinding, ChargeOption>() {

    /**
     * Source group whose options are listed and copied; it is 0 when the extra is absent.
     */
    private val currentGroupId by lazy { intent.getIntExtra("group_id", 0) }
    private val isECard by lazy { intent.getBooleanExtra("isECard", false) }
    /**
     * Ids and titles come as two arrays; both are null if their extras were not put. Ids are
     * joined in submit, titles in initView.
     */
    private val targetGroupIds by lazy { intent.getIntArrayExtra("target_group_ids") }
    private val targetGroupTitles by lazy { intent.getStringArrayExtra("target_group_titles") }
    /**
     * Chooses the header string and adapter mode, and is sent as a flag in both the list load and
     * the copy request.
     */
    private val isTime by lazy { intent.getBooleanExtra("isTime", false) }

    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun getViewBinding() = ActivitySettingChargeOptionCopy2groupBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        // The header is built here from the chosen string and the group_title extra in
        // parentheses; the method then returns 0 instead of a resource id.
        val title: String = getString(if (isTime) R.string.time_limit_recharge_option else R.string.recharge_option) + "(" + intent.getStringExtra("group_title") + ")"
        initHeader(title)
        return 0
    }

    override fun initView() {
        super.initView()
        val titles = StringBuilder()
        targetGroupTitles?.forEach {
            // Each title is followed by "、", so ["A","B"] becomes "A、B、" before the last character
            // is cut.
            titles.append(it).append("、")
        }
        // drop the trailing separator
        binding.txtGroupTitles.text = titles.substring(0, titles.length - 1)
        binding.btnConfirm.setOnClickListener { showConfirmDialog() }
        // Hides the loading indicator and replaces the list only with non-null results; the empty
        // layout appears whenever the adapter holds no items, even after a null result.
        viewModel.chargeOptionMld?.observe(this) {
            dismissLoading()
            if (it != null) {
                mAdapter.setList(it)
            }
            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(R.layout.rv_empty_view)
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ChargeOption, BaseViewHolder> {
        return ChargeOptionForCopyAdapter(isTime).apply {
            // Automatic load-more is turned off; loadData passes no page argument.
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun loadData(isRefresh: Boolean) {
        showLoading()
        // Requests only options with REVIEW_STATUS_SUCCESS; the result arrives through
        // chargeOptionMld.
        viewModel.loadChargeOptionList(isECard, currentGroupId, ChargeOption.REVIEW_STATUS_SUCCESS, isTime)
    }

    /**
     * Item child clicks do nothing on this screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    private fun showConfirmDialog() {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_apply)
        dialog.setOnClickListener {
            // The dialog closes before the request starts, and the loading indicator takes over.
            dialog.dismiss()
            submit()
        }
    }

    private fun submit() {
        showLoading()
        val ids = StringBuilder()
        // For ids [3,7] this builds "3,7,", and targetZoneIds is sent as "3,7".
        targetGroupIds?.forEach {
            ids.append(it).append(",")
        }
        val params = mutableMapOf<String, String>()
        params["zoneId"] = currentGroupId.toString()
        // Boolean flags are sent as "1" or "0".
        params["isEcard"] = (if (isECard) 1 else 0).toString()
        params["isTime"] = (if (isTime) 1 else 0).toString()
        params["targetZoneIds"] = ids.substring(0, ids.length - 1)
        HttpManager.getInstance().post(
            "/operator/charge_option/copy",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    // EventBus subscribers are notified before the screen closes.
                    EventBus.getDefault().post(ChargeOptionCopyGroupChangedEvent())
                    dismissLoading()
                    showToast(R.string.operate_success)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // On failure the response goes to handleHttpFail and the screen stays open.
                    handleHttpFail(httpCode, result)
                }
            })
    }
}
