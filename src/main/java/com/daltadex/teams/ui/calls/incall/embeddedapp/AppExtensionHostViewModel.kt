/*
 * Fronts a shared app-extension host model as an Android ViewModel for an in-call embedded app.
 * Most methods forward straight to that model, and several telemetry calls add an empty string as
 * their last argument. The class registers itself as the model's callback when it is built. The
 * callbacks publish updated instances, logos and open-URL confirmation requests through LiveData.
 * Because they use postValue, they may run on any thread. Clearing the view model unregisters the
 * callback and destroys whatever web view is held.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.EmbeddedAppShareState
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.views.CustomAppWebView

import java.util.UUID

open class AppExtensionHostViewModel(private val scfAppExtensionHostVM: IAppExtensionHostViewModel) :
    ViewModel(), IAppExtensionHostViewModelCallback {
  /**
   * Only the instance-changed callback writes this, and the UI reads it through the read-only
   * updatedAppInstance.
   */
  private var _updatedAppInstance = MutableLiveData<AppExtensionInstance>()
  val updatedAppInstance: LiveData<AppExtensionInstance> =
      _updatedAppInstance
  private var _appLogo = MutableLiveData<Image>()
  val appLogo: LiveData<Image> = _appLogo
  /**
   * This is public and writable; clearWebViewCache destroys whatever web view it holds and then
   * resets it to null.
   */
  var appWebView = MutableLiveData<CustomAppWebView>()

  /**
   * Starts at SharingOption.PENDING; no method of this class changes it.
   */
  val indevelopAppShareOptions = MutableLiveData(SharingOption.PENDING)

  var jsBridgeKeyID = MutableLiveData<String>()

  // posted when SCF asks to confirm opening a URL in the system browser
  val messageAlertWithUrl = SingleLiveEvent<MessageAlertWithUrl>()

  /**
   * Registration runs during construction, before any forwarding call, so callbacks from the
   * shared model can be delivered from the first call on; onCleared undoes it.
   */
  init {
    scfAppExtensionHostVM.register(this)
  }

  fun initializeVM(extensionPoint: AppExtensionPoint, sourceId: UUID) {
    scfAppExtensionHostVM.initialize(sourceId, extensionPoint)
    TeamsLogger.debug("EAF", "initializeVM called")
  }

  fun fetchAppLogo(appId: String) {
    val image = scfAppExtensionHostVM.getLogoImage(appId)
    // A null logo is skipped here and leaves the previous value in place, unlike
    // onLogoImageChanged, which posts null as well.
    image?.let { _appLogo.postValue(it) }
  }

  fun getAppExtensionInstance(appExtensionInstanceId: UUID): AppExtensionInstance {
    return scfAppExtensionHostVM.getAppExtensionInstance(appExtensionInstanceId)
  }

  fun createLocalAppExtensionInstance(appId: String): AppExtensionInstance {
    // The second argument is always an empty string here.
    return scfAppExtensionHostVM.createLocalAppExtensionInstance(appId, "")
  }

  fun setDisplayContext(appExtensionInstanceId: UUID, displayContext: AppDisplayContext) {
    scfAppExtensionHostVM.setDisplayContext(appExtensionInstanceId, displayContext)
  }

  fun setForcePrivateDataAvailable(appExtensionInstanceId: UUID, forcePrivateData: Boolean) {
    scfAppExtensionHostVM.setForcePrivateDataAvailable(appExtensionInstanceId, forcePrivateData)
  }

  fun getAppExtension(appId: String): AppExtension {
    return scfAppExtensionHostVM.getAppExtension(appId)
  }

  fun getAppSharedStateAlert(
    state: EmbeddedAppShareState,
    initialName: String,
    appName: String
  ): MessageBoxAlert {
    return scfAppExtensionHostVM.getAppSharedStateAlert(state, initialName, appName)
  }

  fun startTimer() {
    scfAppExtensionHostVM.startTimer()
  }

  // telemetry related usage
  fun updateType(type: FlowType) {
    // Like the other telemetry wrappers below, this passes an empty string as the final argument.
    scfAppExtensionHostVM.updateType(type, "")
  }

  fun updateDisplayContext(displayContext: AppDisplayContext) {
    scfAppExtensionHostVM.updateDisplayContext(displayContext, "")
  }

  fun updateAppId(appId: String) {
    scfAppExtensionHostVM.updateAppId(appId, "")
  }

  fun updateError(errorType: WebErrorType, error: String, errorDescription: String) {
    scfAppExtensionHostVM.updateError(errorType, error, errorDescription, "")
  }

  fun stopTimer() {
    scfAppExtensionHostVM.stopTimer("")
  }

  fun completeTelemetry() {
    scfAppExtensionHostVM.completeTelemetry("")
  }

  fun sendLaunchAppActionStart() {
    scfAppExtensionHostVM.sendLaunchAppActionStart()
  }

  fun sendLaunchAppActionStop(error: String) {
    scfAppExtensionHostVM.sendLaunchAppActionStop(error)
  }

  fun setAppExtensionInstanceId(appExtensionInstanceId: UUID) {
    scfAppExtensionHostVM.setAppExtensionInstanceId(appExtensionInstanceId)
  }

  /**
   * Notifies the view model that the user accepted opening the URL in the system browser.
   *
   * @param url: the url associated with the link.
   * @param alwaysAllow: flag to identify if user wants to allow the domain of URL to open in
   * browser.
   */
  fun acceptOpenUrlInSystemBrowser(url: String, alwaysAllow: Boolean) {
    // Forwarding alone is all this does; no LiveData changes.
    scfAppExtensionHostVM.acceptOpenUrlInSystemBrowser(url, alwaysAllow)
  }

  fun denyOpenUrlInSystemBrowser() {
    scfAppExtensionHostVM.denyOpenUrlInSystemBrowser()
  }

  fun incrementCountOfButtonClick(
    appExtensionPoint: AppExtensionPoint,
    option: EmbeddedButtonClicked
  ) {
    scfAppExtensionHostVM.incrementCountOfButtonClick(appExtensionPoint, option)
  }

  override fun onAppExtensionOpenUrlInSystemBrowserAlert(
    url: String,
    alert: MessageAlertWithOption
  ) {
    // Bundles the URL with the alert so that an observer has what it needs to answer with
    // acceptOpenUrlInSystemBrowser or denyOpenUrlInSystemBrowser.
    messageAlertWithUrl.postValue(MessageAlertWithUrl(url, alert))
  }

  override fun onAppExtensionInstanceChanged(appExtensionInstance: AppExtensionInstance) {
    _updatedAppInstance.postValue(appExtensionInstance)
  }

  override fun onLogoImageChanged(appId: String, image: Image?) {
    // Posts even a null image, so observers receive null and can clear the logo they show.
    _appLogo.postValue(image)
  }

  override fun onCleared() {
    // The callback is unregistered before the web view is torn down.
    scfAppExtensionHostVM.unregister()
    clearWebViewCache()
    TeamsLogger.info("EAF", "onCleared called")
  }

  fun clearWebViewCache() {
    TeamsLogger.info("EAF", "clear webview cache")
    // Each step rereads value with a null-safe call, so nothing happens when no web view is held.
    appWebView.value?.clearCache(true)
    appWebView.value?.clearFormData()
    appWebView.value?.destroy()
    // This uses setValue directly rather than postValue, so the method must run on the main
    // thread, which also holds when it is reached through onCleared.
    appWebView.value = null
  }
}
