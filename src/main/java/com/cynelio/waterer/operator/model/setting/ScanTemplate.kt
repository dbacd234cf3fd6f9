/*
 * Immutable scan card-sale template record.
 */
package com.cynelio.waterer.operator.model.setting

/** 扫码售卡模板。 */
data class ScanTemplate(
    val id: Int,
    val name: String,
    val createTime: Long,
    val isDelete: Int,
    val deleteTime: Long,
) {
    /**
     * Replaces the data-class toString, so id and timestamps are left out.
     */
    override fun toString(): String = name // 仅返回模板名称
}
