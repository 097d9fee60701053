/*
 * Turns onboarding view-model callbacks into LiveData that login screens observe. Each overridden
 * callback forwards to an open invoke* method, or posts directly, and that method posts the value
 * with postValue. postValue can be called from any thread and delivers on the main thread. Captcha
 * info is replaced with an empty value once the onboarding state leaves every captcha step, and
 * captcha image and audio buffers are copied before posting. The companion is a SingletonHolder
 * built from the constructor.
 */
package com.daltadex.teams.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.SingletonHolder
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.nio.ByteBuffer

open class OnboardingCallback : IOnboardingViewModelCallback {

  /**
   * The model, captcha and guest-join streams are MutableLiveData. Report-an-issue, alerts and
   * force-upgrade use SingleLiveEvent.
   */
  private val loginModelLiveData = MutableLiveData<OnboardingModel>()
  private val loginGuestCaptchaLiveEvent = MutableLiveData<OnboardingCaptchaInfo>()
  private val reportAnIssueLiveData = SingleLiveEvent<OnboardingMenuItemsModel>()
  private val messageAlertLiveData = SingleLiveEvent<MessageAlert>()
  private val verifiedGuestJoinLiveData = MutableLiveData<OnboardingJoinMeetingData>()
  val forceUpgradeLiveData = SingleLiveEvent<OnboardingMeetingForceUpgradeInfo>()

  open val onboardingReportAnIssueLiveDataObserver: SingleLiveEvent<OnboardingMenuItemsModel>
    get() = reportAnIssueLiveData

  open val onboardingMessageAlertLiveDataObserver: SingleLiveEvent<MessageAlert>
    get() = messageAlertLiveData

  open fun invokeMenuItemsPostRequest(onboardingMenuItemsModel: OnboardingMenuItemsModel) {
    reportAnIssueLiveData.postValue(onboardingMenuItemsModel)
  }

  open val onboardingModelLiveDataObserver: MutableLiveData<OnboardingModel>
    get() = loginModelLiveData

  open val onboardingGuestCaptchaLiveDataObserver: MutableLiveData<OnboardingCaptchaInfo>
    get() = loginGuestCaptchaLiveEvent

  /**
   * Posts an empty OnboardingCaptchaInfo only when a captcha value is currently held and the new
   * state is none of the three captcha states, so an old captcha is not shown on a later screen.
   * value reads the last delivered value, not one still pending from postValue.
   */
  private fun resetCaptchaInfoIfNeeded(state: OnboardingState) {
    if (loginGuestCaptchaLiveEvent.value != null &&
        state != OnboardingState.JoinMeeting_EnterCaptchaInfo &&
        state != OnboardingState.JoinMeeting_EnterGuestInfoCaptcha &&
        state != OnboardingState.JoinMeeting_EnterMeetingAndGuestInfoCaptcha
    )
      loginGuestCaptchaLiveEvent.postValue(OnboardingCaptchaInfo())
  }

  open fun invokePostRequest(loginModel: OnboardingModel) {
    val state = loginModel.state
    // The reset is posted before the model, so the captcha stream is cleared first.
    resetCaptchaInfoIfNeeded(state)

    loginModelLiveData.postValue(loginModel)
  }

  var hasGuestJoined = false

  open val guestJoinMeetingLiveData: MutableLiveData<OnboardingJoinMeetingData>
    get() = verifiedGuestJoinLiveData

  open fun invokeGuestJoinPostRequest(joinMeetingData: OnboardingJoinMeetingData) {
    verifiedGuestJoinLiveData.postValue(joinMeetingData)
  }

  open fun invokeMessageAlertPostRequest(messageAlert: MessageAlert) {
    messageAlertLiveData.postValue(messageAlert)
  }

  /**
   * Each buffer is rewound and copied in full into a new heap buffer. For example, a 1200-byte
   * image gives remaining() 1200. After put, the copy's position is 1200, so it is rewound to 0
   * for readers. Observers then get buffers owned by the posted object, not the ones passed in. A
   * null image pointer or audio bytes is left untouched.
   */
  open fun invokeGuestCaptchaPostRequest(guestCaptchaInfo: OnboardingCaptchaInfo) {
    guestCaptchaInfo.image.imagePtr?.let {
      it.rawImageData.rewind()
      val image = ByteBuffer.allocate(it.rawImageData.remaining())
      image.put(it.rawImageData)
      image.rewind()
      it.rawImageData = image
    }
    guestCaptchaInfo.audio.captchaAudio.bytes?.let {
      it.rewind()
      val audio = ByteBuffer.allocate(it.remaining())
      audio.put(it)
      audio.rewind()
      guestCaptchaInfo.audio.captchaAudio.bytes = audio
    }
    loginGuestCaptchaLiveEvent.postValue(guestCaptchaInfo)
  }

  /**
   * The overrides go through the open invoke* methods, so a subclass can change what gets posted.
   */
  override fun onOnboardingModelChanged(model: OnboardingModel) = invokePostRequest(model)

  override fun onReportAnIssueModelChanged(onboardingMenuItemsModel: OnboardingMenuItemsModel) =
    invokeMenuItemsPostRequest(onboardingMenuItemsModel)

  override fun onConfirmationAlertRequested(alert: MessageAlert) = invokeMessageAlertPostRequest(alert)

  override fun onGuestVerified(joinMeetingData: OnboardingJoinMeetingData) = invokeGuestJoinPostRequest(joinMeetingData)

  /**
   * Force-upgrade info goes straight to its public LiveData, with no open method in between.
   */
  override fun onForceUpgradeRequested(upgradeInfo: OnboardingMeetingForceUpgradeInfo) = forceUpgradeLiveData.postValue(upgradeInfo)

  companion object : SingletonHolder<OnboardingCallback>(::OnboardingCallback)
}
