/*
 * Choices of banner: none, copy success, removal failure or domain validation error.
 */
package com.daltadex.teams.ui.embeddedapps

enum class AppBanners {
    NONE,
    COPY_SUCCESSFUL,
    APP_REMOVAL_FAILED,
    DOMAIN_VALIDATION_ERROR
}
