/*
 * Previews the pre-login join settings screen with its title, two join-option choices, and audio
 * and video defaults, all filled from string resources inside an OnboardingModel. Avatar loading
 * is replaced by a lambda that returns empty LiveData, so no avatar request ever gets a value. The
 * model, a default IOnboardingViewModel and that loader go to PreLoginSettingsScreen in its
 * EXPANDED variant.
 */
package com.daltadex.teams.onboarding.screens

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.wrapper.R

@Composable
@Preview
private fun PreLoginSettingsScreenPreview() {
    val onboardingModel = OnboardingModel().apply {
        joinMeeting_preLoginSettings.apply {
            // stringResource is composable, so the model has to be built inside this composable
            // body and not outside it.
            title.text = stringResource(R.string.LS_PreLoginSettingsTitle)
            // Last-options is unchecked and default-options is checked, so the preview shows the
            // default choice selected.
            useLastJoinOptions.apply {
                text = stringResource(R.string.LS_UseLastAudioVideoSettingTitle)
                isChecked = false
            }
            useDefaultJoinOptions.apply {
                text = stringResource(R.string.LS_UseDefaultAudioVideSettingTitle)
                isChecked = true
            }

            defaultAudioSectionTitle.text = stringResource(R.string.LS_AudioSettingsName)
            defaultAudioSetting.apply {
                text = stringResource(R.string.LS_MuteInternetAudio)
                isChecked = true
            }
            defaultAudioDescription.text = stringResource(R.string.LS_SelfAudioSettingDescription)

            defaultVideoSectionTitle.text = stringResource(R.string.LS_VideoSettingsName)
            defaultVideoSetting.apply {
                text = stringResource(R.string.LS_SelfVideo)
                isChecked = true
            }
            defaultVideoDescription.text = stringResource(R.string.LS_SelfVideoSettingDescription)
        }
    }

    // Ignores the id and size and returns a MutableLiveData with no value set.
    val imageLoader: (String, ImageSize) -> LiveData<Avatar> = { _, _ ->
        MutableLiveData()
    }
    PreLoginSettingsScreen(
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = IOnboardingViewModel(),
        getAvatarWithDisplayName = imageLoader,
        variant = OnboardingScreenVariant.EXPANDED,
    )
}
