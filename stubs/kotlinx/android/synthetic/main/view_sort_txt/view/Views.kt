// Stand-in for the kotlin-android-extensions accessors of layout view_sort_txt (used by SortTextView): each finds its view by id.
package kotlinx.android.synthetic.main.view_sort_txt.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cynelio.waterer.operator.R

val View.imgAsc: ImageView get() = findViewById(R.id.imgAsc)
val View.imgDesc: ImageView get() = findViewById(R.id.imgDesc)
val View.txtSortName: TextView get() = findViewById(R.id.txtSortName)
