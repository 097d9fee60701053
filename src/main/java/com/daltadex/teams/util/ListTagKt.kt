@file:JvmName("ListTagKt")

package com.daltadex.teams.util

// Bullet characters for the first level
const val UL_BULLET_1 = "\u2022"

// Bullet characters for the second level
const val UL_BULLET_2 = "\u00b0"

// Bullet characters for the third and more levels
const val UL_BULLET_3_PLUS = "\u203A"
