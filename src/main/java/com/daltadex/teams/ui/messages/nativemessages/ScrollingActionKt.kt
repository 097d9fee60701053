/*
 * Counts a telemetry value as valid only when it is non-null and not GO_TO_GOD_KNOWS_WHERE.
 */
@file:JvmName("ScrollingActionKt")

package com.daltadex.teams.ui.messages.nativemessages

fun ScrollingActionTelemetry?.isValid() = this != null && this != ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE
