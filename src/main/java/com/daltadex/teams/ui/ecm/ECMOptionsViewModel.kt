/*
 * Connects an Android screen for enterprise content providers (OneDrive, SharePoint, Google Drive,
 * Box) to a shared options view model. The class registers itself with that model at construction
 * and unregisters in onCleared. UI calls are forwarded down to the shared model, and its answers
 * come back through the callback overrides. Those answers are turned into LiveData,
 * SingleLiveEvent and Compose state for the UI to observe. Every URL the screen should show goes
 * through clientUrl, whether it is a preview link, a provider client URL, an OAuth page or the
 * file picker page.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMConnectionSource
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

/**
 * Acts both as the Android ViewModel that the UI holds and as the callback object that the shared
 * model calls back into.
 */
open class ECMOptionsViewModel(
    val scfECMOptionsViewModel: IECMOptionsViewModel
): ViewModel(), IECMOptionsViewModelCallback {
    /**
     * Holds the latest options model. It is seeded in init and replaced on each
     * onECMOptionsChanged.
     */
    private val liveEcmOptions = MutableLiveData<ECMOptionsModel>()
    /**
     * Receives a (success, provider) pair after every onAttemptToAuthenticateCompleted.
     */
    val ecmAuthStatus = SingleLiveEvent<Pair<Boolean, ECMProvider>>()
    /**
     * Posted only if redirect is true when an authentication attempt completes.
     */
    val redirectToFilePicker = SingleLiveEvent<ECMProvider>()
    var redirect = false
    var sharedLink: String? = null
    var redirectTo: UUID = NULL_UUID
    private var _ecmUrl: String = ""
    private var _ecmprovider: ECMProvider? = null
    /**
     * Backs showDialog. It is written through .value rather than posted, so the UI sees the change
     * in the same snapshot.
     */
    private val _showDialog = mutableStateOf(false)
    /**
     * Keeps the last OAuth URL received; it is only read inside onLoadOAuthUrl.
     */
    private var msOAuthUrl: String = ""
    /**
     * Holds a single listener. Each listenForAuthStatus call replaces the previous one.
     */
    private var _authCallBack: ((Pair<Boolean, ECMProvider>) -> Unit)? = null
    private var _usingBrowserAuth = false

    private val showLoaderLiveData = MutableLiveData<Boolean>()
    val showLoader: MutableLiveData<Boolean> = showLoaderLiveData

    private val showErrorDialogLiveData = MutableLiveData<Boolean>()
    val showErrorDialog: MutableLiveData<Boolean> = showErrorDialogLiveData

    /**
     * Holds a provider and URL pair for the web view. resetClientLiveData posts (null, null) so
     * observers can tell there is nothing to load.
     */
    private val clientUrl = MutableLiveData<Pair<ECMProvider?, String?>>()
    open val ecmClientUrl : MutableLiveData<Pair<ECMProvider?, String?>>
        get() = clientUrl

    var isMsV8PickerEnabled: Boolean = false
    /**
     * Holds the JavaScript method name supplied with the picker URL. It is kept until the next
     * onLoadFilePickerUrl.
     */
    var v8pickerJsScript = ""
        private set
    var oAuthProvider: ECMProvider = ECMProvider.OneDriveForBusiness
        private set
    var ecmLoginEvent = false
    /**
     * True after onLoadOAuthUrl and false after onLoadFilePickerUrl, so observers know which kind
     * of page clientUrl holds.
     */
    var isAuthUrl = false
        private set

    /**
     * Registers before reading ecmOptionsModel, so changes made after the initial post still
     * arrive through onECMOptionsChanged.
     */
    init {
        scfECMOptionsViewModel.register(this)
        liveEcmOptions.postValue(scfECMOptionsViewModel.ecmOptionsModel)
    }

    /**
     * Unregisters so the shared model stops calling into a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        scfECMOptionsViewModel.unregister()
    }

    open fun populateExistingEcmAccounts() {
        scfECMOptionsViewModel.populateExistingEcmAccounts()
    }

    open fun getEcmOptions(): MutableLiveData<ECMOptionsModel> {
        return liveEcmOptions
    }

    open fun getECMUrl(): String {
        return _ecmUrl
    }

    open fun getECMProvider(): ECMProvider? {
        return _ecmprovider
    }

    open val showDialog: MutableState<Boolean>
        get() = _showDialog

    fun addMsAccount(provider: ECMProvider,accessCode : String) {
        scfECMOptionsViewModel.addAccount(provider,accessCode)
    }

    fun addGoogleAccount(accessCode: String) {
        scfECMOptionsViewModel.addAccount(ECMProvider.GoogleDrive, accessCode)
    }

    fun addBoxAccount(accessCode: String) {
        scfECMOptionsViewModel.addAccount(ECMProvider.Box, accessCode)
    }

    fun deleteAccount(ecmProvider: ECMProvider) {
        scfECMOptionsViewModel.deleteAccount(ecmProvider)
    }

    open val isUsingBrowserAuth : Boolean
        get() = _usingBrowserAuth

    val msAuthenticationUrl: String
        get() = scfECMOptionsViewModel.msAuthenticationUrl

    val msClientUrl: String
        get() = scfECMOptionsViewModel.msClientUrl



     val googleAuthenticationUrl: String
         get() = scfECMOptionsViewModel.getAuthenticationUrl(ECMProvider.GoogleDrive)

    val googleClientUrl : String
        get() = scfECMOptionsViewModel.getClientUrl(ECMProvider.GoogleDrive)

    val boxAuthenticationUrl: String
        get() = scfECMOptionsViewModel.getAuthenticationUrl(ECMProvider.Box)

    val boxClientUrl : String
        get() = scfECMOptionsViewModel.getClientUrl(ECMProvider.Box)

    /**
     * Uses postValue because this callback may arrive off the main thread.
     */
    override fun onECMOptionsChanged(ecmOptionsModel: ECMOptionsModel) {
        liveEcmOptions.postValue(ecmOptionsModel)
    }

    /**
     * Only logs and refreshes the account list. It neither posts ecmAuthStatus nor calls the
     * listener.
     */
    override fun onMsAttemptToAuthenticateCompleted(success: Boolean) {
        TeamsLogger.info(
            "ECM",
            "ECM Account connected: ${success}"
        )
        populateExistingEcmAccounts()
    }

    /**
     * Runs in a fixed order: refresh the accounts, post the status, notify the listener, then
     * optionally redirect. Observers therefore see the status before the file picker redirect.
     */
    override fun onAttemptToAuthenticateCompleted(success: Boolean,provider: ECMProvider,description : String) {
        TeamsLogger.info(
            "ECM",
            String.format("%s account connected: %b", provider.name, success)
        )
        populateExistingEcmAccounts()
        ecmAuthStatus.postValue(Pair(success, provider))
        _authCallBack?.invoke(Pair(success, provider))
        if (redirect)
            redirectToFilePicker.postValue(provider)
    }


    open fun hasConnectedAccounts(): Boolean {
        // Reads the shared model directly instead of liveEcmOptions, so it reflects changes whose
        // posted value has not been delivered yet.
        return scfECMOptionsViewModel.ecmOptionsModel.connectedAccounts.size > 0
    }

    fun getAuthUrlForProvider(provider: ECMProvider): String? {
          // All three Microsoft providers share one authentication URL. Unknown gives null.
          val authUrl = when (provider) {
              ECMProvider.OneDrivePersonal  -> msAuthenticationUrl
              ECMProvider.OneDriveForBusiness -> msAuthenticationUrl
              ECMProvider.SharePoint -> msAuthenticationUrl
              ECMProvider.GoogleDrive -> googleAuthenticationUrl
              ECMProvider.Box -> boxAuthenticationUrl
              ECMProvider.Unknown -> null
          }
        return authUrl
    }

    fun isBrowserAuthEnabled(provider: ECMProvider) : Boolean {
        return scfECMOptionsViewModel.isBrowserAuthEnabled(provider)
    }

    open fun closeErrorDialog() {
        showErrorDialogLiveData.postValue(false)
    }

    open fun initiateTelemetryFunnel(funnel: ECMFunnel,source: ECMFunnelSource, canBeInitiatedAlready: Boolean = true) {
      scfECMOptionsViewModel.initialTelemetryFunnel(funnel, source, canBeInitiatedAlready)

    }

    open fun completeTelemetryFunnel(
        funnel: ECMFunnel,
        step: ECMFunnelStep,
        action: ECMFunnelAction,
        canBeCompletedAlready: Boolean = true
    ) {
        scfECMOptionsViewModel.completeTelemetryFunnel(funnel, step, action, canBeCompletedAlready)
    }

    open fun setECMProviderForFunnelTelemetry(
        funnel: ECMFunnel,
        provider: ECMProvider
    )
    {
        scfECMOptionsViewModel.updateECMProviderType(funnel, provider)
    }

    /**
     * Matches content types only. The three Microsoft entries are the same set that
     * getAuthUrlForProvider groups together.
     */
    fun isMicrosoftProvider(contentType: ContentType): Boolean {
        return contentType.isOneOf(
            ContentType.ECMOneDriveForBusiness,
            ContentType.ECMSharepoint,
            ContentType.ECMOneDrivePersonal
        )
    }

    open fun updatePageLoadStatus(funnel : ECMFunnel, status: ECMPageLoadStatus){
        scfECMOptionsViewModel.updatePageLoadStatus(funnel, status)
    }

    open fun updateECMPageLoadError(funnel: ECMFunnel, errorType: ECMWebErrorType, error : String, errorDesc : String) {
        scfECMOptionsViewModel.updateECMErrorTelemetry(funnel, errorType,error, errorDesc)
    }

    open fun clientCertRequestErrorTelemetry(error : String){
        // Reports a client certificate failure under the AccountLogin funnel with a fixed error
        // name. The caller's text is passed as the description.
        updateECMPageLoadError(ECMFunnel.AccountLogin, ECMWebErrorType.CLIENT_CERT_ERROR, "ERROR_CLIENT_CERTIFICATE",
            error)
    }

    open fun updateAuthBrowser(ecmFunnelAuthBrowser: ECMFunnelAuthBrowser) {
        scfECMOptionsViewModel.updateAuthBrowser(ECMFunnel.AccountLogin, ecmFunnelAuthBrowser)
    }

    /**
     * For example, (Box, url) sets isAuthUrl to true and oAuthProvider to Box, posts (Box, url) to
     * clientUrl, then hides the loader that authenticatePicker showed.
     */
    override fun onLoadOAuthUrl(ecmProvider: ECMProvider, oauthUrl: String) {
        isAuthUrl = true
        oAuthProvider = ecmProvider
        msOAuthUrl = oauthUrl
        loadUrl(ecmProvider,msOAuthUrl)
        showLoader(false)
    }

    override fun onLoadFilePickerUrl(clientUrl: String, javascriptMethod : String){
        isAuthUrl = false
        v8pickerJsScript = javascriptMethod
        // Tags the picker URL as OneDriveForBusiness whichever Microsoft provider started the
        // flow.
        loadUrl(ECMProvider.OneDriveForBusiness,clientUrl)
        showLoader(false)
    }

    /**
     * Hides the loader first so the spinner from authenticatePicker does not stay up behind the
     * error dialog.
     */
    override fun onErrorHappened(errorCode: Int) {
        showLoader(false)
        showErrorDialogLiveData.postValue(true)
        TeamsLogger.debug("ECM","Received Error while loading MS v8 picker with error code $errorCode")
    }

    /**
     * Stores the URL, provider and auth mode before raising the dialog flag, so the dialog can
     * read them with getECMUrl, getECMProvider and isUsingBrowserAuth.
     */
    open fun showECMConnectionStatusDialog(useBrowserAuth: Boolean,url: String,ecmProvider: ECMProvider?) {
        _usingBrowserAuth = useBrowserAuth
        _ecmUrl = url
        _ecmprovider = ecmProvider
        _showDialog.value = true
    }

    fun shouldOverridePopStackForMs(contentType: ContentType) : Boolean {
        return isMsV8PickerEnabled && isMicrosoftProvider(contentType)
    }

    open fun listenForAuthStatus(authCallback: (Pair<Boolean, ECMProvider>) -> Unit) {
        this._authCallBack = authCallback
    }

    open fun closeECMDialog() {
        _showDialog.value = false
    }

    /**
     * Compares by equals through contains. An empty argument list always gives false.
     */
    private fun <T> T.isOneOf(vararg values: T): Boolean {
        return values.contains(this)
    }

    /**
     * All three conditions must hold. For example, SharePoint content from PaperClip with the flag
     * on gives true. The same content from any other source gives false, and the caller falls back
     * to the plain client URL.
     */
    private fun canLoadV8Picker(ecmConnectionSource: EcmConnectionSource,contentType: ContentType) : Boolean {
        return isMicrosoftProvider(contentType)
                && isMsV8PickerEnabled
                && ecmConnectionSource.isOneOf(
            EcmConnectionSource.PaperClip,
            EcmConnectionSource.AddFolder,
            EcmConnectionSource.MeetingShareContent
        )
    }

    fun isNewMsFilePicker(contentType: ContentType) : Boolean {
        return isMsV8PickerEnabled && isMicrosoftProvider(contentType)
    }

    /**
     * Shows the loader before the asynchronous call. It is cleared by onLoadOAuthUrl,
     * onLoadFilePickerUrl or onErrorHappened.
     */
    open fun authenticatePicker(ecmProvider: ECMProvider,connectionSource: ECMConnectionSource,accessCode: String = "") {
       showLoader(true)
        scfECMOptionsViewModel.authenticateEcmAndLaunchFilePicker(ecmProvider,connectionSource,accessCode)
    }

    /**
     * Uses the same provider grouping as getAuthUrlForProvider. The Unknown provider is logged and
     * gives null.
     */
    private fun getClientUrl(ecmProvider: ECMProvider): String? {
        val url = when(ecmProvider) {
            ECMProvider.OneDrivePersonal -> msClientUrl
            ECMProvider.OneDriveForBusiness -> msClientUrl
            ECMProvider.SharePoint ->  msClientUrl
            ECMProvider.GoogleDrive ->  googleClientUrl
            ECMProvider.Box -> boxClientUrl
            ECMProvider.Unknown  ->  {
                TeamsLogger.debug("ECM","Unknown provider received")
                null
            }
        }
        return url
    }

    /**
     * Picks the URL source in order of precedence. A preview link wins, then the v8 picker flow,
     * then the provider's plain client URL.
     */
    open fun prepareUrlToLoad(
        ecmConnectionSource: EcmConnectionSource,
        contentType: ContentType,
        ecmProvider: ECMProvider,
        previewLink: String?
    ) {

        // The return exits prepareUrlToLoad itself, not just the run block, so a preview link
        // skips both picker paths.
        previewLink?.run {
            clientUrl.postValue(Pair(ecmProvider, this))
            return
        }
        if (canLoadV8Picker(ecmConnectionSource, contentType)) {
            // Converts to the shared model's ECMConnectionSource type, shadowing the parameter. A
            // null result is only logged, so no URL is posted and no loader is shown.
            val ecmConnectionSource = ECMUtils.getEcmConnectionSource(ecmConnectionSource)
            if (ecmConnectionSource != null) {
                authenticatePicker(ecmProvider,ecmConnectionSource)
            } else {
                TeamsLogger.debug("ECM","Ecm Connection source is null")
            }
        } else {
            // For Unknown, getClientUrl returns null and nothing is posted.
            getClientUrl(ecmProvider)?.let { clientUrl.postValue(Pair(ecmProvider, it)) }
        }
    }

    private fun loadUrl(ecmProvider: ECMProvider,url: String) {
        clientUrl.postValue(Pair(ecmProvider,url))
    }

    /**
     * postValue allows the callback overrides to call this from any thread. If several posts
     * happen before delivery, observers see only the last value.
     */
    private fun showLoader(status: Boolean) {
        showLoaderLiveData.postValue(status)
    }

    /**
     * Clears the pending URL so a later observer does not reload the previous page.
     */
    fun resetClientLiveData(){
        clientUrl.postValue(Pair(null,null))
    }

    fun updateEcmCustomError(ecmFunnel: ECMFunnel, url: String, statusCode: Int) {
        scfECMOptionsViewModel.updateECMCustomErrorCode(ecmFunnel, url, statusCode)
    }
}
