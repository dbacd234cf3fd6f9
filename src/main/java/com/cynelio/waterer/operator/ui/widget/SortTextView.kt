/*
 * Implements a clickable sort header with a label and ascending and descending icons, holding one
 * of three states. Each click moves none or ascending to descending and descending to ascending.
 * It then repaints through setSortState and reports the new state to the registered callback.
 * reset and setSortState(SORT_NONE) restore the unhighlighted look without invoking the callback.
 */
package com.cynelio.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R

import kotlinx.android.synthetic.main.view_sort_txt.view.*

class SortTextView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SORT_NONE = 0
        const val SORT_ASC = 1
        const val SORT_DESC = -1
    }
    // Other ints passed to setSortState are stored but repaint nothing, and the next click then
    // picks SORT_ASC.
    private var sortSate: Int = SORT_NONE  //0:未排序状态,1:升序状态，-1：降序状态，

    private var sortChangedCallback: ((Int) -> Unit)? = null

    fun setSortChangedCallback(sortChangedCallback: (Int) -> Unit) {
        this.sortChangedCallback = sortChangedCallback
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_sort_txt,this,true)
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.SortTextView)
        if (array.hasValue(R.styleable.SortTextView_sortName)) {
            txtSortName.text = array.getString(R.styleable.SortTextView_sortName)
        }
        array.recycle()
        setListener()
    }

    private fun setListener() {
        this.setOnClickListener {
            // For example, the first click from SORT_NONE gives SORT_DESC (-1), the second gives
            // SORT_ASC (1) and the third SORT_DESC again; clicking never returns to SORT_NONE.
            val sortState = when(sortSate) {
                SORT_NONE,SORT_ASC -> {
                    SORT_DESC
                }
                SORT_DESC -> {
                    SORT_ASC
                }
                else -> SORT_ASC
            }
            setSortState(sortState)
            sortSate = sortState
            // Fires after repainting, and only for clicks, not for direct setSortState or reset
            // calls.
            sortChangedCallback?.invoke(sortState)
        }
    }

    fun reset() {
        sortSate = SORT_NONE
        // A gray label and both normal icons form the unsorted look.
        txtSortName.setTextColor(ContextCompat.getColor(context,R.color.gray_6))
        imgAsc.setImageResource(R.mipmap.icon_sort_asc_normal)
        imgDesc.setImageResource(R.mipmap.icon_sort_desc_normal)
    }

    fun setSortState(sortState: Int) {
        // Stored before the when, so an unknown value is kept even though nothing is repainted.
        sortSate = sortState
        when(sortState) {
            SORT_NONE -> {
                reset()
            }
            SORT_ASC -> {
                txtSortName.setTextColor(ContextCompat.getColor(context,R.color.orange))
                imgAsc.setImageResource(R.mipmap.icon_sort_asc_selected)
                imgDesc.setImageResource(R.mipmap.icon_sort_desc_normal)
            }
            SORT_DESC -> {
                txtSortName.setTextColor(ContextCompat.getColor(context,R.color.orange))
                imgAsc.setImageResource(R.mipmap.icon_sort_asc_normal)
                imgDesc.setImageResource(R.mipmap.icon_sort_desc_selected)
            }
        }

    }

}
