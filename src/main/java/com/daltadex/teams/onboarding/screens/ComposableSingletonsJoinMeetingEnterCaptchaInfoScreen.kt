/*
 * Holds two ready-made composable lambdas that draw the captcha entry screen, one at full width
 * and one at OnboardingUtils.BUTTON_WIDTH. Each fills joinMeeting_EnterCaptchaInfo on a new
 * OnboardingModel with a title, submit text, an empty ImageData, an input hint and audio
 * visibility Show_Enabled. It then builds a separate OnboardingCaptchaInfo with the same image,
 * hint and audio settings and wraps it in MutableLiveData. Finally it passes the model, a new view
 * model, that LiveData and two nulls to JoinMeetingEnterCaptchaInfoScreen. The captcha values
 * therefore reach the screen twice, through the model and through the LiveData.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

object `ComposableSingletons$JoinMeetingEnterCaptchaInfoScreenKt` {
  internal val `lambda$1376274674`: Function2<Composer, Int, Unit> = composableLambdaInstance(1376274674, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.header.title="Captcha"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.submit.text="Submit"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      // The image is a default ImageData built with no arguments, so no actual picture content is
      // set here.
      this.image=ImageData()
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.captchaInputBox.hintText="Enter the text in the image"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.audio.itemVisibility=OnboardingItemVisibility.Show_Enabled
    }

    val viewModel: IOnboardingViewModel = IOnboardingViewModel()
    // This is a new OnboardingCaptchaInfo, not the model's joinMeeting_EnterCaptchaInfo. That is
    // why the image, hint and audio visibility are assigned again on it.
    val captchaInfo = OnboardingCaptchaInfo()
    captchaInfo.image = ImageData()
    captchaInfo.captchaInputBox.hintText="Enter the text in the image"
    captchaInfo.audio.itemVisibility=OnboardingItemVisibility.Show_Enabled

    // The MutableLiveData constructor that takes a value stores captchaInfo as its current value
    // at once. Any reader of the LiveData sees it without a later setValue or postValue.
    val captchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo> =
      MutableLiveData<OnboardingCaptchaInfo>(captchaInfo)

    // The two nulls after the LiveData are passed as they are. The modifier is named, so it binds
    // to the modifier parameter, here at full width.
    JoinMeetingEnterCaptchaInfoScreen(onboardingModel, viewModel, captchaInfoLiveData, null, null,
      modifier = Modifier.fillMaxWidth())
  }) as Function2<Composer, Int, Unit>

  /**
   * This builds the same model, view model, captcha info and LiveData as the lambda above. Only
   * the modifier passed at the end differs.
   */
  internal val `lambda$-670486880`: Function2<Composer, Int, Unit> = composableLambdaInstance(-670486880, false, @Composable {
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.header.title="Captcha"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.submit.text="Submit"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.image=ImageData()
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.captchaInputBox.hintText="Enter the text in the image"
    }
    onboardingModel.joinMeeting_EnterCaptchaInfo.run {
      this.audio.itemVisibility=OnboardingItemVisibility.Show_Enabled
    }

    val viewModel: IOnboardingViewModel = IOnboardingViewModel()
    val captchaInfo = OnboardingCaptchaInfo()
    captchaInfo.image = ImageData()
    captchaInfo.captchaInputBox.hintText="Enter the text in the image"
    captchaInfo.audio.itemVisibility=OnboardingItemVisibility.Show_Enabled

    val captchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo> =
      MutableLiveData<OnboardingCaptchaInfo>(captchaInfo)

    // Here the width is fixed at OnboardingUtils.BUTTON_WIDTH instead of filling the parent. This
    // is the only difference between the two captcha lambdas.
    JoinMeetingEnterCaptchaInfoScreen(onboardingModel, viewModel, captchaInfoLiveData, null, null,
      modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH))
  }) as Function2<Composer, Int, Unit>
}
