package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenButtonWidthPreview() {
    // Narrows the captcha screen to the button width.
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    val onboardingModel = makeFakeOnboardingModel()
    val onboardingViewModel = IOnboardingViewModel()
    // Built exactly as in the full-width captcha preview, so only the width differs.
    val onboardingCaptchaInfo = OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    // The LiveData constructor sets its initial value, so the captcha info is available on first
    // composition.
    JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
        onboardingModel,
        onboardingViewModel,
        null,
        MutableLiveData(onboardingCaptchaInfo),
        null,
        modifier
    )
}
