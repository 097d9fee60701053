package com.daltadex.teams.browser

/**
 * Objects representing various types of browser user agents.
 */

enum class BrowserUserAgent {
    CUSTOM_TABS,
    WEBVIEW,
    EXT_BROWSER;

    companion object {
        /**
         * This matches by declaration order, so reordering entries changes results, and an
         * out-of-range value yields null.
         */
        fun getByValue(value: Int): BrowserUserAgent? {
            return values().firstOrNull { it.ordinal == value }
        }
    }
}
