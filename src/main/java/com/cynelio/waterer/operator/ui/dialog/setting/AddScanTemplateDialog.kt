/*
 * Declares an empty dialog that uses CustomDialogStyle and sets no layout or behaviour.
 */
package com.cynelio.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context

import com.cynelio.waterer.operator.R

class AddScanTemplateDialog(val mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {
}
