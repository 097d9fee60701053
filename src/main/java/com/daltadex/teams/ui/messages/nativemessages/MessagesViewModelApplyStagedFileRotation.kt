package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils
import java.io.File

internal fun applyStagedFileRotation(stagedFile: StagedFile, originalFile: File) {
  TeamsLogger.debug("FileProcess", "stagedFile rotation")

  val rotatedImage = ImageUtils.correctRotation(originalFile, 100)
  // If rotation returns no file, the path keeps the old one.
  stagedFile.fileFullPath = rotatedImage?.absolutePath ?: stagedFile.fileFullPath
}
