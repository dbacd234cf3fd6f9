// Stand-in for the kotlin-android-extensions accessors of layout activity_device_modify_group (used by ModifyECardGroupActivity): each finds its view by id.
package kotlinx.android.synthetic.main.activity_device_modify_group

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynelio.waterer.operator.R

val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)
val Activity.txtOperation: TextView get() = findViewById(R.id.txtOperation)
val Activity.txtSelectAll: TextView get() = findViewById(R.id.txtSelectAll)
