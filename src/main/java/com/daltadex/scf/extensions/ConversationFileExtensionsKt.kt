package com.daltadex.scf.extensions

import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile

/**
 * Returns true if the contentType of [ConversationFile] is ContentType.ECMUnknown, ContentType.ECMSharepoint,
 * ContentType.ECMOneDrivePersonal, ContentType.ECMOneDriveForBusiness, ContentType.ECMGoogleDrive or ContentType.ECMBox
 */
fun ConversationFile.isEcmLink() = when(contentType) {
    // Every other content type, including any added to ContentType later, is not an ECM link.
    ContentType.ECMUnknown,
    ContentType.ECMSharepoint,
    ContentType.ECMOneDrivePersonal,
    ContentType.ECMOneDriveForBusiness,
    ContentType.ECMGoogleDrive,
    ContentType.ECMBox -> true
    else -> false
}
