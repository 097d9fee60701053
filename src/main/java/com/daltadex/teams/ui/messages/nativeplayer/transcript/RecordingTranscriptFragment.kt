/*
 * Shows a recording's transcript as a scrollable, searchable list and hands a playback position
 * back to the previous back stack entry when the user leaves. onCreate reads three parcelable
 * payloads from the arguments, builds the popup menu options and initializes RecordingViewModel
 * with the recording's container id, recording id and asset type. onCreateView then wires the list
 * adapter, a Compose search field and an observer that resubmits the view model's search results.
 * Back and navigate-up store the video's current position under TRANSCRIPT_MOMENT_KEY, while
 * tapping a caption stores that caption's start time and pops the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativeplayer.transcript

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentRecordingTranscriptBinding
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordingTranscriptFragment : BaseFragment() {

    /**
     * Assigned once in onCreate from the arguments; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    /**
     * Unlike the other two payloads this one is not private; like them it is only valid after
     * onCreate has run.
     */
    lateinit var transcriptPayload: TranscriptInfoPayload
    private lateinit var participantsPayload: ParticipantsInfoPayload
    private val avatarViewModel by inject<AvatarViewModel>()
    internal val recordingViewModel by viewModel<RecordingViewModel>()
    /**
     * Lazy so that requireContext is not called before the fragment is attached; it is first
     * created when onCreate enables the participants option or when the menu button is clicked.
     */
    private val popupMenu by lazy { WebexPopupMenu(requireContext()) }
    /**
     * The same list instance is handed to the popup menu, so enabling an option mutates it in
     * place before the list is pushed again.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>

    companion object {
        // Argument keys under which onCreate looks up the three payloads.
        const val RECORDING_PAYLOAD = "recordingVideoPayload"
        const val TRANSCRIPT_PAYLOAD = "transcriptInfoPayload"
        const val PARTICIPANTS_PAYLOAD = "participantsInfoPayload"

        // Key in the previous entry's SavedStateHandle; the value is either the payload's
        // videoCurrentPosition or a Caption's startTime.
        const val TRANSCRIPT_MOMENT_KEY = "transcript_moment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and later use the typed getParcelable; older versions use the deprecated
        // untyped call with a safe cast. In both cases a missing or wrongly typed argument gives
        // null and the !! throws, so the fragment cannot start without all three payloads.
        recordingVideoPayload = requireArguments().run {
            if (hasAndroid13()) getParcelable(
                RECORDING_PAYLOAD,
                RecordingVideoPlayerPayload::class.java
            )
            else @Suppress("DEPRECATION") getParcelable<Parcelable>(RECORDING_PAYLOAD) as? RecordingVideoPlayerPayload
        }!!
        transcriptPayload = requireArguments().run {
            if (hasAndroid13()) getParcelable(
                TRANSCRIPT_PAYLOAD,
                TranscriptInfoPayload::class.java
            )
            else @Suppress("DEPRECATION") getParcelable<Parcelable>(TRANSCRIPT_PAYLOAD) as? TranscriptInfoPayload
        }!!
        participantsPayload = requireArguments().run {
            if (hasAndroid13()) getParcelable(
                PARTICIPANTS_PAYLOAD,
                ParticipantsInfoPayload::class.java
            )
            else @Suppress("DEPRECATION") getParcelable<Parcelable>(PARTICIPANTS_PAYLOAD) as? ParticipantsInfoPayload
        }!!

        // Must run before enableParticipantsMenuOption, which reads menuOptions.
        menuOptions = getPopupMenuItems()

        // Done before onCreateView, which asks the same view model for the starting list index and
        // for search results.
        recordingViewModel.initialize(
            recordingVideoPayload.containerId,
            recordingVideoPayload.recordingId,
            recordingVideoPayload.recordingAssetType
        )

        // With an empty participants list the participants option stays disabled, as
        // getPopupMenuItems created it.
        if (participantsPayload.participants.isNotEmpty()) {
            enableParticipantsMenuOption()
        }
    }

    private fun enableParticipantsMenuOption() {
        val participantString =
            getString(R.string.recording_native_player_menu_item_participants)
        // Matches by title text, so it finds the option only if the title equals the same string
        // resource used in getPopupMenuItems. If nothing matches, nothing is enabled, but the list
        // is still pushed to the popup.
        menuOptions.firstOrNull { it.title.contentEquals(participantString) }?.isEnabled = true
        popupMenu.updateMenuOptionsList(menuOptions)
    }

    /**
     * Records the moment before the base class navigates, while the previous entry is still
     * reachable.
     */
    override fun handleNavigateUp() {
        navigateBackWithCurrentVideoMoment()
        super.handleNavigateUp()
    }

    /**
     * Same ordering as handleNavigateUp: the moment is stored first, then the base class handles
     * the back press.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        navigateBackWithCurrentVideoMoment()
        super.handleBackPressed(callback)
    }

    /**
     * Sends back the position carried in the payload, not a live player position. With no previous
     * entry the safe calls skip the write silently.
     */
    private fun navigateBackWithCurrentVideoMoment() {
        findNavController()
            .previousBackStackEntry?.savedStateHandle?.set(
                TRANSCRIPT_MOMENT_KEY,
                recordingVideoPayload.videoCurrentPosition
            )
    }

    /**
     * The start time is written before popBackStack so that the entry being returned to already
     * holds it when it resumes.
     */
    private fun navigateBackWithTranscriptMoment(transcript: Caption) {
        findNavController()
            .previousBackStackEntry?.savedStateHandle?.set(
                TRANSCRIPT_MOMENT_KEY,
                transcript.startTime
            )

        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; injectToolbar later wraps this root together with
        // the toolbar.
        val binding =
            FragmentRecordingTranscriptBinding.inflate(
                inflater, container, false
            )

        // Both view models are fetched from the fragment's Koin scope each time the view is
        // created.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        val colorHelper =
            CobrandingColorsHelper(
                requireContext(),
                cobrandingViewModel,
                mobileSettingsViewModel
            )

        // Tapping a caption returns to the previous screen at that caption's start time, through
        // navigateBackWithTranscriptMoment.
        val adapter = RecordingTranscriptAdapter(
            viewLifecycleOwner,
            avatarViewModel,
            colorHelper,
            onItemClick = {
                navigateBackWithTranscriptMoment(it)
            }
        )
        binding.recordingTranscriptListView.adapter = adapter
        // The full transcript is shown first; search results replace it later through the
        // observer.
        adapter.submitList(transcriptPayload.transcript)
        // The view model picks the transcript entry that matches the recording payload, and the
        // list scrolls there so that the current moment is visible on open.
        val i = recordingViewModel.getTranscriptListIndex(
            transcriptPayload.transcript,
            recordingVideoPayload
        )
        binding.recordingTranscriptListView.scrollToPosition(i)

        binding.searchTranscriptInput.apply {
            // The composition is disposed with the view lifecycle rather than the fragment's, so
            // it does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Text and focus use remember, not a saveable state, so they start empty again
                    // whenever the view is recreated.
                    var text by remember { mutableStateOf(TextFieldValue()) }
                    val focusRequester = remember { FocusRequester() }
                    val focusManager = LocalFocusManager.current
                    var isSearchFocused by remember {
                        mutableStateOf(false)
                    }
                    // System back during composition goes through handleNavigateUp, so the current
                    // moment is stored here as well.
                    BackHandler {
                        handleNavigateUp()
                    }
                    // The !! throws if the composition has no back-pressed dispatcher owner.
                    val onBackPressedDispatcher =
                        LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
                    // Every text change searches the full payload transcript again, not the
                    // previous results. The trailing icon clears the text, resets the search with
                    // an empty query and drops focus; the leading icon clears and resets but
                    // leaves focus alone.
                    WebexSearch.Search(
                        Modifier
                            .fillMaxWidth()
                            // The search field consumes the back key, so forward it to the dispatcher
                            .onKeyEvent {
                                // Only KeyDown is acted on, so one physical press triggers one
                                // back; KeyUp is passed on.
                                if (it.type == KeyEventType.KeyDown &&
                                    it.key == Key.Back
                                ) {
                                    onBackPressedDispatcher.onBackPressed()
                                    // Returning true consumes the event, so the field does not
                                    // also handle it.
                                    return@onKeyEvent true
                                }
                                return@onKeyEvent false
                            },
                        focusRequester = focusRequester,
                        textFieldValue = text,
                        hasFocus = isSearchFocused,
                        onFocusUpdate = {
                            isSearchFocused = it
                        },
                        onTextChange = {
                            text = it
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                it.text
                            )
                        },
                        placeholder = {
                            Text(stringResource(R.string.search))
                        },
                        onTrailingIconClicked = {
                            text = TextFieldValue()
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                ""
                            )
                            focusManager.clearFocus(true)
                        },
                        onLeadingIconClicked = {
                            text = TextFieldValue()
                            recordingViewModel.searchTranscript(
                                transcriptPayload.transcript,
                                ""
                            )
                        }
                    )
                }
            }
        }

        // Each emission is a pair: the matching captions and the query, and both go to the
        // adapter. An announcement is made only for a non-blank query, and it uses the result
        // count; for example, three matching captions announce the search-result string with 3.
        recordingViewModel.getTranscriptSearch().observe(viewLifecycleOwner) {
            adapter.submitList(it.first, it.second)

            if (it.second.isNotEmptyOrBlank()) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    requireContext(),
                    getString(
                        R.string.accessibility_search_result,
                        it.first.size
                    )
                )
            }
        }
        // Must precede updateToolbar, which looks up its views inside viewWithTeamsToolbar; the
        // wrapped view, not binding.root, is returned.
        injectToolbar(inflater, binding.root)
        updateToolbar()
        return viewWithTeamsToolbar
    }

    /**
     * The navigate-up icon is a cancel icon labelled "close". updateToolbar looks up titleView,
     * subTitleView and optionMenuButton inside the built toolbar, and safe calls skip any that are
     * missing.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withNavigateUpIcon(R.drawable.ic_cancel_20_hdr)
            .setNavigationContentDescription(getString(R.string.close))
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    private fun updateToolbar() {
        prepareOptionsMenu()
        // The subtitle is hidden and the title is set to the transcript title in a secondary
        // outline color.
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.visibility =
            View.GONE
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            text = requireContext().getString(R.string.recording_transcript_title)
            setTextColor(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.button_outline_secondary
                )
            )
            // Lets focus land on the title text.
            isFocusable = true
        }
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)
            ?.contentDescription = getString(R.string.accessibility_recording_native_player_menu)
        // The close description is set here again directly on the toolbar view, after the builder
        // set it.
        toolbarBinding.toolbar.setNavigationContentDescription(getString(R.string.close))
        toolbarBinding.toolbar.isFocusable = true
    }

    private fun prepareOptionsMenu() {
        val optionsMenuButton =
            viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)
        // The popup shows menuOptions as they stand at click time, including the participants
        // state set in onCreate.
        optionsMenuButton?.setOnClickListener {
            popupMenu.showAtToolbar(menuOptions, it)
        }
    }

    /**
     * The participants option always comes first. Meeting recordings add share-into-space and
     * open-in-browser options, giving three entries; every other asset type gets only one.
     */
    private fun getPopupMenuItems(): ArrayList<WebexPopupMenuOption> {
        // Starts disabled; enabled in onCreate when the recording has participants
        val participantsOption = WebexPopupMenuOption(
            title = getString(R.string.recording_native_player_menu_item_participants),
            icon = PaletteR.drawable.ic_participant_list_bold,
            isEnabled = false,
            clickAction = {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment).navigateOrCatch(
                    requireContext(),
                    NavNativeMediaPlayerDirections
                        .actionGlobalRecordingParticipantsFragment(
                            recordingVideoPayload,
                            transcriptPayload,
                            participantsPayload
                        )
                )
                popupMenu.close()
            }
        )
        val options = arrayListOf(participantsOption)
        // The sharing and browser actions use the container and recording ids and apply only to
        // meeting recordings.
        if (recordingVideoPayload.recordingAssetType == RecordingAssetType.Meeting) {
            val shareIntoSpaceOption = WebexPopupMenuOption(
                title = getString(R.string.recording_container_share_into_space),
                icon = PaletteR.drawable.ic_share_c_native_adr_bold,
                clickAction = {
                    val item = ForwardRecordingContainerItem(
                        recordingVideoPayload.containerId,
                        recordingVideoPayload.recordingTitle,
                        CreatorOrigin.MessageStream
                    )
                    val bundle = Bundle().apply {
                        // The item is passed under this literal key to the forward destination,
                        // which is reached by destination id rather than through generated
                        // directions.
                        putParcelable("forwardRecordingContainerItem", item)
                    }
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment).navigateOrCatch(
                        R.id.forwardRecordingContainerFragment,
                        bundle
                    )
                    popupMenu.close()
                }
            )

            // Opens the meeting recording destination for the container, with the recording id set
            // as an extra argument.
            val openInBrowserOption = WebexPopupMenuOption(
                title = getString(R.string.recording_container_open_in_browser),
                icon = PaletteR.drawable.ic_browser_bold,
                clickAction = {
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment).navigateOrCatch(
                        requireContext(),
                        NavNativeMediaPlayerDirections
                            .actionGlobalMeetingRecordingFragment(
                                recordingVideoPayload.containerId
                            )
                            .setRecordingId(recordingVideoPayload.recordingId)
                    )
                    popupMenu.close()
                }
            )
            // Appended after participants, so the participants option keeps the first position.
            options.addAll(listOf(shareIntoSpaceOption, openInBrowserOption))
        }
        // Returned list is stored in menuOptions and later shared with the popup menu.
        return options
    }
}
