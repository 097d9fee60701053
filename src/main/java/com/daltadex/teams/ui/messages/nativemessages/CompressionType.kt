/*
 * Three compression choices with int codes. fromValue throws for any code other than 0, 1 or 2.
 */
package com.daltadex.teams.ui.messages.nativemessages

enum class CompressionType(val value: Int) {
    SMALL(0),
    MEDIUM(1),
    ACTUAL_SIZE(2);

    companion object {
        fun fromValue(value: Int): CompressionType = CompressionType.values().first { it.value == value }
    }
}
