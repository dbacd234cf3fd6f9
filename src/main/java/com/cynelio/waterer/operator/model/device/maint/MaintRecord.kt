/*
 * Holds one maintenance record, keeping its images as one comma-joined imageUrl string.
 */
package com.cynelio.waterer.operator.model.device.maint

import com.google.gson.annotations.SerializedName

data class MaintRecord(
    val id: Int,
    val deviceNo: String,
    @SerializedName("optionName")
    val typeName: String,
    val content: String,
    var isComplete: Int,// 是否完成 0：未处理 1：已处理
    var completeTime: Long,
    val createTime: Long,
    var imageUrl: String?
) {
    var imgUrlList: List<String>? = null
        get() {
            // A non-empty assigned list wins; otherwise imageUrl is split on commas, so "a,b"
            // gives [a, b] and a null imageUrl gives null.
            field?.let {
                if (it.isNotEmpty()) return it
            }
            return imageUrl?.split(",")
        }
}
