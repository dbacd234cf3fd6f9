package com.cynelio.waterer.operator.biz.event

/*
 * <br/>ClassName:VendorEvent
 */
class VendorEvent {


    /**
     * 添加售货机事件
     */
    data class Add(val deviceNo: String)

    /**
     * 修改售货机别名事件
     * @param deviceNo 售卡设备编号
     * @param alias 设备别名
     */
    data class UpdateAlias(val deviceNo: String, val alias: String)

    /**
     * 修改选号数量事件
     * @param deviceNo 售货机编码
     * @param count 选号数
     */
    data class GoodsNumChange(val deviceNo: String, val count: Int)

}
