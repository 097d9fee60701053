package com.daltadex.teams.appshared.settings

/** Enum class used to save whether files are sent with a reduced size. */
enum class SendReducedFileSizeOptions(val askOption: Long) {
    NEVER(0),
    ALWAYS(1),
    ASK(2); // Fallback
    companion object {
        /**
         * Any unmatched stored value, such as 3 or -1, yields ASK.
         */
        fun getShouldAskCompression (askOption: Long) = values().find { askOption == it.askOption } ?: ASK
    }
}
