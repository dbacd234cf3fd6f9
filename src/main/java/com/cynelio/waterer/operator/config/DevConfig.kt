/*
 * Builds QR URLs on a test host with an explicit port; the vendor prefix ends in a slash, and the
 * member-credit URL appends operatorId.
 */
package com.cynelio.waterer.operator.config

class DevConfig : CynelioConfig() {
    override fun getMemberCreditQr(operatorId: Int): String {
        return "https://test.qrhost.example:98/qrcode/operator/$operatorId"
    }

    override fun getVendorQrPre(): String {
        return "https://test.qrhost.example:98/qrcode/vendDevice/"
    }
}
