/*
 * Abstracts the environment-specific QR URL builders, and create() always returns the production
 * implementation.
 */
package com.cynelio.waterer.operator.config

abstract class CynelioConfig {

    abstract fun getVendorQrPre(): String
    abstract fun getMemberCreditQr(operatorId: Int): String

    companion object {

        fun create(): CynelioConfig {
            return ProdConfig()
        }
    }
}
