/*
 * Renders a person's avatar as a circle-cropped image, as initials on a tinted background, or as a
 * bot, conference, meeting or guest graphic, with an optional presence badge. The constructor
 * inflates the layout, reads XML attributes and caches child views. Once the container has been
 * laid out, it picks SMALL or LARGE from the container's width, which decides the presence
 * container, icon view, mask and mask radius. setAvatar is the main entry: it resets child
 * visibility, branches on the display type, then calls drawPresence. drawPresence either hides the
 * badge or shows the matching container, cuts a hole with MaskDrawable, sets the icon and rebuilds
 * the content description.
 */
package com.daltadex.teams.ui.avatars

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.R as AppSharedR
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

import kotlin.math.roundToInt

class AvatarView : FrameLayout {
    /**
     * Set only by setAvatar; empty when there is no avatar or when the avatar's displayName is
     * null.
     */
    var displayName: String = Strings.empty()
        private set
    /**
     * From the overridesContentDescription attribute; when true, updateContentDescription leaves
     * contentDescription and the accessibility delegate untouched.
     */
    private var overridesContentDescription = false
    /**
     * Checked both when deciding whether to draw a badge and when adding presence text to the
     * content description; once disableShowPresenceState clears it, nothing sets it back to true.
     */
    private var showPresenceState = true
    /**
     * Pixel size for the initials text; 0 keeps the size given by the layout.
     */
    private var initialTextSize = 0f
    private var avatarInitials: TextView? = null
    private var avatarImage: ImageView? = null
    private var avatarBackground: ImageView? = null
    private var avatarPresenceIcon: ImageView? = null
    private var avatarConference: ImageView? = null
    private var avatarConferenceLayout: View? = null
    private var avatarMeetingLayout: ConstraintLayout? = null
    /**
     * Drawable resource used as the fallback image; 0 selects ic_chip_generic_avatar.
     */
    private var defaultAvatar = 0
    private var mask: View? = null
    private var avatarRootView: View? = null
    /**
     * Radius in pixels of the presence mask, derived from presenceContainerSize once the container
     * has a width; it stays 0 until then, so a mask drawn before layout has zero size.
     */
    private var maskRadius = 0
    private var presenceContainerSmall: View? = null
    private var presenceContainerLarge: View? = null
    /**
     * Pixel size derived from the container width times the SMALL or LARGE ratio.
     */
    private var presenceContainerSize = 0f
    private var viewSize = AvatarViewSize.SMALL
    private var avatarContainer: View? = null
    private var botContainer: View? = null
    /**
     * From the avatarSize attribute, in pixels; 0 when not set, which makes the Image branch fall
     * back to list_avatar_size.
     */
    private var avatarSize = 0f
    /**
     * Kept so the layout callback can reapply it and deleteAvatar can show its initials.
     */
    private var avatar: Avatar? = null
    private var defaultGuestAvatar: ImageView? = null
    private var defaultGuestAvatarContainer: View? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        super(context, attrs, defStyle) {
        // Inflating must come first, since every findViewById below looks up children of this
        // layout.
        inflate(context, R.layout.layout_avatar_view, this)
        // Without XML attributes the field defaults stay: presence shown, layout text size,
        // generic fallback, no override and size 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            showPresenceState = typedArray.getBoolean(
                R.styleable.AvatarView_showPresenceState,
                true
            )
            initialTextSize = typedArray.getDimensionPixelSize(
                R.styleable.AvatarView_initialTextSize,
                0
            ).toFloat()
            defaultAvatar = typedArray.getResourceId(R.styleable.AvatarView_defaultAvatar, 0)
            overridesContentDescription = typedArray.getBoolean(
                R.styleable.AvatarView_overridesContentDescription,
                overridesContentDescription
            )
            avatarSize = typedArray.getDimension(
                R.styleable.AvatarView_avatarSize,
                avatarSize
            )
            // The typed array is recycled only after the last read from it.
            typedArray.recycle()
        }
        avatarInitials = findViewById(R.id.avatarInitials)
        avatarImage = findViewById(R.id.avatarImage)
        avatarBackground = findViewById(R.id.avatarBackground)
        // These first lookups search the whole view; setAvatarViewSize later rebinds
        // avatarPresenceIcon and mask to the copies inside the chosen presence container.
        avatarPresenceIcon = findViewById(R.id.presenceIcon)
        avatarConference = findViewById(R.id.avatarConference)
        avatarConferenceLayout = findViewById(R.id.avatarConferenceLayout)
        avatarMeetingLayout = findViewById(R.id.avatarMeetingLayout)
        mask = findViewById(R.id.mask)
        avatarRootView = findViewById(R.id.avatarRootView)
        presenceContainerSmall = findViewById(R.id.presenceContainer_small)
        presenceContainerLarge = findViewById(R.id.presenceContainer_large)
        avatarContainer = findViewById(R.id.avatarContainer)
        botContainer = findViewById(R.id.botContainer)
        defaultGuestAvatar = findViewById(R.id.defaultGuestUserAvatar)
        defaultGuestAvatarContainer = findViewById(R.id.defaultGuestUserContainer)
        // ContextCompat turns the color resource into a drawable, so the view's own background is
        // transparent.
        background = ContextCompat.getDrawable(context, PaletteR.color.transparent)
        // Sizing needs the container's measured width, so it runs right away only if layout has
        // already happened; otherwise it waits for the first layout pass.
        if (avatarContainer!!.isLaidOut && !avatarContainer!!.isLayoutRequested) {
            setAvatarViewSize(avatarContainer!!.measuredWidth)
            // Example: for SMALL with a width of 150 px the container size is 60 and half is 30;
            // if dpToPx gives 24 for MIN_RADIUS, maskRadius stays 30, while a 40 px width
            // (container 16, half 8) is raised to 24.
            maskRadius = (presenceContainerSize / 2).roundToInt()
                .coerceAtLeast(UIUtils.dpToPx(resources, MIN_RADIUS))
            // Reapplies the stored avatar so a badge drawn before sizing is redrawn with the right
            // container, icon view and mask.
            if (avatar != null) {
                setAvatar(avatar)
            }
        } else {
            avatarContainer!!.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first makes this run once; later width changes never
                    // re-pick SMALL or LARGE or recompute maskRadius.
                    v.removeOnLayoutChangeListener(this)
                    setAvatarViewSize(avatarContainer!!.measuredWidth)
                    maskRadius = (presenceContainerSize / 2).roundToInt()
                        .coerceAtLeast(UIUtils.dpToPx(resources, MIN_RADIUS))
                    if (avatar != null) {
                        setAvatar(avatar)
                    }
                }
            })
        }
        // Checked once at construction; later changes to this view's importance for accessibility
        // do not update the children.
        shouldSupportAccessibility()
    }

    /**
     * Affects only later setAvatar calls; a badge already shown stays until the next setAvatar.
     */
    fun disableShowPresenceState() {
        showPresenceState = false
    }

    /**
     * When the view itself is not important for accessibility, the initials text and the image are
     * excluded too, so screen readers do not announce them separately.
     */
    private fun shouldSupportAccessibility() {
        if (!isImportantForAccessibility) {
            avatarInitials!!.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO
            avatarImage!!.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Picks the size class and rebinds the presence icon and mask to views inside the matching
     * container; the threshold is inclusive.
     */
    private fun setAvatarViewSize(rootContainerWidth: Int) {
        // Example: if dpToPx gives 168 for 56 dp, a width of 168 is SMALL with container 168 × 0.4
        // = 67.2, while 200 is LARGE with 200 × 0.356 = 71.2.
        if (rootContainerWidth <= UIUtils.dpToPx(resources, SIZE_SMALL_DP)) {
            viewSize = AvatarViewSize.SMALL
            avatarPresenceIcon = presenceContainerSmall!!.findViewById(R.id.presenceIcon)
            mask = presenceContainerSmall!!.findViewById(R.id.mask)
            presenceContainerSize =
                (rootContainerWidth * PRESENCE_STATE_CONTAINER_SIZE_RATIO_SMALL)
        } else {
            viewSize = AvatarViewSize.LARGE
            avatarPresenceIcon = presenceContainerLarge!!.findViewById(R.id.presenceIcon)
            mask = presenceContainerLarge!!.findViewById(R.id.mask)
            presenceContainerSize =
                rootContainerWidth * PRESENCE_STATE_CONTAINER_SIZE_RATIO_LARGE
        }
    }

    /**
     * Changes only the fallback used by later setAvatar calls, in the null path and the else
     * branch; the image already shown is not reloaded.
     */
    fun setIsMessageHighlightsBricklet(isMessageHighlightsBricklet: Boolean) {
        defaultAvatar = if (isMessageHighlightsBricklet) {
            PaletteR.drawable.ic_message_highlights_bricklet_icon
        } else {
            0
        }
    }

    /**
     * Each call first returns child views to a known state, so the result does not depend on what
     * a previous avatar showed.
     */
    fun setAvatar(avatar: Avatar?) {
        // A null avatar shows the fallback image, hides the badge and clears contentDescription;
        // it leaves any accessibility delegate set earlier in place.
        if (avatar == null) {
            this.avatar = null
            displayName = Strings.empty()
            avatarInitials!!.visibility = View.INVISIBLE
            avatarConferenceLayout!!.visibility = View.GONE
            avatarMeetingLayout!!.visibility = View.GONE
            defaultGuestAvatarContainer!!.visibility = View.GONE
            avatarImage!!.visibility = View.VISIBLE
            avatarBackground!!.visibility = View.VISIBLE
            botContainer!!.visibility = View.GONE
            hidePresence()
            contentDescription = null
            // Clearing cancels any pending Glide load into this view, so a late result cannot
            // replace the fallback set next.
            Glide.with(
                avatarImage!!
            ).clear(
                avatarImage!!
            )
            avatarImage!!.setImageDrawable(
                ImageUtils.getDrawable(
                    context,
                    if (defaultAvatar == 0) AppSharedR.drawable.ic_chip_generic_avatar else defaultAvatar
                )
            )
            return
        }
        this.avatar = avatar
        // Shared reset for all display types; each branch below then turns on only the views it
        // needs.
        displayName = avatar.displayName ?: Strings.empty()
        avatarInitials!!.visibility = View.INVISIBLE
        avatarConferenceLayout!!.visibility = View.GONE
        avatarBackground!!.visibility = View.VISIBLE
        avatarMeetingLayout!!.visibility = View.GONE
        botContainer!!.visibility = View.GONE
        defaultGuestAvatarContainer!!.visibility = View.GONE
        TeamsLogger.debug("AvatarDisplayType", "displayType = " + avatar.displayType)
        when (avatar.displayType) {
            DisplayType.Image -> {
                avatarImage!!.visibility = View.VISIBLE
                // The local avatarSize shadows the field; a positive attribute value wins over the
                // list_avatar_size dimension.
                val defaultSize =
                    resources.getDimension(AppSharedR.dimen.list_avatar_size).toInt()
                val avatarSize = if (this.avatarSize > 0) this.avatarSize.toInt() else defaultSize
                // Measured width is preferred; before layout it is 0, so the attribute or
                // dimension size is used.
                val targetSize =
                    if (avatarContainer!!.measuredWidth > 0) avatarContainer!!.measuredWidth else avatarSize
                // Example: a 1500 px wide container requests a 1024 × 1024 image, and a 96 px one
                // requests 96 × 96.
                val glideSize = targetSize.coerceAtMost(1024)
                // The old request is cleared before a new one starts, so a slower earlier load
                // cannot land in this view.
                Glide.with(avatarImage!!).clear(avatarImage!!)
                // The image is not written to the disk cache and is circle-cropped, with the
                // generic chip shown both as placeholder and on error.
                Glide.with(avatarImage!!).load(avatar.image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(AppSharedR.drawable.ic_chip_generic_avatar)
                    .error(AppSharedR.drawable.ic_chip_generic_avatar)
                    .override(glideSize, glideSize).into(avatarImage!!)
            }

            // Bots get the bot container instead of initials; neither path loads an image.
            DisplayType.InitialsWithBackground ->
                if (avatar.isBot) {
                    displayBotImage()
                } else {
                    displayInitials(avatar)
                }

            DisplayType.DefaultExConferenceAvatar -> {
                avatarConferenceLayout!!.visibility = View.VISIBLE
                avatarInitials!!.visibility = View.INVISIBLE
                avatarImage!!.visibility = View.INVISIBLE
                avatarMeetingLayout!!.visibility = View.GONE
                defaultGuestAvatarContainer!!.visibility = View.GONE
                // Uses the field avatarSize, which is 0 unless set in XML; the largest threshold
                // it meets picks the icon, and anything below incall_activity_pip_avatar_width
                // ends with ic_meet_16 in either remaining branch.
                if (avatarSize >= resources.getDimension(R.dimen.video_avatar_large_size_v2)) {
                    Glide.with(this).load(R.drawable.ic_meet_48)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(avatarConference!!)
                } else if (avatarSize >= resources.getDimension(R.dimen.incall_activity_pip_avatar_width)) {
                    Glide.with(this)
                        .load(AppSharedR.drawable.ic_meet_24)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(avatarConference!!)
                } else if (avatarSize >= resources.getDimension(AppSharedR.dimen.list_avatar_size)) {
                    Glide.with(this)
                        .load(R.drawable.ic_meet_16)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(avatarConference!!)
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_meet_16)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(avatarConference!!)
                }
            }
            // Only visibility changes here; the meeting layout shows whatever the inflated layout
            // defines.
            DisplayType.MeetingIcon -> {
                avatarMeetingLayout!!.visibility = View.VISIBLE
                avatarConferenceLayout!!.visibility = View.GONE
                avatarInitials!!.visibility = View.INVISIBLE
                avatarImage!!.visibility = View.INVISIBLE
                defaultGuestAvatarContainer!!.visibility = View.GONE
            }
            DisplayType.DefaultGuestUserAvatar -> {
                avatarConferenceLayout!!.visibility = View.GONE
                avatarMeetingLayout!!.visibility = View.GONE
                avatarInitials!!.visibility = View.INVISIBLE
                avatarImage!!.visibility = View.INVISIBLE
                defaultGuestAvatarContainer!!.visibility = View.VISIBLE
                // The icon depends on viewSize, which stays SMALL until the first layout callback
                // sets it.
                Glide.with(this).load(getDefaultGuestAvatarIcon())
                    .apply(RequestOptions.centerInsideTransform())
                    .into(defaultGuestAvatar!!)
            }
            else -> {
                // Display types not listed above show the fallback drawable, circle-cropped, in
                // the image view.
                avatarConferenceLayout!!.visibility = View.GONE
                avatarMeetingLayout!!.visibility = View.GONE
                defaultGuestAvatarContainer!!.visibility = View.GONE
                avatarInitials!!.visibility = View.INVISIBLE
                avatarImage!!.visibility = View.VISIBLE
                Glide.with(
                    this
                ).load(
                    if (defaultAvatar == 0) AppSharedR.drawable.ic_chip_generic_avatar else defaultAvatar
                ).apply(RequestOptions.circleCropTransform()).into(avatarImage!!)
            }
        }
        TeamsLogger.debug("AVATAR_PRESENCE", "presence = " + avatar.presence)
        // Runs for every display type, including bots, conference and guest avatars.
        drawPresence(avatar)
    }

    /**
     * LARGE views get the regular-weight unknown-participant icon, SMALL ones the bold icon.
     */
    private fun getDefaultGuestAvatarIcon(): Int =
        if (viewSize == AvatarViewSize.LARGE) {
            PaletteR.drawable.ic_participant_unknown_regular
        } else {
            PaletteR.drawable.ic_participant_unknown_bold
        }

    /**
     * Shows the stored avatar's initials even if its display type was Image, then cancels any
     * Glide load into the image view; with no stored avatar only the clear happens.
     */
    fun deleteAvatar() {
        if (avatar != null) {
            displayInitials(avatar!!)
        }
        Glide.with(avatarImage!!).clear(avatarImage!!)
    }

    /**
     * True whenever the image view holds any drawable, even while it is invisible, including
     * placeholders and the fallback, not only a loaded photo.
     */
    fun doesAvatarExist(): Boolean = avatarImage!!.drawable != null

    /**
     * Unlike displayInitials, this does not hide the conference, meeting or guest views; setAvatar
     * has already hidden them before calling it.
     */
    private fun displayBotImage() {
        botContainer!!.visibility = View.VISIBLE
        avatarInitials!!.visibility = INVISIBLE
        avatarImage!!.visibility = INVISIBLE
    }

    private fun displayInitials(avatar: Avatar) {
        avatarInitials!!.visibility = View.VISIBLE
        avatarInitials!!.text = avatar.initials
        avatarImage!!.visibility = View.INVISIBLE
        avatarConferenceLayout!!.visibility = View.GONE
        avatarMeetingLayout!!.visibility = View.GONE
        defaultGuestAvatarContainer!!.visibility = View.GONE
        // Applied in pixels, matching how the constructor read the dimension.
        if (initialTextSize > 0) {
            avatarInitials!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize)
        }
        // An empty or null backgroundColor leaves whatever tint the initials background already
        // has.
        if (!TextUtils.isEmpty(avatar.backgroundColor)) {
            // SRC_IN tints the initials background with the resolved color, falling back to the
            // avatar_color_avatar_background_default theme attribute.
            ResourceUtils.setColorFilter(
                avatarInitials!!.background!!,
                context.getTeamsColorOrDefault(
                    avatar.backgroundColor,
                    PaletteR.attr.avatar_color_avatar_background_default
                ),
                ResourceUtils.Companion.Mode.SRC_IN
            )
        }
    }

    /**
     * The content description is rebuilt only when a badge is shown; with no badge it keeps its
     * previous value unless setAvatar(null) cleared it.
     */
    private fun drawPresence(avatar: Avatar?) {
        shouldShowPresenceState(avatar).let {
            if (it) {
                displayPresenceStates(avatar!!)
                updateContentDescription(avatar)
            } else {
                hidePresence()
            }
        }
    }

    /**
     * A badge needs both a non-null presence and the showPresenceState flag.
     */
    private fun shouldShowPresenceState(avatar: Avatar?): Boolean =
        avatar?.presence != null && showPresenceState

    private fun hidePresence() {
        presenceContainerSmall!!.visibility = View.INVISIBLE
        presenceContainerLarge!!.visibility = View.INVISIBLE
    }

    /**
     * Only the container matching viewSize is visible, so the icon and mask rebound in
     * setAvatarViewSize are the ones on screen.
     */
    private fun selectPresence() {
        if (viewSize == AvatarViewSize.SMALL) {
            presenceContainerSmall!!.visibility = View.VISIBLE
            presenceContainerLarge!!.visibility = View.INVISIBLE
        } else {
            presenceContainerSmall!!.visibility = View.INVISIBLE
            presenceContainerLarge!!.visibility = View.VISIBLE
        }
    }

    private fun displayPresenceStates(avatar: Avatar) {
        selectPresence()
        // Hidden first so states that draw nothing leave no stale icon behind; each branch below
        // shows its own.
        avatarPresenceIcon!!.visibility = INVISIBLE
        // Circle masks go with the dot-style states, and rounded rectangles with the meeting,
        // calendar, presenting, call and away icons.
        when (avatar.presence) {
            PresenceState.Active ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showPresenceStateIcon(PaletteR.drawable.ic_presence_active)
                }

            PresenceState.Inactive, PresenceState.InactiveExtended ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showPresenceStateIcon(PaletteR.drawable.ic_recents_presence_filled)
                }

            PresenceState.Busy ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    // Busy and Quiet are the only states given a tint color resource through
                    // getTintedImage; the rest use the drawable's own colors.
                    showTintedPresenceStateIcon(
                        PaletteR.drawable.ic_busy_presence_bold,
                        R.color.theme_indicator_unstable_ldt
                    )
                }

            PresenceState.Quiet ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showTintedPresenceStateIcon(
                        PaletteR.drawable.ic_quiet_hours_presence_filled,
                        R.color.avatar_presence_icon_quiet_hours_ldt
                    )
                }

            PresenceState.OutOfOffice ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showPresenceStateIcon(PaletteR.drawable.ic_pto_presence_filled)
                }

            PresenceState.Dnd ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showPresenceStateIcon(PaletteR.drawable.ic_dnd_presence_filled)
                }

            PresenceState.Meeting ->
                this.apply {
                    drawMask(MaskType.ROUNDED_RECT)
                    showPresenceStateIcon(PaletteR.drawable.ic_camera_filled)
                }

            PresenceState.StepAway ->
                this.apply {
                    drawMask(MaskType.CIRCLE)
                    showPresenceStateIcon(PaletteR.drawable.ic_pause_filled_ldt)
                }

            PresenceState.CalendarItem ->
                this.apply {
                    drawMask(MaskType.ROUNDED_RECT)
                    showPresenceStateIcon(PaletteR.drawable.ic_meetings_presence_filled)
                }

            PresenceState.Presenting ->
                this.apply {
                    drawMask(MaskType.ROUNDED_RECT)
                    showPresenceStateIcon(PaletteR.drawable.ic_share_screen_filled)
                }

            PresenceState.Call ->
                this.apply {
                    drawMask(MaskType.ROUNDED_RECT)
                    showPresenceStateIcon(PaletteR.drawable.ic_handset_filled)
                }

            PresenceState.Away ->
                this.apply {
                    drawMask(MaskType.ROUNDED_RECT)
                    showPresenceStateIcon(PaletteR.drawable.ic_away_calling_presence_filled)
                }

            // These states hide both presence containers, so neither a badge nor a mask is
            // visible.
            PresenceState.Unverified, PresenceState.Unknown, PresenceState.Pending,
            PresenceState.Deactivated, PresenceState.Invalid,
            PresenceState.JoinMeetingByMobile, PresenceState.JoinMeetingByPersonalDevice ->
                    this.apply {
                        avatarPresenceIcon!!.visibility = INVISIBLE
                        hidePresence()
                    }

            // Needed for an exhaustive when; drawPresence reaches this method only with a non-null
            // presence.
            null -> {}
        }
    }

    /**
     * Each call makes a new MaskDrawable centered at (radius, radius) in the mask view, using the
     * theme's avatar_presence_icon_background color.
     */
    private fun drawMask(type: MaskType) {
        val radius = maskRadius.toFloat()
        mask!!.foreground =
            MaskDrawable(
                type,
                PointF(radius, radius),
                radius,
                ResourceUtils.getColor(
                    context,
                    context.resolveAttribute(PaletteR.attr.avatar_presence_icon_background)
                )
            )
    }

    /**
     * Loads the icon through ImageUtils using the icon view's own context.
     */
    private fun showPresenceStateIcon(@DrawableRes iconResId: Int) {
        avatarPresenceIcon!!.visibility = View.VISIBLE
        avatarPresenceIcon!!.setImageDrawable(
            ImageUtils.getDrawable(
                avatarPresenceIcon!!.context,
                iconResId
            )
        )
    }

    private fun showTintedPresenceStateIcon(@DrawableRes iconResId: Int, tint: Int) {
        avatarPresenceIcon!!.visibility = View.VISIBLE
        avatarPresenceIcon!!.setImageDrawable(
            ImageUtils.getTintedImage(
                avatarPresenceIcon!!.context,
                iconResId,
                tint
            )
        )
    }

    /**
     * Builds the name, the avatar label and, when available, the presence label and state, then
     * gives the view a button role description.
     */
    private fun updateContentDescription(avatar: Avatar?) {
        if (!overridesContentDescription && avatar != null) {
            // 0 means no state phrase; StepAway, Busy and Quiet show an icon but add no text here.
            val presenceStateDescription = when (avatar.presence) {
                PresenceState.Active -> AppSharedR.string.accessibility_avatar_presence_active
                PresenceState.Inactive,
                PresenceState.InactiveExtended -> AppSharedR.string.accessibility_avatar_presence_inactive
                PresenceState.OutOfOffice -> AppSharedR.string.accessibility_avatar_presence_oof
                PresenceState.Meeting -> AppSharedR.string.accessibility_avatar_presence_in_meeting
                PresenceState.CalendarItem -> AppSharedR.string.accessibility_avatar_presence_calendar_meeting
                PresenceState.Presenting -> AppSharedR.string.accessibility_avatar_presence_presenting
                PresenceState.Dnd -> AppSharedR.string.accessibility_avatar_presence_dnd
                PresenceState.Call -> AppSharedR.string.accessibility_avatar_presence_on_call
                PresenceState.Away -> AppSharedR.string.accessibility_avatar_presence_away
                PresenceState.StepAway,
                PresenceState.Busy,
                PresenceState.Quiet,
                PresenceState.Unverified,
                PresenceState.Unknown,
                PresenceState.Pending,
                PresenceState.Deactivated,
                PresenceState.Invalid,
                PresenceState.JoinMeetingByMobile, PresenceState.JoinMeetingByPersonalDevice ->
                    0
                null -> 0
            }

            // For the self avatar the name is replaced by the my_word string plus a space, so two
            // spaces separate it from the avatar label.
            val displayName = if (avatar.isSelfAvatar) {
                context.getString(AppSharedR.string.my_word) + " "
            } else {
                avatar.displayName
            }

            // With no state phrase the string still ends with the space after the avatar label.
            val contentDescription =
                displayName + " " + context.getString(AppSharedR.string.accessibility_avatar) + " " + (
                    if (showPresenceState && presenceStateDescription != 0) {
                        (
                            context.getString(AppSharedR.string.accessibility_avatar_presence) + " " +
                                context.getString(presenceStateDescription)
                            )
                    } else {
                        Strings.empty()
                    }
                    )

            this.contentDescription = contentDescription
            // Each rebuild replaces any delegate set before on this view.
            ViewCompat.setAccessibilityDelegate(
                this,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(
                            host,
                            info
                        )
                        // Screen readers then announce the view with the accessibility_role_button
                        // string as its role.
                        info.roleDescription = context.getString(R.string.accessibility_role_button)
                    }
                }
            )
        }
    }

    /**
     * Chosen once from the container width in setAvatarViewSize.
     */
    private enum class AvatarViewSize {
        SMALL,
        LARGE
    }

    companion object {
        /**
         * Upper limit in pixels for the rounded-rectangle corner radius.
         */
        private const val MAX_CORNER_RADIUS = 20.0f
        /**
         * Lower bound for maskRadius in dp, converted with dpToPx.
         */
        private const val MIN_RADIUS = 8.0f
        /**
         * Fractions of the container width that give the presence container size for LARGE and
         * SMALL.
         */
        private const val PRESENCE_STATE_CONTAINER_SIZE_RATIO_LARGE = 0.356f
        private const val PRESENCE_STATE_CONTAINER_SIZE_RATIO_SMALL = 0.4f
        /**
         * Width threshold in dp; widths up to and including it are SMALL.
         */
        private const val SIZE_SMALL_DP = 56.0f
    }

    /**
     * Draws a filled shape with DST_OUT, which clears the pixels under it instead of painting the
     * color, cutting a hole behind the presence badge.
     */
    private inner class MaskDrawable(
        private val type: MaskType,
        private val center: PointF,
        private val radius: Float,
        color: Int
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // Puts avatarContainer on a hardware layer, and does so again each time a mask is
            // created.
            avatarContainer!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            paint.style = Paint.Style.FILL
            paint.color = color
            // With DST_OUT only the paint's alpha affects the result; its RGB never shows.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        override fun draw(canvas: Canvas) {
            if (type == MaskType.ROUNDED_RECT) {
                // Example: radius 30 and center (30, 30) give a rect from (0, 0) to (65, 70), with
                // corners of min(15, 20) = 15.
                val rect = RectF(
                    center.x - radius,
                    center.y - radius,
                    center.x + radius + 5,
                    center.y + radius + 10
                )
                val roundedRadius = (radius / 2).coerceAtMost(MAX_CORNER_RADIUS)
                canvas.drawRoundRect(rect, roundedRadius, roundedRadius, paint)
            } else {
                canvas.drawCircle(center.x, center.y, radius, paint)
            }
        }

        /**
         * Alpha and color filter requests are ignored, so the cut-out cannot be faded or tinted
         * from outside.
         */
        override fun setAlpha(alpha: Int) {
            // NO OP
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // NO OP
        }

        /**
         * UNKNOWN makes no claim about the drawable's transparency.
         */
        @Deprecated("getOpacity is deprecated")
        override fun getOpacity(): Int = PixelFormat.UNKNOWN
    }

    /**
     * CIRCLE cuts a round hole, while ROUNDED_RECT cuts a rounded shape that extends past the
     * circle to the right and bottom.
     */
    private enum class MaskType {
        CIRCLE,
        ROUNDED_RECT
    }
}
