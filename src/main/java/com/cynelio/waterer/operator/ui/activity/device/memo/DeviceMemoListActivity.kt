/*
 * Lists the memos of one device, whose number arrives in the launching intent under "deviceNo",
 * and lets the operator add, edit and delete them. Pages come from "/operator/memo/list" through
 * loadData and go to the base list's renderData. The add button and each row's modify icon both
 * open AddMemoActivity with the same request code, so a RESULT_OK from either triggers a refresh.
 * Deletion asks for confirmation, posts to the server and removes the row locally only after
 * success.
 */
package com.cynelio.waterer.operator.ui.activity.device.memo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.databinding.ActivityFeedbackListBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.device.DeviceMemo
import com.cynelio.waterer.operator.ui.adapter.dev.momo.DeviceMemoAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

class DeviceMemoListActivity : BaseListViewBindingActivity<ActivityFeedbackListBinding, DeviceMemo>() {

    /**
     * Read on first use; the !! throws if the launching intent has no "deviceNo" extra, and every
     * request and the title on this screen depend on it.
     */
    private val deviceNo by lazy { intent.getStringExtra("deviceNo")!! }

    override fun getViewBinding(): ActivityFeedbackListBinding {
        return ActivityFeedbackListBinding.inflate(layoutInflater)
    }

    /**
     * Sets the header text itself so the title can include the device number, for example the memo
     * string followed by "(A01)", and then returns 0 instead of a string resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.memo) + "($deviceNo)")
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<DeviceMemo, BaseViewHolder> {
        return DeviceMemoAdapter()
    }

    override fun initView() {
        super.initView()
        binding.txtAddFeedback.setText(R.string.add_memo)

        binding.txtAddFeedback.setOnClickListener {
            val intent = Intent(this, AddMemoActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            startActivityForResult(intent, REQ_ADD_FEEDBACK)
        }
    }

    /**
     * Sends the page number held by the base list; a success passes the page's items and the
     * refresh flag to renderData, a failure passes the server's error message to loadFailed.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf<String, String>()
        params["page"] = pageNo.toString()
        params["deviceNo"] = deviceNo

        HttpManager.getInstance().get("/operator/memo/list", params, object : RequestCallback<Page<DeviceMemo>>() {
            override fun onSuccess(result: Page<DeviceMemo>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }

        })
    }

    /**
     * Only the delete and modify icons of a row are handled; any other child view id is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.icnTxtDel -> {
                showDelConfirmDialog(position)
            }
            R.id.icnTxtModify -> {
                val intent = Intent(this, AddMemoActivity::class.java)
                intent.putExtra("deviceNo", deviceNo)
                // The row's memo goes along as a Serializable extra next to the device number; the
                // request code is the same as for adding, so onActivityResult treats both cases
                // alike.
                intent.putExtra("memo", mAdapter.data[position] as Serializable)
                startActivityForResult(intent, REQ_ADD_FEEDBACK)
            }
        }
    }

    private fun showDelConfirmDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_del_memo)
        // The memo is deleted only from the confirm listener, and the dialog is dismissed before
        // the request starts.
        dialog.setOnClickListener {
            dialog.dismiss()
            delMemo(position)
        }
    }

    /**
     * Sends the memo's id as a string; on success the row at the same position is removed from the
     * adapter data and animated out without reloading, on failure a toast shows the server's
     * message, and the loading indicator is dismissed on both paths.
     */
    private fun delMemo(position: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        params["id"] = mAdapter.data[position].id.toString()

        HttpManager.getInstance().post("/operator/memo/delete", params, object : RequestCallback<Int>() {
            override fun onSuccess(t: Int?) {
                dismissLoading()

                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Refreshes only when the editor returned RESULT_OK for this screen's request code; cancelled
     * edits leave the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_ADD_FEEDBACK && resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    companion object {
        private const val REQ_ADD_FEEDBACK = 2004
    }
}
