package com.daltadex.teams.util

/**
 * Three constants named after fragments; their ordinals run 0 to 2 in declaration order.
 */
enum class Origin {
    CallPagesFragment,
    SearchFragment,
    DialOutFullScreenFragment
}
