/*
 * Declares a callback that receives a selection's start and end offsets.
 */
package com.cynelio.waterer.operator.ui.widget

interface CursorSelectionListener {
    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
