/*
 * Extension properties that classify a String, or a StagedFile by its fileName, through
 * FileTypeEnum.getFileType.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import com.daltadex.scf.commonhead.models.StagedFile

val String.fileType: FileTypeEnum
    get() = FileTypeEnum.getFileType(this)

val StagedFile.fileType: FileTypeEnum
    get() = FileTypeEnum.getFileType(this.fileName)
