/*
 * Shows the operator's zones (groups) and lets a super user add, rename and delete them through
 * server calls. It also sends each row's buttons to the card, device, charge-option and
 * scan-option screens. loadData fetches the full list on every resume or refresh, renders it
 * through the base list activity, updates the count label and caches the list in GroupManager.
 * Search filters that cached list locally, so results reflect the last successful load. Edits go
 * through dialogs; on success the adapter is either patched in place or reloaded, and EventBus
 * events about devices, cards or options also trigger a refresh.
 */
package com.cynelio.waterer.operator.ui.activity.group

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission
import com.cynelio.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.cynelio.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.cynelio.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.activity.main.WebActivity
import com.cynelio.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.cynelio.waterer.operator.ui.activity.setting.ScanOptionListActivity
import com.cynelio.waterer.operator.ui.adapter.group.GroupListAdapter
import com.cynelio.waterer.operator.ui.base.BaseListActivity
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog
import com.cynelio.waterer.operator.ui.dialog.InputDialog
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe

open class GroupListActivity : BaseListActivity<Group>() {

    // Methods marked with @UserPermission are guarded by UserPermissionAspect
    @UserPermission("zone_edit")
    private fun delGroup(position: Int) {
        // Each request path shows the loading indicator first and dismisses it in both callbacks.
        showLoading()
        val map: MutableMap<String, String?> = HashMap()
        // The request map holds strings, so the numeric id is sent as text.
        map["id"] = mAdapter.data[position].id.toString() + ""
        HttpManager.getInstance().post("/operator/zone/delete", map, object : RequestCallback<Boolean?>() {
            override fun onSuccess(t: Boolean?) {
                dismissLoading()
                // position indexes the adapter's current data, which after a search is the
                // filtered list, not the full cache.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                val txtListSize = findViewById<TextView>(R.id.txtListSize)
                // The count label is updated at once so it matches the removed row before the
                // reload returns.
                txtListSize.text = getString(R.string.format_group, mAdapter.data.size)
                // The reload also recaches the list in GroupManager, so later searches no longer
                // find the deleted zone.
                loadData(true)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    @UserPermission("zone_edit")
    private fun showAddGroupDialog() {
        val inputDialog = InputDialog(this@GroupListActivity)
        inputDialog.show()
        inputDialog.setTitle(R.string.new_add_group)
        inputDialog.setInputHint(R.string.input_group_name_hint)
        // The dialog is dismissed before the request starts, so addGroup's loading indicator shows
        // over the list.
        inputDialog.setOnClickListener {
            inputDialog.dismiss()
            addGroup(inputDialog.exceptValue)
        }
    }

    @UserPermission("zone_edit")
    private fun showDelDialog(position: Int) {
        val confirmDialog = ConfirmDialog(this@GroupListActivity)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_del_group)
        confirmDialog.addContent(mAdapter.data[position].title)
        // The row is looked up again by id on confirm, since a search may reload the list meanwhile.
        val groupId = mAdapter.data[position].id
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val current = mAdapter.data.indexOfFirst { it.id == groupId }
            // indexOfFirst returns -1 if the zone is no longer shown, and then no delete request
            // is sent.
            if (current >= 0) delGroup(current)
        }
    }

    @UserPermission("zone_edit")
    private fun showModifyGroupDialog(position: Int) {
        val inputDialog = InputDialog(this@GroupListActivity)
        inputDialog.show()
        inputDialog.setTitle(R.string.modify_group_name)
        inputDialog.setInputHint(R.string.input_group_name_hint)
        inputDialog.setCurrentValue(mAdapter.data[position].title)
        // As with delete, the id is captured now and looked up again on confirm; if a search has
        // filtered the zone out, the rename is dropped.
        val groupId = mAdapter.data[position].id
        inputDialog.setOnClickListener {
            inputDialog.dismiss()
            val current = mAdapter.data.indexOfFirst { it.id == groupId }
            if (current >= 0) modifyGroup(current, inputDialog.exceptValue)
        }
    }

    override fun initView() {
        super.initView()
        // Non-super users are turned away before any setup; the return skips all listener wiring
        // below.
        if (!UserManager.getInstance().isSuper) {
            showToast(R.string.function_permission_hint)
            finish()
            return
        }
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens for the
        // search field.
        ImmersionBar.with(this).keyboardEnable(true).init()
        findViewById<TextView>(R.id.txtListName).setText(R.string.group_list)
        val searchView = findViewById<HeaderSearchView>(R.id.searchView)
        searchView?.let {
            setStatusPadding(it)
            searchView.setHint(R.string.search_group_hint)
            searchView.hideScan()
            // The filter is a case-insensitive substring match on title, so "north" matches "North
            // Yard". An empty or null keyword shows the whole cached list. The !! cannot throw
            // here because TextUtils.isEmpty returns true for null.
            searchView.setOnSearchListener { keyword: String? ->
                val list: MutableList<Group> = ArrayList()
                if (TextUtils.isEmpty(keyword)) {
                    list.addAll(GroupManager.getInstance().groupList)
                } else {
                    for (queryGroup in GroupManager.getInstance().groupList) {
                        if (queryGroup.title.contains(keyword!!, true)) {
                            list.add(queryGroup)
                        }
                    }
                }
                findViewById<TextView>(R.id.txtListSize).text =
                    getString(R.string.format_group, list.size)
                // setNewInstance swaps in the filtered list, so later row positions used by
                // dialogs and child clicks refer to it.
                mAdapter.setNewInstance(list)
            }
            // The same filter runs on every text change, so the list narrows while typing without
            // pressing search.
            searchView.setContentChangedListener { keyword: String? ->
                val list: MutableList<Group> = ArrayList()
                if (TextUtils.isEmpty(keyword)) {
                    list.addAll(GroupManager.getInstance().groupList)
                } else {
                    for (queryGroup in GroupManager.getInstance().groupList) {
                        if (queryGroup.title.contains(keyword!!, true)) {
                            list.add(queryGroup)
                        }
                    }
                }
                findViewById<TextView>(R.id.txtListSize).text =
                    getString(R.string.format_group, list.size)
                mAdapter.setNewInstance(list)
            }
        }
        val txtAddGroup = findViewById<TextView>(R.id.txtAddGroup)
        // The click goes through showAddGroupDialog so the permission annotation applies.
        txtAddGroup?.setOnClickListener { v: View? -> showAddGroupDialog() }
        val iconTxtInstr = findViewById<IconFontTextView>(R.id.iconTxtInstr)
        iconTxtInstr?.setOnClickListener { v: View? ->
            WebActivity.start(
                this,
                getString(R.string.group_desc),
                "https://api.app-host.example/h5/zone_introduce"
            )
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        // Load-more is switched off and marked ended, because the whole zone list arrives in one
        // response.
        return GroupListAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_group_list
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the child screens after returning
        // here.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        val map: MutableMap<String, String?> = HashMap()
        // No query parameters are sent, so every call returns all zones; isRefresh only reaches
        // renderData.
        HttpManager.getInstance().get("/operator/zone/list", map, object : RequestCallback<List<Group>?>() {
            override fun onSuccess(list: List<Group>?) {
                renderData(list, isRefresh)
                findViewById<TextView>(R.id.txtListSize).text =
                    getString(R.string.format_group, list?.size ?: 0)
                // This cache is the only source the search listeners read from.
                GroupManager.getInstance().cacheGroupList(list)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // On failure the cache keeps its earlier contents, so search still filters the
                // previous data.
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * position comes from the adapter's current data, so mAdapter.data[position] is the tapped row
     * even while a search filter is active.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cmvCard -> {
                // The card screen gets the zone id and title plus two flags set to true; the
                // device screen below gets only id and title.
                val intentCardList = Intent(this@GroupListActivity, GroupCardListActivity::class.java)
                intentCardList.putExtra("zoneId", mAdapter.data[position].id)
                intentCardList.putExtra("groupTitle", mAdapter.data[position].title)
                intentCardList.putExtra("isAll", true)
                intentCardList.putExtra("isShowTotalBalance", true)
                startActivity(intentCardList)
            }
            R.id.cmvChargeOption -> ChargeOptionListActivity.startActivity(
                this@GroupListActivity,
                mAdapter.data[position].id,
                mAdapter.data[position].title
            )
            R.id.cmvDevice -> {
                val intentDevice = Intent(this@GroupListActivity, GroupDeviceListActivity::class.java)
                intentDevice.putExtra("zoneId", mAdapter.data[position].id)
                intentDevice.putExtra("groupTitle", mAdapter.data[position].title)
                startActivity(intentDevice)
            }
            R.id.cmvScanOption -> ScanOptionListActivity.startActivity(
                this@GroupListActivity,
                mAdapter.data[position].id,
                mAdapter.data[position].title
            )
            // Delete and rename both go through a confirmation dialog whose method carries the
            // permission annotation.
            R.id.txtDel -> showDelDialog(position)
            R.id.txtModify -> showModifyGroupDialog(position)
            else -> {}
        }
    }

    private fun addGroup(groupTitle: String) {
        showLoading()
        val map: MutableMap<String, String?> = HashMap()
        map["title"] = groupTitle
        HttpManager.getInstance().post("/operator/zone/add", map, object : RequestCallback<Int?>() {
            override fun onSuccess(t: Int?) {
                dismissLoading()
                // Unlike rename, a new zone is not inserted locally; refresh() reloads so the row
                // and the count come from the server.
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun modifyGroup(position: Int, groupTitle: String) {
        showLoading()
        val map: MutableMap<String, String?> = HashMap()
        // position comes from the fresh lookup by id in showModifyGroupDialog, not from the
        // original tap.
        map["id"] = mAdapter.data[position].id.toString()
        map["title"] = groupTitle
        HttpManager.getInstance().post("/operator/zone/update", map, object : RequestCallback<Boolean?>() {
            override fun onSuccess(t: Boolean?) {
                dismissLoading()
                // Only this row's title is patched and redrawn; no reload follows, so the count
                // label stays as it was.
                mAdapter.data[position].title = groupTitle
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Three overloads share one name; EventBus picks the subscriber by parameter type, and each
     * simply calls refresh().
     */
    @Subscribe
    fun refreshData(groupDeviceChangedEvent: GroupDeviceChangedEvent) {
        refresh()
    }

    @Subscribe
    fun refreshData(groupCardChangedEvent: GroupCardChangedEvent) {
        refresh()
    }

    @Subscribe
    fun refreshData(groupOptionChangedEvent: GroupOptionChangedEvent) {
        refresh()
    }
}
