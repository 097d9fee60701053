/*
 * A full-screen dialog that shows the in-call meeting options and AI assistant settings as Compose
 * content, and closes itself on system back, on the toolbar close icon or on a close event from
 * its view model. onCreateView reads the call id, the origin flag and the starting tab from the
 * arguments. It initializes both view models with that call id, then hosts the content in a
 * ComposeView. Leaving the dialog goes through onPopBack, which either returns to the AI assistant
 * page or pops this fragment, depending on where the dialog was opened from and on the screen
 * size. The list composables pass each row, together with this fragment, to item-content builders.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AIAssistantOption
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemStyle
import com.daltadex.scf.commonhead.models.MeetingOptionItemType
import com.daltadex.scf.commonhead.models.MeetingOptionTabButton
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getCallManager
import com.daltadex.teams.wrapper.R.string
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingOptionsFragment : FullScreenDialogFragment() {
    /**
     * Resolved through Koin the first time it is read, which happens in onCreateView.
     */
    internal val meetingOptionsViewModel: MeetingOptionsViewModel by viewModel<MeetingOptionsViewModel>()
    // The pieces that stand for this delegate hold the names that viewModel()'s inlined classes would take.
    internal val aiAssistantOptionsViewModel by lazy {
        // Built on first use, when onCreateView initializes it with the call id converted to a
        // UUID.
        `MeetingOptionsFragment$special$$inlined$viewModel$default$4`(
            this, null, `MeetingOptionsFragment$special$$inlined$viewModel$default$3`(this), null, null
        )() as AiAssistantOptionsViewModel
    }

    /**
     * Set from the arguments in onCreateView. It decides whether the close-assistant signal is
     * observed and which back path onPopBack takes.
     */
    private var isFromAiAssistant = false
    /**
     * Assigned at the start of onCreateView. onPopBack and the composed content read it, so
     * neither may run before the view is created.
     */
    private lateinit var callId: String

    companion object {
        const val DIALOG_TAG = "MeetingOptionsFragment"
        private const val CALL_ID = "callId"
        private const val OPTION_TAB_TYPE = "optionTabType"

        /**
         * Stores only the call id and the tab type in the bundle. No origin flag is written, and
         * onCreateView reads all three values through MeetingOptionsFragmentArgs.
         */
        fun newInstance(
            callId: String,
            optionTabType: MeetingOptionTabType = MeetingOptionTabType.General,
        ): MeetingOptionsFragment {
            val fragment = MeetingOptionsFragment()
            fragment.arguments = Bundle().apply {
                putString(CALL_ID, callId)
                // The tab type is stored as a Serializable, so the enum value survives being kept
                // in the arguments bundle.
                putSerializable(OPTION_TAB_TYPE, optionTabType)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The three values come from the same arguments bundle. They are parsed again on every
        // view creation, so a recreated view picks them up afresh.
        this.callId = MeetingOptionsFragmentArgs.fromBundle(requireArguments()).callId
        isFromAiAssistant =
            MeetingOptionsFragmentArgs.fromBundle(requireArguments()).isFromAiAssistant
        val optionTabType =
            MeetingOptionsFragmentArgs.fromBundle(requireArguments()).optionTabType

        // The meeting view model is initialized with the call id before the starting page is set
        // on it.
        meetingOptionsViewModel.initialize(callId)
        meetingOptionsViewModel.setSelectMeetingOptionPage(optionTabType)
        aiAssistantOptionsViewModel.initialize(this.callId.toUuid())

        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // not when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Intercepts system back so that it always goes through onPopBack instead of the
                // default dialog dismissal.
                BackHandler(enabled = true) {
                    onPopBack()
                }
                // Starts as false, so nothing is closed until the view model emits true.
                val isExitMeetingOptionPage by meetingOptionsViewModel.closeMeetingSettingEvent.observeAsState(false)
                if (isExitMeetingOptionPage) {
                    onPopBack()
                }
                // Only a dialog opened from the AI assistant watches this call's signal to close
                // the assistant view.
                if (isFromAiAssistant) {
                    val callViewModel = getCallManager().getCallViewModel(callId)
                    val isCloseAiAssistantView by callViewModel.callControlViewModel.closeAiAssistantViewLiveData.observeAsState(false)
                    if (isCloseAiAssistantView) {
                        // The callback is looked up on the grandparent fragment. If that fragment
                        // implements ParentFragmentCallback, the embedded pane is closed;
                        // otherwise the nav stack is popped up to and including
                        // aiAssistantFragment.
                        val callback = (parentFragment?.parentFragment as? ParentFragmentCallback)
                        if (callback != null) {
                            callback.closeEmbeddedPaneContainer()
                        } else {
                            findNavController().popBackStack(R.id.aiAssistantFragment, true)
                        }
                    }
                }
                WebexTheme {
                    MeetingOptionsContent(this@MeetingOptionsFragment)
                }
            }
        }
    }


    internal fun onPopBack() {
        // For example, when the dialog was opened from the assistant on a medium or expanded
        // screen, the nav stack is popped. When it was opened elsewhere, or on a compact screen,
        // the fragment pops itself at the end of this method.
        if (isFromAiAssistant && OSUtils.isMediumOrExpandedDevice(requireContext())) {
            // Go back to AI Assistant Page, if moved from AI Assistant Page
            val isPopBack = findNavController().popBackStack()
            // popBackStack returns false when there was nothing to pop, which means the assistant
            // page is already gone.
            if (!isPopBack) {
                // Re-trigger the openAiAssistantViewLiveData to re-show the AI Assistant Page, if moved from AI Assistant Page (after AI Assistant Page closed)
                val aiAssistantSetting = getCallManager().getCallViewModel(callId)
                    .callControlViewModel.openAiAssistantViewLiveData
                aiAssistantSetting.apply {
                    // Posting the current value again re-notifies the LiveData observers even
                    // though the value is unchanged, which reopens the assistant page.
                    postValue(value)
                }
            }
            return
        }
        this@MeetingOptionsFragment.popBackStack()
    }

    /**
     * The cancel icon leaves through onPopBack. The bold Apply text runs onActionClick, which does
     * nothing by default, and a null title is shown as empty text.
     */
    @Composable
    internal fun Toolbar(title: String?, onActionClick: () -> Unit = {}) {
        com.daltadex.teams.ui.widget.Toolbar(
            navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_regular,
            title = title.orEmpty(),
            backgroundColor = Color.Transparent,
            onNavigate = { onPopBack() }) {
            WebexText.PrimaryText(
                text = getString(string.LS_Apply),
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
                    .testTag("apply"),
                isBold = true,
                isClickable = true,
                onClick = onActionClick,
            )
        }
    }

    @Composable
    internal fun MeetingOptionTab(
        modifier: Modifier = Modifier, state: PagerState,
        list: List<MeetingOptionTabButton>, onTabSelected: (MeetingOptionTabType) -> Unit,
    ) {
        // No tab row is drawn when there are zero tabs or only one.
        if (list.size <= 1) return

        val coroutineScope = rememberCoroutineScope()
        // The indicator follows the pager's current page, so swiping the pager also moves the
        // selected tab.
        WebexTabRow.PrimaryTabRow(
            selectedTabIndex = state.currentPage,
            modifier = modifier
        ) {
            list.forEachIndexed { index, item ->
                val title = item.text
                Tab(
                    selected = index == state.currentPage,
                    onClick = {
                        coroutineScope.launch {
                            state.animateScrollToPage(index)
                            // Runs only after the animated scroll has finished, because
                            // animateScrollToPage suspends until then.
                            onTabSelected(item.type)
                        }
                    },
                    text = {
                        WebexText.PrimaryText(
                            text = title,
                            modifier = Modifier.testTag("callingSettings$title")
                        )
                    }
                )
            }
        }
    }

    @Composable
    internal fun GeneralSettingsListView(
        list: List<MeetingOptionItem>,
        onCheckChanged: (MeetingOptionItem, Boolean) -> Unit,
        isItemEnabled: (MeetingOptionItem) -> Boolean,
        isItemChecked: (MeetingOptionItem) -> Boolean,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each key joins the row index with the item's hash, so equal items still get distinct
            // keys. For example, a second item whose hash is 42 gets the key "1_42". If an item's
            // hash changes, its row receives a new key and its state starts over.
            itemsIndexed(list, key = { index, item ->
                "${index}_${item.hashCode()}"
            }) { index, optionItem ->
                GeneralSettingsItemContent(
                    list,
                    this@MeetingOptionsFragment,
                    onCheckChanged,
                    isItemEnabled,
                    isItemChecked
                )(this, index)
            }
        }
    }

    @Composable
    internal fun AdvancedSettingsView(
        list: List<AIAssistantOption>, onItemClick: (AIAssistantOptionItem) -> Unit
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are created by count, so each builder receives the whole list and reads its
            // entry by index.
            items(list.size) { index ->
                AdvancedSettingsItemContent(list, this@MeetingOptionsFragment, onItemClick)(this, index)
            }
        }
    }

    @Composable
    fun SettingTitleItem(title: String) {
        WebexListItem.HeaderListItem(headlineText = title)
    }

    @Composable
    fun SettingItem(
        optionItem: MeetingOptionItem,
        onCheckChanged: (MeetingOptionItem, Boolean) -> Unit,
        isItemEnabled: (MeetingOptionItem) -> Boolean,
        isItemChecked: (MeetingOptionItem) -> Boolean,
    ) {
        // Both the enabled and the checked states come from the caller's lambdas rather than from
        // the item fields. A toggle only reports the new value through onCheckChanged, so the
        // switch moves only once the state that isItemChecked reads has been updated.
        WebexListItem.SwitchListItem(
            headlineText = optionItem.text,
            // An empty tooltip is shown as no subtitle
            supportingText = optionItem.toolTips.ifEmpty { null },
            enabled = isItemEnabled(optionItem),
            checked = isItemChecked(optionItem),
            onCheckedChange = { onCheckChanged(optionItem, it) },
        )
    }

    @Preview
    @Composable
    fun Preview() {
        // A dark-themed preview showing two tabs, with General marked as selected, followed by two
        // switch rows.
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // The pager's page count is fixed at 2 to match the two tab buttons built below.
                MeetingOptionTab(modifier = Modifier.defaultMinSize(minHeight = 56.dp),
                    state = rememberPagerState(initialPage = 0, pageCount = {
                        2
                    }),
                    list =
                        listOf(MeetingOptionTabType.General, MeetingOptionTabType.AiAssistant)
                            .map {
                                MeetingOptionTabButton().apply {
                                    type = it
                                    // The tab label is the enum name with its first character
                                    // uppercased in the default locale.
                                    text = it.name.replaceFirstChar { ch ->
                                        ch.uppercase(Locale.getDefault())
                                    }
                                    isSelected = it == MeetingOptionTabType.General
                                }
                            }, onTabSelected = { _ -> })
                SettingTitleItem("Meeting Options")
                val meetingSettingItems = listOf(
                    MeetingOptionItem().apply {
                        text = "Allow Reactions"
                        type = MeetingOptionItemType.AllowReaction
                        style = MeetingOptionItemStyle.Checkbox
                        isOn = true
                        enabled = true
                    }, MeetingOptionItem().apply {
                        text = "Show Video"
                        type = MeetingOptionItemType.AllowVideo
                        style = MeetingOptionItemStyle.Checkbox
                        isOn = true
                        enabled = true
                    })
                // The enabled and checked states are read directly from the item fields, and check
                // changes are ignored, so toggling does nothing in the preview.
                GeneralSettingsListView(list = meetingSettingItems, onCheckChanged = { _, _ -> },
                    isItemEnabled = { it.enabled }, isItemChecked = { it.isOn })
            }
        }
    }
}
