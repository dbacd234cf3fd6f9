package com.cynelio.waterer.operator;

/** Settings of this build, filled in from the pom's properties. */
public final class BuildConfig {

    /** Scheme, host and port of the operator backend and of the wallet API. */
    public static final String API_HOST = "${api.host}";

    public static final String WX_APPID = "${wx.appid}";

    private BuildConfig() {
    }
}
