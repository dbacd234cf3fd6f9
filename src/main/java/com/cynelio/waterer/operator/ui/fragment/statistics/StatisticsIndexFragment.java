/*
 * Shows the statistics home tab: month-to-date and total income and water figures from one
 * request, plus grid tiles that open detail screens. Data loads once from initData and again each
 * time the header refresh icon is tapped. Only the refresh path shows a loading indicator first,
 * and both request callbacks hide it. Income figures go through NumberUtil.fen2yuan, and water
 * volumes are divided by 1000 with integer division.
 */
package com.cynelio.waterer.operator.ui.fragment.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.statistics.StatisticsIndex;
import com.cynelio.waterer.operator.ui.activity.statistics.BalanceStatActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.DeviceWaterRankingActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.IncomeStatActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.TrendStatActivity;
import com.cynelio.waterer.operator.ui.activity.statistics.card.CardRankIndexActivity;
import com.cynelio.waterer.operator.ui.base.BaseFragment;
import com.cynelio.waterer.operator.ui.widget.StatisticsGridItemView;
import com.cynelio.waterer.operator.util.NumberUtil;

import java.util.HashMap;
import java.util.Map;

public class StatisticsIndexFragment extends BaseFragment {
    private TextView txtCurrentMonthIncome, txtTotalMonthIncome, txtCurrentWater, txtTotalWater;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView(View v) {
        initHeader(R.string.statistics);
        header.setTxtLeftVisible(false);
        header.setBackground(Color.WHITE);
        // Sets the right header slot to the refresh icon glyph, which is a string resource.
        header.txtRight.setText(R.string.icon_font_refresh);
        header.setRightListener(t -> {
            // Shows loading before requesting, because both callbacks of loadData call
            // dismissLoading.
            showLoading();
            loadData();
            return false;
        });

        txtCurrentMonthIncome = v.findViewById(R.id.txtCurrentMonthIncome);
        txtTotalMonthIncome = v.findViewById(R.id.txtTotalMonthIncome);
        txtCurrentWater = v.findViewById(R.id.txtCurrentWater);
        txtTotalWater = v.findViewById(R.id.txtTotalWater);

        setListener(v);

    }

    @Override
    protected void initData() throws NullPointerException {
        loadData();
    }

    /**
     * Three tiles open IncomeStatActivity and differ only in the "type" extra. The two trend tiles
     * share TrendStatActivity and pass a raw 0 or 1.
     */
    private void setListener(View v) {
        // 设备排名
        StatisticsGridItemView statViewDeviceRank = v.findViewById(R.id.statViewDeviceRank);
        statViewDeviceRank.setMyClickListener(view -> {
            startActivity(new Intent(getActivity(), DeviceWaterRankingActivity.class));
        });
        // 卡排名
        StatisticsGridItemView statViewCardRank = v.findViewById(R.id.statViewCardRank);
        statViewCardRank.setMyClickListener(view -> {
            startActivity(new Intent(getActivity(), CardRankIndexActivity.class));
        });
        // 新刷卡收益
        StatisticsGridItemView statViewIncome = v.findViewById(R.id.statViewIncome);
        statViewIncome.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_RECHARGE_INCOME);
            startActivity(intent);
        });
        StatisticsGridItemView statViewOtherIncome = v.findViewById(R.id.statViewOtherIncome);
        statViewOtherIncome.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_OTHER_INCOME);
            startActivity(intent);
        });
        StatisticsGridItemView statWaterConsume = v.findViewById(R.id.statWaterConsume);
        statWaterConsume.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_WATER);
            startActivity(intent);
        });

        // 收益趋势
        StatisticsGridItemView statViewIncomeTrend = v.findViewById(R.id.statViewIncomeTrend);
        statViewIncomeTrend.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), TrendStatActivity.class);
            // Type 0 is the income trend, and the water trend tile below passes 1.
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        // 用水趋势
        StatisticsGridItemView statViewWaterTrend = v.findViewById(R.id.statViewWaterTrend);
        statViewWaterTrend.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), TrendStatActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        // 补款收益
        StatisticsGridItemView statViewReissue= v.findViewById(R.id.statViewReissue);
        statViewReissue.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_REISSUE_CARD);
            startActivity(intent);
        });

        // 余额统计
        StatisticsGridItemView statViewBalance= v.findViewById(R.id.statViewBalance);
        // The balance screen gets no "type" extra.
        statViewBalance.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), BalanceStatActivity.class);
            startActivity(intent);
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // Asks for both monthly reports in one comma-separated mode value. They match the
        // getTrade4Month and getWater4Month results read in onSuccess.
        map.put("mode", "reportTrade4month,reportOperatorWater4month");
        HttpManager.getInstance().get("/operator/statistics/index2", map, new RequestCallback<StatisticsIndex>() {

            @Override
            public void onSuccess(StatisticsIndex data) {
                dismissLoading();
                // The current-month text uses the getNewCash getter, while the total reads the
                // totalCash field directly.
                txtCurrentMonthIncome.setText(NumberUtil.fen2yuan(data.getTrade4Month().getNewCash()));
                txtTotalMonthIncome.setText(NumberUtil.fen2yuan(data.getTrade4Month().totalCash));
                // Integer division truncates, so a newVolume of 2500 is shown as "2".
                txtCurrentWater.setText(String.valueOf(data.getWater4Month().newVolume / 1000L));
                txtTotalWater.setText(String.valueOf(data.getWater4Month().totalVolume / 1000L));
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                dismissLoading();
                showToast(result.getErrorMsg());
            }
        });
    }
}
