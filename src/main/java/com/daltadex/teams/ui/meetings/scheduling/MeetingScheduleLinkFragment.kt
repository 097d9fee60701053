/*
 * Shows a screen, as a page or a dialog, where the user picks either a one-time meeting link or a
 * personal room link, and sends each pick back to the parent fragment manager as a fragment
 * result. onCreateView seeds the link text and the selected option from the navigation arguments,
 * then hosts a Compose tree. In that tree, ContentView picks a background color and wraps Content,
 * which draws the radio options. Clicks update the shared selectedItem state and publish a result
 * at once, with no confirm step. Back presses go through a callback tied to the view lifecycle.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Meeting scheduler meeting link fragment
 */
class MeetingScheduleLinkFragment : DialogableFragment() {

  companion object {
    const val MEETING_LINK = "pmrLink"
    const val PMR_SELECTED = "pmrSelected"
    const val DIALOG_TAG = "MEETING_SCHEDULER_LINK_DIALOG_FRAGMENT"

    fun newDialogInstance(): MeetingScheduleLinkFragment {
      return MeetingScheduleLinkFragment()
    }
  }

  private val applicationViewModel : TeamsActivity.ApplicationViewModel by activityViewModel()
  private val args: MeetingScheduleLinkFragmentArgs by navArgs()
  private val deviceInfoManager: DeviceInfoManager by inject()

  private val verticalPadding = 16.dp
  private val optionItemHorizontalPadding = 16.dp
  /**
   * An empty value hides the personal room option in Content, leaving only the one-time link
   * choice.
   */
  private var pmrLinkValue: String = ""
  /**
   * Held in Compose state so that changing it redraws both radio buttons. The initial value is
   * replaced in onCreateView before any composition reads it.
   */
  private var selectedItem = mutableStateOf(MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // These values are reloaded from the arguments each time the view is created. A recreated view
    // therefore shows the argument's choice, not the last click.
    pmrLinkValue = args.pmrLink
    selectedItem.value = if (args.pmrSelected) {
      MeetingScheduleUtils.MeetingScheduleLinkType.PMR
    } else {
      MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
    }

    return ComposeView(requireContext()).apply {
      // Frees the composition when the view tree's lifecycle is destroyed, so it does not outlive
      // the view while the fragment sits on the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        WebexTeamsTheme(themeType = toolkitThemeType) {
          ContentView()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered against viewLifecycleOwner, so it is active only while this view exists. Being
    // added later than earlier callbacks, it is checked first by the dispatcher.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaches the callback as the view goes away, so back presses stop reaching this fragment.
    onBackPressedCallback.remove()
  }

  /**
   * Created enabled, so it takes every back press while registered and hands it to
   * handleBackNavigation.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      handleBackNavigation()
    }
  }

  /**
   * A listener in the parent must use the same request key and read the enum back as a
   * Serializable under the bundle key. A result is set on every click, even when the same option
   * is clicked again.
   */
  private fun setSelectedLinkItem(item: MeetingScheduleUtils.MeetingScheduleLinkType) {
    val pmrLinkFragmentKey = "pmrLinkFragmentKey"
    val pmrLinkBundleKey = "pmrLinkBundleKey"
    val resultBundle = Bundle()
    resultBundle.putSerializable(pmrLinkBundleKey, item)
    parentFragmentManager.setFragmentResult(pmrLinkFragmentKey, resultBundle)
  }

  @Composable
  private fun getRadioButtonColors(): RadioButtonColors {
    // Builds a new helper, with view models fetched from Koin, on each call. This happens once per
    // radio button per recomposition, and the call adjusts the theme's default radio colors.
    return CobrandingColorsHelper(
      context = requireContext(),
      cobrandingViewModel = get<CobrandingViewModel>(),
      mobileSettingsViewModel = get<MobileSettingsViewModel>()
    ).getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
  }

  @Composable
  private fun DarkThemePreview() {
    WebexTheme(themeType = ThemeType.DARK) {
      ContentView()
    }
  }

  @Composable
  fun ContentView() {
    // For example, a dialog always gets the tertiary solid background, even on an expanded screen.
    // A non-dialog view on a foldable gets the secondary grouped background, and a phone view gets
    // the primary one.
    val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
    // Reads as false until the LiveData emits, so the first frame may use the primary background
    // on a fold.
    val isFoldable = applicationViewModel.isFold().observeAsState(false)
    val containerColor = if (isShowAsDialog) {
      WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
    } else if (isExpandedScreen || isFoldable.value) {
      WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
    } else {
      WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }
    Scaffold(
      topBar = {
        Toolbar(
          title = stringResource(R.string.meeting_scheduler_meeting_link),
          color = containerColor
        )
      },
      containerColor = containerColor,
      content = { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
          Content()
        }
      }
    )
  }

  @Composable
  private fun Content() {
    Column(
        modifier = Modifier
          .verticalScroll(rememberScrollState())
          .padding(top = verticalPadding)
          .testTag("meeting_link_column_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      WebexRadio.PrimaryRadioButtonWithLabel(
        modifier = Modifier.padding(horizontal = optionItemHorizontalPadding, vertical = verticalPadding).testTag("one_time_link_button_tag"),
        text = stringResource(R.string.meeting_scheduler_schedule_one_time_link),
        enabled = true,
        selected = selectedItem.value == MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK,
        onClick = {
          selectedItem.value = MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
          setSelectedLinkItem(selectedItem.value)
        },
        colors = getRadioButtonColors()
      )
      WebexDivider.PrimaryDivider()

      // If pmrSelected was true but the link is empty, selectedItem is PMR with no button drawn
      // for it, so no visible option appears selected.
      if(pmrLinkValue.isNotEmpty()) {
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
          modifier = Modifier.padding(horizontal = optionItemHorizontalPadding, vertical = verticalPadding).testTag("pmr_button_tag"),
          text = stringResource(R.string.meeting_scheduler_pmr_link_text),
          subTitle = pmrLinkValue,
          enabled = true,
          selected = selectedItem.value == MeetingScheduleUtils.MeetingScheduleLinkType.PMR,
          onClick = {
            selectedItem.value = MeetingScheduleUtils.MeetingScheduleLinkType.PMR
            setSelectedLinkItem(selectedItem.value)
          },
          colors = getRadioButtonColors()
        )
        WebexDivider.PrimaryDivider()
      }
    }
  }
}
