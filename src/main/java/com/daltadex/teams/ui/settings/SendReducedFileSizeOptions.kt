/*
 * Converts between the stored Long codes 0, 1 and 2 and the choices NEVER, ALWAYS and ASK.
 */
package com.daltadex.teams.ui.settings

enum class SendReducedFileSizeOptions(val value: Long) {
    NEVER(0),
    ALWAYS(1),
    ASK(2);

    companion object {
        /**
         * Any other value, such as 5 or -1, falls back to ASK.
         */
        fun getOptionByValue(value: Long): SendReducedFileSizeOptions {
            return when (value) {
                NEVER.value -> NEVER
                ALWAYS.value -> ALWAYS
                else -> ASK
            }
        }
    }
}
