package com.cynelio.waterer.operator;

/** Settings of this build, filled in from the pom's properties. */
public final class BuildConfig {

    /** Scheme, host and port of the operator backend and of the wallet API. */
    public static final String API_HOST = "${api.host}";

    /** Where the pictures uploaded to the app's file store (and the vendor's) are read back. */
    public static final String FILE_HOST = "${file.host}";

    public static final String FILE_VENDOR_HOST = "${file.vendor.host}";

    public static final String WX_APPID = "${wx.appid}";

    /** IV of the wallet API's AES, 16 ASCII characters. */
    public static final String WALLET_AES_IV = "${wallet.aes.iv}";

    /** RSA key pair of the wallet API's transport (Base64 X.509 / PKCS#8). */
    public static final String WALLET_RSA_PUBLIC_KEY = "${wallet.rsa.public}";

    public static final String WALLET_RSA_PRIVATE_KEY = "${wallet.rsa.private}";

    private BuildConfig() {
    }
}
