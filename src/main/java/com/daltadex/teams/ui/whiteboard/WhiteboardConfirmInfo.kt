/*
 * Holds mutable dialog state: whether it shows, its title and content, and both button labels.
 */
package com.daltadex.teams.ui.whiteboard

data class WhiteboardConfirmInfo(
    var isShow: Boolean,
    var title: String,
    var content: String,
    var okBtnTitle:String,
    var cancelBtnTitle:String
)
