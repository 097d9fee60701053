/*
 * Holds how many files have finished compressing out of the total; no check ties the two counts
 * together.
 */
package com.daltadex.teams.ui.messages

data class FileCompressionProgress(val numberOfFileCompleted : Int, val numberOfFiles : Int)
