/*
 * Declares a field-less class whose instances carry no data beyond their type.
 */
package com.cynelio.waterer.operator.biz.event.wallet

class RefreshMerchantEvent
