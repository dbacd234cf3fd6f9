package com.cynelio.waterer.operator.biz.event.wallet

/**
 * 刷新投诉数
 */
class RefreshComplaintCount(val count: Int)
