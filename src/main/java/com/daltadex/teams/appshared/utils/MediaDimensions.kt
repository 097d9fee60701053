/*
 * Holds a media item's width and height, both defaulting to 0.
 */
package com.daltadex.teams.appshared.utils

data class MediaDimensions(val mediaWidth: Int = 0, val mediaHeight: Int = 0)
