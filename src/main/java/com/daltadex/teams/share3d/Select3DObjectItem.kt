/*
 * Parcelable data record for one selectable 3D object, so lists of these items can travel inside
 * fragment argument Bundles.
 */
package com.daltadex.teams.share3d

import android.net.Uri
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.MobileShareAlertInfo
import com.daltadex.teams.share3d.constant.SelectedItemType
import kotlinx.parcelize.Parcelize

/**
 * alertInfo, defaultScale and fileName have defaults, so callers may leave them out.
 */
@Parcelize
data class Select3DObjectItem(
    val name: String,
    val icon: Int?,
    val description: String,
    val uri: Uri?,
    val type: SelectedItemType,
    val alertInfo: MobileShareAlertInfo? = null,
    val defaultScale: Float = 1.0f,
    val fileName: String = ""
) : Parcelable
