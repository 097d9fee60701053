/*
 * Holds a composable lambda that draws OnboardingCaptchaView at a fixed 60 dp height. All three
 * visibility arguments are Show_Enabled. It is given a captcha info whose image request status is
 * Success. Both trailing callbacks are empty.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.RequestCaptchaImgStatus

internal val onboardingCaptchaViewPreview: @Composable () -> Unit = {
    OnboardingCaptchaView(
        Modifier.height(60.dp),
        OnboardingItemVisibility.Show_Enabled,
        OnboardingItemVisibility.Show_Enabled,
        OnboardingItemVisibility.Show_Enabled,
        OnboardingCaptchaInfo().apply {
            // The image data wraps only a default-constructed Image, so no real picture content is
            // supplied.
            image = ImageData().apply {
                imagePtr = Image()
            }
            // Success is set so the preview shows the state after an image request has finished,
            // not a pending or failed one.
            requestCaptchaImgStatus = RequestCaptchaImgStatus.Success
        },
        {}
    ) {}
}
