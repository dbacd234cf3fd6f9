/*
 * Provides an EditText that passes each selection change, as start and end offsets, to one lambda
 * set through its setter. The platform handling in the superclass runs first. Until a lambda is
 * set, changes only reach the superclass.
 */
package com.cynelio.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditTextCursorWatcher : AppCompatEditText {

    private var cursorSelectionListener: ((Int, Int) -> Unit)? = null

    /**
     * Every constructor requires a non-null context, because `!!` throws before the superclass
     * constructor runs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context!!, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?) : super(context!!)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (cursorSelectionListener != null) {  //此方法在构造函数中被调用时，此时listener还没有被赋值上去，所以此处判空处理
            cursorSelectionListener?.invoke(selStart,selEnd)
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setCursorSelectionListener(listener: ((Int, Int) -> Unit)) {
        cursorSelectionListener = listener
    }
}
