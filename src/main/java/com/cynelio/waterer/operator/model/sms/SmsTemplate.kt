/*
 * Holds an SMS template's code, name and content as plain strings.
 */
package com.cynelio.waterer.operator.model.sms

data class SmsTemplate(
    val templateCode: String,
    val templateName: String,
    val templateContent: String,
)
