/*
 * Logs a compression step, then passes the staged file and its file name to setItemThumbnail.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.logging.TeamsLogger

internal fun MessagesViewModel.compressStagedFile(stagedFile: StagedFile) {
  TeamsLogger.debug("FileProcess", "stagedFile compression")

  setItemThumbnail(stagedFile, stagedFile.fileName)
}
