/*
 * Lets the user pick one or more groups other than the one passed in as current_group_id, then
 * opens ChargeOptionCopy2GroupActivity with the choice. loadData fetches the zone list over HTTP,
 * shows it without the current group and caches the full list in GroupManager. Both search
 * listeners filter that cached list, not a fresh request, so they depend on an earlier load.
 * Selection is a flag toggled on each Group in the adapter's data, and confirm gathers the flagged
 * items. A ChargeOptionCopyGroupChangedEvent closes the screen.
 */
package com.cynelio.waterer.operator.ui.activity.setting

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.biz.event.ChargeOptionCopyGroupChangedEvent
import com.cynelio.waterer.operator.databinding.ActivitySettingOptionSelectGroupBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.setting.SelectGroupAdapter
import com.cynelio.waterer.operator.ui.base.BaseListViewBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe

class SelectGroupActivity :
    BaseListViewBindingActivity<ActivitySettingOptionSelectGroupBinding, Group>() {

    /**
     * Lazy, so the intent is read on first use. A missing extra gives 0, and then any group with
     * id 0 is hidden from every list.
     */
    private val currentGroupId: Int by lazy {
        intent.getIntExtra("current_group_id", 0)
    }

    override fun getViewBinding(): ActivitySettingOptionSelectGroupBinding {
        return ActivitySettingOptionSelectGroupBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        val adapter = SelectGroupAdapter()
        // The whole list comes from one request, so paging is switched off and marked as ended.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)
        return adapter
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        binding.txtListName.setText(R.string.group_list)
        val searchView = binding.searchView
        setStatusPadding(searchView)
        searchView.setHint(R.string.search_group_hint)
        searchView.hideScan()
        // Submitting a search matches titles ignoring case against the cached groups. For example,
        // "ab" keeps "Lab" and "ABC". An empty keyword brings back every group except the current
        // one.
        searchView.setOnSearchListener { keyword ->
            val showData = ArrayList<Group>()
            if (TextUtils.isEmpty(keyword)) {
                showData.addAll(GroupManager.getInstance().groupList.filter {
                    it.id != currentGroupId
                })
            } else {
                GroupManager.getInstance().groupList.forEach {
                    if (it.title.contains(keyword, true) && it.id != currentGroupId) {
                        showData.add(it)
                    }
                }
            }
            // The count label follows the filtered list, not the full one.
            binding.txtListSize.text = getString(R.string.format_group, showData.size)
            mAdapter.setNewInstance(showData)
        }

        // Runs the same filter on every text change, so the list narrows while the user types.
        searchView.setContentChangedListener { keyword ->
            val showData = ArrayList<Group>()
            if (TextUtils.isEmpty(keyword)) {
                showData.addAll(GroupManager.getInstance().groupList.filter {
                    it.id != currentGroupId
                })
            } else {
                GroupManager.getInstance().groupList.forEach {
                    if (it.title.contains(keyword, true) && it.id != currentGroupId) {
                        showData.add(it)
                    }
                }
            }
            binding.txtListSize.text = getString(R.string.format_group, showData.size)
            mAdapter.setNewInstance(showData)
        }
        binding.txtConfirm.setOnClickListener {
            val targetGroupTitles = ArrayList<String>()
            val targetGroupIds = ArrayList<Int>()
            // Only rows now in the adapter are scanned, so a group that was selected and then
            // filtered out by a search is left out.
            mAdapter.data.forEach {
                if (it.isSelected) {
                    targetGroupTitles.add(it.title)
                    targetGroupIds.add(it.id)
                }
            }

            // Titles and ids are added together, so checking one list covers both.
            if (targetGroupTitles.isEmpty()) {
                showToast(R.string.pls_select_group)
                return@setOnClickListener
            }
            val intent = Intent(this, ChargeOptionCopy2GroupActivity::class.java)
            // The source group's title and the isTime and isECard flags pass through unchanged
            // from the intent that opened this screen.
            intent.putExtra("group_title", getIntent().getStringExtra("group_title"))
            intent.putExtra("group_id", currentGroupId)
            intent.putExtra("target_group_ids", targetGroupIds.toIntArray())
            intent.putExtra("target_group_titles", targetGroupTitles.toTypedArray())
            intent.putExtra("isTime", getIntent().getBooleanExtra("isTime", false))
            intent.putExtra("isECard", getIntent().getBooleanExtra("isECard", false))
            startActivity(intent)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            setSelected(position)
        }
    }


    /**
     * Flips the flag on the Group itself. The payload lets the row be rebound partly instead of in
     * full.
     */
    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected =
            !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position, "payload")
    }

    protected override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // Sends no parameters. isRefresh only affects how renderData applies the result.
        HttpManager.getInstance().get("/operator/zone/list", params,
            object : RequestCallback<List<Group>>() {
                override fun onSuccess(t: List<Group>?) {
                    // A null response leaves data null, so the count shows 0.
                    val data = t?.filter {
                        it.id != currentGroupId
                    }
                    renderData(data, isRefresh)
                    binding.txtListSize.text = getString(R.string.format_group, data?.size ?: 0)
                    // Caches the unfiltered list, including the current group. The search
                    // listeners filter that group out again.
                    GroupManager.getInstance().cacheGroupList(t)
                }

                // On failure, only hides the loading view and shows the server's error message.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }

            })
    }

    /**
     * A tap on a child view of a row toggles selection, the same as a tap on the row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        setSelected(position)
    }

    /**
     * Finishes this screen when the event is received, so the user does not come back to a stale
     * selection.
     */
    @Subscribe
    fun onChanged(event: ChargeOptionCopyGroupChangedEvent) {
        finish()
    }
}
