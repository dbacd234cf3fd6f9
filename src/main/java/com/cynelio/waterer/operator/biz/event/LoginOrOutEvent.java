/*
 * Carries one public flag: true after a login, false after a logout.
 */
package com.cynelio.waterer.operator.biz.event;

/**
 * Description: 用户登录或者登出事件
 */

public class LoginOrOutEvent {

    public boolean isLogin;

    public LoginOrOutEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

}
