/*
 * Bridges the shared IUCBrowserViewModel to Android observers: it registers itself as that model's
 * callback when constructed, forwards SSO results, cancellation and session re-establishment to
 * it, and reads its flags and alert on demand. Each onUCBrowserModelChanged callback is posted to
 * both a LiveData holding the latest model and a SingleLiveEvent, and the SSO URL is kept whenever
 * the browser is to run in the background.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.scf.commonhead.models.UCBrowserModel
import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

class UCBrowserViewModel(private val ucBrowserViewModel: IUCBrowserViewModel) :
    IUCBrowserViewModelCallback {

    val ucBrowserModelLiveData = MutableLiveData<UCBrowserModel>()
    val ucBrowserModelSingleLiveEvent = SingleLiveEvent<UCBrowserModel>()
    /**
     * Last SSO URL seen with InBackground visibility; it stays empty until then, and later models
     * with other visibilities leave it unchanged.
     */
    var ssoUrl: String = ""

    init {
        // Registering in init lets callbacks arrive as soon as construction finishes, possibly
        // before any observer is attached; the LiveData keeps the latest model for observers that
        // attach later.
        ucBrowserViewModel.register(this)
    }

    fun ucProcessSSOSignInResult(
        ssoNavResult: UCBrowserLoginSSONavResult,
        url: String?,
        document: String?
    ) {
        // Null url or document are passed on as empty strings.
        ucBrowserViewModel.ucProcessSSOLoginResult(ssoNavResult, url ?: "", document ?: "")
    }

    fun ucCancelSSOLogin() {
        ucBrowserViewModel.ucCancelSSOLogin()
    }

    fun getAllowExternalBrowser(): Boolean = ucBrowserViewModel.allowExternalBrowser

    fun isEdgeConnectivityAvailable(): Boolean = ucBrowserViewModel.isEdgeConnectivityAvailable

    fun reestablishSSOSession() {
        TeamsLogger.debug(TAG, "reestablishSSOSession")
        ucBrowserViewModel.reestablishSSOSession()
    }

    fun getExternalBrowserMessageAlert(): MessageAlert {
        TeamsLogger.debug(TAG, "show external browser alert")
        return ucBrowserViewModel.externalBrowserMessageAlert
    }

    override fun onUCBrowserModelChanged(browser: UCBrowserModel) {
        val ssoBrowserVisibility = browser.ssoBrowserVisibility
        TeamsLogger.debug(
            TAG,
            "UCBrowserViewModel browser visibility : $ssoBrowserVisibility"
        )
        if (ssoBrowserVisibility == UCBrowserLoginSSOVisibility.InBackground) {
            ssoUrl = browser.ssoUrl
            // Logs only the length, not the URL itself.
            TeamsLogger.debug(TAG, "sso url length : ${ssoUrl.length}")
        }
        // postValue can be called from any thread and delivers on the main thread; if several
        // models arrive before delivery, LiveData observers see only the last of them.
        ucBrowserModelSingleLiveEvent.postValue(browser)
        ucBrowserModelLiveData.postValue(browser)
    }

    companion object {
        private const val TAG = "PhoneServiceNavigation"
    }
}
