/*
 * Translates between the ECM type representations used across the app. It covers content types,
 * shared-message content types, the driveType strings found in picker JSON, staged-file types and
 * files-tab funnel sources. Every mapping has an else branch that returns an Unknown or None value
 * instead of throwing. ECMUtils calls convertDriveTypeToECMProvider when it parses picker results.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.StagedFileDataType

object ECMTelemetryUtils {
    const val ERROR_CLIENT_CERT = "ERROR_CLIENT_CERTIFICATE"
    /**
     * Keys follow the numbering of Android SslError primary error codes, so a code outside 0 to 5
     * looks up to null.
     */
    val sslErrorMap: HashMap<Int, String> = hashMapOf(
        0 to "ERROR_SSL_NOT_YET_VALID",
        1 to "ERROR_SSL_EXPIRED",
        2 to "ERROR_SSL_ID_MISMATCH",
        4 to "ERROR_SSL_DATE_INVALID",
        3 to "ERROR_SSL_UNTRUSTED",
        5 to "ERROR_SSL_INVALID"
    )

    /**
     * For the five known providers this is the inverse of getContentType, so a round trip keeps
     * the value. Any other content type becomes Unknown.
     */
    fun getEcmProvider(contentType: ContentType): ECMProvider {
        return when (contentType) {
            ContentType.ECMOneDrivePersonal -> ECMProvider.OneDrivePersonal
            ContentType.ECMOneDriveForBusiness -> ECMProvider.OneDriveForBusiness
            ContentType.ECMSharepoint -> ECMProvider.SharePoint
            ContentType.ECMGoogleDrive -> ECMProvider.GoogleDrive
            ContentType.ECMBox -> ECMProvider.Box
            else -> ECMProvider.Unknown
        }
    }

    /**
     * Unknown, and any provider not listed, maps to ECMUnknown.
     */
    fun getContentType(ecmProvider: ECMProvider): ContentType {
        return when (ecmProvider) {
            ECMProvider.OneDrivePersonal -> ContentType.ECMOneDrivePersonal
            ECMProvider.OneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
            ECMProvider.GoogleDrive -> ContentType.ECMGoogleDrive
            ECMProvider.SharePoint -> ContentType.ECMSharepoint
            ECMProvider.Box -> ContentType.ECMBox
            else -> ContentType.ECMUnknown
        }
    }

    /**
     * Overload for message content types, which use Ecm-prefixed names rather than ECM-prefixed
     * ones.
     */
    fun getEcmProvider(contentType: MessageSharedContentType): ECMProvider {
        return when (contentType) {
            MessageSharedContentType.EcmOneDriveForBusiness -> ECMProvider.OneDriveForBusiness
            MessageSharedContentType.EcmOneDrivePersonal -> ECMProvider.OneDrivePersonal
            MessageSharedContentType.EcmSharepoint -> ECMProvider.SharePoint
            MessageSharedContentType.EcmGoogleDrive -> ECMProvider.GoogleDrive
            MessageSharedContentType.EcmBox -> ECMProvider.Box
            else -> ECMProvider.Unknown
        }
    }

    /**
     * Matches exact, case-sensitive strings, so "Business" or "Box" gives Unknown. The list of
     * strings must stay in step with convertToStagedFileDataType.
     */
    fun convertDriveTypeToECMProvider(driveType: String): ECMProvider {
        return when (driveType) {
            "business" -> ECMProvider.OneDriveForBusiness
            "documentLibrary" -> ECMProvider.SharePoint
            "googleDrive" -> ECMProvider.GoogleDrive
            "box" -> ECMProvider.Box
            "personal" -> ECMProvider.OneDrivePersonal
            else -> ECMProvider.Unknown
        }
    }

    /**
     * Uses the same five driveType strings as convertDriveTypeToECMProvider. Anything else yields
     * None, which isEcmStagedFile treats as not ECM.
     */
    fun convertToStagedFileDataType(driveType: String): StagedFileDataType {
        return when (driveType) {
            "business" -> StagedFileDataType.ECM_OneDriveForBusiness
            "documentLibrary" -> StagedFileDataType.ECM_SharePoint
            "googleDrive" -> StagedFileDataType.ECM_GoogleDrive
            "box" -> StagedFileDataType.ECM_Box
            "personal" -> StagedFileDataType.ECM_OneDrivePersonal
            else -> StagedFileDataType.None
        }
    }

    /**
     * Only SharedTab and LinkedTab have a matching files tab. Every other funnel source gives
     * Unknown.
     */
    fun getFilesTabFromECMFunnelSource(source: ECMFunnelSource): ConversationFilesTab {
        return when (source) {
            ECMFunnelSource.SharedTab -> ConversationFilesTab.SharedTab
            ECMFunnelSource.LinkedTab -> ConversationFilesTab.LinkedTab
            else -> {
                ConversationFilesTab.Unknown
            }
        }
    }
}
