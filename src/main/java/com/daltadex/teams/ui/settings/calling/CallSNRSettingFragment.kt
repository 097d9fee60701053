/*
 * Shows a Compose settings screen inside a fragment that lists single-number-reach entries, each
 * with its own on/off switch. A navigation argument picks one of two modes: the numbers mode reads
 * the ucm live data and the locations mode reads the bwc live data. Both modes read from and write
 * to one activity-scoped CallPreferencesViewModel. On first composition the screen asks the view
 * model to refresh. It shows progress while either status is InProgress and an OK-only alert while
 * either status is Fail. A toggle goes to the view model, and the list redraws when its live data
 * emits.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.scf.commonhead.models.SingleNumberReachLocation
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class CallSNRSettingFragment : BaseFragment() {

  /**
   * Set from the arguments in onCreateView before setContent runs. With no arguments it stays
   * false, so the screen falls back to the locations (bwc) mode.
   */
  private var isUCM: Boolean = false

  /**
   * activityViewModel scopes the instance to the host activity, so other fragments of that
   * activity get the same object and its state outlives this fragment's view.
   */
  private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
  /**
   * Lazy because requireContext and getKoinScope need an attached fragment. The first use happens
   * during composition, after attachment.
   */
  private val cobrandingColorsHelper by lazy {
    val context = requireContext()
    val cobrandingViewModel: CobrandingViewModel = getKoinScope().get()
    val mobileSettingsViewModel: MobileSettingsViewModel = getKoinScope().get()
    CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // The mode is read each time a view is created. A missing bundle leaves the previous value of
    // isUCM.
    arguments?.let {
      val args = CallSNRSettingFragmentArgs.fromBundle(it)
      isUCM = args.isUCM
    }

    return ComposeView(requireContext()).apply {
      // Ties the composition to the fragment view's lifecycle, so it is disposed with the view
      // rather than with the fragment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        WebexTeamsTheme(getToolkitThemeType()) {
          // The initial value None gives the first frame a status before the LiveData emits. Both
          // statuses are observed in both modes because the dialog and progress checks read both.
          val ucmStatus =
            callPreferencesViewModel.ucmSNRStatusLiveData.observeAsState(SingleNumberReachStatus.None)
          val bwcStatus =
            callPreferencesViewModel.bwcSNRStatusLiveData.observeAsState(SingleNumberReachStatus.None)
          val title = stringResource(
            if (isUCM) R.string.call_settings_single_number_reach else R.string.call_settings_single_number_reach_title
          )

          // Keyed on Unit, so the refresh runs once each time this content enters composition,
          // which includes every new view from onCreateView.
          LaunchedEffect(Unit) {
            callPreferencesViewModel.refreshSingleNumberReachData()
          }
          // Shown while either status is Fail, whichever mode is active. Tapping OK only calls
          // resetStatus, so the dialog hides once the observed status leaves Fail.
          WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = bwcStatus.value == SingleNumberReachStatus.Fail || ucmStatus.value == SingleNumberReachStatus.Fail,
            onOkButtonClick = {
              callPreferencesViewModel.resetStatus()
            },
            title = title,
            message = stringResource(
              if (isUCM) R.string.call_settings_single_number_reach_failed_message else R.string.call_settings_manage_my_number_failed_message
            ),
            okButtonLabel = stringResource(R.string.ok)
          )

          // The navigation action is shown only when OSUtils does not report a medium or expanded
          // device. inProgress is true if either mode's status is InProgress.
          BaseSettingsScaffold(
            modifier = Modifier,
            title = title,
            fragment = getScopeName().toString(),
            navigationAction = { handleBackNavigation() },
            inProgress = ucmStatus.value == SingleNumberReachStatus.InProgress || bwcStatus.value == SingleNumberReachStatus.InProgress,
            showNavigation = !(OSUtils.isMediumOrExpandedDevice(
              requireActivity()
            ))
          ) { paddingValues ->
            if (isUCM) {
              val ucmSNRNumbers =
                callPreferencesViewModel.ucmSNRNumbersLiveData.observeAsState(arrayListOf())
              // Holds the most recent single-number update. UCMContent uses it to override the
              // checked state of the row with the same number.
              val updateSNRNumberEvent =
                callPreferencesViewModel.ucmSNRNumberUpdateEvent.observeAsState()
              UCMContent(
                paddingValues = paddingValues,
                ucmNumbers = ucmSNRNumbers.value,
                updatedNumber = updateSNRNumberEvent.value,
                ucmStatus = ucmStatus.value,
                switchColors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
              )
            } else {
              // The empty SingleNumberReach default gives the list a value before data arrives.
              val bwcSingleNumberReach =
                callPreferencesViewModel.bwcSNRLiveData.observeAsState(
                  SingleNumberReach()
                )
              BWCContent(
                paddingValues = paddingValues,
                bwcLocations = bwcSingleNumberReach.value.locations,
                bwcStatus = bwcStatus.value,
                switchColors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
              )
            }
          }
        }
      }
    }
  }

  /**
   * Lists the numbers as switches that are disabled while the status is InProgress. For example,
   * if a row holds number "555" with enabled false and the update event carries "555" with enabled
   * true, the switch shows on before the list itself changes.
   */
  @Composable
  fun UCMContent(
    paddingValues: PaddingValues,
    ucmNumbers: List<SingleNumberReachNumber>,
    updatedNumber: SingleNumberReachNumber? = null,
    ucmStatus: SingleNumberReachStatus,
    switchColors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
  ) {
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
      // Putting the index in the key keeps keys distinct even when two entries hash alike.
      itemsIndexed(ucmNumbers, key = { index, number -> "${index}_${number.hashCode()}" }) { _, number ->
        WebexListItem.SwitchListItem(
          headlineText = number.number,
          enabled = ucmStatus != SingleNumberReachStatus.InProgress,
          checked = if (updatedNumber != null && updatedNumber.number == number.number) {
            updatedNumber.enabled
          } else {
            number.enabled
          },
          onCheckedChange = {
            callPreferencesViewModel.setSNRNumber(number.number, it)
          },
          colors = switchColors
        )
      }
      // These two 16dp spacers leave 32dp of empty room below the last row.
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
  }

  /**
   * Lists the locations as switches and tries to return focus to the last toggled row after the
   * list reloads. A toggle builds a fresh location with only active changed and sends it with the
   * old number to updateSingleNumberReachLocation.
   */
  @Composable
  fun BWCContent(
    paddingValues: PaddingValues,
    bwcLocations: List<SingleNumberReachLocation>,
    bwcStatus: SingleNumberReachStatus,
    switchColors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
  ) {
    // Kept in remember so each index reuses one FocusRequester across recompositions. Entries are
    // added as rows compose and are never removed.
    val focusRequesterMap = remember { mutableMapOf<Int, FocusRequester>() }
    // -1 means no row has been toggled yet, so no row gets focus wiring.
    var lastFocusedIndex by remember { mutableIntStateOf(-1) }

    LazyColumn(modifier = Modifier.padding(paddingValues)) {
      itemsIndexed(bwcLocations, key = { index, location -> "${index}_${location.hashCode()}" }) { index, location ->
        val focusRequester = focusRequesterMap.getOrPut(index) {
          FocusRequester()
        }

        // Give focus back to the last toggled item once the locations are reloaded
        LaunchedEffect(bwcLocations) {
          // The effect re-runs whenever the list instance changes, but only the row whose index
          // equals lastFocusedIndex asks for focus. With -1 no row matches.
          if (index == lastFocusedIndex) {
            focusRequester.requestFocus()
          }
        }

        WebexListItem.SwitchListItem(
          modifier = if (lastFocusedIndex != -1) {
            // Attached only after the first toggle. Because lastFocusedIndex is set inside
            // onCheckedChange before the reload, the requester is already attached when the effect
            // calls requestFocus.
            Modifier.focusRequester(focusRequester)
              .focusable()
          } else Modifier,
          headlineText = location.number,
          supportingText = location.locationDescription,
          enabled = bwcStatus != SingleNumberReachStatus.InProgress,
          checked = location.active,
          onCheckedChange = {
            lastFocusedIndex = index
            val newLoc = SingleNumberReachLocation()
            newLoc.active = it
            newLoc.number = location.number
            newLoc.locationDescription = location.locationDescription
            newLoc.doNotDivert = location.doNotDivert
            newLoc.answerConfirmation = location.answerConfirmation
            newLoc.callControl = location.callControl
            callPreferencesViewModel.updateSingleNumberReachLocation(location.number, newLoc)
          },
          colors = switchColors
        )
      }
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
      item {
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
  }

  /**
   * Tablet preview of the numbers mode with one enabled entry and an idle status.
   */
  @Preview(showSystemUi = true, device = Devices.TABLET)
  @Composable
  fun UCMContentPreview() {
    WebexTeamsTheme {
      UCMContent(
        paddingValues = PaddingValues(0.dp),
        ucmNumbers = listOf(
          SingleNumberReachNumber().apply {
            number = "ucm123"
            enabled = true
          }
        ),
        ucmStatus = SingleNumberReachStatus.None,
      )
    }
  }

  /**
   * Preview of the locations mode with one entry where only the number is set and the other fields
   * keep their defaults.
   */
  @Preview(showSystemUi = true, device = Devices.NEXUS_7)
  @Composable
  fun BWCContentPreview() {
    WebexTeamsTheme {
      BWCContent(
        paddingValues = PaddingValues(0.dp),
        bwcLocations = listOf(
          SingleNumberReachLocation().apply {
            number = "bwc123456"
          }
        ),
        bwcStatus = SingleNumberReachStatus.None,
      )
    }
  }

}
