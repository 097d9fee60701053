/*
 * Distinguishes the three kinds of device.
 */
package com.daltadex.teams.browser

enum class DeviceType {
    PHONE,
    TABLET,
    CHROMEBOOK
}
