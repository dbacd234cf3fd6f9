/*
 * Aggregated operator statistics: month and lifetime cash and millilitre totals, today and month
 * water and trade reports, card counts and two surplus balances. Inside this class the names
 * ReportWater and ReportTrade resolve to the nested classes declared below, not the package-level
 * ones. The four report fields therefore use the nested field sets, and each is bound to its own
 * JSON key through SerializedName.
 */
package com.cynelio.waterer.operator.model.statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsIndex {
    private int monthCash;
    private int monthMl;
    private int totalCash;
    private int totalMl;



    public int getMonthCash() {
        return monthCash;
    }

    public void setMonthCash(int monthCash) {
        this.monthCash = monthCash;
    }

    public int getMonthMl() {
        return monthMl;
    }

    public void setMonthMl(int monthMl) {
        this.monthMl = monthMl;
    }

    public int getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(int totalCash) {
        this.totalCash = totalCash;
    }

    public int getTotalMl() {
        return totalMl;
    }

    public void setTotalMl(int totalMl) {
        this.totalMl = totalMl;
    }


    @SerializedName("reportOperatorWater4today")
    private ReportWater water4Today;
    @SerializedName("reportTrade4today")
    private ReportTrade trade4Today;
    @SerializedName("reportOperatorWater4month")
    private ReportWater water4Month;
    @SerializedName("reportTrade4month")
    private ReportTrade trade4Month;

    public ReportWater getWater4Today() {
        return water4Today;
    }

    public ReportTrade getTrade4Today() {
        return trade4Today;
    }

    public void setWater4Today(ReportWater water4Today) {
        this.water4Today = water4Today;
    }

    public void setTrade4Today(ReportTrade trade4Today) {
        this.trade4Today = trade4Today;
    }

    public ReportWater getWater4Month() {
        return water4Month;
    }

    public ReportTrade getTrade4Month() {
        return trade4Month;
    }


    /**
     * Trade breakdown with numbered cash buckets and two bonus buckets, all held as long.
     */
    public static class ReportTrade {
        public long totalCash;
        public long newCash1;
        public long newCash2;
        public long newCash3;
        public long newCash4;
        public long newCash5;
        public long newCash6;
        public long newCash7;
        public long newCash8;
        public long newCash9;
        /**
         * The only private field here, exposed through getNewCash; every other field is public.
         */
        private long newCash;
        public long newPresentCash1;
        public long newPresentCash2;

        public long getNewCash() {
            return newCash;
        }

        // 充值合计：newCash1、3、5、7、8、9 与两项赠送金额之和
        public long getChargeTotal() {
            // Example: newCash1=100, newCash3=50, newPresentCash1=10 and all else zero gives 160.
            // newCash2, newCash4, newCash6, newCash and totalCash never enter the sum, which is
            // computed in long.
            return newCash1 + newCash3 + newCash5 + newCash7 + newCash8 + newCash9 + newPresentCash1 + newPresentCash2;
        }
    }

    /**
     * Volumes are long while cash fields are int. Because this is a non-static inner class,
     * creating one with new in Java needs an enclosing StatisticsIndex instance.
     */
    public class ReportWater {
        public long totalVolume;
        public long newVolume1;
        public long newVolume2;
        public long newVolume3;
        public long newVolume4;
        public long newVolume;

        public int newCash1;
        public int newCash2;
        public int newCash3;
        public int newCash4;
        public int newCash;
    }

    public class ReportCard {
        public long totalNum;
        public long newNum;
    }

    /**
     * A boxed Long, so it is null when absent, while ecardSurplusCash below falls back to 0.
     */
    private Long cardSurplusCash;

    public Long getCardSurplusCash() {
        return cardSurplusCash;
    }

    private long ecardSurplusCash;

    public long getEcardSurplusCash() {
        return ecardSurplusCash;
    }

    public ReportCard getReportCard() {
        return reportCard;
    }
    @SerializedName("reportCard")
    private ReportCard reportCard;
}
