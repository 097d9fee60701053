/*
 * Draws a row of call participant avatars followed by a roster button, and can show a floating
 * display-name label over a tapped avatar. Size, spacing, capacity and flags come from XML
 * attributes in the constructor, and the child views are built once from them. setCallParticipants
 * merges or replaces the participant list, then hides every avatar slot and fills the first slots
 * from the filtered list. The inner handler shows the name label on a tap, places it during the
 * layout pass that follows, and hides it after a coroutine delay on the main dispatcher.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ParticipantFilmstripBinding
import com.daltadex.teams.ui.calls.incall.FilmStrip.FilmStripParticipant
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.util.setAccessibilityAction

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the avatars of the participants that are on the call. If there are more participants than fit in the view, the roster button will be shown.
 */

class ParticipantFilmStrip
@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attributeSet, defStyle), FilmStrip, CoroutineScope {

    private lateinit var binding: ParticipantFilmstripBinding
    private var avatarViewModel: AvatarViewModel? = null
    // Accumulated across setCallParticipants calls; in delta mode, entries are replaced per stream
    // type rather than rebuilt.
    private val callParticipants = mutableListOf<FilmStripParticipant>()

    // Whether tapping an avatar shows the participant's display name.
    private var enableAvatarOnClick = false

    // Parent job for the coroutines that hide the participant display name on avatars.
    private val hideDisplayNameJob = Job()

    // The UI dimensions that everything shares inside this layout. These are set via the custom view XML.
    // They tell us how many avatars/roster button to show and how to space them.
    private var avatarDimension = 0
    private var spacing = 0
    private var maxAvatarsShown = 0
    private var showSelf = false
    private var showRoster = false
    private var rosterButtonVisibility = false

    // The dimension of the layout container that holds each avatar.
    private var animationContainerDimension = 0

    // Shows and hides the display name of a tapped avatar.
    private lateinit var avatarDisplayNameHandler: AvatarDisplayNameHandler

    // Reference to the roster button
    private var rosterButtonView: ImageView? = null

    // Invoked by the roster button's click listener; stays null until onFilmStripClicked is
    // called, so earlier taps do nothing.
    private var rosterButtonClickedListener: FilmStripClickedListener? = null

    companion object {
        private const val TAG = "ParticipantFilmStrip"
        /**
         * Participants whose contactId equals this value are left out of the avatar row.
         */
        private const val EMPTY_GUID = "00000000-0000-0000-0000-000000000000"

        // Delay before hiding the display name of a selected avatar.
        private const val HIDE_DISPLAY_NAME_TIMEOUT = 3 * 1000L
        /**
         * Set as the roster button's view tag.
         */
        private const val OVERFLOW_COUNT_TAG = "OverflowCount"
    }

    init {
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)
        // Must run before the handler is created, because the handler's init registers a layout
        // listener on a view inside this binding.
        binding = ParticipantFilmstripBinding.inflate(inflater, this, true)

        // Created before initializeChildViews, which calls clear() on it.
        avatarDisplayNameHandler = AvatarDisplayNameHandler()

        attributeSet?.also {
            val attrs = context.obtainStyledAttributes(it, R.styleable.ParticipantFilmStrip)
            avatarDimension = attrs.getDimensionPixelSize(R.styleable.ParticipantFilmStrip_avatarSize, 0)
            spacing = attrs.getDimensionPixelSize(R.styleable.ParticipantFilmStrip_shrunkenHeadSpacing, 0)
            maxAvatarsShown = attrs.getInt(R.styleable.ParticipantFilmStrip_maximumAvatarsShowed, 0)
            showSelf = attrs.getBoolean(R.styleable.ParticipantFilmStrip_showSelf, false)
            showRoster = attrs.getBoolean(R.styleable.ParticipantFilmStrip_showRoster, false)
            rosterButtonVisibility = showRoster
            enableAvatarOnClick = attrs.getBoolean(R.styleable.ParticipantFilmStrip_enableAvatarOnClick, false)
            animationContainerDimension = attrs.getDimensionPixelSize(R.styleable.ParticipantFilmStrip_avatarAnimationContainerSize, 0)
            attrs.recycle()
        }
        // A zero size would produce zero-sized avatars and containers, so construction fails
        // instead; this also covers a null attributeSet, where neither value is read.
        if (avatarDimension == 0 || animationContainerDimension == 0)
            throw IllegalArgumentException("Avatar Dimension or avatar animation container dimension was not specified in XML layout file.")

        // Initially build all of the UI child views
        initializeChildViews()
    }

    // Timers launched by the handler run on the main thread, because they touch views, and they
    // are children of hideDisplayNameJob.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + hideDisplayNameJob

    override fun showSelf(showSelf: Boolean) {
        this.showSelf = showSelf
    }

    // With delta, each incoming entry replaces all stored entries of the same stream type. Without
    // delta, the list is rebuilt from the incoming entries only.
    override fun setCallParticipants(participants: List<FilmStripParticipant>, delta: Boolean) {
        if (delta) {
            // Remove participants that have the same stream type. This will allow us to replace
            // existing participants with updated participant data.
            callParticipants.removeAll { p -> participants.any { it.streamType == p.streamType } }
        } else {
            callParticipants.clear()
        }

        callParticipants.addAll(participants)

        if (callParticipants.size > 1) {
            // Because of this sort, distinctBy below keeps the entry with the lowest-sorting
            // stream type for each contactId.
            callParticipants.sortBy { it.streamType }
        }

        // Keep only one entry per contactId
        val newParticipants = callParticipants.filterNot { it.streamType == MediaStreamType.Unknown || it.contactId == EMPTY_GUID }.distinctBy { it.contactId }
        TeamsLogger.debug(TAG, "setCallParticipants size = ${newParticipants.size}")

        // Every slot is hidden first, so slots beyond the new count stay hidden. The roster button
        // is skipped because getAnimatedAvatar returns null for non-RelativeLayout children.
        for (avatarIndex in 0 until binding.filmstripAvatarContainer.childCount) {
            TeamsLogger.debug(TAG, "setCallParticipants hideAvatar i=${avatarIndex}")
            getAnimatedAvatar(avatarIndex)?.visibility = GONE
        }

        // For example, maxAvatarsShown = 3 and 5 filtered participants show slots 0 to 2.
        val numberOfAvatarsToShow = minOf(maxAvatarsShown, newParticipants.size)

        for (i in 0 until numberOfAvatarsToShow) {
            val participantData = newParticipants[i]
            // If setAvatarViewModel was never called, this is null and the avatar is set to null.
            val participantDisplayAvatar = avatarViewModel?.getContactAvatar(participantData.contactId, ImageSize.Small)
            TeamsLogger.debug(TAG, "setCallParticipants getContactAvatar i=${i} participant=${participantData}")
            getAvatar(i).setAvatar(participantDisplayAvatar?.value)

            if (enableAvatarOnClick) {
                // Captured per iteration so each listener opens the name for its own slot.
                val avatarIndex = i
                getAvatar(i).setOnClickListener { avatarDisplayNameHandler.showDisplayName(avatarIndex) }
            }

            showAvatar(i)
        }
    }

    override fun updateParticipantAvatarInitials(contactName: String) {
        // Uses the first character of the trimmed name, uppercased in the default locale; " alice"
        // gives "A". An empty or all-blank name throws on index 0.
        getAvatar(0).setAvatar(Avatar().apply { initials = contactName.trim()[0].toString().uppercase(Locale.getDefault()) })
    }

    override fun hide() {
        TeamsLogger.debug(TAG, "hide")
        avatarDisplayNameHandler.clear()
        // INVISIBLE keeps the strip's layout space, unlike GONE.
        visibility = View.INVISIBLE
    }

    override fun showRoster(showRoster: Boolean) {
        // Does nothing before the roster button is created.
        rosterButtonView?.also {
            rosterButtonVisibility = showRoster
            it.visibility = if (showRoster) View.VISIBLE else View.GONE
            // The button's visibility shifts the row, so the label is re-shown and re-laid out to
            // be re-centered over its avatar.
            avatarDisplayNameHandler.updateDisplayName()
        }
    }

    override fun setAvatarViewModel(avatarViewModel: AvatarViewModel) {
        this.avatarViewModel = avatarViewModel
    }

    override fun onFilmStripClicked(onClickedListener: FilmStripClickedListener) {
        rosterButtonClickedListener = onClickedListener
    }

    private fun initializeChildViews() {
        binding.filmstripAvatarContainer.removeAllViews()
        avatarDisplayNameHandler.clear()

        // Create all of the avatar containers
        (0..maxAvatarsShown).forEach { _ -> binding.filmstripAvatarContainer.addView(createShrunkenHead(spacing)) }

        rosterButtonView = createRosterButtonView().also {
            it.setOnClickListener { _ -> rosterButtonClickedListener?.onClick() }
            binding.filmstripAvatarContainer.addView(it)
        }

        // At this point callParticipants is empty, so the result is the showRoster attribute
        // whenever maxAvatarsShown is not negative.
        showRoster(shouldShowRosterButton())
    }

    private fun createShrunkenHead(rightMargin: Int) =
            RelativeLayout(context).apply {
                val bg = RelativeLayout.LayoutParams(animationContainerDimension, animationContainerDimension)
                bg.marginEnd = rightMargin
                this.layoutParams = bg

                // All containers share this id, so slots are found by child index rather than by
                // id.
                this.id = R.id.filmstrip_avatar_animation_container
                this.visibility = View.GONE
                this.addView(createAvatar())
            }

    private fun createAvatar() = AvatarView(context).apply {
        this.disableShowPresenceState()
        this.id = R.id.filmstrip_avatar
        this.layoutParams = FrameLayout.LayoutParams(avatarDimension, avatarDimension)
    }

    private fun showAvatar(avatarIndex: Int) {
        getAnimatedAvatar(avatarIndex)?.visibility = View.VISIBLE
    }

    private fun getAnimatedAvatar(avatarIndex: Int): RelativeLayout? {
        return if (binding.filmstripAvatarContainer.getChildAt(avatarIndex) is RelativeLayout) {
            binding.filmstripAvatarContainer.getChildAt(avatarIndex) as RelativeLayout
        } else {
            null
        }
    }

    // The index must refer to an avatar container. For the roster button's index or an
    // out-of-range index, the cast of null fails.
    private fun getAvatar(avatarIndex: Int) = getAnimatedAvatar(avatarIndex)?.getChildAt(0) as AvatarView

    private fun createRosterButtonView() = ImageView(context).apply {
        val shape = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            this.cornerRadius = avatarDimension.div(2).toFloat()
            this.setColor(ContextCompat.getColor(context, R.color.gray_60))
        }

        layoutParams = RelativeLayout.LayoutParams(avatarDimension, avatarDimension)
        setImageDrawable(resources.getDrawable(R.drawable.ic_participant_list_legacy_optical_28_w, null))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        background = shape
        contentDescription = context.getString(R.string.show_roster_accessibility)
        setAccessibilityAction(R.string.open_roster_list_accessibility)
        tag = OVERFLOW_COUNT_TAG
        id = R.id.filmstrip_roster_indicator
    }

    private fun getCallParticipantsSize(): Int = callParticipants.size

    // True when roster display is forced, or when more participants are stored than there are
    // avatar slots to show.
    private fun shouldShowRosterButton(): Boolean = showRoster || getCallParticipantsSize() > maxAvatarsShown

    internal inner class AvatarDisplayNameHandler : View.OnLayoutChangeListener {
        private var job: Job? = null

        // Keep the last reference to the last avatar that's tapped on for displaying their name
        private var selectedAvatar: AvatarView? = null

        init {
            binding.filmstripParticipantDisplayName.addOnLayoutChangeListener(this)
        }

        /**
         * Runs after updateDisplayName's requestLayout, when the label's width is known. The label
         * is centered on the avatar: for an avatar at screen x 200 with avatarDimension 40 and a
         * label 100 wide, x = 200 + 20 − 50 = 170. Each such layout restarts the hide timer.
         */
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            selectedAvatar?.also {
                if (isDisplayNameVisible()) {
                    val location = intArrayOf(0, 0)
                    it.getLocationOnScreen(location)
                    val avatarLocation = location[0] + avatarDimension / 2
                    binding.filmstripParticipantDisplayName.x = (avatarLocation - binding.filmstripParticipantDisplayName.width / 2).toFloat()
                    startTimer()
                }
            }
        }

        /**
         * Called from hide() and initializeChildViews so no pending timer hides a label later.
         */
        fun clear() {
            stopTimer()
            hideDisplayName()
        }

        fun showDisplayName(indexOfSelectedAvatar: Int) {
            val avatarView = getAvatar(indexOfSelectedAvatar)
            // Avatars without a display name are ignored, and any label already shown stays as it
            // was.
            if (!TextUtils.isEmpty(avatarView.displayName)) {
                selectedAvatar = avatarView

                //Here only update the layout and in onLayoutChange we will calculate out the location
                //for displaying.
                updateDisplayName()
            }
        }

        fun updateDisplayName() {
            // Cancels any pending hide while the label is re-shown; positioning and a new timer
            // follow in onLayoutChange.
            selectedAvatar?.also { avatarView ->
                stopTimer()
                binding.filmstripParticipantDisplayName.also {
                    it.text = avatarView.displayName
                    it.visibility = View.VISIBLE
                    it.requestLayout()
                }
            } ?: also {
                // With no selected avatar there is nothing to show, so a visible label is hidden.
                if (isDisplayNameVisible()) {
                    hideDisplayName()
                }
            }
        }

        internal fun hideDisplayName() {
            TeamsLogger.debug(TAG, "hideDisplayName")
            // Clearing selectedAvatar stops onLayoutChange from repositioning the label or
            // restarting the timer.
            selectedAvatar = null
            binding.selectedParticipantDisplayName = null
            binding.filmstripParticipantDisplayName.visibility = View.GONE
        }

        private fun isDisplayNameVisible(): Boolean {
            return binding.filmstripParticipantDisplayName.visibility == View.VISIBLE
        }

        private fun startTimer() {
            // Only one hide is ever pending; for example, a second tap within the 3 seconds
            // cancels the first countdown before starting a new one.
            stopTimer()
            job = launch {
                TeamsLogger.debug(TAG, "launch hideDisplayNameJob")
                delay(HIDE_DISPLAY_NAME_TIMEOUT)
                hideDisplayName()
            }
        }

        private fun stopTimer() {
            TeamsLogger.debug(TAG, "stopTimer begin")
            // The reference is kept after cancelling; cancelling an already finished or cancelled
            // job has no effect.
            job?.cancel()
            TeamsLogger.debug(TAG, "stopTimer end")
        }
    }
}
