/*
 * Declares a device-selection screen that inherits DeviceListActivity's behavior unchanged.
 */
package com.cynelio.waterer.operator.ui.activity.device

class SelectDeviceActivity: DeviceListActivity() {
}
