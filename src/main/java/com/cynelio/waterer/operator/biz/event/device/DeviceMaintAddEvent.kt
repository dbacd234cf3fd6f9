/*
 * Has no fields or members; only the class type itself has meaning.
 */
package com.cynelio.waterer.operator.biz.event.device

class DeviceMaintAddEvent
