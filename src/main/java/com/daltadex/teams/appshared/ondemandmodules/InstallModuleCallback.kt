/*
 * Declares callbacks for a module install's start, download progress, success, failure and
 * cancellation, each given the module name.
 */
package com.daltadex.teams.appshared.ondemandmodules

interface InstallModuleCallback {
    fun onDownloading(maxSize: Int, currentSize: Int, moduleName: String)
    fun onInstallFail(moduleName: String)
    fun onInstallSuccess(moduleName: String)
    fun onBeginInstall(moduleName: String)
    fun onInstallCancel(moduleName: String)
}
