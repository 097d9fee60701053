/*
 * Holds one completed count describing how far a download has progressed.
 */
package com.daltadex.teams.ui.content

data class DownloadingProgress (val completed: Int) {

}
