/*
 * Shows the permission groups a sub account can be given and posts the chosen set back to the
 * server. initData first builds one list per group from the UserPermissionGroup maps. Each entry
 * starts disabled and is marked open when it appears in the comma-separated allocated_permissions
 * extra. It then fetches the purviews available for the account type, enables the returned ones in
 * handleData, and renders each group as a titled RecyclerView section. Every rendered entry is
 * also collected in permissionList, which save walks to build the comma-joined purview parameter,
 * so only rendered entries can ever be saved.
 */
package com.cynelio.waterer.operator.ui.activity.adv.sub

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.permission.UserPermissionGroup
import com.cynelio.waterer.operator.databinding.ActivityAdvSubAllocatePermissionBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.sub.AllocationPermission
import com.cynelio.waterer.operator.model.advanced.sub.Permissions
import com.cynelio.waterer.operator.ui.adapter.adv.sub.SubPermissionAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

class AllocatePermissionActivity : BaseViewBindingActivity<ActivityAdvSubAllocatePermissionBinding>() {
    /**
     * A missing extra yields -1, and save still sends that value as the id.
     */
    private val subMemberId: Int by lazy {
        intent.getIntExtra("id", -1)
    }
    /**
     * Defaults to 0 when absent. The value 2 makes renderView show only server-enabled entries and
     * adds the statistics section.
     */
    private val subAccountType: Int by lazy {
        intent.getIntExtra("sub_account_type", 0)
    }
    /**
     * Comma-separated values already granted to this sub account. initPermission reads it, so it
     * must be assigned before the initGroupPermission calls in initData run.
     */
    private var allocatedPermissions: String? = null
    private var allocatedServices: String? = null

    /**
     * Flat list of every entry placed on screen, filled by renderView and read by save. It holds
     * the same AllocationPermission instances that are handed to the section adapters.
     */
    private val permissionList = mutableListOf<AllocationPermission>()
    /**
     * Each group list is filled once from its map in initData and later changed in place by
     * dispatchPermission, never replaced.
     */
    private var cardPermissionList = mutableListOf<AllocationPermission>()
    private var devicePermissionList = mutableListOf<AllocationPermission>()
    private var filterPermissionList = mutableListOf<AllocationPermission>()
    private var recordPermissionList = mutableListOf<AllocationPermission>()
    private var alarmPermissionList = mutableListOf<AllocationPermission>()
    private var groupPermList = mutableListOf<AllocationPermission>()
    private var advOperationBgMgtPermList = mutableListOf<AllocationPermission>()
    private var advCardSearchPermList = mutableListOf<AllocationPermission>()
    private var advPayByQuantityPermList = mutableListOf<AllocationPermission>()
    private var advBindECardPermList = mutableListOf<AllocationPermission>()
    private var advCardExpirePermList = mutableListOf<AllocationPermission>()
    private var advPromotePermList = mutableListOf<AllocationPermission>()
    private var advECardPermissionList = mutableListOf<AllocationPermission>()
    private var advMarketingPermissionList = mutableListOf<AllocationPermission>()
    private var advVipPermissionList = mutableListOf<AllocationPermission>()
    private var walletPermList = mutableListOf<AllocationPermission>()
    private var statisticsPermList = mutableListOf<AllocationPermission>()
    private var forbiddenPermList = mutableListOf<AllocationPermission>()

    override fun getViewBinding(): ActivityAdvSubAllocatePermissionBinding {
        return ActivityAdvSubAllocatePermissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The result is OK from the start, so the caller receives RESULT_OK even when the screen
        // is left without saving.
        setResult(RESULT_OK)
        binding.txtSave.setOnClickListener { save() }
    }

    override fun initData() {
        allocatedPermissions = intent.getStringExtra("allocated_permissions")
        allocatedServices = intent.getStringExtra("allocated_services")
        allocatedServices = ",$allocatedServices,"

        // Every entry of each group starts with isEnable false. The string resource passed last
        // becomes the section title shown by renderView.
        initGroupPermission(cardPermissionList, UserPermissionGroup.getCardPermissionMap(), R.string.perm_group_card_mgt)
        initGroupPermission(devicePermissionList, UserPermissionGroup.getDevicePermissionMap(), R.string.perm_group_device_mgt)
        initGroupPermission(filterPermissionList, UserPermissionGroup.getFilterPermissionMap(), R.string.perm_group_filter_mgt)
        initGroupPermission(recordPermissionList, UserPermissionGroup.getRecordPermissionMap(), R.string.perm_group_trade_record)
        initGroupPermission(alarmPermissionList, UserPermissionGroup.getAlarmPermissionMap(), R.string.perm_group_alarm_mgt)
        initGroupPermission(groupPermList, UserPermissionGroup.getGroupPermMap(), R.string.perm_group_group_mgt)
        initGroupPermission(advOperationBgMgtPermList, UserPermissionGroup.getAdvOperationBgMgt(), R.string.perm_group_adv_operation_bg_mgt)
        initGroupPermission(advCardSearchPermList, UserPermissionGroup.getAdvCardPermissionMap(), R.string.perm_group_adv_car_search)
        initGroupPermission(advPayByQuantityPermList, UserPermissionGroup.getAdvPayByQuantityPermMap(), R.string.perm_group_adv_payby_quantity)
        initGroupPermission(advBindECardPermList, UserPermissionGroup.getAdvBindECardPermissionMap(), R.string.perm_group_adv_card_2_ecard)
        initGroupPermission(advCardExpirePermList, UserPermissionGroup.getAdvCardExpire(), R.string.perm_group_adv_card_expire)
        initGroupPermission(advPromotePermList, UserPermissionGroup.getAdvPromote(), R.string.perm_group_adv_promote)
        initGroupPermission(advMarketingPermissionList, UserPermissionGroup.getAdvMarketing(), R.string.perm_group_adv_user_marketing)
        initGroupPermission(advECardPermissionList, UserPermissionGroup.getAdvECardPermissionMap(), R.string.perm_group_adv_ecard)
        initGroupPermission(advVipPermissionList, UserPermissionGroup.getAdvVipPermissionMap(), R.string.perm_group_adv_vip)
        initGroupPermission(walletPermList, UserPermissionGroup.getWalletPermMap(), R.string.cynelio_wallet)
        initGroupPermission(statisticsPermList, UserPermissionGroup.getStatisticsPermissionMap(), R.string.perm_statistics)
        initGroupPermission(forbiddenPermList, UserPermissionGroup.getForbiddenPermissionMap(), R.string.index_forbidden_list)

        // Runs after all groups are built, because handleData only flips flags on entries that
        // already exist in the lists.
        loadAllPermission()
    }

    private fun loadAllPermission() {
        showLoading()
        val params = HashMap<String, String>()
        // The account type decides which purviews the server returns as enabled.
        params["accountType"] = subAccountType.toString()
        HttpManager.getInstance().get("/operator/account/get_purviews", params, object : RequestCallback<Permissions>() {
            override fun onSuccess(result: Permissions) {
                dismissLoading()
                handleData(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    /**
     * Appends one entry per map key in the map's iteration order, which becomes the display order
     * within the section. Each map value is used as the entry's name string resource.
     */
    private fun initGroupPermission(
        groupList: MutableList<AllocationPermission>,
        map: Map<String, Int>,
        groupNameResId: Int
    ) {
        for (entry in map) {
            val permission = initPermission(entry.key, entry.value, groupNameResId)
            permission.isEnable = false
            groupList.add(permission)
        }
    }

    /**
     * Splits the server's comma list and, for each token, tries the groups in a fixed order,
     * stopping at the first group whose map holds the token. A key present in two maps is
     * therefore enabled only in the earlier group, and tokens found in no map are ignored.
     * Example: with a in the card map and b in the wallet map, "a,b" enables exactly those two
     * entries.
     */
    private fun handleData(enablePermissions: Permissions) {
        val permission = enablePermissions.permission
        val ss = permission.split(",").toTypedArray()
        for (s in ss) {
            if (dispatchPermission(
                    s,
                    cardPermissionList,
                    UserPermissionGroup.getCardPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    devicePermissionList,
                    UserPermissionGroup.getDevicePermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    filterPermissionList,
                    UserPermissionGroup.getFilterPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    recordPermissionList,
                    UserPermissionGroup.getRecordPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    alarmPermissionList,
                    UserPermissionGroup.getAlarmPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    groupPermList,
                    UserPermissionGroup.getGroupPermMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advOperationBgMgtPermList,
                    UserPermissionGroup.getAdvOperationBgMgt()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advCardSearchPermList,
                    UserPermissionGroup.getAdvCardPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advPayByQuantityPermList,
                    UserPermissionGroup.getAdvPayByQuantityPermMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advBindECardPermList,
                    UserPermissionGroup.getAdvBindECardPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advCardExpirePermList,
                    UserPermissionGroup.getAdvCardExpire()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advPromotePermList,
                    UserPermissionGroup.getAdvPromote()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advMarketingPermissionList,
                    UserPermissionGroup.getAdvMarketing()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advECardPermissionList,
                    UserPermissionGroup.getAdvECardPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    advVipPermissionList,
                    UserPermissionGroup.getAdvVipPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    statisticsPermList,
                    UserPermissionGroup.getStatisticsPermissionMap()
                )
            ) continue
            if (dispatchPermission(
                    s,
                    walletPermList, UserPermissionGroup.getWalletPermMap()
                )
            ) continue
            dispatchPermission(
                s,
                forbiddenPermList, UserPermissionGroup.getForbiddenPermissionMap()
            )
        }
        // Sections are added to linRoot in this call order, which sets both the on-screen order
        // and the order of permissionList.
        renderView(cardPermissionList)
        renderView(devicePermissionList)
        renderView(filterPermissionList)
        renderView(recordPermissionList)
        renderView(alarmPermissionList)
        renderView(groupPermList)

        //统计权限只在子账号类型为 2 时显示
        if (subAccountType == 2) {
            renderView(statisticsPermList)
        }
        // Each advanced group is rendered only when its service id is in the operator's
        // advancedServes list. A group that is not rendered stays out of permissionList, so its
        // entries cannot be saved.
        if (isOpenAdv(1)) {
            renderView(advOperationBgMgtPermList)
        }
        if (isOpenAdv(2)) {
            renderView(advCardSearchPermList)
        }
        if (isOpenAdv(5)) {
            renderView(advPayByQuantityPermList)
        }
        if (isOpenAdv(6)) {
            renderView(advBindECardPermList)
        }
        if (isOpenAdv(7)) {
            renderView(advCardExpirePermList)
        }
        if (isOpenAdv(8)) {
            renderView(advPromotePermList)
        }
        if (isOpenAdv(9)) {
            renderView(advMarketingPermissionList)
        }
        if (isOpenAdv(3)) {
            renderView(advECardPermissionList)
        }
        if (isOpenAdv(11)) {
            renderView(advVipPermissionList)
        }
        renderView(walletPermList)
        renderView(forbiddenPermList)
    }

    /**
     * For account type 2 the section keeps only the entries the server enabled; for any other type
     * it shows every entry, enabled or not. A group left empty adds no section and nothing to
     * permissionList.
     */
    private fun renderView(permissions: MutableList<AllocationPermission>) {
        var permissions = permissions
        if (subAccountType == 2) {
            permissions = permissions.filter { allocPermission ->
                allocPermission.isEnable
            } as MutableList<AllocationPermission>
        }
        if (permissions.isEmpty()) return

        permissionList.addAll(permissions)
        // Inflated against linRoot without attaching it, so the layout params resolve correctly
        // before the explicit addView below.
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_adv_sub_permission_module, binding.linRoot, false)
        // The title comes from the first entry, which works because all entries of one list share
        // the group name set in initGroupPermission.
        itemView.findViewById<TextView>(R.id.txtGroupName).text = permissions[0].getGroupName()
        val rvPermission = itemView.findViewById<RecyclerView>(R.id.rvPermission)
        val adapter = SubPermissionAdapter()
        adapter.addData(permissions)
        // The itemDecoration getter builds a new instance on each read, so every section's
        // RecyclerView gets its own decoration.
        rvPermission.addItemDecoration(itemDecoration)
        rvPermission.adapter = adapter
        binding.linRoot.addView(itemView)
    }

    /**
     * Returns true when the map holds the token and the matching entry has been enabled. Since
     * each list is built from the same map, a map hit finds an entry here. Only the first entry
     * with that value is changed.
     */
    private fun dispatchPermission(
        permission: String,
        permissionList: MutableList<AllocationPermission>,
        map: Map<String, Int>
    ): Boolean {
        if (map.containsKey(permission)) {
            for (cardPermission in permissionList) {
                if (cardPermission.permission == permission) {
                    cardPermission.isEnable = true
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares whole comma-separated tokens of the operator's advancedServes, so with "1,11" both
     * 1 and 11 match while 2 does not. UserManager is read again on every call.
     */
    private fun isOpenAdv(advId: Int): Boolean {
        val operator = UserManager.getInstance().personInfo.operator

        val advancedServes = operator.advancedServes
        val ss = advancedServes.split(",").toTypedArray()
        for (s in ss) {
            if (s == advId.toString()) {
                return true
            }
        }
        return false
    }

    private val itemDecoration: ItemDecoration
        get() = MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL)

    /**
     * isOpen needs a comma on each side of the value inside allocatedPermissions. With ",12,3,"
     * the value 3 matches but 2 does not, since partial numbers never match. A null string leaves
     * every entry closed.
     */
    private fun initPermission(
        permValue: String,
        nameResId: Int?,
        groupNameResId: Int
    ): AllocationPermission {
        val permission = AllocationPermission()
        permission.permission = permValue
        // The map value supplies the name as a string resource id.
        permission.name = getString(nameResId!!)
        permission.groupName = getString(groupNameResId)
        permission.isOpen = allocatedPermissions != null && allocatedPermissions!!.contains("," + permValue + ",")
        return permission
    }

    /**
     * Joins every open entry in permissionList with commas and drops the leading one. For example,
     * open entries a and c give "a,c", and no open entries give an empty purview. Entries outside
     * permissionList, such as unrendered groups, never reach the request.
     */
    private fun save() {
        showLoading()
        var s = ""
        for (permission in permissionList) {
            // isOpen is read from the same objects shown by the adapters, so the state at the
            // moment of tapping save is what gets sent.
            if (permission.isOpen) {
                s = s + "," + permission.permission
            }
        }
        if (s.length > 0) {
            s = s.substring(1)
        }
        val params = HashMap<String, String>()
        params["id"] = subMemberId.toString()
        params["purview"] = s
        HttpManager.getInstance().post("/operator/account/alloc_sub_purview", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The activity stays open after a successful save; only the toast and the result
                // signal completion.
                setResult(RESULT_OK)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    override fun getTitleResId(): Int {
        return R.string.allocation_permission
    }

    companion object {
        const val ACTIVITY_CODE = 2003
    }
}
