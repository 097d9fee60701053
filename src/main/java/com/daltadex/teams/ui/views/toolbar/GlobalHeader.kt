/*
 * Builds the app's top toolbar and drives its search icon, its avatar and a device-pair button
 * that moves between a disconnected, a connected-expanded and a connected-collapsed look. The
 * toolbar itself is built at construction. setToolbarView must then be called with the inflated
 * view before any method that touches child views, because those methods look children up with
 * non-null assertions and use the animators and progress ring created there. Each button state
 * either snaps the MotionLayout to a constraint set or animates between two sets, and the
 * transition listener finishes the text, icon and ring changes once a set is reached. Cobranding
 * colours passed in by callers are kept in two nullable fields and win over theme colours whenever
 * they are set.
 */
package com.daltadex.teams.ui.views.toolbar

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.views.CircularProgress
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

/**
 * When hasDevicePairCapability is false, every method that shows, expands or collapses the pair
 * button instead hides the button and the ring and returns early.
 */
class GlobalHeader(
    private val context: Context,
    private val activity: FragmentActivity,
    private val hasDevicePairCapability: Boolean
) {

    /**
     * Assigned by the init block, so getToolBar can be called right after construction.
     */
    private lateinit var toolbar: TeamsToolbar

    /**
     * Null until setToolbarView runs; most lookups below use !! and throw if called before then.
     */
    private var toolbarView: View? = null

    /**
     * Looked up once at construction; it stays null if the activity has no drawer_layout at that
     * moment.
     */
    private val drawer: DrawerLayout? = activity.findViewById(R.id.drawer_layout)

    /**
     * Once set, it replaces the theme colour for the active icon tint and the label colour; no
     * shown code clears it back to null.
     */
    private var cobrandingDevicePairBtnIconColor: Int? = null
    /**
     * Read by getDeviceConnectedBtnColor, so it is also written into constraint sets before later
     * transitions.
     */
    private var cobrandingDeviceConnectedBtnColor: Int? = null

    private val colorId = context.resolveAttribute(R.attr.teams_background)
    private val opaqueTextColor = ContextCompat.getColor(context, com.daltadex.teams.palette.R.color.gray_05)
    /**
     * Also serves as a marker: setDeviceConnectIconColor compares the button's current text colour
     * against it to tell whether the label is hidden.
     */
    private val transparentTextColor = ContextCompat.getColor(context, com.daltadex.teams.palette.R.color.transparent)
    private val fadeOutAnimationDuration = 200L
    private val fadeInAnimationDuration = 200L
    /**
     * Bound to the button found when setToolbarView ran; expand and collapse throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var buttonTextFadeInAnimation: ObjectAnimator
    private lateinit var buttonTextFadeOutAnimation: ObjectAnimator

    /**
     * Subtracted from the screen width to cap the button, e.g. a 1080 px wide screen with 200 px
     * used gives a maxWidth of 880 px.
     */
    private val usedHorizontalSpace = context.resources.getDimensionPixelSize(R.dimen.horizontal_space_used)
    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.device_connect_icon_padding)
    private val deviceDisconnectButtonWidth = context.resources.getDimensionPixelSize(
        R.dimen.device_connect_button_width
    )
    private val connectedButtonPadding = context.resources.getDimensionPixelSize(R.dimen.device_connected_button_padding)
    private val disconnectedButtonPadding = context.resources.getDimensionPixelSize(
        R.dimen.device_disconnected_button_padding
    )

    private lateinit var circularProgress: CircularProgress
    /**
     * Used both as the ring's construction duration and as the duration of each animateProgress
     * call.
     */
    private val RING_ANIMATION_DURATION = 800L
    /**
     * Only equality with ICON_STATE_ACTIVE matters to the colour getters; any other string gets
     * the default colours.
     */
    private val ICON_STATE_DEFAULT = "default"
    private val ICON_STATE_ACTIVE = "active"

    init {
        buildTeamsToolBar()
    }

    /**
     * No navigation or up icon is shown; the drawer is reached through the avatar instead.
     */
    private fun buildTeamsToolBar() {
        toolbar = TeamsToolbar.Builder()
            .withId(R.id.toolbar)
            .withLayout(R.layout.toolbar)
            .withChildLayout(R.layout.toolbar_search_avatar)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .withBackgroundColor(colorId)
            .withDrawerLayout(drawer)
            .build()
    }

    fun getToolBar(): TeamsToolbar {
        return toolbar
    }

    /**
     * The order matters: the transition listener is attached first, then both animators are built
     * against the button's textColor property, then the ring is created hidden. Calling this again
     * replaces the listener, the animators and the ring.
     */
    fun setToolbarView(view: View) {
        this.toolbarView = view
        if (view != null) {
            setTransitionListener()

            buttonTextFadeOutAnimation = ObjectAnimator.ofInt(
                getDeviceConnectButton(),
                "textColor",
                opaqueTextColor,
                transparentTextColor
            ).apply {
                duration = fadeOutAnimationDuration
                // ArgbEvaluator blends each colour channel separately; plain int interpolation of
                // packed ARGB values would pass through unrelated hues.
                setEvaluator(ArgbEvaluator())
            }
            buttonTextFadeInAnimation = ObjectAnimator.ofInt(
                getDeviceConnectButton(),
                "textColor",
                transparentTextColor,
                opaqueTextColor
            ).apply {
                duration = fadeInAnimationDuration
                setEvaluator(ArgbEvaluator())
            }

            // Throws if the layout has no deviceConnectRingProgress; the ring's range is 0 to 100.
            circularProgress = CircularProgress(
                toolbarView!!.findViewById<ProgressBar>(
                    R.id.deviceConnectRingProgress
                )!!,
                0,
                100,
                RING_ANIMATION_DURATION
            )
            circularProgress.hide()
        }

        updateLayoutDirection()
    }

    /**
     * The colour is always stored, even for the collapsed disconnected state, so later active
     * styling uses it. The label colour changes only when it is not currently transparent, which
     * keeps a hidden label hidden. Both animators are retargeted, so the next fade runs to or from
     * this colour.
     */
    fun setDeviceConnectIconColor(
        iconColor: Int,
        btnState: DevicePairButtonState
    ) {
        cobrandingDevicePairBtnIconColor = iconColor
        val deviceConnectBtn = getDeviceConnectButton()
        if (btnState != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            deviceConnectBtn.iconTint = ColorStateList.valueOf(iconColor)
            if (deviceConnectBtn.currentTextColor != transparentTextColor) {
                deviceConnectBtn.setTextColor(iconColor)
            }

            buttonTextFadeOutAnimation.setIntValues(iconColor, transparentTextColor)
            buttonTextFadeInAnimation.setIntValues(transparentTextColor, iconColor)
        }
    }

    /**
     * The background is left alone in the collapsed disconnected state, but the stored colour is
     * still used by later constraint sets.
     */
    fun setDeviceConnectedButtonColor(
        btnColor: Int,
        btnState: DevicePairButtonState
    ) {
        cobrandingDeviceConnectedBtnColor = btnColor
        val deviceConnectBtn = getDeviceConnectButton()
        if (btnState != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            deviceConnectBtn.setBackgroundColor(cobrandingDeviceConnectedBtnColor!!)
        }
    }

    fun setTransparentOverlay(showOverlay: Boolean) {
        val bgView = toolbarView!!.findViewById<View>(R.id.transparent_view_bg)
        if (showOverlay) {
            FabUtils.animateShowOverlay(bgView)
        } else {
            FabUtils.animateHideOverlay(bgView)
        }
    }

    /**
     * Each getter below repeats findViewById on every call and throws if the id is missing.
     */
    fun getSearchIcon(): FrameLayout {
        return toolbarView!!.findViewById<FrameLayout>(R.id.searchIconHolder)!!
    }

    fun getDeviceConnectButton(): MaterialButton {
        return toolbarView!!.findViewById<MaterialButton>(R.id.deviceConnect)!!
    }

    fun showAvatar() {
        getAvatarView().visibility = View.VISIBLE
    }

    fun hideAvatar() {
        getAvatarView().visibility = View.GONE
    }

    /**
     * Each call replaces the click listener. A click logs telemetry, hides the keyboard and opens
     * the drawer from the start edge if the activity has one.
     */
    fun updateAvatar(avatar: Avatar) {
        val avatarView = getAvatarView()
        TeamsLogger.debug("AVATAR_PRESENCE", "updateAvatar() called with: avatar = $avatar, presence = ${avatar.presence}")
        avatarView.setAvatar(avatar)
        avatarView.setOnClickListener {
            GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.AVATAR)
            UIUtils.hideSoftKeyboard(activity)
            activity.findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(GravityCompat.START)
        }
    }

    /**
     * The ring appears only for the collapsed connected state. showConnectionProgressRing may
     * leave it hidden before the button is laid out.
     */
    fun updateDevConnectProgressRingPosition(btnState: DevicePairButtonState, animateProgress: Boolean) {
        if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED) {
            showConnectionProgressRing()
            if (animateProgress) {
                circularProgress.animateProgress(RING_ANIMATION_DURATION)
            }
        } else {
            hideConnectionProgressRing()
        }
    }

    /**
     * Snaps to the final state without animation. Expanded shows the device name with an ellipsis
     * and no ring. Collapsed connected clears the text and shows the ring full at 100. Any other
     * state keeps the current constraint set and gets only the shared styling that follows.
     */
    fun showDeviceConnectedButton(pairedDeviceName: String, btnState: DevicePairButtonState) {
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
            return
        }

        if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED) {
            TeamsLogger.debug("DEVICE_CONNECT", "showDeviceConnectedButton : show expanded")
            deviceConnectButton.text = pairedDeviceName
            deviceConnectButton.iconPadding = iconPadding
            deviceConnectButton.ellipsize = TextUtils.TruncateAt.END
            setButtonPadding(deviceConnectButton, connectedButtonPadding)
            deviceConnectButton.strokeColor = ColorStateList.valueOf(
                getDeviceConnectedStrokeColor(
                    ICON_STATE_ACTIVE
                )
            )
            showButtonInState(R.id.device_connect_btn_connected_expanded)
            hideConnectionProgressRing()
        } else if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED) {
            TeamsLogger.debug("DEVICE_CONNECT", "showDeviceConnectedButton : show collapsed")
            deviceConnectButton.text = ""
            deviceConnectButton.iconPadding = 0
            deviceConnectButton.ellipsize = null
            setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
            deviceConnectButton.strokeColor = ColorStateList.valueOf(
                getDeviceConnectedStrokeColor(
                    ICON_STATE_ACTIVE
                )
            )
            showButtonInState(R.id.device_connect_btn_connected_collapsed)
            showConnectionProgressRing()
            circularProgress.setProgress(100)
        }

        // Shared by both states: width cap, label colour, filled icon, active tint and no outline.
        deviceConnectButton.maxWidth = screenSize() - usedHorizontalSpace
        deviceConnectButton.setTextColor(getDeviceConnectBtnTextColor())
        deviceConnectButton.icon = ImageUtils.getDrawable(
            deviceConnectButton.context.resources,
            R.drawable.ic_device_connection_filled,
            null
        )
        deviceConnectButton.iconTint = ColorStateList.valueOf(
            getDeviceConnectBtnIconColor(
                ICON_STATE_ACTIVE
            )
        )
        // With ICON_STATE_ACTIVE the stroke colour is 0, a fully transparent ARGB value, so no
        // outline is drawn.
        deviceConnectButton.strokeColor = ColorStateList.valueOf(
            getDeviceConnectedStrokeColor(
                ICON_STATE_ACTIVE
            )
        )
    }

    /**
     * Snaps to the disconnected set. showButtonInState skips the background constraint for this
     * state, so whatever background that constraint set defines is used. The label becomes empty
     * and transparent.
     */
    fun showDeviceDisconnectedButton() {
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
            return
        }

        deviceConnectButton.text = ""
        deviceConnectButton.setTextColor(transparentTextColor)
        deviceConnectButton.minWidth = deviceDisconnectButtonWidth
        deviceConnectButton.iconPadding = 0
        deviceConnectButton.ellipsize = null
        deviceConnectButton.icon = ImageUtils.getDrawable(
            deviceConnectButton.context.resources,
            R.drawable.ic_device_connection_bold,
            null
        )
        deviceConnectButton.iconTint = ColorStateList.valueOf(
            getDeviceConnectBtnIconColor(
                ICON_STATE_DEFAULT
            )
        )
        deviceConnectButton.strokeColor = ColorStateList.valueOf(
            getDeviceConnectedStrokeColor(
                ICON_STATE_DEFAULT
            )
        )
        showButtonInState(R.id.device_connect_btn_disconnected)
        hideConnectionProgressRing()
    }

    /**
     * A running fade-out is cancelled first so it cannot hide the name mid-expand. Android also
     * delivers onAnimationEnd on cancel, so a pending collapse listener still runs its branch
     * before this method sets its own transition.
     */
    fun expandDevicePairButton(pairedDeviceName: String) {
        if (buttonTextFadeOutAnimation.isRunning) {
            buttonTextFadeOutAnimation.cancel()
        }

        val toolbarContainer = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
            return
        }

        deviceConnectButton.maxWidth = screenSize() - usedHorizontalSpace
        deviceConnectButton.iconPadding = iconPadding
        deviceConnectButton.icon = ImageUtils.getDrawable(
            deviceConnectButton.context.resources,
            R.drawable.ic_device_connection_filled,
            null
        )
        deviceConnectButton.iconTint = ColorStateList.valueOf(
            getDeviceConnectBtnIconColor(
                ICON_STATE_ACTIVE
            )
        )
        deviceConnectButton.strokeColor = ColorStateList.valueOf(
            getDeviceConnectedStrokeColor(
                ICON_STATE_ACTIVE
            )
        )

        // The name is set while still transparent; the transition listener starts the fade-in once
        // the expanded set is reached.
        deviceConnectButton.text = pairedDeviceName
        deviceConnectButton.setTextColor(transparentTextColor)
        deviceConnectButton.ellipsize = TextUtils.TruncateAt.END
        setButtonPadding(deviceConnectButton, connectedButtonPadding)
        hideConnectionProgressRing()
        // The background colour is written into the target set before the transition, so it
        // animates toward the cobranding or theme colour.
        applyDeviceConnectedBtnColorConstraint(R.id.device_connect_btn_connected_expanded)
        // Fixing the start and end sets lets transitionToState animate from the disconnected
        // layout, whatever set was active before.
        toolbarContainer.setTransition(
            R.id.device_connect_btn_disconnected,
            R.id.device_connect_btn_connected_expanded
        )
        toolbarContainer.transitionToState(R.id.device_connect_btn_connected_expanded)
    }

    /**
     * The label fades out first, and only the fade-out's end callback changes the layout, so the
     * text is gone before the button shrinks.
     */
    fun collapseDevicePairButton(btnState: DevicePairButtonState) {
        if (buttonTextFadeInAnimation.isRunning) {
            buttonTextFadeInAnimation.cancel()
        }

        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
            return
        }
        val toolbarContainer = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!

        // Clearing old listeners before starting keeps repeated collapses from stacking several
        // end handlers onto the same animator.
        buttonTextFadeOutAnimation.removeAllListeners()
        buttonTextFadeOutAnimation.start()
        buttonTextFadeOutAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Going to disconnected animates from the expanded set and switches to default
                // tint and outline. The transition listener then clears the text and swaps in the
                // bold icon.
                if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
                    toolbarContainer.setTransition(
                        R.id.device_connect_btn_connected_expanded,
                        R.id.device_connect_btn_disconnected
                    )
                    toolbarContainer.transitionToState(R.id.device_connect_btn_disconnected)
                    deviceConnectButton.iconTint = ColorStateList.valueOf(
                        getDeviceConnectBtnIconColor(
                            ICON_STATE_DEFAULT
                        )
                    )
                    deviceConnectButton.strokeColor = ColorStateList.valueOf(
                        getDeviceConnectedStrokeColor(
                            ICON_STATE_DEFAULT
                        )
                    )
                } else {
                    // Staying connected shrinks the padding and paints the collapsed set. The
                    // transition listener then shows and animates the ring.
                    deviceConnectButton.iconPadding = 0
                    setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
                    applyDeviceConnectedBtnColorConstraint(R.id.device_connect_btn_connected_collapsed)
                    toolbarContainer.setTransition(
                        R.id.device_connect_btn_connected_expanded,
                        R.id.device_connect_btn_connected_collapsed
                    )
                    toolbarContainer.transitionToState(R.id.device_connect_btn_connected_collapsed)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Forces the search and avatar holder to RTL only when the configuration is RTL; under LTR the
     * holder keeps its own direction.
     */
    private fun updateLayoutDirection() {
        if (context.resources != null && context.resources.configuration != null && android.view.View.LAYOUT_DIRECTION_RTL == context.resources.configuration.layoutDirection) {
            toolbarView?.let {
                val searchAvatarHolder = it.findViewById<ConstraintLayout>(R.id.searchAvatarHolder)
                searchAvatarHolder?.let {
                    searchAvatarHolder.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL)
                }
            }
        }
    }

    /**
     * Coordinates are relative to the button's parent, e.g. left 40 and width 96 give x 88. Before
     * layout every value is 0, so the result is (0,0).
     */
    private fun getDeviceConnectBtnCenter(): Point {
        val deviceConnectButton = getDeviceConnectButton()
        val cX = deviceConnectButton.left + deviceConnectButton.width / 2
        val cY = deviceConnectButton.top + deviceConnectButton.height / 2

        return Point(cX, cY)
    }

    /**
     * paddingTop is reused for the bottom, so vertical padding becomes symmetric while left and
     * right get the given value.
     */
    private fun setButtonPadding(button: MaterialButton, padding: Int) {
        button.setPadding(padding, button.paddingTop, padding, button.paddingTop)
    }

    /**
     * A transition from a set to itself jumps the MotionLayout straight to that set with no
     * animation.
     */
    private fun showButtonInState(state: Int) {
        if (state != R.id.device_connect_btn_disconnected) {
            applyDeviceConnectedBtnColorConstraint(state)
        }
        toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!.setTransition(state, state)
    }

    /**
     * The custom attribute BackgroundColor makes MotionLayout call setBackgroundColor on the
     * button whenever this set is applied.
     */
    private fun applyDeviceConnectedBtnColorConstraint(state: Int) {
        toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!.getConstraintSet(state)
            .setColorValue(R.id.deviceConnect, "BackgroundColor", getDeviceConnectedBtnColor())
    }

    private fun getAvatarView(): AvatarView {
        return toolbarView!!.findViewById<AvatarView>(R.id.avatar_view)!!
    }

    /**
     * Falls back to gray_05 when no cobranding colour is set.
     */
    private fun getDeviceConnectBtnTextColor(): Int {
        cobrandingDevicePairBtnIconColor?.let {
            return cobrandingDevicePairBtnIconColor!!
        }
        return opaqueTextColor
    }

    /**
     * Active uses the cobranding colour if set, otherwise the white button-text theme colour.
     * Default always uses the primary-text theme colour, even with cobranding. The attribute is
     * resolved before the cobranding check, even when its result goes unused.
     */
    private fun getDeviceConnectBtnIconColor(iconState: String): Int {
        val iconAttr = if (iconState == ICON_STATE_ACTIVE) {
            com.daltadex.teams.palette.R.attr.theme_text_button_white
        } else {
            com.daltadex.teams.palette.R.attr.theme_text_primary_normal
        }

        val iconColor = ResourceUtils.getAttrColor(context, iconAttr)

        if (iconState == ICON_STATE_ACTIVE) {
            cobrandingDevicePairBtnIconColor?.let {
                return cobrandingDevicePairBtnIconColor!!
            }
        }

        return iconColor
    }

    /**
     * Falls back to the theme's join-button colour when no cobranding colour is set.
     */
    private fun getDeviceConnectedBtnColor(): Int {
        cobrandingDeviceConnectedBtnColor?.let {
            return cobrandingDeviceConnectedBtnColor!!
        }
        return ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_button_join_normal)
    }

    /**
     * Active returns 0 (transparent, no visible outline); default returns the outline-button theme
     * colour.
     */
    private fun getDeviceConnectedStrokeColor(iconState: String): Int {
        if (iconState == ICON_STATE_ACTIVE) {
            return 0
        }

        return ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_outline_button_normal)
    }

    /**
     * widthPixels reflects the current orientation, so the cap changes on rotation.
     */
    private fun screenSize(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Returns false and leaves the ring as it was when either centre coordinate is not positive,
     * as before layout. The transition listener animates only on true.
     */
    private fun showConnectionProgressRing(): Boolean {
        val devRingPosition = getDeviceConnectBtnCenter()
        if (devRingPosition.x > 0 && devRingPosition.y > 0) {
            circularProgress.setPosition(context.resources, getDeviceConnectBtnCenter())
            circularProgress.show()
            return true
        }
        return false
    }

    /**
     * Resetting to 0 makes the next show animate up from empty rather than start full.
     */
    private fun hideConnectionProgressRing() {
        circularProgress.setProgress(0)
        circularProgress.hide()
    }

    /**
     * Finishes each state once MotionLayout reaches it. Expanded turns on the ellipsis and fades
     * the name in. Disconnected clears the text and restores the bold icon with small padding.
     * Collapsed connected shows the ring and animates it up from the 0 left by
     * hideConnectionProgressRing. The button captured here is the one present when setToolbarView
     * ran.
     */
    private fun setTransitionListener() {
        val toolbarContainer = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
        val deviceConnectButton = getDeviceConnectButton()

        toolbarContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                if (currentId == R.id.device_connect_btn_connected_expanded) {
                    deviceConnectButton.ellipsize = TextUtils.TruncateAt.END
                    buttonTextFadeInAnimation.start()
                } else if (currentId == R.id.device_connect_btn_disconnected) {
                    with(deviceConnectButton) {
                        text = ""
                        ellipsize = null
                        iconPadding = 0
                        setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
                        icon = ImageUtils.getDrawable(
                            context.resources,
                            R.drawable.ic_device_connection_bold,
                            null
                        )
                    }
                } else if (currentId == R.id.device_connect_btn_connected_collapsed) {
                    if (showConnectionProgressRing()) {
                        circularProgress.animateProgress(RING_ANIMATION_DURATION)
                    }
                    with(deviceConnectButton) {
                        text = ""
                        ellipsize = null
                    }
                }
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            }
        })
    }
}
