/*
 * An empty class whose only meaning lies in its type; instances compare by identity.
 */
package com.cynelio.waterer.operator.biz.event.device

class DeviceMaintCompleteEvent
