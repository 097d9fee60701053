package com.daltadex.teams.ui.base

import androidx.annotation.StringRes
import com.daltadex.teams.appshared.utils.PermissionRequest

/**
 * Permission request data for rationale, deny handling and NOT HANDLE cases.
 */
internal data class PermissionResultHolder<T>(
    val requestCode: PermissionRequest,
    @StringRes val requestPermissionRationale: Int? = null,
    @StringRes val requestPermissionDeniedMessage: Int? = null,
    val openOsSettings: Boolean? = null,
    val denyNotHandle: Boolean? = null,
    val callback: ((PermissionRequest, T) -> Unit)? = null
)
