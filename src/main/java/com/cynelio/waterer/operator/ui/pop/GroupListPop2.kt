/*
 * Shows a searchable popup of groups from GroupManager and hands the chosen Group to the callback
 * set through setSelectGroupCallback. The popup is its own TextWatcher: each edit of etSearch
 * builds a filtered copy of the manager's list and puts it in the adapter, so item clicks read
 * from the filtered data. An optional no-limit row, toggled by isContainNoLimit, reports a Group
 * built from -1 instead of a list entry. If the list is empty on open, a load is requested, and an
 * empty result or a failure shows a toast and dismisses. Dismissal detaches the watcher and hides
 * the keyboard before closing.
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
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.GroupManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.group.Group
import com.cynelio.waterer.operator.ui.adapter.group.PopSelectGroupAdapter
import com.cynelio.waterer.operator.util.UIUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class GroupListPop2 : BasePopupWindow, TextWatcher {
    /**
     * The setter looks up txtNoLimit, so it only works after a constructor has called
     * setContentView. true shows the row and false hides it; until it is assigned, the row's
     * visibility is left as the layout sets it.
     */
    var isContainNoLimit = false
        set(value) {
            findViewById<TextView>(R.id.txtNoLimit).visibility =
                if (value) View.VISIBLE else View.GONE
            field = value
        }
    lateinit var etSearch: EditText
    /**
     * Created at construction, so the filtering and click code share this one adapter instance.
     */
    val groupAdapter = PopSelectGroupAdapter()

    private var selectGroupCallback: ((group: Group) -> Unit)? = null

    fun setSelectGroupCallback(selectGroupCallback: (group: Group) -> Unit) {
        this.selectGroupCallback = selectGroupCallback
    }

    constructor(context: Context) : super(context) {
        setContentView(R.layout.pop_select_group2)
        // Turns off the popup's adjustment for the soft keyboard; both constructors set this up in
        // the same way.
        setAdjustInputMethod(false)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(R.layout.pop_select_group2)
        setAdjustInputMethod(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Tapping the outer parent view or Cancel closes the popup without calling the callback.
        findViewById<View>(R.id.parent).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.txtNoLimit).setOnClickListener {
            // The callback receives a Group made from -1 and the localized no-limit text, so
            // callers can tell it apart from a real group by that value.
            selectGroupCallback?.invoke(Group(-1, context.getString(R.string.no_limit)))
            dismiss()
        }
        etSearch = findViewById<EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(this)
        // The search action only hides the keyboard, because filtering already runs on every
        // keystroke. Returning false leaves the action to the default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftKeyboard()
            }
            false
        }
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        groupAdapter.setNewInstance(GroupManager.getInstance().groupList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvList.adapter = groupAdapter

        // position indexes the adapter's current data, which after a search is the filtered list,
        // not the manager's list.
        groupAdapter.setOnItemClickListener { _, _, position ->
            selectGroupCallback?.invoke(groupAdapter.data[position])
            dismiss()
        }
        // A load is requested only when nothing is cached. An empty result shows a toast and
        // dismisses, the same as a failure.
        if (GroupManager.getInstance().groupList.isEmpty()) {
            GroupManager.getInstance().loadGroupList(object : RequestCallback<MutableList<Group>>() {
                override fun onSuccess(t: MutableList<Group>) {
                    if (t.isEmpty()) {
                        UIUtil.showToast(context, R.string.no_data)
                        dismiss()
                    } else {
                        // Resets the adapter to the full list, ignoring any text already typed in
                        // etSearch.
                        groupAdapter.setNewInstance(GroupManager.getInstance().groupList)
                        groupAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    UIUtil.showToast(result?.errorMsg)
                    dismiss()
                }

            })
        }
    }

    private fun closeSoftKeyboard() {
        // 让软键盘收回
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * Removes the watcher first so that closing does not trigger another filter pass. Then it
     * hides the keyboard while etSearch still has its window token.
     */
    override fun dismiss() {
        etSearch.removeTextChangedListener(this)
        closeSoftKeyboard()
        super.dismiss()
    }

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

    /**
     * beforeTextChanged and onTextChanged are required by TextWatcher but do nothing here; all
     * filtering waits for afterTextChanged.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Ignores the Editable argument and reads etSearch.text directly. Blank text gives a copy of
     * the whole list. Otherwise it keeps groups whose title contains the text, ignoring case:
     * typing "nor" keeps "North Field" and drops "South Field". filterResult is a fresh list on
     * each pass.
     */
    override fun afterTextChanged(p0: Editable?) {
        val filterResult = ArrayList<Group>()
        if (TextUtils.isEmpty(etSearch.text)) {
            filterResult.addAll(GroupManager.getInstance().groupList)
        } else {
            for (group in GroupManager.getInstance().groupList) {
                if (group.title.contains(etSearch.text, true)) {
                    filterResult.add(group)
                }
            }
        }
        groupAdapter.setNewInstance(filterResult)
    }

}
