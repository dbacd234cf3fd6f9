package com.cynelio.waterer.operator.model.advanced

/**
 * An e-card as the e-card list delivers it. Amounts are in fen; the list screens change balances,
 * owner, remark, group and VIP package in place after a successful request.
 */
class ECard {
    var id: Int = 0
    var cardNo: String = ""
    var userName: String = ""
    var remark: String = ""
    var balance: Int = 0
    var presentBalance: Int = 0
    var timeBalance: Int = 0
    var zoneId: Int = 0
    var zoneTitle: String = ""
    var vipId: Int = 0
    var vipName: String = ""
    var deviceNo: String = ""
    var createTime: Long = 0

    /** Chosen in the multi-select lists; not part of the JSON. */
    var isSelected: Boolean = false
}
