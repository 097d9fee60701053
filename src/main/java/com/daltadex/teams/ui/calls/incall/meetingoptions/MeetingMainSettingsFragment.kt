/*
 * Shows the in-call meeting settings as a full-screen dialog. A toolbar sits above Compose content
 * drawn by this fragment's own composables: its menu action applies changes and closes, and its
 * navigation button only closes. Both view models are initialized from the call id in onCreateView
 * before any UI reads them. The general page lists switch rows that hand changes to
 * MeetingOptionsViewModel, and the AI assistant page lists options whose selection goes to
 * AiAssistantOptionsViewModel. Tab clicks set the selected page in MeetingOptionsViewModel, whose
 * tab info decides which list is drawn, and a close event from that view model dismisses the
 * screen.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetingoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.AIAssistantOption
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionInfo
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.MeetingSettingsFragmentBinding
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingMainSettingsFragment : FullScreenDialogFragment() {

    companion object {
        const val DIALOG_TAG = "meeting_settings_fragment"

        /**
         * Builds the fragment with its arguments bundled under the same names as the Args
         * properties read in onCreateView. optionTabType defaults to General, so callers that pass
         * only a call id open on the general page.
         */
        fun newInstance(
            callId: String,
            optionTabType: MeetingOptionTabType = MeetingOptionTabType.General
        ): MeetingMainSettingsFragment {
            return MeetingMainSettingsFragment().apply {
                arguments = bundleOf(
                    "callId" to callId
                    , "optionTabType" to optionTabType
                )
            }
        }
    }

    /**
     * Assigned in onCreateView before setupViews touches the toolbar and the Compose view; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MeetingSettingsFragmentBinding

    private lateinit var callId: String

    val meetingOptionsViewModel: MeetingOptionsViewModel by viewModel()
    private val aiAssistantOptionsViewModel: AiAssistantOptionsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both view models are initialized here, before the Compose content is set, so the first
        // composition reads state for this call; the AI view model takes the id converted to a
        // UUID.
        callId = MeetingMainSettingsFragmentArgs.fromBundle(requireArguments()).callId
        meetingOptionsViewModel.initialize(callId)
        aiAssistantOptionsViewModel.initialize(callId.toUuid())
        val tabType = MeetingMainSettingsFragmentArgs.fromBundle(requireArguments()).optionTabType
        // Records the opening page in the view model; the tab row and content later derive their
        // selected index from the view model's tab info rather than from this argument.
        meetingOptionsViewModel.setSelectMeetingOptionPage(tabType)
        binding = MeetingSettingsFragmentBinding.inflate(inflater, container, false)

        // Must follow inflate, since setupViews reads the toolbar and meetingOptions views from
        // the binding.
        setupViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // popBackStack returns false when the navigation back stack has nothing to pop. The back
        // press is then passed to the activity if it implements ActivityKeyEventHandler; otherwise
        // nothing happens.
        meetingOptionsViewModel.closeMeetingSettingEvent.observe(viewLifecycleOwner) {
            if (!findNavController().popBackStack()) {
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.inflateMenu(R.menu.meeting_setting_menu)
        // Any menu item takes this path, since the clicked item is not checked. Settings are
        // applied before the screen is popped, and returning true marks the click as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            applySettings()
            popBackStack()
            return@setOnMenuItemClickListener true
        }

        // Closes without calling applySettings, so changes handed to the view models through the
        // rows are not passed to the apply or save methods.
        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }

        // The theme wrapper makes WebexTeamsTheme.colors available to getSwitchColors further down
        // the tree.
        binding.meetingOptions.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                SettingsContentView()
            }
        }
    }

    private fun applySettings() {
        meetingOptionsViewModel.applyMeetingSettings()

        // AI options are saved only when the tab info lists an AiAssistant tab; meeting settings
        // are applied in every case.
        if (meetingOptionsViewModel.getAdvancedMeetingOptionInfo().meetingOptionTabButtons.any { it.type == MeetingOptionTabType.AiAssistant }) {
            aiAssistantOptionsViewModel.saveAiAssistantOptions()
        }
    }

    @Composable
    @VisibleForTesting
    fun SettingsContentView() {
        // neverEqualPolicy recomposes on every emission, even when the new value equals the old
        // one, such as the same instance emitted again after its tab buttons changed.
        val meetingOptionTab = meetingOptionsViewModel.advancedMeetingOptionInfo.observeAsState(
            meetingOptionsViewModel.getAdvancedMeetingOptionInfo(),
            neverEqualPolicy()
        )

        Column(horizontalAlignment = Alignment.Start) {
            // An empty tab list hides the tab row entirely, leaving only the general list.
            if (meetingOptionTab.value.meetingOptionTabButtons.isNotEmpty()) {
                AdvancedMeetingOptionTab(meetingOptionTab.value)
            }

            // indexOfFirst gives -1 when no button is selected or the list is empty. So both -1
            // and 0 show the general list, and any later index shows the AI list. For example,
            // with tabs [General, AiAssistant] and the second one selected, the index is 1 and
            // AdvancedSettingsView is drawn.
            val selectedTabIndex = meetingOptionTab.value.meetingOptionTabButtons.indexOfFirst { it.isSelected }

            if (selectedTabIndex <= 0) {
                GeneralSettingsView()
            } else {
                AdvancedSettingsView()
            }
        }
    }

    @Composable
    private fun GeneralSettingsView() {
        // Switch changes go only to cacheMeetingSettingItem; the apply call waits for the toolbar
        // action.
        SettingList(
            options = meetingOptionsViewModel.meetingOptionsLiveData.observeAsState(meetingOptionsViewModel.getMeetingSettings(), neverEqualPolicy()).value,
            onCheckChanged = { optionItem, enabled ->
                meetingOptionsViewModel.cacheMeetingSettingItem(optionItem, enabled)
            }
        )
    }

    @Composable
    private fun AdvancedSettingsView() {
        AISettingList(
            options = aiAssistantOptionsViewModel.aiAssistantOptionLiveData.observeAsState(aiAssistantOptionsViewModel.aiAssistantOptions, neverEqualPolicy()).value,
            onCheckChanged = { optionItem, enabled ->
                if (enabled) {
                    aiAssistantOptionsViewModel.selectAiAssistantOptionItem(optionItem.type)
                }
            }
        )
    }

    @Composable
    private fun AdvancedMeetingOptionTab(meetingOptionInfo: MeetingOptionInfo) {
        // remember has no key, so this index is seeded once from the tab info and afterwards
        // changes only on click; later values of meetingOptionInfo do not move it.
        var selectedTabIndex by remember { mutableStateOf(meetingOptionInfo.meetingOptionTabButtons.indexOfFirst { it.isSelected }) }
        val scope = rememberCoroutineScope()

        // Tabs
        WebexTabRow.PrimaryTabRow(selectedTabIndex, Modifier.padding(top = 21.dp)) {
            meetingOptionInfo.meetingOptionTabButtons.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedTabIndex == index,
                    modifier = Modifier.background(color = Color.Transparent),
                    onClick = {
                        scope.launch {
                            // Entering the AI tab first calls reSetData on the AI view model, then
                            // records the page. The local index is updated last, after the view
                            // model has been told.
                            val isPremissionTab = tab.type == MeetingOptionTabType.AiAssistant
                            if (isPremissionTab) {
                                aiAssistantOptionsViewModel.reSetData()
                                meetingOptionsViewModel.setSelectMeetingOptionPage(MeetingOptionTabType.AiAssistant)
                            } else {
                                meetingOptionsViewModel.setSelectMeetingOptionPage(MeetingOptionTabType.General)
                            }
                            selectedTabIndex = index
                        }
                    },
                    text = {
                        Text(
                            text = tab.text,
                            modifier = Modifier
                                .clearAndSetSemantics { }
                                .padding(top = 13.dp, bottom = 13.dp)
                        )
                    },
                )
            }
        }
    }

    @Composable
    internal fun AISettingList(
        options: List<AIAssistantOption>,
        onCheckChanged: (AIAssistantOptionItem, Boolean) -> Unit
    ) {
        // The item builder comes from AISettingListContent, which receives this fragment and the
        // callback.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = AISettingListContent(options, this, onCheckChanged)
        )
    }

    @Composable
    internal fun SettingTitleItem(title: String) {
        // Uses the same 48dp minimum height and padding as SettingItem, so title rows line up with
        // option rows.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.SecondaryText(
                text = title,
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    internal fun SettingItem(option: MeetingOptionItem, onCheckChanged: (MeetingOptionItem, Boolean) -> Unit) {
        val interactionSource = rememberInteractionSource()
        val indication = rememberRipple()

        // The whole row is the toggle target with the switch role, so tapping the text flips the
        // option too. Both the row and the switch call onCheckChanged with the new value, and
        // option.enabled disables both.
        val textToggleModifier = Modifier
            .toggleable(
                value = option.isOn,
                interactionSource = interactionSource,
                indication = indication,
                enabled = option.enabled,
                role = Role.Switch,
                onValueChange = { isChecked -> onCheckChanged(option, isChecked) }
            )

        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .then(textToggleModifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier.weight(1f, true),
                title = option.text,
                subTitle = option.toolTips,
                titleEnabled = option.enabled,
                titleFontSize = FontSize.MEDIUM,
                subTitleFontSize = FontSize.MEDIUM,
                rowArrangement = Arrangement.Start
            )
            // Its semantics are cleared so accessibility services meet one switch node, the row,
            // rather than two.
            WebexSwitch.PrimarySwitch(
                checked = option.isOn,
                enabled = option.enabled,
                onCheckChanged = { isChecked ->
                    onCheckChanged(option, isChecked)
                },
                modifier = Modifier.clearAndSetSemantics { },
                colors = getSwitchColors()
            )
        }
    }

    @Composable
    @VisibleForTesting
    internal fun SettingList(options: List<MeetingOptionItem>, onCheckChanged: (MeetingOptionItem, Boolean) -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // One SettingItem per option; with no key given, LazyColumn keys items by position.
            items(items = options) { optionItem ->
                SettingItem(option = optionItem, onCheckChanged = onCheckChanged)
            }
        }
    }

    @Composable
    private fun getSwitchColors(): ThemeControlColors {
        // A new helper is built on each call, resolving both view models from the Koin scope. It
        // derives the switch colors from the theme's control colors passed in, and requireContext
        // throws if the fragment is detached.
        return CobrandingColorsHelper(
            context = requireContext(),
            cobrandingViewModel = getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        ).getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
    }
}
