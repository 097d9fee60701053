/*
 * Draws the onboarding captcha row: an image, a play-audio button and a refresh button, each shown
 * unless its initial visibility or its captchaInfo visibility is Hide. The image loads imagePtr
 * through Glide into a remembered BitmapCustomTarget inside a DisposableEffect. The target's
 * writes to remembered state recompose the image, and CaptchaImageDisposable clears the target
 * when the pointer changes or the image leaves composition. Until the request status is Success a
 * dim layer covers the image, and button clicks go straight to the given callbacks.
 */
package com.daltadex.teams.onboarding.customviews

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility.Hide
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility.Show_Enabled
import com.daltadex.scf.commonhead.models.RequestCaptchaImgStatus
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blackAlpha50
import com.daltadex.teams.uitoolkit.theme.gray05

@Composable
fun OnboardingCaptchaImage(
    modifier: Modifier = Modifier,
    captchaImageData: ImageData,
    captchaRequestCaptchaImgStatus: RequestCaptchaImgStatus
) {
    // Remembered so every recomposition reuses one state and one target; a new target each time
    // would lose the bitmap and leave the old load uncleared.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val customTarget = remember { BitmapCustomTarget(bitmapState) }
    // With a null imagePtr no load starts, and the state keeps the bitmap it last held, which is
    // null on first composition.
    captchaImageData.imagePtr?.let { ptr ->
        val requestManager = Glide.with(LocalView.current)
        // Keyed on ptr: a new pointer disposes the previous effect, clearing the old load before
        // the new one starts into the same target.
        DisposableEffect(ptr) {
            // An exception thrown while starting the load is swallowed, leaving the image empty
            // while the cleanup is still returned.
            runCatching {
                requestManager.asBitmap().load(ptr).into(customTarget)
            }
            CaptchaImageDisposable(requestManager, customTarget)
        }
    }
    // Reading the state here makes this composable recompose whenever the target writes a new
    // bitmap.
    val bitmap = bitmapState.value
    Box(modifier, contentAlignment = TopStart) {
        // The image needs both a bitmap and Show_Enabled; a loaded bitmap with any other
        // visibility draws nothing, while the overlay below still follows the status.
        if (null != bitmap && captchaImageData.itemVisibility == Show_Enabled) {
            Image(
                painter = BitmapPainter(bitmap.asImageBitmap()),
                contentDescription = null,
                modifier = modifier.fillMaxSize(),
            )
        }
        // Every status but Success dims the area with blackAlpha50; Loading adds a centred
        // spinner, Failed an error icon, and any other status only the dim layer.
        if (captchaRequestCaptchaImgStatus != RequestCaptchaImgStatus.Success) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(blackAlpha50), contentAlignment = TopStart
            ) {
                if (RequestCaptchaImgStatus.Loading == captchaRequestCaptchaImgStatus) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier
                            .align(Center)
                            .testTag("onboarding_captchaInfo_spinner"),
                        color = gray05
                    )
                } else if (RequestCaptchaImgStatus.Failed == captchaRequestCaptchaImgStatus) {
                    Icon(
                        painter = painterResource(id = R.drawable.priority_circle_bold),
                        modifier = Modifier
                            .align(Center)
                            .testTag("onboarding_captchaInfo_image_failedTag"),
                        contentDescription = stringResource(id = com.daltadex.teams.R.string.accessibility_meeting_guest_info_captcha_image_failed),
                        tint = gray05
                    )
                } else {
                }
            }
        }
    }
}

@Composable
fun OnboardingCaptchaView(
    modifier: Modifier = Modifier,
    captchaImageInitVisibility: OnboardingItemVisibility,
    playAudioInitVisibility: OnboardingItemVisibility,
    refreshCaptchaVisibility: OnboardingItemVisibility,
    captchaInfo: OnboardingCaptchaInfo,
    refreshAction: () -> Unit,
    audioAction: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An item is drawn only if neither visibility source is Hide; the image takes the
        // remaining width through a filling weight, which pushes the buttons to the row's end.
        if (Hide != captchaImageInitVisibility && captchaInfo.image.itemVisibility != Hide) {
            OnboardingCaptchaImage(
                modifier = Modifier
                    .testTag("onboarding_captcha_image")
                    .fillMaxHeight()
                    .weight(1f, true)
                    .background(Color.White),
                captchaImageData = captchaInfo.image,
                captchaRequestCaptchaImgStatus = captchaInfo.requestCaptchaImgStatus
            )
        }
        // Shown when neither source hides it but enabled only when both are Show_Enabled; for
        // example, initial Show_Enabled with any other non-Hide item value gives a visible,
        // disabled button.
        if (Hide != playAudioInitVisibility && captchaInfo.playAudio.itemVisibility != Hide) {
            WebexButton.GhostIconButton(
                onClick = { audioAction() },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("onboarding_captchaInfo_audio"),
                contentDescription = captchaInfo.playAudio.text,
                size = WebexIconButtonSize.MEDIUM,
                enabled = playAudioInitVisibility == Show_Enabled && captchaInfo.playAudio.itemVisibility == Show_Enabled,
                icon = com.daltadex.teams.R.drawable.ic_speaker_12
            )
        }
        // Same visibility and enabling rule as the audio button, with padding on both sides so the
        // last button keeps space from the row's end.
        if (Hide != refreshCaptchaVisibility && captchaInfo.refreshCaptcha.itemVisibility != Hide) {
            WebexButton.GhostIconButton(
                onClick = { refreshAction() },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .testTag("onboarding_captchaInfo_refresh"),
                contentDescription = captchaInfo.refreshCaptcha.text,
                size = WebexIconButtonSize.MEDIUM,
                enabled = refreshCaptchaVisibility == Show_Enabled && captchaInfo.refreshCaptcha.itemVisibility == Show_Enabled,
                icon = com.daltadex.teams.R.drawable.ic_refresh_20
            )
        }
    }
}

@Composable
fun OnboardingCaptchaViewPreview() {
    WebexTeamsTheme { }
}
