/*
 * Window extensions that switch status bar icons between light and dark, and switch content
 * between drawing behind the system bars and fitting inside them. Calls through a null
 * insetsController do nothing.
 */
package com.daltadex.teams.util

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

fun Window.setStatusAndNavigationBar(isNightModeActive: Boolean) {
    if (isNightModeActive) {
        // Night mode clears only the light-status-bar bit and keeps every other systemUiVisibility
        // flag, which gives light icons; day mode sets that bit for dark icons.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Window.setTransparentStatusBarAndContent(view: View?) {
    setDecorFitsSystemWindows(false)
    view?.setOnApplyWindowInsetsListener { _, windowInsets ->
        windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
        windowInsets
    }
}

fun Window.hideStatusBar() {
    insetsController?.hide(WindowInsets.Type.statusBars())
}

fun Window.setStatusBarVisible() {
    setDecorFitsSystemWindows(false)
    insetsController?.show(WindowInsets.Type.statusBars())
}

fun Window.setFullScreenStatusBar() {
    // Content draws behind the status bar; clearFullScreenStatusBar puts it back.
    setDecorFitsSystemWindows(false)
}

fun Window.clearFullScreenStatusBar(isLightStatusBar: Boolean) {
    setDecorFitsSystemWindows(true)
    // The mask limits the change to the light-status-bar bit, and a value of 0 clears it for light
    // icons.
    insetsController?.setSystemBarsAppearance(
        if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    )
}

fun Window.setSoftInputModeToAllowWindowResize() {
    setDecorFitsSystemWindows(true)
    UIUtils.getContentView(this)?.setOnApplyWindowInsetsListener { _, insets ->
        insets.getInsets(WindowInsets.Type.ime())
        insets
    }
}
