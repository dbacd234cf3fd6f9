/*
 * Lets the user choose and reorder the functions shown on the index screen, using two four-column
 * grids. The top grid holds the shown functions and the bottom grid holds every function, with the
 * add icon cleared for those already shown. A header button toggles edit mode. In edit mode,
 * tapping a top item removes it and tapping a bottom item appends it, while a floating copy
 * animates between the two slots and the top grid's height grows or shrinks by one row. Leaving
 * edit mode posts the comma-joined id list to the server; on success it updates the cached user
 * info and broadcasts a RefreshIndexApp event.
 */
package com.cynelio.waterer.operator.ui.activity.index

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.biz.UserManager
import com.cynelio.waterer.operator.biz.event.RefreshIndexApp
import com.cynelio.waterer.operator.databinding.ActivityIndexFunManageBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.IndexFunctionInfo
import com.cynelio.waterer.operator.ui.adapter.index.IndexAppAdapter
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity
import com.cynelio.waterer.operator.ui.fragment.MineFragment
import com.cynelio.waterer.operator.util.PreferencesUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the drag listener for the top grid, used only to scale the held item while it is
 * dragged.
 */
class IndexAppManageActivity : BaseViewBindingActivity<ActivityIndexFunManageBinding>(), OnItemDragListener {

    /**
     * When false, taps open the tapped function; when true, taps move items between the grids.
     */
    private var isEdit = false
    private val showingFunctionList = ArrayList<IndexFunctionInfo>()
    /**
     * Stored ids are read once when the activity is constructed and used only by initData to mark
     * functions already shown.
     */
    val idArr = UserManager.getInstance().personInfo.showAppsArr
    private val allFunctionList = ArrayList<IndexFunctionInfo>()
    val indexAppAdapter = IndexAppAdapter(showingFunctionList, 1)
    private val allAppAdapter = IndexAppAdapter(allFunctionList, 2)

    override fun getViewBinding(): ActivityIndexFunManageBinding {
        return ActivityIndexFunManageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // An id matches when its string form equals a stored entry, so "5" matches id 5; a null
        // idArr leaves every add icon untouched.
        allFunctionList.addAll(IndexFunctionInfo.getAll().map {
            if (idArr != null) {
                for (id in idArr) {
                    if (id == it.id.toString()) {
                        it.isShowAddIcon = false
                    }
                }
            }
            it
        })
        allAppAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        // With no saved style, the classic theme is used.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic)
        }else{
            setTheme(R.style.ThemeQingXin)
        }
        // The action returns true. Each switch back out of edit mode calls save, even if nothing
        // was changed.
        header.setRightText(R.string.manage) {
            isEdit = !isEdit
            if (isEdit) {
                header.setRightText(R.string.save)
                binding.txtDragDesc.visibility = View.VISIBLE
                indexAppAdapter.isShowIcon = true
                allAppAdapter.isShowIcon = true
            } else {
                header.setRightText(R.string.manage)
                binding.txtDragDesc.visibility = View.INVISIBLE
                indexAppAdapter.isShowIcon = false
                allAppAdapter.isShowIcon = false
                save()
            }
            indexAppAdapter.notifyDataSetChanged()
            allAppAdapter.notifyDataSetChanged()
            true
        }
        // The row and column arithmetic further down assumes four items per row in both grids.
        binding.rvIndexFunction.layoutManager = GridLayoutManager(this, 4)
        binding.rvIndexFunction.adapter = indexAppAdapter
        // Adds happen instantly and change cross-fades are off, since the floating view supplies
        // the visible motion.
        binding.rvIndexFunction.itemAnimator?.addDuration = 0

        (binding.rvIndexFunction.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        indexAppAdapter.draggableModule.isDragEnabled = true
        indexAppAdapter.draggableModule.setOnItemDragListener(this)

        binding.rvAllFunction.layoutManager = GridLayoutManager(this, 4)
        binding.rvAllFunction.adapter = allAppAdapter
        // A stored id that generates no function is dropped. The string must still parse as an
        // Int. A null list shows every function, as the index does.
        showingFunctionList.addAll(UserManager.getInstance().personInfo.showAppsArr?.mapNotNull {
            var i = IndexFunctionInfo.generate(it.toInt());
            i ?: return@mapNotNull null
            return@mapNotNull i
        } ?: IndexFunctionInfo.getAll())
        indexAppAdapter.notifyDataSetChanged()
        setListener()
    }

    private fun setListener() {
        // One-shot listener: once the top grid has been measured, the floating view is sized to
        // one column, a quarter of the grid width, and the listener removes itself.
        binding.rvIndexFunction.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvIndexFunction.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.viewFloatItem.itemRoot.layoutParams = binding.viewFloatItem.itemRoot.layoutParams.apply {
                    this.width = binding.rvIndexFunction.measuredWidth / 4
                }
            }
        })
        indexAppAdapter.setOnItemClickListener { _, view, position ->
            if (!isEdit) {
                IndexFunctionInfo.onItemClick(this, indexAppAdapter.data[position].id)
                return@setOnItemClickListener
            }

            // Keeps at least three functions shown; with exactly three, the tap is refused.
            if (indexAppAdapter.data.size <= 3) {
                showToast(R.string.cant_less_3_app)
                return@setOnItemClickListener
            }

            // A count of 4n+1 means the tapped item's removal empties the last row; for example, 9
            // items leave 8, so the grid shrinks by one row.
            if (indexAppAdapter.data.size % 4 == 1) {
                changeRvIndexHeight(false)
            }

            val startLocation = IntArray(2)
            view.getLocationInWindow(startLocation)
            // Called before removeAt, so the row adjustment inside sees the pre-removal count. It
            // also restores the function's add icon in the bottom grid.
            val endTargetLocation = getRemoveItemTargetLocation(indexAppAdapter.data[position])
            // X is used as the window coordinate as is, while both Y ends are shifted up by the
            // header's height.
            val startY = startLocation[1] - findViewById<RelativeLayout>(R.id.flHeader).height.toFloat()
            val endY = endTargetLocation[1] - findViewById<RelativeLayout>(R.id.flHeader).height.toFloat()
            var objectAnimatorX = ObjectAnimator.ofFloat(binding.viewFloatItem.itemRoot, "TranslationX", startLocation[0].toFloat(), endTargetLocation[0].toFloat())
            var objectAnimatorY = ObjectAnimator.ofFloat(binding.viewFloatItem.itemRoot, "TranslationY", startY, endY.toFloat())
            var set = AnimatorSet()
            set.duration = 200
            set.play(objectAnimatorX).with(objectAnimatorY)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.viewFloatItem.itemRoot.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    binding.viewFloatItem.itemRoot.visibility = View.VISIBLE
                }
            })
            // The label and icon are read before the item is removed below.
            val i = indexAppAdapter.getItem(position)
            binding.viewFloatItem.txtName.setText(i.nameResId)
            binding.viewFloatItem.imgIcon.setImageResource(i.iconRes)
            set.start()

            // The item leaves the grid at once while the floating copy is still flying.
            indexAppAdapter.removeAt(position)
        }

        allAppAdapter.setOnItemClickListener { _, view, position ->
            if (!isEdit) {
                IndexFunctionInfo.onItemClick(this, allAppAdapter.data[position].id)
                return@setOnItemClickListener
            }
            // Functions already shown ignore taps in edit mode.
            if (!allAppAdapter.data[position].isShowAddIcon) {
                return@setOnItemClickListener
            }
            allAppAdapter.data[position].isShowAddIcon = false
            allAppAdapter.notifyItemChanged(position)


            // A multiple of 4 means the last row is full, so the new item needs a new row; for
            // example, an 8th to 9th item grows the grid before the add.
            if (indexAppAdapter.data.size % 4 == 0) {
                changeRvIndexHeight(true)
            }
            val info = allAppAdapter.getItem(position)
            // The copy starts with isShow false. The animation end sets isShow on the last item,
            // which relies on this add still being last.
            indexAppAdapter.addData(IndexFunctionInfo(info.id, info.iconRes, info.nameResId, false))

            val startLocation = IntArray(2)
            view.getLocationInWindow(startLocation)
            val endTargetLocation = getAddItemTargetLocation()
            val startY = startLocation[1] - findViewById<RelativeLayout>(R.id.flHeader).height.toFloat()
            val endY = endTargetLocation[1] - findViewById<RelativeLayout>(R.id.flHeader).height.toFloat()
            var objectAnimatorX = ObjectAnimator.ofFloat(binding.viewFloatItem.itemRoot, "TranslationX", startLocation[0].toFloat(), endTargetLocation[0].toFloat())
            var objectAnimatorY = ObjectAnimator.ofFloat(binding.viewFloatItem.itemRoot, "TranslationY", startY, endY.toFloat())
            var set = AnimatorSet()
            set.duration = 200
            set.play(objectAnimatorX).with(objectAnimatorY)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    indexAppAdapter.data[indexAppAdapter.data.size - 1].isShow = true
                    indexAppAdapter.notifyItemChanged(indexAppAdapter.data.size - 1)
                    binding.viewFloatItem.root.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    binding.viewFloatItem.root.visibility = View.VISIBLE
                }
            })
            binding.viewFloatItem.txtName.setText(info.nameResId)
            binding.viewFloatItem.imgIcon.setImageResource(info.iconRes)
            set.start()
        }
    }

    private fun getAddItemTargetLocation(): DoubleArray {
        // Runs after addData, so the count includes the new item; for example, size 6 gives row
        // ceil(6/4)=2 and column 5%4=1, which is the second cell of row two.
        val row = Math.ceil(indexAppAdapter.data.size / 4.0)
        val column = (indexAppAdapter.data.size - 1) % 4
        return getTargetLocation(binding.rvIndexFunction, row, column)
    }

    private fun getRemoveItemTargetLocation(indexFunctionInfo: IndexFunctionInfo): DoubleArray {
        // The target is the function's position in the full list, falling back to 0 when no id
        // matches; for example, index 5 gives row 2, column 1.
        var index = allFunctionList.indexOfFirst { indexFunctionInfo.id == it.id }.coerceAtLeast(0)
        allAppAdapter.data[index].isShowAddIcon = true
        allAppAdapter.notifyItemChanged(index)

        var row = Math.ceil((index + 1) / 4.0)
        val column = index % 4
        // the upper grid loses a row, which shifts the lower grid up
        if (indexAppAdapter.data.size % 4 == 1) {
            row -= 1
        }
        return getTargetLocation(binding.rvAllFunction, row, column)
    }

    /**
     * Returns [x, y] in screen coordinates. x is the grid's left edge plus column times a quarter
     * of the top grid's width, plus half the spare width of the cell so the floating view is
     * centred. y is the grid's top edge plus (row - 1) times the floating view's height. These
     * cell sizes are used for both grids.
     */
    private fun getTargetLocation(recyclerView: RecyclerView, row: Double, column: Int): DoubleArray {
        val location = IntArray(2)
        recyclerView.getLocationOnScreen(location)
        val widthOffset = ((binding.rvIndexFunction.width / 4.0) - binding.viewFloatItem.root.width) / 2
        return doubleArrayOf(location[0] + binding.rvIndexFunction.width / 4.0 * column + widthOffset, location[1] + binding.viewFloatItem.root.height * (row - 1))
    }

    /**
     * Animates the top grid's height by one floating-item height over 150 ms, rounding each
     * frame's value up before writing it to the layout params.
     */
    private fun changeRvIndexHeight(isIncrease: Boolean) {
        val height = binding.viewFloatItem.root.height
        val toHeight = binding.rvIndexFunction.height + (if (isIncrease) height else -height)
        var valueAnimator = ValueAnimator.ofFloat(binding.rvIndexFunction.height.toFloat(), toHeight.toFloat())
        valueAnimator.addUpdateListener {
            binding.rvIndexFunction.layoutParams = binding.rvIndexFunction.layoutParams.apply { this.height = Math.ceil((it.animatedValue as Float).toDouble()).toInt() }
        }
        valueAnimator.duration = 150
        valueAnimator.start()
    }

    private fun save() {
        // Joins the ids in shown order, for example "3,7,1"; removeSuffix drops the trailing
        // comma, and an empty list gives an empty string.
        val sb = StringBuffer()
        for (info in showingFunctionList) {
            sb.append(info.id).append(",")
        }
        var ids = sb.toString().removeSuffix(",")
        val map = mutableMapOf<String, String?>("showApps" to ids)
        // Only success updates the cached showApps and notifies listeners. A failure shows the
        // server's message and leaves the cache as it was, while the screen keeps the edited list.
        HttpManager.getInstance().post("/operator/user/update_show_apps", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                UserManager.getInstance().personInfo.setShowApps(ids)
                EventBus.getDefault().post(RefreshIndexApp())
                showToastSuccess()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Grows the held item to 125% over 300 ms; onItemDragEnd shrinks it back over 100 ms.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val animator = ValueAnimator.ofFloat(1f, 1.25f)
        animator.addUpdateListener {
            holder.itemView.scaleX = it.animatedValue as Float
            holder.itemView.scaleY = it.animatedValue as Float
        }
        animator.duration = 300
        animator.start()
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
    }

    /**
     * Starts from 1.25 regardless of the current scale, so a drag released before the 300 ms grow
     * has finished snaps up first.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val animator = ValueAnimator.ofFloat(1.25f, 1f)
        animator.addUpdateListener {
            holder.itemView.scaleX = it.animatedValue as Float
            holder.itemView.scaleY = it.animatedValue as Float
        }
        animator.duration = 100
        animator.start()
    }

    override fun getTitleResId(): Int {
        return R.string.app_center
    }
}
