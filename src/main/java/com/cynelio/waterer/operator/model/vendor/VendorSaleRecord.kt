/*
 * Records one sale from a device channel: which device and channel, the item and its price, the
 * operator, quantity, cash, times, payment type, state and a raw extJson string. Every field is
 * val, so a record cannot change after it is built, and unlike VendorDevice it is not
 * Serializable.
 */
package com.cynelio.waterer.operator.model.vendor

/**
 *  售水机 - 销售记录
 */
data class VendorSaleRecord(val sid: Long,
                            val vendDeviceId: Int,
                            val vendDeviceNo: String,
                            val vendDeviceAlias: String?,
                            val vendDeviceChannelId: Int,
                            val vendDeviceChannelNo: Int,
                            val vendDeviceChannelAlias: String?,
                            val itemName: String,
                            val itemPrice: Int,
                            val operatorId: Int,
                            val operatorName: String,
                            val num: Int,
                            val cash: Int,
                            val transTime: Long,
                            val payType: Int ,
                            val state: Int,
                            val createTime:Long,
                            val extJson: String) {
    /**
     * Codes for payType: 1 is WeChat, 2 is Alipay, 3 is manual entry and 4 is coins inserted.
     */
    companion object {
        /**
         * 支付类型 - 微信
         */
        const val PAY_TYPE_WX = 1
        /**
         * 支付类型 - 支付宝
         */
        const val PAY_TYPE_ALI = 2
        /**
         * 支付类型 - 人工手动
         */
        const val PAY_TYPE_MANU = 3
        /**
         * 支付类型 - 塞币
         */
        const val PAY_TYPE_SLOT = 4
    }
}
