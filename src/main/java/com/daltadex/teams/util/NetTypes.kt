/*
 * Lists network transport kinds, each with a fixed integer value from 0 to 3.
 */
package com.daltadex.teams.util

enum class NetTypes(val value: Int) {
    WIFI(0),
    ETHERNET(1),
    CELLULAR(2),
    UNKNOWN(3);
}
