// Stand-in for the kotlin-android-extensions accessors of layout view_horizontal_item (used by HorizontalItemView): each finds its view by id.
package kotlinx.android.synthetic.main.view_horizontal_item.view

import android.view.View
import android.widget.TextView
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView

val View.txtBtn: TextView get() = findViewById(R.id.txtBtn)
val View.txtName: IconFontTextView get() = findViewById(R.id.txtName)
val View.txtRightArrow: IconFontTextView get() = findViewById(R.id.txtRightArrow)
val View.txtValue: TextView get() = findViewById(R.id.txtValue)
