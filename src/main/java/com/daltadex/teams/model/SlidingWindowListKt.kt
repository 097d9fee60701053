/*
 * Declares a top-level constant, which Java callers reach through the class SlidingWindowListKt.
 */
@file:JvmName("SlidingWindowListKt")

package com.daltadex.teams.model

const val VISIBLE_THRESHOLD = 10
