/*
 * Builds StagedFile entries from the "files" array in a share policy's JSON payload, either for
 * every file or only for files that match shared links from a provider. Both builders parse
 * ecmPayload afresh, walk the array and pass each chosen JSON object to addJsonFileToStagedFiles.
 * That function copies the file's fields and derives the link scope from the policy's editing flag
 * and share scope. How a file is matched to a link depends on the provider derived from its
 * driveType. Any missing "files" array or required key throws JSONException out of the builder,
 * and no partial list is returned.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileSharePermission
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMFileSharedLink
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedECMLinkScope
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isDriveContent
import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONException
import org.json.JSONObject

fun getECMFileSharePermission(isEditingAllowed: Boolean): ECMFileSharePermission =
    if (isEditingAllowed) ECMFileSharePermission.Edit else ECMFileSharePermission.View

/**
 * Keeps payload order; one file without driveType, name, uri, size or mimeType aborts the whole
 * list.
 */
fun getStagedFilesFromExistingLinks(ecmSharePolicy: ECMSharePolicy): ArrayList<StagedFile> {
    val jsonObject = JSONObject(ecmSharePolicy.ecmPayload)
    val filesAsJson = jsonObject.getJSONArray("files")
    val stagedFiles: ArrayList<StagedFile> = arrayListOf()
    for (index in 0 until filesAsJson.length()) {
        val file = filesAsJson.getJSONObject(index)
        addJsonFileToStagedFiles(ecmSharePolicy, file, stagedFiles)
    }
    return stagedFiles
}

fun getStagedFilesFromSharedLinks(
    ecmSharePolicy: ECMSharePolicy,
    sharedLinks: List<ECMFileSharedLink>
): ArrayList<StagedFile> {
    val jsonObject = JSONObject(ecmSharePolicy.ecmPayload)
    val filesAsJson = jsonObject.getJSONArray("files")
    val stagedFiles: ArrayList<StagedFile> = arrayListOf()
    // The outer loop runs over links, so the result follows sharedLinks order, files matching no
    // link are left out, and a file matching two links is staged twice.
    sharedLinks.forEach { link ->
        for (index in 0 until filesAsJson.length()) {
            val file = filesAsJson.getJSONObject(index)
            if (file.areMatched(link)) {
                if (link.sharedLink.isNotEmpty()) {
                    // Changes the parsed payload object so that fileFullPath becomes the shared
                    // link; with an empty link the payload uri is kept and only logged, and the
                    // file is still staged.
                    file.put("uri", link.sharedLink)
                } else {
                    val driveType = file.optString("driveType", "DriveTypeNotAvailable")
                    val uri = file.optString("uri", "UriNotAvailable")
                    TeamsLogger.info("ECMAppContent", "Shared link is empty for drive $driveType and uri is $uri")
                }
                addJsonFileToStagedFiles(ecmSharePolicy, file, stagedFiles)
            }
        }
    }
    return stagedFiles
}

@Throws(JSONException::class)
fun addJsonFileToStagedFiles(
    ecmSharePolicy: ECMSharePolicy,
    file: JSONObject,
    stagedFiles: ArrayList<StagedFile>
) {
    val stagedFile = StagedFile()
    val driveType = file.getString("driveType")
    stagedFile.dataType = ECMTelemetryUtils.convertToStagedFileDataType(driveType)
    stagedFile.fileName = file.getString("name")
    stagedFile.fileFullPath = file.getString("uri")
    stagedFile.fileSize = file.getLong("size")
    stagedFile.ecmMimeType = file.getString("mimeType")
    // Only fileId and driveId are optional and fall back to an empty string; every other key is
    // read with a throwing getter.
    stagedFile.ecmFileId = if (file.has("fileId")) file.getString("fileId") else ""
    stagedFile.ecmDriveId = if (file.has("driveId")) file.getString("driveId") else ""
    stagedFile.ecmLinkScope = ecmSharePolicy.resolveECMLinkScope()
    stagedFile.canShareExternal = ecmSharePolicy.isExternalShareAllowed
    // Both values are derived from the staged file itself, so these lines stay after the copied
    // fields; a null conversationId becomes an empty string.
    stagedFile.isDriveContent = stagedFile.isDriveContent()
    stagedFile.stagedFileId = stagedFile.getStagedFileId(ecmSharePolicy.conversationId ?: "")
    stagedFiles.add(stagedFile)
}

/**
 * For example, editing allowed with Organization gives SharedLinkOrganisationEdit, and read-only
 * gives SharedLinkOrganisationView. ExistingAccess and None map to DirectLinkExistingUsers either
 * way.
 */
private fun ECMSharePolicy.resolveECMLinkScope(): StagedECMLinkScope {
    return if (isEditingAllowed) {
        resolveEditableECMLinkScope()
    } else {
        resolveReadOnlyECMLinkScope()
    }
}

private fun ECMSharePolicy.resolveEditableECMLinkScope(): StagedECMLinkScope {
    return when (shareScope) {
        ECMFileShareScope.Anonymous -> StagedECMLinkScope.SharedLinkAnonymousEdit
        ECMFileShareScope.Organization -> StagedECMLinkScope.SharedLinkOrganisationEdit
        ECMFileShareScope.PeopleInSpace -> StagedECMLinkScope.PeopleInSpaceUsersEdit
        ECMFileShareScope.ExistingAccess, ECMFileShareScope.None -> StagedECMLinkScope.DirectLinkExistingUsers
    }
}

private fun ECMSharePolicy.resolveReadOnlyECMLinkScope(): StagedECMLinkScope {
    return when (shareScope) {
        ECMFileShareScope.Anonymous -> StagedECMLinkScope.SharedLinkAnonymousView
        ECMFileShareScope.Organization -> StagedECMLinkScope.SharedLinkOrganisationView
        ECMFileShareScope.PeopleInSpace -> StagedECMLinkScope.PeopleInSpaceUsersView
        ECMFileShareScope.ExistingAccess, ECMFileShareScope.None -> StagedECMLinkScope.DirectLinkExistingUsers
    }
}

/**
 * SharePoint and both OneDrive kinds need driveId and fileId to match, GoogleDrive compares only
 * driveId, and Box compares only fileId. Any other provider never matches. A missing key for the
 * compared fields throws.
 */
private fun JSONObject.areMatched(sharedLink: ECMFileSharedLink): Boolean {
    val driveType = getString("driveType")
    return when (ECMTelemetryUtils.convertDriveTypeToECMProvider(driveType)) {
        ECMProvider.SharePoint,
        ECMProvider.OneDriveForBusiness,
        ECMProvider.OneDrivePersonal -> getString("driveId") == sharedLink.driveId && getString("fileId") == sharedLink.itemId

        ECMProvider.GoogleDrive -> getString("driveId") == sharedLink.driveId

        ECMProvider.Box -> getString("fileId") == sharedLink.itemId

        else -> false
    }
}
