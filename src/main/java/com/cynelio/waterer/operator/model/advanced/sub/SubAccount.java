/*
 * Carries one sub-account's identity, permissions and cash limits as read from JSON by Gson field
 * names, and is Serializable so it can be passed whole. Only the authorized cash, super flag and
 * custom-charge flag have setters; the other fields are read-only once populated.
 */
package com.cynelio.waterer.operator.model.advanced.sub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubAccount implements Serializable {

    public static final int TYPE_OPERATION=0;

    public static final int TYPE_FINANCIAL=2;

    private int id;

    private String purview;

    private String mobile;

    private String nickname;

    private long createTime;

    /**
     * An int flag, not a boolean, so the JSON value must be numeric for Gson to read it.
     */
    private int isSuper;

    /**
     * Gson reads and writes this field under the JSON key advancedServes, not advServes.
     */
    @SerializedName("advancedServes")
    private String advServes;

    private int authorizedCash;

    private int disableCustomCharge;

    public int getId() {
        return id;
    }
    public String getMobile() {
        return mobile;
    }
    public String getNickname() {
        return nickname;
    }
    public long getCreateTime() {
        return createTime;
    }
    public String getPurview() {
        return purview;
    }
    public String getAdvServes() {
        return advServes;
    }

    public int getAuthorizedCash() {
        return authorizedCash;
    }

    public void setAuthorizedCash(int authorizedCash) {
        this.authorizedCash = authorizedCash;
    }

    public int getIsSuper() {
        return isSuper;
    }

    public void setIsSuper(int isSuper) {
        this.isSuper = isSuper;
    }

    public int getDisableCustomCharge() {
        return disableCustomCharge;
    }

    public void setDisableCustomCharge(int disableCustomCharge) {
        this.disableCustomCharge = disableCustomCharge;
    }
}
