/*
 * Shows a bottom popup with one centered text row for each string in dataList, plus a Cancel row,
 * and reports the tapped row's index through itemClickListener. The rows are built in code in
 * onViewCreated, so their order and indexes follow dataList exactly. An empty dataList leaves only
 * Cancel.
 */
package com.cynelio.waterer.operator.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.util.UIUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ItemPop(context: Context, private val dataList: List<String>) : BasePopupWindow(context) {
    /**
     * Receives the index into dataList; if it is null, a tap only closes the popup.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_item)
        setAdjustInputMethod(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val linItem = findViewById<LinearLayout>(R.id.linItem)
        // Each row fills the width, with 20dp of padding above and below converted to pixels for
        // the current screen.
        for (i in 0 until dataList.size) {
            val txt = TextView(context)
            txt.setPadding(
                0,
                UIUtil.dpToPx(context, 20),
                0,
                UIUtil.dpToPx(context, 20)
            )
            val p = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            txt.gravity = Gravity.CENTER
            txt.setTextColor(ContextCompat.getColor(context, R.color.black))
            txt.text = dataList[i]
            // Closes first and then reports i. Because i is captured on each loop pass, every row
            // reports its own index.
            txt.setOnClickListener {
                dismiss()
                itemClickListener?.invoke(i)
            }
            linItem.addView(txt, p)
        }
        // Cancel closes the popup without calling the listener.
        findViewById<TextView>(R.id.txtCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Scales up from the bottom on show and back down on dismiss.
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
}
