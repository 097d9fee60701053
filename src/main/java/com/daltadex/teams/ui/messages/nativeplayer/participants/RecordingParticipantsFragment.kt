/*
 * Shows a recording's participant list in a full-screen fragment opened from the native media
 * player, with a toolbar popup menu that opens the transcript and, for meeting recordings, also
 * shares into a space or opens the recording in a browser. onCreate reads three parcelable
 * payloads from the arguments, builds the menu options, initializes the recording view model with
 * the recording identifiers, and enables the transcript option only when the transcript is
 * non-empty. onCreateView fills the list adapter and wires the toolbar, whose menu button shows
 * the prebuilt options. Leaving through back or navigate-up first writes the payload's playback
 * position into the previous back-stack entry's saved state.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentRecordingParticipantsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordingParticipantsFragment : BaseFragment() {

    /**
     * Resolved through Koin and scoped to this fragment; here it is only initialized, in onCreate,
     * with the container id, recording id and asset type.
     */
    private val recordingViewModel: RecordingViewModel by viewModel()
    /**
     * Injected through Koin and handed to the list adapter along with the view lifecycle owner.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * The three payloads are set once in onCreate and then used by the back handling, the list and
     * every menu click action; reading one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    private lateinit var transcriptPayload: TranscriptInfoPayload
    private lateinit var participantsPayload: ParticipantsInfoPayload

    /**
     * Created on first use because requireContext() only works once the fragment is attached;
     * onCreate can trigger creation through enableTranscriptMenuOption.
     */
    private val popupMenu by lazy { WebexPopupMenu(requireContext()) }
    /**
     * Built in onCreate with the transcript entry first and disabled; the same list instance is
     * mutated and then passed to the popup.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>

    /**
     * Bundle keys read in onCreate; each must hold a payload of the matching type, or onCreate
     * throws.
     */
    companion object {
        const val RECORDING_PAYLOAD = "recordingVideoPayload"
        const val TRANSCRIPT_PAYLOAD = "transcriptInfoPayload"
        const val PARTICIPANTS_PAYLOAD = "participantsInfoPayload"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Android 13 added the typed getParcelable overload, and older versions use the untyped
        // call with a safe cast. In both cases a missing or wrong-typed value becomes null and the
        // trailing !! throws, so all three arguments are required.
        recordingVideoPayload = if (hasAndroid13()) {
            args.getParcelable(RECORDING_PAYLOAD, RecordingVideoPlayerPayload::class.java)
        } else {
            args.getParcelable<Parcelable>(RECORDING_PAYLOAD) as? RecordingVideoPlayerPayload
        }!!
        transcriptPayload = if (hasAndroid13()) {
            args.getParcelable(TRANSCRIPT_PAYLOAD, TranscriptInfoPayload::class.java)
        } else {
            args.getParcelable<Parcelable>(TRANSCRIPT_PAYLOAD) as? TranscriptInfoPayload
        }!!
        participantsPayload = if (hasAndroid13()) {
            args.getParcelable(PARTICIPANTS_PAYLOAD, ParticipantsInfoPayload::class.java)
        } else {
            args.getParcelable<Parcelable>(PARTICIPANTS_PAYLOAD) as? ParticipantsInfoPayload
        }!!

        // The options must exist before the transcript check below, which looks one of them up by
        // title.
        menuOptions = getPopupMenuItems()

        // Runs on every onCreate, including after recreation, with the same ids taken from the
        // arguments.
        recordingViewModel.initialize(
            recordingVideoPayload.containerId,
            recordingVideoPayload.recordingId,
            recordingVideoPayload.recordingAssetType
        )

        // An empty transcript leaves the transcript option with isEnabled false.
        if (transcriptPayload.transcript.isNotEmpty()) {
            enableTranscriptMenuOption()
        }
    }

    /**
     * Matches the option by the same string resource that getPopupMenuItems uses as its title, so
     * the two must stay in step. If no title matches, nothing is enabled, but the popup list is
     * still refreshed.
     */
    private fun enableTranscriptMenuOption() {
        val transcriptItem = menuOptions.find {
            it.title.contentEquals(getString(R.string.recording_native_player_menu_item_transcript))
        }
        transcriptItem?.isEnabled = true
        popupMenu.updateMenuOptionsList(menuOptions)
    }

    /**
     * Both exit paths write the playback moment first and only then run the base class handling.
     */
    override fun handleNavigateUp() {
        navigateBackWithCurrentVideoMoment()
        super.handleNavigateUp()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        navigateBackWithCurrentVideoMoment()
        super.handleBackPressed(callback)
    }

    /**
     * Stores the position under the key transcript_moment on the previous entry's
     * SavedStateHandle. The value comes from the argument payload and is never updated here. When
     * there is no previous entry, nothing is written.
     */
    private fun navigateBackWithCurrentVideoMoment() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transcript_moment",
            recordingVideoPayload.videoCurrentPosition
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false. injectToolbar then wraps the root, and the wrapped
        // view, not binding.root, is returned.
        val binding = FragmentRecordingParticipantsBinding.inflate(inflater, container, false)

        // Uses viewLifecycleOwner, which exists while onCreateView runs; the participants are
        // submitted straight from the payload each time the view is created.
        val adapter = RecordingParticipantsAdapter(avatarViewModel, viewLifecycleOwner)
        binding.recordingParticipantsListView.adapter = adapter
        adapter.submitList(participantsPayload.participants)

        // injectToolbar must run before updateToolbar, which looks up views inside
        // viewWithTeamsToolbar and toolbarBinding.
        injectToolbar(inflater, binding.root)
        updateToolbar()

        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        // The option-menu child layout supplies the titleView, subTitleView and optionMenuButton
        // that updateToolbar looks up.
        return getToolbarBuilder(withNavUp = true)
            .withNavigateUpIcon(R.drawable.ic_cancel_20_hdr)
            .setNavigationContentDescription(getString(R.string.close))
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    /**
     * Each lookup uses a safe call, so a view missing from the layout is skipped without error.
     */
    private fun updateToolbar() {
        prepareOptionsMenu()
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)
            ?.visibility = View.GONE

        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            text = requireContext().getString(R.string.recording_participants_title)
            setTextColor(
                ResourceUtils.getAttrColor(
                    requireContext(),
                    R.attr.button_outline_secondary
                )
            )
            isFocusable = true
        }
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)
            ?.contentDescription = getString(R.string.accessibility_recording_native_player_menu)

        toolbarBinding.toolbar.setNavigationContentDescription(getString(R.string.close))
        toolbarBinding.toolbar.isFocusable = true
    }

    private fun prepareOptionsMenu() {
        // Shows the current menuOptions list anchored to the clicked button, so any isEnabled
        // change made in onCreate is reflected.
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.setOnClickListener {
            popupMenu.showAtToolbar(menuOptions, it)
        }
    }

    /**
     * Each click action gets the default nav controller through the media_player_fragment host,
     * navigates with navigateOrCatch, then closes the popup. For example, a Meeting recording gets
     * three options (transcript, share into space, open in browser), while any other asset type
     * gets only the transcript option.
     */
    private fun getPopupMenuItems(): ArrayList<WebexPopupMenuOption> {
        val transcriptOption = WebexPopupMenuOption(
            title = getString(R.string.recording_native_player_menu_item_transcript),
            icon = com.daltadex.teams.palette.R.drawable.ic_transcript_bold,
            isEnabled = false,
            clickAction = {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment).navigateOrCatch(
                    requireContext(),
                    NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
                        recordingVideoPayload,
                        transcriptPayload,
                        participantsPayload
                    )
                )
                popupMenu.close()
            }
        )

        return ArrayList<WebexPopupMenuOption>().apply {
            add(transcriptOption)
            if (recordingVideoPayload.recordingAssetType == RecordingAssetType.Meeting) {
                // Share navigates by destination id with a hand-built bundle under the key
                // forwardRecordingContainerItem, holding the container id, the recording title and
                // a MessageStream origin.
                add(
                    WebexPopupMenuOption(
                        title = getString(R.string.recording_container_share_into_space),
                        icon = com.daltadex.teams.palette.R.drawable.ic_share_c_native_adr_bold,
                        clickAction = {
                            val forwardMeetingRecordingContainerItem = ForwardRecordingContainerItem(
                                recordingContainerId = recordingVideoPayload.containerId,
                                recordingName = recordingVideoPayload.recordingTitle,
                                origin = CreatorOrigin.MessageStream
                            )
                            val forwardModalArgs = bundleOf(
                                "forwardRecordingContainerItem" to forwardMeetingRecordingContainerItem
                            )
                            NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                                .navigateOrCatch(
                                    R.id.forwardRecordingContainerFragment,
                                    forwardModalArgs
                                )

                            popupMenu.close()
                        }
                    ),
                )
                // Open in browser passes the container id through the generated directions and
                // also sets the recording id on the action.
                add(
                    WebexPopupMenuOption(
                        title = getString(R.string.recording_container_open_in_browser),
                        icon = com.daltadex.teams.palette.R.drawable.ic_browser_bold,
                        clickAction = {
                            NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment).navigateOrCatch(
                                requireContext(),
                                NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(
                                    recordingVideoPayload.containerId
                                )
                                    .setRecordingId(recordingVideoPayload.recordingId)
                            )
                            popupMenu.close()
                        }
                    ),
                )
            }
        }
    }
}
