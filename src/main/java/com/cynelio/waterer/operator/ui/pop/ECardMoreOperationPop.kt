/*
 * Anchored two-item popup (edit and delete) for an e-card. It has no state-dependent items: any
 * tap dismisses it and forwards the tapped view's id to clickCallback. onPopupLayout centres the
 * arrow horizontally and puts it on the bottom edge for TOP gravity, or on the top edge rotated
 * 180 degrees for BOTTOM gravity.
 */
package com.cynelio.waterer.operator.ui.pop

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cynelio.waterer.operator.R
import razerdp.basepopup.BasePopupWindow

class ECardMoreOperationPop(context: Context): BasePopupWindow(context), View.OnClickListener {

    private lateinit var imgArrow: ImageView
    private lateinit var txtEdit: TextView
    private lateinit var txtDel: TextView

    /**
     * Receives R.id.txtEdit or R.id.txtDel, the only views given this listener. If null, a tap
     * only dismisses.
     */
    var clickCallback: ((id: Int)->Unit) ?= null

    init {
        setContentView(R.layout.pop_ecard_more)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        imgArrow = contentView.findViewById(R.id.imgArrow)
        txtEdit = contentView.findViewById(R.id.txtEdit)
        txtDel = contentView.findViewById(R.id.txtDel)

        txtEdit.setOnClickListener(this)
        txtDel.setOnClickListener(this)
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        when(computeGravity(popupRect, anchorRect) and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                imgArrow.visibility = View.VISIBLE
                // Evaluates to (popupWidth - arrowWidth) / 2, because shr applies after the
                // subtraction. For example, a 240px popup and a 24px arrow give 108.
                imgArrow.translationX =
                    ((popupRect.width() - imgArrow.width shr 1)).toFloat()
                imgArrow.translationY =
                    (popupRect.height() - imgArrow.height).toFloat()
                imgArrow.rotation = 0f
            }
            Gravity.BOTTOM -> {
                imgArrow.visibility = View.VISIBLE
                imgArrow.translationX =
                    ((popupRect.width() - imgArrow.width shr 1)).toFloat()
                imgArrow.translationY = 0f
                imgArrow.rotation = 180f
            }
        }
    }

    override fun onClick(v: View) {
        // Dismissing before the callback lets a handler open a confirmation dialog without this
        // popup still showing.
        dismiss()
        clickCallback?.invoke(v.id)
    }
}
