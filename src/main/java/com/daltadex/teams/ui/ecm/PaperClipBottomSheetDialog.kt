/*
 * Shows a modal bottom sheet of file-sharing choices: cloud-storage connect and share rows mapped
 * from FileShareOption values, a loading row and app rows driven by the view model's LiveData, and
 * a final browse-for-file row. The sheet starts hidden. An effect keyed on the sheet's current
 * value opens it on first composition and, once it returns to Hidden, calls
 * removeBottomSheetFromParent. Row clicks hide the sheet through a coroutine and pass a menu id or
 * an app item to the caller. ECMBottomSheetListItem, LoadingListItem and DevTag are the row
 * building blocks.
 */
package com.daltadex.teams.ui.ecm

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaperClipBottomSheetWrapper(
  model: PaperClipBottomSheetDialogViewModel,
  existingFileSharingOption: List<FileShareOption>,
  onNativeEcmItemClicked: (menuItem: Int) -> Unit = {},
  onEcmAppItemClicked: (appDataItem: ECMAppDataItem) -> Unit = {},
  removeBottomSheetFromParent: () -> Unit = {}
) {
  // Scope bound to this composition; the click handlers, BackHandler and helpers use it to launch
  // the suspending hide() calls.
  val coroutineScope = rememberCoroutineScope()
  val modalBottomSheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden
  )
  // Tells the initial Hidden value apart from the Hidden reached after the sheet was shown;
  // remember keeps it across recompositions.
  var isSheetOpen by remember {
    mutableStateOf(false)
  }

  // Defaults of false and an empty list let the first composition render before either LiveData
  // emits.
  val isLoadingECMAppList by model.isLoadingECMAppList.observeAsState(false)
  val ecmAppList by model.ecmAppList.observeAsState(ArrayList())

  val sheetCornerRadius = 8.dp
  val sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)
  val sheetBackground = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal

  ModalBottomSheetLayout(
    sheetState = modalBottomSheetState,
    sheetContent = {
      if (existingFileSharingOption.isNotEmpty()) {
        // Rows appear in the order of existingFileSharingOption.
        existingFileSharingOption.forEach {
          var text: String
          var iconId: Int
          var menuId: Int
          when (it) {
            FileShareOption.ConnectToOneDrive -> {
              text = stringResource(R.string.connect_to_onedrive_or_sharepoint)
              iconId = R.drawable.ic_onedrive_logo
              menuId = R.id.connect_to_onedrive
            }
            FileShareOption.ShareFromOneDrive -> {
              text = stringResource(R.string.share_from_onedrive_or_sharepoint)
              iconId = R.drawable.ic_onedrive_logo
              menuId = R.id.share_from_onedrive
            }
            FileShareOption.ShareFromBox -> {
              text = stringResource(R.string.share_from_box)
              iconId = R.drawable.ic_box_logo
              menuId = R.id.share_from_box
            }
            FileShareOption.ConnectToBox -> {
              text = stringResource(R.string.connect_to_box)
              iconId = R.drawable.ic_box_logo
              menuId = R.id.connect_to_box
            }
            FileShareOption.ShareFromGoogle -> {
              text = stringResource(R.string.share_from_googledrive)
              iconId = R.drawable.ic_google_drive_logo
              menuId = R.id.share_from_googledrive
            }
            FileShareOption.ConnectToGoogle -> {
              text = stringResource(R.string.connect_to_googledrive)
              iconId = R.drawable.ic_google_drive_logo
              menuId = R.id.connect_to_googledrive
            }
            else -> {
              text = ""
              iconId = 0
              menuId = 0
            }
          }

          // Adds a row only when all three values were set by a matching branch.
          if (text.isNotEmpty() && iconId != 0 && menuId != 0) {
            addExistingECMOption(
              text,
              iconId,
              menuId,
              onNativeEcmItemClicked,
              coroutineScope,
              modalBottomSheetState
            )
          }
        }
      }

      if (isLoadingECMAppList) {
        // The label is a literal string rather than a string resource.
        LoadingListItem(text = "Loading your options...")
      }

      if (ecmAppList.isNotEmpty()) {
        ecmAppList.forEach {
          ECMBottomSheetListItem(
            text = it.text,
            iconId = it.iconId,
            isDevApp = it.isDevApp
          ) {
            // The callback runs first and the hide is only launched, so the sheet may still be
            // animating when the caller acts.
            onEcmAppItemClicked(it)
            hideBottomSheet(coroutineScope, modalBottomSheetState)
          }
        }
      }

      if (existingFileSharingOption.isNotEmpty() && existingFileSharingOption.contains(FileShareOption.UploadFromComputer)) {
        val text = stringResource(id = R.string.browse_for_file)
        val iconId = com.daltadex.teams.palette.R.drawable.ic_email_read_bold
        ECMBottomSheetListItem(
          text = text,
          iconId = iconId,
          isDevApp = false
        ) {
          // The hide is launched without waiting, and R.id.browse is passed to the callback
          // straight away.
          hideBottomSheet(coroutineScope, modalBottomSheetState)
          onNativeEcmItemClicked(R.id.browse)
        }
      }
    },
    sheetShape = sheetShape,
    sheetBackgroundColor = sheetBackground,
    content = {}
  )
  // Back presses hide the sheet instead of leaving the screen; the resulting Hidden value then
  // drives removal through the effect below.
  BackHandler {
    hideBottomSheet(coroutineScope, modalBottomSheetState)
  }

  // Re-runs each time currentValue changes. Trace: first run sees Hidden with isSheetOpen false,
  // sets it true and shows the sheet; the move to an open value only logs; a later dismissal
  // returns to Hidden with isSheetOpen true, so the parent is told to remove the sheet.
  LaunchedEffect(key1 = modalBottomSheetState.currentValue) {
    when (modalBottomSheetState.currentValue) {
      ModalBottomSheetValue.Hidden -> {
        if (isSheetOpen) {
          removeBottomSheetFromParent() // Sheet was hidden after being shown
        } else {
          // Set before show() so that the next Hidden value counts as a dismissal rather than a
          // first opening.
          isSheetOpen = true
          modalBottomSheetState.show()
        }
      }
      else -> TeamsLogger.debug("ECM App", "Bottom sheet ${modalBottomSheetState.currentValue} state")
    }
  }
}

@ExperimentalMaterialApi
@Composable
private fun addExistingECMOption(
  text: String,
  iconId: Int,
  menuId: Int,
  onNativeEcmItemClicked: (Int) -> Unit,
  coroutineScope: CoroutineScope,
  modalBottomSheetState: ModalBottomSheetState
) {
  // Runs hide() and the callback in one coroutine, so the callback with menuId runs only after
  // hide() returns.
  ECMBottomSheetListItem(text, iconId, false) {
    coroutineScope.launch {
      modalBottomSheetState.hide()
      onNativeEcmItemClicked(menuId)
    }
  }
}

/**
 * Returns at once; the hide animation runs in the launched coroutine.
 */
@ExperimentalMaterialApi
private fun hideBottomSheet(
  coroutineScope: CoroutineScope,
  modalBottomSheetState: ModalBottomSheetState
) {
  coroutineScope.launch {
    modalBottomSheetState.hide()
  }
}

@Composable
fun ECMBottomSheetListItem(
  text: String,
  iconId: Int,
  isDevApp: Boolean,
  onClick: () -> Unit
) {
  // A dedicated interaction source lets the press state pick the background; with indication set
  // to null there is no ripple, so the colour change is the only press feedback.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val background: Color = if (isPressed) {
    WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed
  } else {
    WebexTeamsTheme.colors.listItemColors.listItemBackground
  }

  Row(
    modifier = Modifier
      .background(background)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
      )
      .fillMaxWidth()
      .padding(dimensionResource(id = R.dimen.message_highlights_context_menu_item_padding)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painterResource(id = iconId),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 8.dp)
        .size(24.dp)
    )
    // The Dev badge sits between the icon and the text.
    if (isDevApp) {
      DevTag("Dev")
    }
    WebexText.PrimaryText(
      text = text,
      modifier = Modifier.padding(start = 8.dp),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}

@Composable
fun LoadingListItem(text: String) {
  // Same layout and padding as ECMBottomSheetListItem, but not clickable, with a fixed background
  // and disabled text.
  Row(
    modifier = Modifier
      .background(WebexTeamsTheme.colors.listItemColors.listItemBackground)
      .fillMaxWidth()
      .padding(dimensionResource(id = R.dimen.message_highlights_context_menu_item_padding)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_email_read_bold),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 8.dp)
        .size(24.dp)
    )
    WebexText.DisabledText(
      text = text,
      modifier = Modifier.padding(start = 8.dp),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}

@Composable
fun DevTag(text: String) {
  // The blue colour is set both as the clipped background and as the Surface colour, so the pill
  // shape is filled either way.
  Surface(
    modifier = Modifier
      .clip(roundedCornerFiftyPercentShape)
      .background(colorResource(id = com.daltadex.teams.palette.R.color.blue_60)),
    shape = roundedCornerFiftyPercentShape,
    color = colorResource(id = com.daltadex.teams.palette.R.color.blue_60),
    shadowElevation = 8.dp,
    border = BorderStroke(1.dp, colorResource(id = com.daltadex.teams.palette.R.color.white_alpha_30))
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // A weight with fill set to false lets the label shrink and ellipsize when space is short
      // without stretching to fill the row.
      WebexText.PrimaryText(
        text = text,
        modifier = Modifier
          .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp)
          .weight(0.8f, fill = false),
        fontSize = FontSize.MEDIUM,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        color = Color.White
      )
    }
  }
}
