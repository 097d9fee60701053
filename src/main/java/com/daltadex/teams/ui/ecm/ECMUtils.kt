/*
 * Helpers for the ECM WebView flow. They resolve provider resources, classify staged files,
 * recognize download requests by host, rebuild a target URL from an intent-style URI fragment and
 * turn picker JSON into ECMFileMetaData. getSelectedFolders walks the "files" array and passes
 * each entry to addJsonFileToMetaData, which maps driveType through ECMTelemetryUtils. JSON
 * parsing throws on malformed input instead of skipping entries.
 */
package com.daltadex.teams.ui.ecm

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import com.daltadex.scf.commonhead.models.ECMConnectionSource
import com.daltadex.scf.commonhead.models.ECMFileMetaData
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONObject

object ECMUtils {
    const val ECM_APP_LOG_TAG = "ECMAppContent"
    const val ECM_AUTH = "ECMAuth"
    const val SCHEME_HTTP = "http"
    const val SCHEME_HTTPS = "https"
    /**
     * Key in an intent URI fragment whose value names the real scheme, read by
     * createIntentDataFromUriFragment.
     */
    const val QUERY_SCHEME = "scheme"
    const val QUERY_FALLBACK_URL = "S.browser_fallback_url"
    const val ECM_DOWNLOAD_AUTHORITY_ONEDRIVE = "public.am.files.1drv.com"
    const val ECM_DOWNLOAD_AUTHORITY_BOX = "public.boxcloud.com"
    const val ECM_DOWNLOAD_AUTHORITY_GOOGLE_DRIVE = "drive.google.com"
    /**
     * The value includes the surrounding double quotes, the form a JSON-encoded JavaScript string
     * takes.
     */
    const val MS_ECM_PICKER_PAGE_LOADED = """"page-loaded""""

    /**
     * Returns 0 for Unknown, which is not a valid resource id, so callers must check before
     * resolving it.
     */
    @StringRes
    fun getProviderName(provider: ECMProvider): Int {
        return when (provider) {
            ECMProvider.OneDriveForBusiness,
            ECMProvider.OneDrivePersonal,
            ECMProvider.SharePoint -> {
                R.string.content_type_onedrive_or_sharepoint
            }
            ECMProvider.GoogleDrive -> {
                R.string.title_google_drive
            }
            ECMProvider.Box -> {
                R.string.title_box
            }
            ECMProvider.Unknown -> {
                0
            }
        }
    }

    /**
     * Same fallback as getProviderName: Unknown gives 0, which is not a drawable.
     */
    @DrawableRes
    fun getProviderIcon(provider: ECMProvider): Int {
        return when (provider) {
            ECMProvider.OneDriveForBusiness,
            ECMProvider.OneDrivePersonal,
            ECMProvider.SharePoint -> {
                R.drawable.ic_onedrive_logo
            }
            ECMProvider.GoogleDrive -> {
                R.drawable.ic_google_drive_logo
            }
            ECMProvider.Box -> {
                R.drawable.ic_box_logo
            }
            ECMProvider.Unknown -> {
                0
            }
        }
    }

    /**
     * True only for the five ECM staged-file types. None and non-ECM types give false.
     */
    fun isEcmStagedFile(file: StagedFile): Boolean {
        return when (file.dataType) {
            StagedFileDataType.ECM_OneDrivePersonal,
            StagedFileDataType.ECM_OneDriveForBusiness,
            StagedFileDataType.ECM_SharePoint,
            StagedFileDataType.ECM_GoogleDrive,
            StagedFileDataType.ECM_Box -> true
            else -> false
        }
    }

    /**
     * A null request or URL gives false. Because && binds tighter than ||, the export=download
     * check applies only to the Google Drive host. OneDrive and Box hosts match on authority
     * alone. For example, drive.google.com/uc?export=view gives false.
     */
    fun isECMDownloadLink(request: WebResourceRequest?): Boolean {
        return (
            request?.url != null && (
                request.url.authority.equals(
                    ECM_DOWNLOAD_AUTHORITY_ONEDRIVE
                ) ||
                    request.url.authority.equals(
                        ECM_DOWNLOAD_AUTHORITY_BOX
                    ) ||
                    request.url.authority.equals(
                        ECM_DOWNLOAD_AUTHORITY_GOOGLE_DRIVE
                    ) &&
                    request.url.getQueryParameter("export") != null &&
                    request.url.getQueryParameter(
                        "export"
                    ).equals("download")
                )
            )
    }

    /**
     * Splits on ";" and then splits each piece at its first "=". For example,
     * "Intent;scheme=https;end" becomes {Intent="", scheme="https", end=""}. A later duplicate
     * name overwrites an earlier one, and insertion order is kept.
     */
    fun parseUrlFragment(url: String): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap()
        val frags = url.split(";")
        for (frag in frags) {
            // The limit of 2 keeps any further "=" in the value, so "a=b=c" maps a to "b=c".
            val parts: List<String> = frag.split("=", ignoreCase = true, limit = 2)
            val name = parts[0].toString()
            val value = if (parts.size > 1) parts[1] else ""
            result[name] = value
        }
        return result
    }

    fun createIntentDataFromUriFragment(url: Uri): String {
        val hashMap = parseUrlFragment(url.fragment.toString())
        return String.format("%s:%s", hashMap[QUERY_SCHEME].toString(), url.encodedSchemeSpecificPart)
    }

    /**
     * An empty "files" array yields a default ECMFileMetaData. Parse errors from
     * getSelectedFolders still propagate as exceptions.
     */
    @NonNull
    fun getFirstSelectedFolder(jsonString: String): ECMFileMetaData {
        val selectedFolders = getSelectedFolders(jsonString)
        if (selectedFolders.size > 0) {
            return selectedFolders[0]
        }
        return ECMFileMetaData()
    }

    @NonNull
    fun getSelectedFolders(jsonString: String): ArrayList<ECMFileMetaData> {
        // Throws JSONException if the string is not a JSON object or has no "files" array.
        val jsonObject = JSONObject(jsonString)
        val filesArray = jsonObject.getJSONArray("files")
        val arrayListOfFiles = ArrayList<ECMFileMetaData>()
        for (i in 0 until filesArray.length()) {
            val currentFileObject = filesArray.getJSONObject(i)
            addJsonFileToMetaData(arrayListOfFiles, currentFileObject)
        }

        return arrayListOfFiles
    }

    /**
     * Three sources map one to one. FilePreview and AddAccount only log a debug message and return
     * null.
     */
    fun getEcmConnectionSource(ecmConnectionSource: EcmConnectionSource): ECMConnectionSource? {
        var guiSource: ECMConnectionSource? = null
        when (ecmConnectionSource) {
            EcmConnectionSource.AddFolder -> {
                guiSource = ECMConnectionSource.AddFolder
            }
            EcmConnectionSource.PaperClip -> {
                guiSource = ECMConnectionSource.PaperClip
            }
            EcmConnectionSource.MeetingShareContent -> {
                guiSource = ECMConnectionSource.MeetingShareContent
            }
            EcmConnectionSource.FilePreview,
            EcmConnectionSource.AddAccount -> {
                TeamsLogger.debug(
                    "ECM",
                    "ECMConnectionSource $ecmConnectionSource is not yet supported"
                )
            }
        }
        return guiSource
    }

    /**
     * Every key is read with getString, which throws if a key is missing. One incomplete entry
     * therefore aborts the whole list. The "uri" key feeds webUrl and "fileId" feeds itemId.
     */
    private fun addJsonFileToMetaData(folderList: ArrayList<ECMFileMetaData>, file: JSONObject) {
        val fileMetaData = ECMFileMetaData()
        fileMetaData.ecmType =
            ECMTelemetryUtils.convertDriveTypeToECMProvider(file.getString("driveType"))
        fileMetaData.fileName = file.getString("name")
        fileMetaData.webUrl = file.getString("uri")
        fileMetaData.driveId = file.getString("driveId")
        fileMetaData.itemId = file.getString("fileId")
        fileMetaData.listId = file.getString("listId")
        fileMetaData.listItemId = file.getString("listItemId")
        folderList.add(fileMetaData)
    }
}
