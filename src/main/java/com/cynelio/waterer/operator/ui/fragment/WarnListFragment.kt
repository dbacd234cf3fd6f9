/*
 * Shows a paged list of warning reminders for the signed-in operator, fetched from the server, and
 * lets the user clear the list, open warning settings and dial the mobile number on a warning. Two
 * per-member preference values, keyed by the member mobile plus a suffix, link the steps:
 * watched_id2 holds the sid of the top item from the last load and reaches the adapter on refresh,
 * pause or hide, while warn_min_id2 is saved when the list is cleared and sent as min_sid with
 * every list request. Showing the fragment posts a request to clear the server's unread count, and
 * an event bus subscription lets other code start a refresh.
 */
package com.cynelio.waterer.operator.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.RefreshWarnList
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.warn.Warn
import com.cynelio.waterer.operator.ui.activity.warn.WarnSettingActivity
import com.cynelio.waterer.operator.ui.adapter.warn.WarnListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListFragment
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontMapping
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe

class WarnListFragment : BaseListFragment<Warn>() {
    /**
     * Only refreshStatus assigns this field; it stays 0 until the fragment is first paused or
     * hidden.
     */
    private var watchedId:Long = 0L
    /**
     * Read once when the fragment is constructed and used as the prefix of every preference key,
     * so each member keeps separate stored ids.
     */
    val mobile: String = UserManager.getInstance().personInfo.member.mobile
    override fun getAdapter(): BaseQuickAdapter<Warn, BaseViewHolder> {
        val adapter = WarnListAdapter()
        // The adapter starts with the stored watched id, or 0 when none was saved.
        adapter.setWatchedId(PreferencesUtils.getLong(activity, mobile + "watched_id2", 0))
        return adapter
    }

    override fun attachLayoutId(): Int {
        return R.layout.fragment_warn
    }

    @UserPermission("remind_view")
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        Log.d("WarnList",
            "min_id=${PreferencesUtils.getLong(activity, mobile + "warn_min_id2", 0L)}")
        // This is the value saved by the clear action in initView, so a cleared list is remembered
        // only through this parameter.
        map["min_sid"] = PreferencesUtils.getLong(activity, mobile + "warn_min_id2")
            .toString()
        map["page"] = pageNo.toString()

        HttpManager.getInstance().get("/operator/remind/list2", map, object :RequestCallback<Page<Warn>>() {
            override fun onSuccess(warnPage: Page<Warn>) {
                // The view can be gone if the response arrives after it was destroyed; the safe
                // calls skip finishing the refresh then.
                if (this@WarnListFragment.view?.findViewById<View?>(R.id.smartRefreshLayout) != null) {
                    this@WarnListFragment.view?.findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.finishRefresh()
                }
                renderData(warnPage.list , isRefresh)
                // Saves the top item's sid after every successful load, including later pages. For
                // example, if the top sid is 57, watched_id2 becomes 57. The adapter is not
                // updated here, so it keeps the older value until the next refresh, pause or hide.
                if (mAdapter.data.size > 0 && activity != null) {
                    PreferencesUtils.putLong(activity, mobile + "watched_id2",
                        mAdapter.data.get(0)?.sid ?: 0L)
                }
            }

            override fun onFail(
                httpCode: Int,
                result: ResponseResult<*>
            ) {
                if (this@WarnListFragment.view?.findViewById<View?>(R.id.smartRefreshLayout) != null) {
                    this@WarnListFragment.view?.findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.finishRefresh()
                }
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun initView(view: View) {
        super.initView(view)
        initHeader(R.string.msg)
        header!!.setTxtLeftVisible(true)
        header!!.setTxtRightVisible(true)
        header!!.setLeftText(
            IconFontMapping.get("setting")
        ) {
            startActivity(
                Intent(
                    activity,
                    WarnSettingActivity::class.java
                )
            )
            false
        }
        header!!.setRightText(
            IconFontMapping.get("empty")
        ) {
            // With nothing in the list, only a toast is shown and no dialog opens.
            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data_to_del)
                return@setRightText false
            }
            val dialog = ConfirmDialog(requireActivity())
            dialog.show()
            dialog.setTitle(R.string.clear_data)
            dialog.setOnClickListener {
                dialog.dismiss()
                // The newest sid becomes the min_sid sent with later list requests
                if (mAdapter.data.size > 0) {
                    PreferencesUtils.putLong(activity, mobile + "warn_min_id2",
                        mAdapter.data.get(0)?.sid ?: 0)
                }
                // Only the local list is emptied; no request is sent to the server here.
                mAdapter.setList(null)
                showToast(R.string.operate_success)
            }
            false
        }
        requireView().findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)!!
            .setOnRefreshListener {
                // The watched id is read before reloading, so the adapter compares the new rows
                // against the top sid of the previous load.
                val id = PreferencesUtils.getLong(activity, mobile + "watched_id2", 0)
                (mAdapter as WarnListAdapter).setWatchedId(id)
                // A pull to refresh always restarts paging from the first page.
                pageNo = 1
                loadData(true)
            }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose mobile is null or empty do nothing when tapped.
        if (TextUtils.isEmpty(mAdapter.getItem(position)?.userMobile)){
            return
        }
        val mobile = mAdapter.getItem(position)?.userMobile
        showCallDialog(mobile)
    }

    override fun onResume() {
        super.onResume()
        // The unread count is cleared each time the fragment resumes, and also when it is shown
        // again (see onHiddenChanged).
        setRead()
    }

    override fun onPause() {
        super.onPause()
        // Pausing or hiding passes the latest stored watched id to the adapter.
        refreshStatus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            refreshStatus()
        } else {
            setRead()
        }
    }

    private fun setRead() {
        val map = HashMap<String, String>()
        // The request has no parameters, and both callbacks ignore the result.
        HttpManager.getInstance().post("/operator/remind/clear_unread_count", map,
            object : RequestCallback<Empty>() {
                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<*>
                ) {
                }

                override fun onSuccess(entity: Empty) {
                }
            })
    }

    private fun refreshStatus() {
        watchedId = PreferencesUtils.getLong(activity, mobile + "watched_id2", 0)
        (mAdapter as WarnListAdapter).setWatchedId(watchedId)
        // All rows are redrawn so they reflect the new watched id.
        mAdapter.notifyDataSetChanged()
    }

    private fun showCallDialog(mobile: String?) {
        val dialog = ConfirmDialog(requireActivity())
        dialog.show()
        dialog.setTitle(mobile)
        dialog.setPositiveTxt(R.string.call)
        dialog.setOnClickListener {
            dialog.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    @Subscribe
    fun refreshList(event: RefreshWarnList) {
        // autoRefresh starts the refresh listener set in initView; requireView throws if the
        // fragment has no view when the event arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
