/*
 * Holds fixed URLs: a default site, three U2C API cluster bases, a logout link that expects a
 * mobile value appended, and a scheme-less Dropbox host.
 */
package com.daltadex.teams.util

@SuppressWarnings("MaxLineLength")
object UrlConstants {
    const val DEFAULT_CCT_URL = "https://www.daltadex.com"
    const val U2C_DEFAULT_CLUSTER_URL = "https://u2c.wbx2.com/u2c/api/v1"
    const val U2C_FEDRAMP_CLUSTER_URL = "https://u2c.gov.ciscospark.com/u2c/api/v1"
    const val U2C_INTEGRATION_CLUSTER_URL =
        "https://int-first-registration.svc.daltadex.com/u2c/api/v1"
    const val GOTO_BASE_URL = "https://web.daltadex.com/logout?mobile="
    const val DROPBOX_URL = "www.dropbox.com"
}
