/*
 * Anchored popup menu for a card's extra actions: edit, the lost/restore toggle, set black, reset
 * balance, cancel reset and reset record. The constructor flags decide each item's label and
 * visibility every time showPopupWindow runs. Any item tap dismisses the popup and passes the
 * tapped view's id to clickCallback. onPopupLayout places the arrow image against the anchor using
 * the vertical gravity the library computes.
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

class CardMoreOperationPop(context: Context,
                           private val cardValid: Int,
                           private val isBlack: Boolean,
                           private val cardResetStatus: Int): BasePopupWindow(context),
    View.OnClickListener {

    private lateinit var imgArrow: ImageView
    private lateinit var txtSetBlack: TextView
    private lateinit var txtEdit: TextView
    private lateinit var txtDismiss: TextView
    private lateinit var txtResetBalance: TextView
    private lateinit var txtCancelReset: TextView
    private lateinit var txtResetRecord: TextView

    /**
     * Receives the id of the tapped item view. If null, a tap only dismisses the popup.
     */
    var clickCallback: ((id: Int)->Unit) ?= null

    init {
        setContentView(R.layout.pop_card_adv_operation)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        imgArrow = contentView.findViewById(R.id.imgArrow)
        txtEdit = contentView.findViewById(R.id.txtEdit)
        // txtDismiss is bound to R.id.txtLost, so that id is what clickCallback receives for this
        // item.
        txtDismiss = contentView.findViewById(R.id.txtLost)
        txtSetBlack = contentView.findViewById(R.id.txtSetBlack)
        txtResetBalance = contentView.findViewById(R.id.txtResetBalance)
        txtCancelReset = contentView.findViewById(R.id.txtCancelReset)
        txtResetRecord = contentView.findViewById(R.id.txtResetRecord)

        txtEdit.setOnClickListener(this)
        txtDismiss.setOnClickListener(this)
        txtSetBlack.setOnClickListener(this)
        txtResetBalance.setOnClickListener(this)
        txtCancelReset.setOnClickListener(this)
        txtResetRecord.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The popup is dismissed before the callback runs, so a handler that opens another dialog
        // does so after this one closes.
        dismiss()
        clickCallback?.invoke(v.id)
    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)

        // Example with cardValid 2, isBlack false and cardResetStatus 1. The label becomes
        // card_lost_restore and cancel-reset is first shown. The block below then hides both reset
        // items, while set-black stays visible.
        txtDismiss.setText(if (cardValid == 2) R.string.card_lost_restore else R.string.dismiss)
        txtCancelReset.visibility = if (cardResetStatus == 1) View.VISIBLE else View.GONE

        // Black-listed cards and cards with cardValid 2 never show the reset items. Only
        // black-listed cards also lose set-black.
        if (cardValid == 2 || isBlack) {
            txtResetBalance.visibility = View.GONE
            txtCancelReset.visibility = View.GONE
            if (isBlack) {
                txtSetBlack.visibility = View.GONE
            }
        }
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        when(computeGravity(popupRect, anchorRect) and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> {
                imgArrow.visibility = View.VISIBLE
                // shr binds more loosely than minus, so this evaluates to (popupWidth -
                // arrowWidth) / 2. For example, a 300px popup and a 20px arrow give 140, which
                // centres the arrow.
                imgArrow.translationX =
                    ((popupRect.width() - imgArrow.width shr 1)).toFloat()
                // With TOP gravity, the arrow sits on the popup's bottom edge, unrotated.
                imgArrow.translationY =
                    (popupRect.height() - imgArrow.height).toFloat()
                imgArrow.rotation = 0f
            }
            // With BOTTOM gravity, the arrow sits on the top edge, rotated 180 degrees. For any
            // other vertical gravity, the arrow is left unchanged.
            Gravity.BOTTOM -> {
                imgArrow.visibility = View.VISIBLE
                imgArrow.translationX =
                    ((popupRect.width() - imgArrow.width shr 1)).toFloat()
                imgArrow.translationY = 0f
                imgArrow.rotation = 180f
            }
        }
    }
}
