/*
 * Sharing choice: allow, disallow, or a third PENDING state.
 */
package com.daltadex.teams.ui.embeddedapps

enum class SharingOption {
    ALLOW_SHARE,
    DISALLOW_SHARE,
    PENDING
}
