/*
 * A tile in a statistics grid that inflates its layout into itself on a white background. It fills
 * its name and icon text from XML attributes and passes taps on its ranking link to an optional
 * MyClickListener.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelio.waterer.operator.R;

public class StatisticsGridItemView extends ConstraintLayout {

    private TextView txtItemName;
    private TextView txtIcon;
    private TextView txtViewRankingDetail;
    private MyClickListener myClickListener;

    public StatisticsGridItemView(Context context) {
        // All constructors funnel into the three-argument one, so inflation and attribute reading
        // happen in one place.
        this(context, null);
    }

    public StatisticsGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this view, so findViewById in initView finds the children.
        LayoutInflater.from(context).inflate(R.layout.view_statistics_item,this,true);
        initView();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StatisticsGridItemView);
        render(array);
        array.recycle();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_white_5);
        txtItemName = findViewById(R.id.txtItemName);
        txtIcon = findViewById(R.id.txtIcon);
        txtViewRankingDetail = findViewById(R.id.txtViewRanking);
    }

    private void render(TypedArray array) {
        // Unset attributes keep the text from the layout.
        if (array.hasValue(R.styleable.StatisticsGridItemView_name)) {
            txtItemName.setText(array.getString(R.styleable.StatisticsGridItemView_name));
        }
        if (array.hasValue(R.styleable.StatisticsGridItemView_icon)) {
            txtIcon.setText(array.getString(R.styleable.StatisticsGridItemView_icon));
        }
        // The listener is read at tap time, so setMyClickListener may be called after
        // construction; with none set, taps are ignored.
        txtViewRankingDetail.setOnClickListener(view -> {
            if(myClickListener != null) {
                myClickListener.onClick(view);
            }
        });
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
}
