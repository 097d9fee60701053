/*
 * Plays a recording in the shared video player, either straight from a vidcast stream URL or
 * through a view model that fetches the recording's URL, transcript, participants and duration.
 * onCreate reads the payload from the fragment arguments, builds the popup menu and initializes
 * the view model. onCreateView registers the fetch observers before the base view is built, and
 * onViewCreated starts any vidcast stream and listens for a seek position handed back through the
 * back stack entry's saved state. The transcript and participants observers fill the payloads that
 * the menu actions pass on, and each one enables the matching menu entry, which starts out
 * disabled.
 */
package com.daltadex.teams.ui.messages.nativeplayer.player

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.teams.NavNativeMediaPlayerDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativeplayer.BaseVideoPlayerFragment
import com.daltadex.teams.ui.messages.nativeplayer.OnVideoControllerListener
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.appshared.utils.DateUtils as AppDateUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the controller listener, so controller visibility, progress and playback
 * state callbacks arrive in the overrides below.
 */
class RecordingPlayerFragment : BaseVideoPlayerFragment(), OnVideoControllerListener {

    /**
     * Resolved lazily through Koin, so the view model is first created when onCreate calls
     * initialize.
     */
    private val recordingViewModel by viewModel<RecordingViewModel>()
    /**
     * Built once in onCreate; enableMenuOptionByTitle flips entries in this same list and pushes
     * it back to the popup.
     */
    private lateinit var menuOptions: ArrayList<WebexPopupMenuOption>
    /**
     * Assigned in onCreate; every later callback and the playerPayload getter depend on it being
     * set first.
     */
    private lateinit var recordingVideoPayload: RecordingVideoPlayerPayload
    /**
     * Holds empty payloads until the observers replace them, so the navigation actions always have
     * a value to pass.
     */
    private var transcriptPayload: TranscriptInfoPayload = TranscriptInfoPayload()
    private var participantsPayload: ParticipantsInfoPayload = ParticipantsInfoPayload()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payload must be read before getMenuOptionsList runs, because the menu contents
        // depend on the recording's asset type.
        requireArguments().apply {
            // Android 13 and newer use the typed getParcelable, and older versions cast the
            // untyped result; either way the !! throws if "previewPayload" is missing or has
            // another type.
            recordingVideoPayload =
                (if (hasAndroid13()) getParcelable(
                    "previewPayload",
                    RecordingVideoPlayerPayload::class.java
                ) else getParcelable<Parcelable>("previewPayload") as? RecordingVideoPlayerPayload)!!
            menuOptions = getMenuOptionsList()
            recordingViewModel.initialize(
                recordingVideoPayload.containerId,
                recordingVideoPayload.recordingId,
                recordingVideoPayload.recordingAssetType
            )
        }
    }

    /**
     * The base player reads the current payload through this property.
     */
    override val playerPayload: PreviewPayload
        get() = recordingVideoPayload

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setVideoControllerListener(this)

        // Vidcasts skip the fetch entirely and play from vidCastStreamUrl in
        // setupVidCastStreaming.
        if (!recordingVideoPayload.isVidCast)
            initRecordingListeners()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Another screen can write a position under "transcript_moment" in this entry's saved
        // state, and each value seeks the player there; with no nav controller, nothing is
        // observed.
        findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.getLiveData<Long>(
            "transcript_moment"
        )?.observe(
            viewLifecycleOwner,
            { moment ->
                binding.playerView.seekTo(moment)
            }
        )

        // Only starts playback when the payload is a vidcast and has a stream URL.
        setupVidCastStreaming()

        // Call recordings get their toolbar text colours from theme attributes.
        if (recordingVideoPayload.recordingAssetType == RecordingAssetType.Call)
            updateToolbarCallRecording()
    }

    private fun initRecordingListeners() {
        // Call recordings ask for mp3 only and show a date subtitle once the duration is known;
        // other recordings list the formats they accept as hls, mp4, dash and then fallback.
        if (recordingVideoPayload.recordingAssetType == RecordingAssetType.Call) {
            recordingViewModel.setPreferredMediaTypes(listOf("mp3"))
            recordingViewModel.getRecordingDuration().observe(viewLifecycleOwner) { duration ->
                setDateSubtitle(
                    recordingVideoPayload.recordingStartTime,
                    duration
                )
            }
        } else {
            recordingViewModel.setPreferredMediaTypes(listOf("hls", "mp4", "dash", "fallback"))
        }

        // Runs after the media type preference is set, since the view model uses that preference
        // when it resolves the URL.
        recordingViewModel.fetchAllRecordingInfo()

        // A transcript arriving shows the captions button, enables the transcript menu entry and
        // starts the captions timer.
        recordingViewModel.getTranscript().observe(viewLifecycleOwner) { transcript ->
            transcriptPayload = TranscriptInfoPayload(transcript)
            showCaptionsButton()
            enableMenuOptionByTitle(getString(R.string.recording_native_player_menu_item_transcript))
            recordingViewModel.startCaptionsTimer()
        }

        recordingViewModel.getParticipants().observe(viewLifecycleOwner) { participants ->
            participantsPayload = ParticipantsInfoPayload(participants)
            enableMenuOptionByTitle(getString(R.string.recording_native_player_menu_item_participants))
        }

        // Each URL the view model emits is handed straight to initializePlayer.
        recordingViewModel.getUrl().observe(viewLifecycleOwner, ::initializePlayer)

        // Each timer tick refreshes the caption from the player's current position.
        recordingViewModel.getVideoProgressTimer().observe(viewLifecycleOwner, {
            setCaption()
        })

        // A failed fetch shows the view model's error title and description in a dialog.
        recordingViewModel.getRecordingFetchInfoError().observe(viewLifecycleOwner) { info ->
            showFetchInfoFailureDialog(info.errorTitle, info.errorDescription)
        }
    }

    /**
     * Clears the stored position when asked to restart from the beginning, then re-runs vidcast
     * setup, which does nothing for non-vidcast recordings.
     */
    override fun handleVideoPlaying(resetPosition: Boolean) {
        if (resetPosition)
            recordingVideoPayload.contentMediaCurrentPosition = 0

        setupVidCastStreaming()
    }

    private fun setupVidCastStreaming() {
        recordingVideoPayload.vidCastStreamUrl?.let { videoStreamUrl ->
            if (recordingVideoPayload.isVidCast)
                initializePlayer(videoStreamUrl)
        }
    }

    override fun prepareMenus(): List<WebexPopupMenuOption> {
        return menuOptions
    }

    override fun positionDiscontinuity() {
        setCaption()
    }

    /**
     * The captions timer pauses while the controller is visible and resumes once it hides.
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        if (isVisible)
            recordingViewModel.stopCaptionsTimer()
        else
            recordingViewModel.startCaptionsTimer()
    }

    override fun onVideoProgressUpdated(position: Long) {
        // Looks up the caption for the reported position instead of reading it from the player.
        setCaption(recordingViewModel.getCaption(position))
    }

    override fun playbackStateChanged(state: Int) {
        // 3 is the player's ready state
        if (state == 3 && recordingVideoPayload.recordingAssetType == RecordingAssetType.Call)
            binding.callRecordingIllustration.visibility = View.VISIBLE
    }

    /**
     * Matches by exact title text, so it must receive the same string resource used when the
     * option was built; with no match, nothing is enabled but the popup list is still refreshed.
     */
    private fun enableMenuOptionByTitle(menuTitle: String) {
        menuOptions.firstOrNull { it.title.contentEquals(menuTitle) }?.isEnabled = true

        popupMenu.updateMenuOptionsList(menuOptions)
    }

    private fun setCaption() {
        setCaption(recordingViewModel.getCaption(binding.playerView.getCurrentPlayPosition()))
    }

    /**
     * The OK button has an empty action, so tapping it only dismisses the dialog.
     */
    private fun showFetchInfoFailureDialog(title: String, description: String) {
        val dialog: AlertDialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
        dialog.show()
    }

    /**
     * Transcript and participants entries are always present but disabled until their data
     * arrives; meeting recordings add share and open-in-browser entries, giving four options,
     * while other asset types get two.
     */
    private fun getMenuOptionsList(): ArrayList<WebexPopupMenuOption> {
        val menuOptions = arrayListOf(
            WebexPopupMenuOption(
                title = getString(R.string.recording_native_player_menu_item_transcript),
                icon = com.daltadex.teams.palette.R.drawable.ic_transcript_bold,
                isEnabled = false,
                contentDescription = getString(R.string.recording_native_player_menu_item_transcript) + " " + getString(
                    R.string.accessibility_role_button
                ),
                clickAction = {
                    recordingViewModel.updateVideoPayloadCurrentPosition(
                        recordingVideoPayload,
                        binding.playerView.getCurrentPlayPosition()
                    )
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                        .navigateOrCatch(
                            requireContext(),
                            NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
                                recordingVideoPayload,
                                transcriptPayload,
                                participantsPayload
                            )
                        )
                    popupMenu.close()
                }),
            WebexPopupMenuOption(
                title = getString(R.string.recording_native_player_menu_item_participants),
                icon = com.daltadex.teams.palette.R.drawable.ic_participant_list_bold,
                isEnabled = false,
                contentDescription = getString(R.string.recording_native_player_menu_item_participants) + " " + getString(
                    R.string.accessibility_role_button
                ),
                clickAction = {
                    recordingViewModel.updateVideoPayloadCurrentPosition(
                        recordingVideoPayload,
                        binding.playerView.getCurrentPlayPosition()
                    )
                    NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                        .navigateOrCatch(
                            requireContext(),
                            NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(
                                recordingVideoPayload,
                                transcriptPayload,
                                participantsPayload
                            )
                        )
                    popupMenu.close()
                })
        )

        if (recordingVideoPayload.recordingAssetType == RecordingAssetType.Meeting) {
            menuOptions.addAll(
                arrayListOf(
                    WebexPopupMenuOption(
                        title = getString(R.string.recording_container_share_into_space),
                        icon = com.daltadex.teams.palette.R.drawable.ic_share_c_native_adr_bold,
                        contentDescription = getString(R.string.recording_container_share_into_space) + " " + getString(
                            R.string.accessibility_role_button
                        ),
                        clickAction = {
                            findNavController().navigateOrCatch(
                                R.id.forwardRecordingContainerFragment,
                                bundleOf(
                                    "forwardRecordingContainerItem" to
                                        ForwardRecordingContainerItem(
                                            recordingVideoPayload.containerId,
                                            recordingVideoPayload.recordingTitle,
                                            CreatorOrigin.MessageStream
                                        )
                                )
                            )
                            popupMenu.close()
                        }),
                    WebexPopupMenuOption(
                        title = getString(R.string.recording_container_open_in_browser),
                        icon = com.daltadex.teams.palette.R.drawable.ic_browser_bold,
                        contentDescription = getString(R.string.recording_container_open_in_browser) + " " + getString(
                            R.string.accessibility_role_button
                        ),
                        clickAction = {
                            NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.media_player_fragment)
                                .navigateOrCatch(
                                    requireContext(),
                                    NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(
                                        recordingVideoPayload.containerId
                                    ).setRecordingId(recordingVideoPayload.recordingId)
                                )
                            popupMenu.close()
                        })
                )
            )
        }
        return menuOptions
    }

    /**
     * Both values are in milliseconds; for example, a start of 10:00 with a duration of 1,800,000
     * gives a time range ending at 10:30, formatted for the locale.
     */
    private fun setDateSubtitle(startTime: Long, duration: Long) {
        val dateRange =
            DateUtils.formatDateRange(context, startTime, startTime + duration, DateUtils.FORMAT_SHOW_TIME)

        // The subtitle combines the numeric date with year and the time range through one string
        // resource.
        val subtitle = getString(
            R.string.call_recents_secondary_title_date_time,
            AppDateUtils.formatTimeToNumericDateWithYear(requireContext(), startTime),
            dateRange
        )

        // If the toolbar has no subtitle view, nothing is shown.
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.run {
            visibility = View.VISIBLE
            text = subtitle
        }
    }

    /**
     * Applies the secondary theme colour to the subtitle and the primary theme colour to the
     * title, skipping either view if it isn't found.
     */
    private fun updateToolbarCallRecording() {
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.setTextColor(
            ResourceUtils.getAttrColor(
                requireContext(), com.daltadex.teams.palette.R.attr.theme_text_secondary_normal))
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.setTextColor(
            ResourceUtils.getAttrColor(
                requireContext(), com.daltadex.teams.palette.R.attr.theme_text_primary_normal))
    }
}
