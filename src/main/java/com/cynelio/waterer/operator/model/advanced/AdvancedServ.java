/*
 * Plain model of one advanced service. name and content are read-only here, while id also has a
 * setter, so an entry can be given any id.
 */
package com.cynelio.waterer.operator.model.advanced;

/**
 * 高级服务 (an entry of /operator/advanced_serve_list)
 */
public class AdvancedServ {
    // 服务id，-1为首页的"更多"入口
    private int id;
    // 服务名称
    private String name;
    // 服务说明
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
