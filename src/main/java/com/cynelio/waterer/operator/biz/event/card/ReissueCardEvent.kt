package com.cynelio.waterer.operator.biz.event.card

/**
 * 重新更换IC卡
 * @constructor
 */
class ReissueCardEvent
