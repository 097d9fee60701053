/*
 * Pairs each of the two whiteboard hub screens with its route string in a closed set.
 */
package com.daltadex.teams.ui.whiteboardhub.views

sealed class WhiteboardHubScreen(val route: String) {
    object LandingScreen : WhiteboardHubScreen("wbh_landing")
    object ShareWhiteboardScreen : WhiteboardHubScreen("wbh_share_whiteboard")
}
