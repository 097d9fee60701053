/*
 * Returns the default locale's language code, turning "zh" into "zh_cn" and "es" into "es_mx" and
 * passing others through.
 */
package com.daltadex.teams.util

import java.util.Locale

object WebSupport {

    fun getWebSupportedLanguage(): String {
        var language = Locale.getDefault().language

        if ("zh" == language) {
            language = "zh_cn"
        } else if ("es" == language) {
            language = "es_mx"
        }
        return language
    }
}
