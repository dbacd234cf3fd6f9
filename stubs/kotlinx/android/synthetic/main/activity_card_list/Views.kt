// Stand-in for the kotlin-android-extensions accessors of layout activity_card_list (used by CardListActivity): each finds its view by id.
package kotlinx.android.synthetic.main.activity_card_list

import android.app.Activity
import android.widget.TextView
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R

val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)
val Activity.txtListName: TextView get() = findViewById(R.id.txtListName)
val Activity.txtListSize: TextView get() = findViewById(R.id.txtListSize)
val Activity.txtValue: TextView get() = findViewById(R.id.txtValue)
val Activity.searchView: HeaderSearchView get() = findViewById(R.id.searchView)
