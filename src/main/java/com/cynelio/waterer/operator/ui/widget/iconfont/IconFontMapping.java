/*
 * Looks up icon-font glyph characters by icon name, matching eleven names exactly and
 * case-sensitively. A null key throws NullPointerException, because key.equals is called on it.
 */
package com.cynelio.waterer.operator.ui.widget.iconfont;

public class IconFontMapping {

    public static String get(String key) {
        //iconFont 名称到字形字符的映射，未知名称返回空串
        if(key.equals("manage")) return "\ue70c";
        else if(key.equals("manage_fill")) return "\ue70b";
        else if(key.equals("remind")) return "\ue720";
        else if(key.equals("remind_fill")) return "\ue71f";
        else if(key.equals("mine")) return "\ue70e";
        else if(key.equals("empty")) return "\ue606";
        else if(key.equals("refresh")) return "\ue71e";
        else if(key.equals("setting")) return "\ue60c";
        else if(key.equals("service")) return "\ue72c";
        else if(key.equals("service_fill")) return "\ue727";
        else if(key.equals("account")) return "\ue615";
        return "";
    }
}
