/*
 * Dated water report whose cash and volume each accept a new or a total key, so one class serves
 * both incremental and cumulative responses.
 */
package com.cynelio.waterer.operator.model.statistics;

import com.google.gson.annotations.SerializedName;

public class ReportWater{
    // 新增值或累计值（totalCash）
    @SerializedName(value = "newCash", alternate = {"totalCash"})
    private int newCash;
    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    private String reportDate;
    // 新增值或累计值（totalVolume）
    @SerializedName(value = "newVolume", alternate = {"totalVolume"})
    private int newVolume;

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

    public int getNewVolume() {
        return newVolume;
    }

    public void setNewVolume(int newVolume) {
        this.newVolume = newVolume;
    }
}
