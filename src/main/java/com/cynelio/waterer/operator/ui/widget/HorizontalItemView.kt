/*
 * Builds a horizontal row from an inflated layout holding a name, a value, an optional button and
 * a right arrow. These are configured once in init from XML attributes. The button's click passes
 * the current value text to a lambda set through setBtnClick, so the lambda can be set after
 * construction. setValue shows the value view even when XML hid it, and setValueColor recolors it.
 */
package com.cynelio.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.cynelio.waterer.operator.R

import kotlinx.android.synthetic.main.view_horizontal_item.view.*

class HorizontalItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Looked up at click time, and when it is null a button click does nothing.
    private var btnClick: ((String)->Unit)? = null

    fun setBtnClick(btnClick: (String)->Unit) {
        this.btnClick = btnClick
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // The layout must be inflated first, since txtName, txtValue, txtBtn and txtRightArrow live in
    // it.
    init {
        orientation = HORIZONTAL
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_item,this,true)
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs,R.styleable.HorizontalItemView)
        //文本描述
        if (array.hasValue(R.styleable.HorizontalItemView_riv_name)) {
            txtName.text = array.getString(R.styleable.HorizontalItemView_riv_name)
        }
        //文本描述左侧ICON图标
        if (array.hasValue(R.styleable.HorizontalItemView_riv_name_left_icon)) {
            txtName.setDrawStart(array.getResourceId(R.styleable.HorizontalItemView_riv_name_left_icon,-1),null)
        }
        //右侧文本
        if (array.hasValue(R.styleable.HorizontalItemView_riv_value)) {
            txtValue.text = array.getString(R.styleable.HorizontalItemView_riv_value)
        } else {
            // Without riv_value the value view stays hidden until a setValue call makes it
            // visible.
            txtValue.visibility = View.GONE
        }
        //右侧文本字号
        if (array.hasValue(R.styleable.HorizontalItemView_riv_value_size)) {
            // getDimension returns pixels, hence COMPLEX_UNIT_PX; the 14f default is never used
            // because hasValue was checked first.
            txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,array.getDimension(R.styleable.HorizontalItemView_riv_value_size,14f))
        }
        //右侧文本颜色
        if (array.hasValue(R.styleable.HorizontalItemView_riv_value_color)) {
            txtValue.setTextColor(array.getColor(R.styleable.HorizontalItemView_riv_value_color, ContextCompat.getColor(context,R.color.orange)))
        }
        //右侧按钮
        if (array.hasValue(R.styleable.HorizontalItemView_riv_btn_text)) {
            txtBtn.text = array.getString(R.styleable.HorizontalItemView_riv_btn_text)
            txtBtn.visibility = View.VISIBLE

            txtBtn.setOnClickListener {
                // The text is read at click time, so a value set later by setValue is what gets
                // passed.
                btnClick?.invoke(txtValue.text.toString())
            }
        } else {
            txtBtn.visibility = View.GONE
        }
        //右侧箭头
        if (array.hasValue(R.styleable.HorizontalItemView_riv_isShowRightArrow)) {
            // An explicit attribute wins; when the attribute is present, the true default is never
            // used.
            val isShow = array.getBoolean(R.styleable.HorizontalItemView_riv_isShowRightArrow,true)
            txtRightArrow.visibility = if (isShow) View.VISIBLE else View.GONE
        } else {
            // Without the attribute, the arrow shows only when no button is shown; for example,
            // setting riv_btn_text hides the arrow.
            txtRightArrow.visibility = if (txtBtn.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The TypedArray is released here, so no attribute reads may follow.
        array.recycle()
    }

    // valueRes is a string resource id.
    fun setValue(valueRes: Int) {
        txtValue.setText(valueRes)
        txtValue.visibility = View.VISIBLE
    }

    fun setValue(value: String) {
        txtValue.text = value
        txtValue.visibility = View.VISIBLE
    }

    // Expects a color resource id, resolved through ContextCompat, not a raw ARGB value.
    fun setValueColor(valueColor: Int) {
        txtValue.setTextColor(ContextCompat.getColor(context,valueColor))
    }
}
