/*
 * Dated trade figure whose newCash is filled from either a newCash or a totalCash key, so one
 * class carries a daily increment or a running total.
 */
package com.cynelio.waterer.operator.model.statistics;

import com.google.gson.annotations.SerializedName;

public class ReportTrade {
    @SerializedName(value = "newCash", alternate = {"totalCash"})
    private int newCash;
    private String reportDate;

    public int getNewCash() {
        return newCash;
    }

    public void setNewCash(int newCash) {
        this.newCash = newCash;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
