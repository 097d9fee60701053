/*
 * Draws the picture-in-picture view of an ongoing call with Compose, reading its state holders
 * from CallingPipFragment. When the live avatar holder holds an avatar, it picks one of three
 * layouts over a solid background: a step-away icon with label, the participant's full name fitted
 * to the box, or the avatar image. While that holder holds null, only the background is drawn. A
 * separate function draws the paired device's picture instead.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.FullNameView
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

internal class CallingPipContent( private val fragment: CallingPipFragment) {

  @Composable
  fun Content() {

    // Without keys, remember fetches these holder objects from the fragment once, on first
    // composition; if the fragment later replaced a holder, this composable would keep reading the
    // old one.
    val liveAvatarState = remember { fragment.liveAvatarState }
    val holdState = remember { fragment.holdState }
    val displayNameState = remember { fragment.displayNameState }
    val stepAwayState = remember { fragment.stepAwayState }

    // BoxWithConstraints exposes maxWidth and maxHeight, which FullNameView receives to size the
    // name.
    BoxWithConstraints(
      modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.pip_background_solid))
    ) {
      val liveAvatar = liveAvatarState.value
      if (liveAvatar != null) {
        // Starts from the current avatar, or an empty Avatar if it is null. With neverEqualPolicy,
        // each emitted avatar is treated as a change even when it equals the previous one.
        val avatarState = liveAvatar.observeAsState(liveAvatar.value ?: Avatar(), neverEqualPolicy())

        // The hold flag doubles as paused video: it rules out the name layout and highlights the
        // avatar image.
        val isPauseVideo = holdState.value
        val isStepAway = stepAwayState.value
        // avatars without a picture show the full name instead of the avatar image
        val isDisplayName = !isPauseVideo && (avatarState.value.displayType == DisplayType.InitialsWithBackground
            || avatarState.value?.displayType == DisplayType.DefaultGuestUserAvatar
            || avatarState.value?.displayType == DisplayType.Device)

        // Step-away is checked first, then the name, then the image; for example, a stepped-away
        // user with an initials avatar still gets the step-away icon.
        if (isStepAway) {
          Column(
            modifier = Modifier
              .wrapContentSize()
              .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            // Icon and label share the step-away string, so the content description repeats the
            // visible text.
            Icon(
              painter = painterResource(id = PaletteR.drawable.ic_step_away_light),
              contentDescription = stringResource(id = WrapperR.string.LS_StepedAway),
              modifier = Modifier
                .size(dimensionResource(id = R.dimen.avatar_size_63)),
              tint = webexColors.themeTextColors.themeTextPrimaryNormal
            )

            var stepAwayStringNew = stringResource(id = WrapperR.string.LS_StepedAway)
            // Converting 14 dp to sp through the current density keeps the text at a fixed 14 dp,
            // whatever the user's font scale.
            Text(
              text = stepAwayStringNew, modifier = Modifier
                .wrapContentSize()
                .padding(top = 6.dp), color = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
              fontSize = with(LocalDensity.current) { 14.dp.toSp() }
            )

          }
        } else if (isDisplayName) {
          // Only the first element of the display name pair becomes the label.
          FullNameView(
            avatarState.value, VideoAvatarNameLabelData(
              displayName = displayNameState.value.first
            ), this.maxWidth, this.maxHeight
          )
        } else {

          // Shown highlighted while on hold.
          AvatarImage(
            liveAvatar,
            Modifier
              .size(dimensionResource(id = R.dimen.avatar_size_63)).
              align(Alignment.Center),
            highlight = isPauseVideo
          )
        }
      }
    }
  }
}

/**
 * The picture-in-picture view of a call moved to a paired device: the selected device's picture,
 * centred on the picture-in-picture background.
 */
@Composable
internal fun PipDeviceContent(callInfo: CallInfo?) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(colorResource(id = R.color.pip_background_solid)),
    contentAlignment = Alignment.Center
  ) {
    // A null call or a missing selected device passes null to getDeviceImageResource, which still
    // has to choose an image.
    Image(
      painter = painterResource(
        id = DeviceProductInfo.getDeviceImageResource(callInfo?.selectedDevice?.deviceImageType)
      ),
      contentDescription = null
    )
  }
}
