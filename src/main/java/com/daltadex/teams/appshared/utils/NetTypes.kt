/*
 * Network kinds, each tied to a fixed integer from 0 to 3.
 */
package com.daltadex.teams.appshared.utils

enum class NetTypes private constructor(val value: Int) {
    WIFI(0), ETHERNET(1), CELLULAR(2), UNKNOWN(3)
}
