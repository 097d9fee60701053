package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenFullWidthPreview() {
    val modifier = Modifier.fillMaxWidth()
    val onboardingModel = makeFakeOnboardingModel()
    val onboardingViewModel = IOnboardingViewModel()
    // ImageData() is left at its defaults; the hint text and Show_Enabled audio item give the
    // captcha area visible content.
    val onboardingCaptchaInfo = OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    // MutableLiveData(value) holds the captcha info from the start, so the screen reads it on
    // first composition.
    JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
        onboardingModel,
        onboardingViewModel,
        null,
        MutableLiveData(onboardingCaptchaInfo),
        null,
        modifier
    )
}
