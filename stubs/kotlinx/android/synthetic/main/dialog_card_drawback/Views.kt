// Stand-in for the kotlin-android-extensions accessors of layout dialog_card_drawback (used by CardDrawbackDialog): each finds its view by id.
package kotlinx.android.synthetic.main.dialog_card_drawback

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cynelio.waterer.operator.R

val Dialog.etDrawback: EditText get() = findViewById(R.id.etDrawback)
val Dialog.etRemark: EditText get() = findViewById(R.id.etRemark)
val Dialog.etReset: EditText get() = findViewById(R.id.etReset)
val Dialog.imgRemarkState: ImageView get() = findViewById(R.id.imgRemarkState)
val Dialog.linRemarkToggle: LinearLayout get() = findViewById(R.id.linRemarkToggle)
val Dialog.linUserName: LinearLayout get() = findViewById(R.id.linUserName)
val Dialog.txtBalance: TextView get() = findViewById(R.id.txtBalance)
val Dialog.txtCancel: TextView get() = findViewById(R.id.txtCancel)
val Dialog.txtCardNo: TextView get() = findViewById(R.id.txtCardNo)
val Dialog.txtOk: TextView get() = findViewById(R.id.txtOk)
val Dialog.txtRemarkToggleState: TextView get() = findViewById(R.id.txtRemarkToggleState)
val Dialog.txtResetAttention: TextView get() = findViewById(R.id.txtResetAttention)
val Dialog.txtUserName: TextView get() = findViewById(R.id.txtUserName)
