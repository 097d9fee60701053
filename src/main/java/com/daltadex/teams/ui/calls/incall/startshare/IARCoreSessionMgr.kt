/*
 * Declares the ARCore status codes and a contract for checking ARCore availability and installing
 * the AR service from a FragmentActivity.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import androidx.fragment.app.FragmentActivity

const val ARCORE_STATUS_OK = 0
const val ARCORE_STATUS_NOT_INSTALLED = 1
const val ARCORE_STATUS_NOT_SUPPORT = 2

interface IARCoreSessionMgr {

    fun checkARCoreStatus(act: FragmentActivity): Int

    fun installGoogleARService(act: FragmentActivity): Int

    companion object {
        const val moduleName = "com.daltadex.teams.share3d.ARCoreServiceManager"
    }
}
