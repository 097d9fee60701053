/*
 * Five error categories, with NONE standing for no error.
 */
package com.daltadex.teams.ui.embeddedapps

enum class Error {
    NONE,
    SSL_ERROR,
    WEB_RESOURCE_ERROR,
    MOBILE_UI_ERROR,
    WRONG_URL_ERROR
}
