package com.cynelio.waterer.operator.biz.event.wallet

/**
 * 处理投诉成功
 */
class HandleComplaintEvent(val complaintId: Int)
