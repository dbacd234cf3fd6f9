/*
 * Shows a bottom popup with two sub-account choices and a Cancel row, passes a numeric type to
 * selectAccountTypeCallback and then closes. The operation choice sends 0 and the financial choice
 * sends 2. Cancel closes without any callback.
 */
package com.cynelio.waterer.operator.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.cynelio.waterer.operator.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SelectSubAccountTypePop(context: Context) : BasePopupWindow(context) {
    /**
     * Receives 0 or 2 from the rows below, so callers must handle exactly these values.
     */
    var selectAccountTypeCallback: ((type: Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_select_sub_account_type)
        // Keyboard adjustment is off, and bottom gravity anchors the popup at the bottom of the
        // screen.
        setAdjustInputMethod(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<TextView>(R.id.txtOperationSubAccount).setOnClickListener {
            // The callback runs before dismiss, so the caller gets the type before the popup
            // starts closing.
            selectAccountTypeCallback?.invoke(0)
            dismiss()
        }
        findViewById<TextView>(R.id.txtFinancialSubAccount).setOnClickListener {
            selectAccountTypeCallback?.invoke(2)
            dismiss()
        }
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
