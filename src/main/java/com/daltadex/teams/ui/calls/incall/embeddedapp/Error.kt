/*
 * Lists error kinds: none, an SSL error, or a web resource error.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

enum class Error {
    NONE,
    SSL_ERROR,
    WEB_RESOURCE_ERROR,
}
