/*
 * Shows an avatar as a circle-cropped image, as initials on a tinted background, or as a fixed
 * icon, with an optional presence badge. Styled attributes read in init set up presence, initials
 * size, the default image and the content description. A one-time layout step then derives the
 * badge width and a SMALL or LARGE size class from the container width. setAvatar stores the
 * avatar and calls updateAvatar, which picks one show* method by display type and then refreshes
 * the description and the badge. Tags on avatarImage and presenceIcon remember what was last
 * loaded, so repeated work is skipped.
 */
package com.daltadex.teams.appshared.ui.avatars

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.logging.TeamsLogger

class AvatarView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * SMALL_AVATAR_WIDTH_DP is the size-class cutoff in dp. PRESENCE_SIZE_RATIO scales the
     * container width into the badge width: for example, a 100 px container gives a 40 px badge.
     */
    companion object {
        private const val SMALL_AVATAR_WIDTH_DP = 56f
        private const val PRESENCE_SIZE_RATIO = 0.4f
    }

    /**
     * The size class is chosen once, after layout. Only showGuestAvatar reads it, picking the bold
     * icon for SMALL and the regular icon for LARGE.
     */
    private enum class AvatarViewSize {
        SMALL,
        LARGE
    }

    private lateinit var avatarImage: AppCompatImageView
    private lateinit var staticImage: AppCompatImageView
    private lateinit var avatarInitials: AppCompatTextView
    private lateinit var presenceIcon: AppCompatImageView

    /**
     * Stays 0 until the container is measured with a positive width. showPresence hides the badge
     * while it is 0; once set, it also sizes the mask.
     */
    private var presenceViewWidth: Float = 0f

    private var disablePresenceState: Boolean = false
    private var defaultAvatar: Int = 0
    private var overridesContentDescription: Boolean = false
    /**
     * Defaults to true here and when the attribute is absent. While true, updateAvatarView keys
     * avatarImage.tag by avatar id so the same image is not reloaded.
     */
    private var alwaysUpdateImageDisabled: Boolean = true
    /**
     * The last avatar passed to setAvatar. While it is null, updateAvatar returns early and
     * showPresence hides the badge.
     */
    private var currentAvatar: Avatar? = null

    private var avatarViewSize = AvatarViewSize.SMALL

    /**
     * Set only through setIsMessageHighlightsBricklet and never cleared. It only changes the
     * default-avatar path.
     */
    private var isMessageHighlightsBricklet = false

    init {
        inflate(context, R.layout.layout_avatar_view2, this)

        // Each !! makes a layout that lacks one of these ids crash at once during construction.
        avatarImage = findViewById<AppCompatImageView>(R.id.avatarImage)!!
        staticImage = findViewById<AppCompatImageView>(R.id.staticImage)!!
        avatarInitials = findViewById<AppCompatTextView>(R.id.avatarInitials)!!
        presenceIcon = findViewById<AppCompatImageView>(R.id.presenceIcon)!!

        // Stays 0 when there are no attrs or the attribute is missing, which keeps the layout's
        // own text size.
        var initialTextSize = 0f
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView2)
            disablePresenceState =
                typedArray.getBoolean(R.styleable.AvatarView2_disablePresenceState, false)
            initialTextSize =
                typedArray.getDimensionPixelSize(R.styleable.AvatarView2_initialsTextSize, 0)
                    .toFloat()
            defaultAvatar =
                typedArray.getResourceId(R.styleable.AvatarView2_defaultAvatarRes, 0)
            overridesContentDescription =
                typedArray.getBoolean(R.styleable.AvatarView2_overrideContentDescription, false)
            alwaysUpdateImageDisabled =
                typedArray.getBoolean(R.styleable.AvatarView2_alwaysUpdateImageDisabled, true)
            // The array is recycled right after reading, so it must not be used below this point.
            typedArray.recycle()
        }
        if (initialTextSize > 0) {
            avatarInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize)
        }

        val avatarContainer: View = findViewById<View>(R.id.avatarContainer)!!

        // If the container has no final size yet, the size-dependent setup waits for the next
        // layout. Otherwise it runs now with the measured width.
        if (!ViewCompat.isLaidOut(avatarContainer) || avatarContainer.isLayoutRequested) {
            avatarContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the setup runs only once even if later
                    // layouts change the width.
                    v.removeOnLayoutChangeListener(this)
                    val containerWidth = v.measuredWidth
                    if (!disablePresenceState) {
                        if (containerWidth > 0) {
                            presenceViewWidth = containerWidth * PRESENCE_SIZE_RATIO
                            showPresence()
                        }
                    }
                    // Converts 56 dp to pixels for the current density, for example 112 px at
                    // density 2. A 100 px container is then SMALL, a 150 px one is LARGE, and a
                    // width equal to the threshold counts as SMALL.
                    val avatarSizeThreshold = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        SMALL_AVATAR_WIDTH_DP,
                        resources.displayMetrics
                    ).toInt()
                    avatarViewSize =
                        if (containerWidth <= avatarSizeThreshold) AvatarViewSize.SMALL else AvatarViewSize.LARGE

                    // Redraws any avatar set before layout finished, so it picks up the size class
                    // and the badge width.
                    updateAvatar()
                }
            })
        } else {
            // Runs the same steps as the layout listener, immediately, because a measured size
            // already exists.
            val containerWidth = avatarContainer.measuredWidth
            if (!disablePresenceState) {
                if (containerWidth > 0) {
                    presenceViewWidth = containerWidth * PRESENCE_SIZE_RATIO
                    showPresence()
                }
            }
            val avatarSizeThreshold = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SMALL_AVATAR_WIDTH_DP,
                resources.displayMetrics
            ).toInt()
            avatarViewSize =
                if (containerWidth <= avatarSizeThreshold) AvatarViewSize.SMALL else AvatarViewSize.LARGE
            updateAvatar()
        }
    }

    /**
     * Must be called before setAvatar to affect the first render. It only changes how the
     * default-avatar display type is drawn.
     */
    fun setIsMessageHighlightsBricklet() {
        isMessageHighlightsBricklet = true
    }

    /**
     * A null avatar is ignored and the current one stays on screen. A non-null avatar replaces
     * currentAvatar and triggers a full redraw.
     */
    fun setAvatar(avatar: Avatar?) {
        if (avatar == null) return
        // getOrNull keeps this log line from throwing when the display name is empty.
        TeamsLogger.debug("Avatar", "presenceIconWidth:${presenceViewWidth} avatar.presence:${avatar.presence} avatar.initials:${avatar.displayName.getOrNull(0)}")
        currentAvatar = avatar

        updateAvatar()
    }

    private fun updateAvatar() {
        val avatar = currentAvatar ?: return
        // Image, initials (or a bot icon when isBot is set), meeting, conference and guest each
        // have their own look. Any other display type falls back to the default circle image.
        when (avatar.displayType) {
            DisplayType.Image -> showAvatarImage(avatar)
            DisplayType.InitialsWithBackground -> {
                if (avatar.isBot) showBot() else showInitialsWithBackground(avatar)
            }
            DisplayType.MeetingIcon -> showMeetingAvatar()
            DisplayType.DefaultExConferenceAvatar -> showConferenceAvatar()
            DisplayType.DefaultGuestUserAvatar -> showGuestAvatar()
            else -> showDefaultAvatarImage()
        }

        // The description and the badge are refreshed after the body, so all three reflect the
        // same currentAvatar.
        updateContentDescription()
        showPresence()
    }

    private fun showGuestAvatar() {
        updateInitialsView()

        updateAvatarView(backgroundDrawableRes = R.drawable.avatar_background_guest)

        updateStaticView(
            if (avatarViewSize == AvatarViewSize.SMALL)
                R.drawable.ic_participant_unknown_bold
            else R.drawable.ic_participant_unknown_regular
        )
        // The tint is set after updateStaticView, which clears it, so only guest avatars keep a
        // white icon tint.
        staticImage.imageTintList =
            ColorStateList.valueOf(context.resolveAttribute(R.attr.theme_text_common_white))
    }

    private fun showPresence() {
        // When presence is disabled, the badge is left as the layout defined it.
        if (disablePresenceState) return
        val avatar = currentAvatar
        if (presenceViewWidth == 0f || avatar == null) {
            presenceIcon.visibility = View.INVISIBLE
            TeamsLogger.debug("Avatar", "presenceIconWidth:${presenceViewWidth}, avatar is null:${avatar == null}")
            return
        }
        val presenceTag = avatar.presence.name
        // The presence name stored in the tag skips the redraw when the state has not changed
        // since the last draw.
        if (presenceIcon.tag as? String == presenceTag) return
        presenceIcon.tag = presenceTag

        // needMask selects the MaskDrawable shape: true for status badges, false for activity
        // icons such as call, meeting and presenting. Unmapped states get 0, which hides the
        // badge.
        val (needMask, drawableRes) =
            when (avatar.presence) {
                PresenceState.Active -> true to R.drawable.ic_presence_active
                PresenceState.Inactive, PresenceState.InactiveExtended -> true to
                        R.drawable.ic_recents_presence_filled
                PresenceState.Dnd -> true to R.drawable.ic_dnd_presence_filled
                PresenceState.OutOfOffice -> true to R.drawable.ic_pto_presence_filled
                PresenceState.Call -> false to R.drawable.ic_handset_filled
                PresenceState.Meeting -> false to R.drawable.ic_camera_filled
                PresenceState.StepAway -> true to R.drawable.ic_pause_filled_ldt
                PresenceState.Presenting -> false to R.drawable.ic_share_screen_filled
                PresenceState.CalendarItem -> false to R.drawable.ic_meetings_presence_filled
                PresenceState.Busy -> true to R.drawable.ic_busy_presence_bold
                PresenceState.Quiet -> true to R.drawable.ic_quiet_hours_presence_filled

                else -> null to 0
            }

        if (drawableRes == 0) {
            presenceIcon.visibility = View.INVISIBLE
            return
        }
        presenceIcon.setImageResource(drawableRes)
        if (needMask != null) {
            // The background is a DST_OUT shape sized from the badge width. For a 40 px badge, the
            // radius is 20 and the square side is 40.
            presenceIcon.background = MaskDrawable(
                needMask,
                presenceViewWidth / 2,
                presenceViewWidth
            )
        }
        presenceIcon.visibility = View.VISIBLE
    }

    /**
     * When the override attribute is set, contentDescription is left untouched, so a description
     * set elsewhere is kept.
     */
    private fun updateContentDescription() {
        if (overridesContentDescription) {
            return
        }
        val avatar = currentAvatar
        if (avatar == null) {
            contentDescription = Strings.empty()
            return
        }

        // The user's own avatar uses a localized word in place of the display name.
        val avatarName = if (avatar.isSelfAvatar) {
            context.getString(R.string.my_word)
        } else {
            avatar.displayName
        }

        val avatarDescription = context.getString(R.string.accessibility_avatar)
        val presenceDescription =
            context.getString(R.string.accessibility_avatar_presence)
        // An unmapped presence state adds nothing, leaving the name plus the two fixed strings.
        val presenceStateRes = when (avatar.presence) {
            PresenceState.Active -> R.string.accessibility_avatar_presence_active
            PresenceState.Inactive, PresenceState.InactiveExtended -> R.string.accessibility_avatar_presence_inactive
            PresenceState.Dnd -> R.string.accessibility_avatar_presence_dnd
            PresenceState.OutOfOffice -> R.string.accessibility_avatar_presence_oof
            PresenceState.Call -> R.string.accessibility_avatar_presence_on_call
            PresenceState.Meeting -> R.string.accessibility_avatar_presence_in_meeting
            PresenceState.StepAway -> R.string.accessibility_avatar_presence_step_away_off
            PresenceState.Presenting -> R.string.accessibility_avatar_presence_presenting
            PresenceState.CalendarItem -> R.string.accessibility_avatar_presence_calendar_meeting
            PresenceState.Busy -> R.string.accessibility_avatar_presence_busy
            PresenceState.Quiet -> R.string.accessibility_avatar_presence_quiet_hours

            else -> 0
        }
        val presenceState = if (presenceStateRes == 0) {
            Strings.empty()
        } else {
            context.getString(presenceStateRes)
        }

        // The four parts are joined with no separator, so any spacing must come from the string
        // resources.
        contentDescription =
            avatarName + avatarDescription + presenceDescription + presenceState
    }

    /**
     * A bot uses the bricklet background, tinted from the default avatar color attribute, with a
     * bot icon on top.
     */
    private fun showBot() {
        updateInitialsView()

        updateAvatarView(
            backgroundDrawableRes = R.drawable.avatar_background_bricklet,
            backgroundTintColorAttrRes = R.attr.avatar_color_avatar_background_default
        )

        updateStaticView(R.drawable.ic_bot_inactive_light)
    }

    /**
     * No tint is passed, so the conference background keeps its own colors.
     */
    private fun showConferenceAvatar() {
        updateInitialsView()

        updateAvatarView(backgroundDrawableRes = R.drawable.meet_conference_icon_background)

        updateStaticView(R.drawable.ic_meet_24)
    }

    private fun showMeetingAvatar() {
        updateInitialsView()

        updateAvatarView(
            backgroundDrawableRes = R.drawable.avatar_background_bricklet,
            backgroundTintColorAttrRes = R.attr.avatar_color_avatar_background_default
        )

        updateStaticView(R.drawable.ic_meetings_for_avatar)
    }

    /**
     * Both the avatar's color string and the theme attribute go to getTeamsColorOrDefault, which
     * yields the single tint.
     */
    private fun showInitialsWithBackground(avatar: Avatar) {
        updateInitialsView(avatar.initials)

        updateAvatarView(
            backgroundDrawableRes = R.drawable.group_room_icon_color,
            backgroundTintColorStr = avatar.backgroundColor,
            backgroundTintColorAttrRes = R.attr.avatar_color_avatar_background_default
        )

        updateStaticView()
    }

    /**
     * Glide loads the image with the configured default avatar as fallback, or the generic chip
     * when none was set.
     */
    private fun showAvatarImage(avatar: Avatar) {
        updateInitialsView()

        updateAvatarView(
            image = avatar.image,
            defaultCircleImageDrawableRes =
                if (defaultAvatar == 0) R.drawable.ic_chip_generic_avatar
                else defaultAvatar
        )

        updateStaticView()
    }

    private fun showDefaultAvatarImage() {
        updateInitialsView()

        updateAvatarView(
            defaultCircleImageDrawableRes =
            if (defaultAvatar == 0) R.drawable.ic_chip_generic_avatar
            else defaultAvatar
        )

        // The highlights icon comes from a second updateAvatarView call, which replaces the
        // default circle image requested just above.
        if (isMessageHighlightsBricklet) {
            showMessageHighlightsBrickletIcon()
        }

        updateStaticView()
    }

    private fun showMessageHighlightsBrickletIcon() {
        updateAvatarView(defaultCircleImageDrawableRes = R.drawable.ic_message_highlights_bricklet_icon)
    }

    /**
     * A resource of 0 hides the icon. Every call clears the tint first, so a caller that needs a
     * tint must set it afterwards.
     */
    private fun updateStaticView(@DrawableRes staticImageRes: Int = 0) {
        staticImage.apply {
            imageTintList = null
            visibility = if (staticImageRes == 0) {
                View.INVISIBLE
            } else {
                setImageResource(staticImageRes)
                View.VISIBLE
            }
        }
    }

    private fun updateInitialsView(avatarInitialsStr: String = Strings.empty()) {
        // Unchanged text returns early, so visibility is not touched. Every show* method calls
        // this, which clears the initials for avatars that are not initials.
        if (avatarInitials.text?.toString() == avatarInitialsStr) return

        if (avatarInitialsStr.isEmpty()) {
            avatarInitials.text = Strings.empty()
            avatarInitials.visibility = View.INVISIBLE
        } else {
            avatarInitials.text = avatarInitialsStr
            avatarInitials.visibility = View.VISIBLE
        }
    }

    private fun updateAvatarView(
        image: Image? = null,
        @DrawableRes defaultCircleImageDrawableRes: Int = 0,
        @DrawableRes backgroundDrawableRes: Int = 0,
        backgroundTintColorStr: String? = null,
        @AttrRes backgroundTintColorAttrRes: Int = 0
    ) {
        // Only image loads are deduplicated by avatar id. When the id matches the tag, the whole
        // method returns, so the background is not reapplied either. Calls without an image clear
        // the tag, so a later image load for the same id runs again.
        if (alwaysUpdateImageDisabled) {
            if (image != null) {
                if (avatarImage.tag as? String == "${currentAvatar?.id}") return
                avatarImage.tag = "${currentAvatar?.id}"
            } else {
                avatarImage.tag = null
            }
        }

        // With nothing to show, clear cancels any pending Glide request before the image is
        // emptied, so a late result cannot appear.
        if (image == null && defaultCircleImageDrawableRes == 0) {
            Glide.with(avatarImage).clear(avatarImage)
            avatarImage.setImageResource(0)
        } else {
            // An Image model takes priority over the drawable id. Both get the same circle crop,
            // fallback and cross-fade, sized to the view's current width.
            val imageToLoad = image ?: defaultCircleImageDrawableRes
            Glide.with(avatarImage)
                .load(imageToLoad)
                .apply(RequestOptions.circleCropTransform())
                .fallback(
                    if (defaultCircleImageDrawableRes == 0) R.drawable.ic_chip_generic_avatar
                    else defaultCircleImageDrawableRes
                )
                .override(avatarImage.width, avatarImage.width)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(avatarImage)
        }

        // With no background resource, both the background and its tint are cleared, so a previous
        // avatar's color does not carry over.
        if (backgroundDrawableRes == 0) {
            avatarImage.setBackgroundResource(0)
            avatarImage.backgroundTintList = null
        } else {
            avatarImage.setBackgroundResource(backgroundDrawableRes)

            // A tint is applied only when a color string or a color attribute was given.
            if (backgroundTintColorStr.isNullOrEmpty() && backgroundTintColorAttrRes == 0) {
                avatarImage.backgroundTintList = null
            } else {
                avatarImage.backgroundTintList = ColorStateList.valueOf(
                    avatarImage.context.getTeamsColorOrDefault(
                        backgroundTintColorStr,
                        backgroundTintColorAttrRes
                    )
                )
            }
        }
    }
}
