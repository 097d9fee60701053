/*
 * Enumerates three device kinds: PHONE, TABLET and KINDLE_FIRE.
 */
package com.daltadex.teams.util

enum class DeviceType {
    PHONE,
    TABLET,
    KINDLE_FIRE
}
