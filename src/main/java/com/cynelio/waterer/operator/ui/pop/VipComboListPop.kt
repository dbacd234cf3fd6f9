/*
 * Lets the user pick a VIP combo from a popup list, filled from VipComboManager's cached list and
 * loaded through the manager when that cache is empty. Tapping a row passes the combo to
 * selectCallback and closes the popup; cancel, the outer area, a failed load and an empty reply
 * also close it. The hidden search box filters the cached list through afterTextChanged, and
 * dismiss detaches that watcher and hides the keyboard before the base class closes the window.
 */
package com.cynelio.waterer.operator.ui.pop

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.VipComboManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo
import com.cynelio.waterer.operator.ui.adapter.adv.vip.PopSelectVipComboAdapter
import com.cynelio.waterer.operator.util.UIUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class VipComboListPop : BasePopupWindow, TextWatcher {

    /**
     * Both constructors set the same layout and turn off moving the popup for the soft keyboard;
     * they differ only in the host they pass to the base class.
     */
    constructor(context: Context) : super(context) {
        setContentView(R.layout.pop_select_group2)
        setAdjustInputMethod(false)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.pop_select_group2)
        setAdjustInputMethod(false)
    }

    val vipComboAdapter = PopSelectVipComboAdapter()

    private lateinit var etSearch: EditText

    var selectCallback: ((VipCombo) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Shows the no-limit row only while true; the setter looks the view up on each assignment, so
     * the content view must already be in place.
     */
    var isContainNoLimit: Boolean = false
        set(value) {
            findViewById<TextView>(R.id.txtNoLimit).visibility =
                if (value) View.VISIBLE else View.GONE
            field = value
        }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<View>(R.id.parent).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.txtTitle).setText(R.string.select_vip_combo)
        etSearch = findViewById(R.id.etSearch)
        etSearch.visibility = View.GONE
        etSearch.addTextChangedListener(this)
        // Returning false leaves the search action to its default handling after the keyboard is
        // hidden.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftKeyboard()
            }
            return@setOnEditorActionListener false
        }

        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val list = VipComboManager.getInstance().vipComboList
        vipComboAdapter.setNewInstance(list)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        rvList.adapter = vipComboAdapter

        // The index is a position in the adapter's current data, so after filtering it points into
        // the filtered list, not the manager's full list.
        vipComboAdapter.setOnItemClickListener { adapter, _, i ->
            val data = vipComboAdapter.data
            selectCallback?.invoke(data[i])
            dismiss()
        }

        // Nothing cached yet: fetch the list and fill the adapter once it arrives
        if (VipComboManager.getInstance().vipComboList.isEmpty()) {
            // On success an empty reply closes the popup with a toast; otherwise the adapter is
            // refilled from the manager's list rather than from datas.
            VipComboManager.getInstance().loadList(object : RequestCallback<List<VipCombo>>() {
                override fun onSuccess(datas: List<VipCombo>) {
                    if (datas.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        dismiss()
                    } else {
                        val list = VipComboManager.getInstance().vipComboList
                        vipComboAdapter.setNewInstance(list)
                        vipComboAdapter.notifyDataSetChanged()
                    }
                }

                // A failed load closes the popup without any message.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismiss()
                }

            })
        }
    }

    private fun closeSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Reads etSearch, which onViewCreated assigns, to detach the watcher and hide the keyboard
     * before the base class closes the window.
     */
    override fun dismiss() {
        etSearch.removeTextChangedListener(this)
        closeSoftKeyboard()
        super.dismiss()
    }

    /**
     * Opens by scaling from bottom to top; onCreateDismissAnimation closes with the reverse scale.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toDismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Rebuilds the shown list from the manager's cache on each edit, reading etSearch rather than
     * s; an empty box restores every combo.
     */
    override fun afterTextChanged(s: Editable?) {
        val list = ArrayList<VipCombo>()
        if (TextUtils.isEmpty(etSearch.text)) {
            list.addAll(VipComboManager.getInstance().vipComboList)
        } else {
            // Case-insensitive match on the combo name
            for (vipCombo in VipComboManager.getInstance().vipComboList) {
                // For example, typing "gold" keeps a combo named "Gold Plan" and drops one named
                // "Silver".
                if (vipCombo.name.contains(etSearch.text, true)) {
                    list.add(vipCombo)
                }
            }
        }
        vipComboAdapter.setNewInstance(list)
    }
}
