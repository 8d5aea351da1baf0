/*
 * Holds the device, push and user fields sent through setDeviceDetails. Every field is nullable
 * and has a default, so DeviceDetails() with no arguments carries empty strings, false flags and a
 * memberId of "guest".
 */
package au.com.renralia.app.modules.common.devicedetails.model

data class DeviceDetails(
    val appVersion: String? = "",
    val carrier: String? = "",
    val starDeviceId: String? = "",
    val deviceModel: String? = "",
    val deviceToken: String? = "",
    val installDate: String? = "",
    val isLocationEnabled: Boolean? = false,
    val isPushEnabled: Boolean? = false,
    val lastLogin: String? = "",
    val locale: String? = "",
    val memberId: String? = "guest",
    val osVersion: String? = "",
    val updateDate: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val sfmcDeviceId: String? = "",
    val sfmcContactKey: String? = "",
    val customerNumber: String? = ""
)
