/*
 * Holds one shop tip entry: its name, position, link, image, validity flag and update time. It has
 * getters only and no constructor, so its fields keep their defaults unless something fills them
 * without setters.
 */
package com.cynelio.waterer.operator.model;

public class ShopTip {
    private int id;
    private String tipName;
    private int tipPos;
    private String linkurl;
    private String imageUrl;
    private int valid;
    private long updateTime;

    public int getId() {
        return id;
    }

    public String getTipName() {
        return tipName;
    }

    public int getTipPos() {
        return tipPos;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getValid() {
        return valid;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
