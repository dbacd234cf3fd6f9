/*
 * Immutable operator marketing settings holding three Int first-charge values.
 */
package com.cynelio.waterer.operator.model.advanced

data class OperatorMarketing(
    /**首冲设置**/
    val firstChargeMin:Int,
    val firstChargeRatio:Int,
    val firstChargeValid:Int)
