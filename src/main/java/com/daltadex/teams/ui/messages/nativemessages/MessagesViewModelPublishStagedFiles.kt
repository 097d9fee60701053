/*
 * Posts staged files to attachmentLiveData as an ordered map by stagedFileId; a repeated id keeps
 * the last file.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger

internal fun MessagesViewModel.publishStagedFiles(
  areFromDraft: Boolean
) {
  TeamsLogger.debug("FileProcess", "stagedFile = $stagedFilesList arefromdraft = $areFromDraft")

  attachmentLiveData.postValue(LinkedHashMap(stagedFilesList.associateBy { it.stagedFileId }))
}
