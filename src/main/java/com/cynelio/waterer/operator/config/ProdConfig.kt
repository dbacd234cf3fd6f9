/*
 * Returns fixed production QR URLs: a vendor-device prefix ending in a slash, and an operator path
 * with operatorId appended to its end.
 */
package com.cynelio.waterer.operator.config

/**
 * 生产环境
 */
class ProdConfig : CynelioConfig() {
    override fun getVendorQrPre(): String {
        return "https://prod.qrhost.example/qrcode/vendDevice/"
    }

    override fun getMemberCreditQr(operatorId: Int): String {
        return "https://prod.qrhost.example/qrcode/operator/$operatorId"
    }
}
