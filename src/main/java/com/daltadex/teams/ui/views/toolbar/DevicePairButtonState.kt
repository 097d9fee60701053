/*
 * The three display states of the device pair button, which GlobalHeaderViewModel moves between.
 */
package com.daltadex.teams.ui.views.toolbar

enum class DevicePairButtonState {
    DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED,
    DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED,
    DEVICE_PAIR_BUTTON_EXPANDED
}
