/*
 * Holds an image's width and height; as a data class, instances compare by value.
 */
package com.daltadex.teams.ui.messages.nativemessages

data class ImageSize(val width: Int, val height: Int)
