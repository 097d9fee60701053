/*
 * Builds and applies the ConstraintLayout arrangement of the call lobby waiting screen from a
 * LobbyInfo. initialize must run first: it clones the root layout into cached ConstraintSet
 * templates for the default, with-media (phone portrait, phone landscape, tablet), full-screen
 * media and no-media cases. Each updateLobbyView call either reuses the default set or clones the
 * matching template for a customized lobby. updateViewWithLobbyInfo then writes texts, gravities,
 * margins and visibilities into the views and into that set, and the set is applied to
 * lobbyViewRoot. isFullScreenMode is shared state: getCustomizedLobbyConstraint updates it, and
 * the visibility rules read it to hide host and text views while media fills the screen.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.LogoPosition
import com.daltadex.scf.commonhead.models.NotifyHostStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentCallingLobbyWaitingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * The cached templates hold view ids and pixel margins taken from the binding passed to
 * initialize, so a new binding (for example after a configuration change) needs initialize to run
 * again before updateLobbyView.
 */
class CallingLobbyLayoutHelper {
    /**
     * Invoked by both the notify-host button and the retry button of the failure banner; while it
     * is null those clicks do nothing.
     */
    var notifyHost: (() -> Unit)? = null

    /**
     * The full-screen templates are copies of the matching with-media template, with the media
     * pager stretched over the whole parent by getFullScreenConstraint.
     */
    private lateinit var constraintFullScreen: ConstraintSet

    private lateinit var constraintTabletFullScreen: ConstraintSet
    private lateinit var constraintFullScreenLand: ConstraintSet

    /**
     * With-media templates for phone portrait, phone landscape and tablet;
     * getCustomizedLobbyConstraint only clones them, so they stay as initialize built them.
     */
    private lateinit var constraintWithMedia: ConstraintSet
    private lateinit var constraintWithMediaLand: ConstraintSet
    private lateinit var constraintTabletWithMedia: ConstraintSet
    /**
     * Built from defaultConstraintSet rather than from the root, so it needs defaultConstraintSet
     * to exist first.
     */
    private lateinit var constraintWithoutMedia: ConstraintSet

    /**
     * Snapshot of the inflated layout, used as-is for non-customized lobbies;
     * updateViewWithLobbyInfo mutates it in place on every such update, so its visibilities and
     * tablet connections carry over between calls.
     */
    private lateinit var defaultConstraintSet: ConstraintSet

    /**
     * Compared by reference against the set chosen in updateLobbyView.
     */
    private var lastUsedConstraintSet: ConstraintSet? = null
    /**
     * Only getCustomizedLobbyConstraint changes this, so a non-customized update keeps whatever
     * mode the last customized update left.
     */
    private var isFullScreenMode = false

    /**
     * Clones lobbyViewRoot as it stands when called, so calling it after a set has been applied
     * would capture that set's state in the templates.
     */
    fun initialize(binding: FragmentCallingLobbyWaitingBinding) {
        defaultConstraintSet = ConstraintSet().apply {
            clone(binding.lobbyViewRoot)
        }

        // Order matters: each full-screen template copies its with-media template, and the
        // no-media template copies defaultConstraintSet, so those sources are assigned before the
        // calls that read them.
        constraintTabletWithMedia = getConstraintSetTabletWithMedia(binding)
        constraintWithMediaLand = getConstraintSetWithMediaLand(binding)
        constraintWithMedia = getConstraintSetWithMedia(binding)
        constraintFullScreen = getFullScreenConstraint(binding, constraintWithMedia)
        constraintWithoutMedia = getConstraintSetWithoutMedia(binding)
        constraintFullScreenLand = getFullScreenConstraint(binding, constraintWithMediaLand)
        constraintTabletFullScreen = getFullScreenConstraint(binding, constraintTabletWithMedia)
    }

    /**
     * Calling this before initialize fails on the uninitialized lateinit templates; isFullScreen
     * only reaches the customized path.
     */
    fun updateLobbyView(binding: FragmentCallingLobbyWaitingBinding, isFullScreen: Boolean = false, lobbyInfo: LobbyInfo) {
        TeamsLogger.info("LobbyView", "isFullScreen=${isFullScreen},isCustomizedLobby=${lobbyInfo.isCustomizedLobby}")
        // Choosing the customized set also updates isFullScreenMode, which updateViewWithLobbyInfo
        // reads next, so this must run before it.
        val constraintSet = lobbyInfo.let {
            if (it.isCustomizedLobby.not()) {
                defaultConstraintSet
            } else {
                getCustomizedLobbyConstraint(binding, isFullScreen, lobbyInfo)
            }
        }

        // Runs before applyTo because it writes visibilities and connections into constraintSet;
        // changes made after applyTo would not reach the layout.
        updateViewWithLobbyInfo(binding, lobbyInfo, constraintSet)

        // The customized path returns a fresh clone on every call, so it is applied each time, and
        // defaultConstraintSet is applied each time too because its visibilities are rewritten above.
        if (lastUsedConstraintSet != constraintSet || constraintSet === defaultConstraintSet) {
            constraintSet.applyTo(binding.lobbyViewRoot)
            lastUsedConstraintSet = constraintSet
        }
    }

    /**
     * Changes some views directly (text, gravity, margins, Compose content) and changes others
     * only through constraintSet, which updateLobbyView applies afterwards.
     */
    private fun updateViewWithLobbyInfo(
        binding: FragmentCallingLobbyWaitingBinding,
        lobbyInfo: LobbyInfo,
        constraintSet: ConstraintSet
    ) {
        // Media counts only for a customized lobby, so a default lobby lays out as text-only even
        // if hasMedia is set.
        val hasMedia = lobbyInfo.customizedLobbyInfo.hasMedia && lobbyInfo.isCustomizedLobby

        val inLandscapeMode = UIUtils.isInLandscapeMode(binding.root.context)
        val tabletDevice = OSUtils.isTabletDevice()
        // Sets the first gravity pass; the later gravity block overrides name on every device and
        // also description and participants on tablets, so only lobbyInfoContent, and description
        // and participants on phones, keep values from here.
        if (lobbyInfo.isCustomizedLobby) {
            if (tabletDevice) {
                val gravity = if (hasMedia) Gravity.START else Gravity.CENTER
                binding.name.gravity = gravity
                binding.lobbyDescription.gravity = gravity
                binding.lobbyParticipants.gravity = gravity
                binding.lobbyInfoContent?.gravity = gravity
            } else if (inLandscapeMode) {
                // Phones in landscape change only lobbyInfoContent; portrait phones keep whatever
                // gravity the views already had.
                binding.lobbyInfoContent?.gravity = if (hasMedia) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
            }
        } else {
            //use default style
            binding.name.gravity = Gravity.CENTER
            binding.lobbyDescription.gravity = Gravity.CENTER
            binding.lobbyParticipants.gravity = Gravity.CENTER
            binding.lobbyInfoContent?.gravity = Gravity.CENTER
        }

        // margin for tablet
        if (tabletDevice) {
            // Example: a tablet in portrait with media gets 110dp (through UIUtils.dpToPx) on each
            // side of the info layout inside the banner; landscape or no media uses the
            // lobby_text_margin dimension.
            val lobbyLayoutMargin = if (hasMedia && !inLandscapeMode) {
                UIUtils.dpToPx(binding.root.resources, 110f)
            } else {
                binding.root.resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
            }

            (binding.lobbyDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // With media the description sits directly under the header, while without media
                // it gets a 10dp gap.
                val marginTop = if (hasMedia) 0 else UIUtils.dpToPx(binding.root.resources, 10f)
                it.topMargin = marginTop
            }

            // lobbyInfoLayout is nullable in the binding; when it is absent, none of these
            // connections are made.
            binding.lobbyInfoLayout?.id?.let {
                with(constraintSet) {
                    if (hasMedia) {
                        // With media, the avatar start and the info layout end are inset from the
                        // banner edges, so the text block stays within the banner width.
                        connect(binding.avatarView.id, ConstraintSet.START, binding.ivBanner.id, ConstraintSet.START, lobbyLayoutMargin)
                        connect(it, ConstraintSet.END, binding.ivBanner.id, ConstraintSet.END, lobbyLayoutMargin)
                    } else {
                        // Without media, the info layout spans the parent between the margins and
                        // fills from below the avatar to the parent bottom.
                        connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, lobbyLayoutMargin)
                        connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, lobbyLayoutMargin)
                        connect(it, ConstraintSet.TOP, binding.avatarView.id, ConstraintSet.BOTTOM)
                        connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }
                }
            }
        }

        //Check if hostId is a valid UUID.
        if (isValidUuid(lobbyInfo.hostInfo.hostId) && !isFullScreenMode) {
            // A host id that passes isValidUuid shows the avatar outside full screen; otherwise
            // the meeting-room image takes its place. INVISIBLE keeps the hidden view's bounds in
            // the layout.
            constraintSet.run {
                setVisibility(binding.avatarView.id, ConstraintSet.VISIBLE)
                setVisibility(binding.meetingRoomImage.id, ConstraintSet.INVISIBLE)
            }
        } else {
            constraintSet.run {
                setVisibility(binding.avatarView.id, ConstraintSet.INVISIBLE)
                setVisibility(binding.meetingRoomImage.id, ConstraintSet.VISIBLE)
            }
        }

        //host title
        if (lobbyInfo.hostInfo.hostMeetingTitle.isNotEmpty() && !isFullScreenMode) {
            // The title text is written only when shown, so a hidden name view keeps its previous
            // text.
            constraintSet.run {
                setVisibility(binding.name.id, ConstraintSet.VISIBLE)
                binding.name.text = lobbyInfo.hostInfo.hostMeetingTitle
            }
        } else {
            constraintSet.setVisibility(binding.name.id, ConstraintSet.GONE)
            TeamsLogger.info("LobbyView", "it.hostInfo.hostMeetingTitle is hidden.")
        }

        //text welcome
        val welcomeText = if (lobbyInfo.isCustomizedLobby) {
            lobbyInfo.customizedLobbyInfo.lobbyWelcomeText
        } else {
            lobbyInfo.otherWaitingParticipants.attendeeWelcomeText
        }
        // Set on the view and in constraintSet alike; both are hidden in full screen or when the
        // text is empty.
        if (welcomeText.isNotEmpty() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.lobbyDescription.id, ConstraintSet.VISIBLE)
            binding.lobbyDescription.visibility = View.VISIBLE
            binding.lobbyDescription.text = welcomeText
        } else {
            constraintSet.setVisibility(binding.lobbyDescription.id, ConstraintSet.GONE)
            binding.lobbyDescription.visibility = View.GONE
            TeamsLogger.info("LobbyView", "welcomeText is hidden.")
        }

        // Shown for customized and default lobbies alike, and hidden in full screen.
        val waitingLobbyText = lobbyInfo.otherWaitingParticipants.waitingLobbyText
        if (waitingLobbyText.isNotEmpty() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.lobbyParticipants.id, ConstraintSet.VISIBLE)
            binding.lobbyParticipants.visibility = View.VISIBLE
            binding.lobbyParticipants.text = lobbyInfo.otherWaitingParticipants.waitingLobbyText
        } else {
            TeamsLogger.info("LobbyView", "it.otherWaitingParticipants.waitingLobbyText is hidden.")
            constraintSet.setVisibility(binding.lobbyParticipants.id, ConstraintSet.GONE)
            binding.lobbyParticipants.visibility = View.GONE
        }

        // set notify host view
        setNotifyHostView(binding, lobbyInfo)

        // Reads the customized welcome text directly; it is only used when hasMedia is true, which
        // needs a customized lobby, so it matches welcomeText there.
        val noAttendeeWaitingMsg = (waitingLobbyText.isEmpty() && lobbyInfo.customizedLobbyInfo.lobbyWelcomeText.isEmpty())
        // move the media guideline to the edge when there is no text beside the media
        if (inLandscapeMode && !tabletDevice) {
            // Example: phone landscape with media and no texts moves the guideline from the 0.5
            // set in constraintWithMediaLand to 0. Only the fresh clone changes, so a later update
            // with text starts from 0.5 again.
            if (noAttendeeWaitingMsg && hasMedia) {
                binding.mediaGuideline?.let {
                    constraintSet.setGuidelinePercent(it.id, 0f)
                }
            }
        }
        //Gravity align
        val gravity = if (hasMedia) Gravity.CENTER_VERTICAL else Gravity.CENTER
        // Final gravity for name: CENTER_VERTICAL with media, otherwise CENTER.
        binding.name.gravity = gravity
        if (tabletDevice) {
            binding.lobbyDescription.gravity = gravity
            binding.lobbyParticipants.gravity = gravity
        }

        //banner alert text
        binding.lobbyBannerAlertComposeView.run {
            // Compose content is set only when the alert differs from the welcome text, so the
            // same message is not shown twice; when hidden, the previous content stays but the
            // view is GONE.
            val bannerAlertText = lobbyInfo.customizedLobbyInfo.bannerAlertText
            if (bannerAlertText.isNotEmpty() &&
                bannerAlertText != lobbyInfo.customizedLobbyInfo.lobbyWelcomeText
            ) {
                setContent {
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        WebexBanner.AnnouncementBanner(
                            modifier = Modifier.padding(8.dp),
                            label = bannerAlertText,
                            maxLines = 5,
                        )
                    }
                }
            }
            // Hidden in full screen as well, unlike the content check above.
            val visible = if (bannerAlertText.isNotEmpty() && !isFullScreenMode &&
                bannerAlertText != lobbyInfo.customizedLobbyInfo.lobbyWelcomeText
            ) {
                ConstraintSet.VISIBLE
            } else {
                ConstraintSet.GONE
            }
            constraintSet.setVisibility(id, visible)
        }

        binding.lobbyTransitionToast.run {
            // The toast title is always written, and its visibility follows only
            // isTransitionToastVisible, independent of full-screen mode.
            text = lobbyInfo.transitionToastInfo.transitionToastTitle
            val visibility = if (lobbyInfo.transitionToastInfo.isTransitionToastVisible) {
                ConstraintSet.VISIBLE
            } else {
                ConstraintSet.GONE
            }
            constraintSet.setVisibility(id, visibility)
        }
    }

    /**
     * Visibility is written on the view directly, not into constraintSet; only status None hides
     * it.
     */
    private fun setNotifyHostView(binding: FragmentCallingLobbyWaitingBinding, lobbyInfo: LobbyInfo) {
        val visibility = if (lobbyInfo.notifyHostInfo.status != NotifyHostStatus.None) {
            ConstraintSet.VISIBLE
        } else {
            ConstraintSet.GONE
        }
        binding.notifyHost.visibility = visibility

        // Replaces the Compose content on every update, so the drawn state always follows the
        // current status.
        binding.notifyHost.setContent {
            WebexTheme(themeType = toolkitThemeType) {
                // Keeps the area at least 48dp tall, whichever of the button, spinner or banner is
                // shown, and centers it vertically.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                ) {
                    when (lobbyInfo.notifyHostInfo.status) {
                        // Draws nothing; the view is already GONE for this status.
                        NotifyHostStatus.None -> {
                            // do nothing
                        }
                        NotifyHostStatus.ShowNotifyHostBtn -> {
                            // The button label is the status message; clicking calls notifyHost.
                            WebexButton.SecondaryOutlinedButton(
                                { notifyHost?.invoke() },
                                Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentWidth(),
                                lobbyInfo.notifyHostInfo.message,
                            )
                        }
                        NotifyHostStatus.NotifyHostInProgress -> {
                            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                                modifier = Modifier.size(24.dp),
                                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                                strokeWidth = 1.dp,
                            )
                        }
                        NotifyHostStatus.NotifyHostSucceeded -> {
                            WebexBanner.SuccessBanner(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentWidth(),
                                label = lobbyInfo.notifyHostInfo.message,
                                maxLines = 2,
                            )
                        }
                        NotifyHostStatus.NotifyHostFailed -> {
                            // The retry button calls the same notifyHost callback as the initial
                            // button.
                            WebexBanner.ErrorBanner(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentWidth(),
                                label = lobbyInfo.notifyHostInfo.message,
                                showButton = true,
                                buttonText = stringResource(R.string.try_again),
                                onButtonClick = { notifyHost?.invoke() },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks a template by media, device, orientation and full-screen flag, then sets logo, banner,
     * divider and close-button visibilities. Example: a phone in landscape, with media and not
     * full screen, clones constraintWithMediaLand. Without media, isFullScreen does not affect the
     * template, only the close button.
     */
    private fun getCustomizedLobbyConstraint(
        binding: FragmentCallingLobbyWaitingBinding,
        isFullScreen: Boolean,
        lobbyInfo: LobbyInfo
    ): ConstraintSet {
        val isLandscape = UIUtils.isInLandscapeMode(binding.root.context)
        val hasMedia = lobbyInfo.customizedLobbyInfo.hasMedia
        val hasBanner = lobbyInfo.customizedLobbyInfo.hasBanner
        val hasLogo = lobbyInfo.customizedLobbyInfo.hasLogo

        TeamsLogger.debug("LobbyView", "isLandscape=$isLandscape,hasMedia=$hasMedia,hasLogo=$hasLogo,hasBanner=$hasBanner")
        // A fresh set is cloned so later changes here and in updateViewWithLobbyInfo leave the
        // cached templates as initialize built them.
        val constraintSet = ConstraintSet()
        if (hasMedia) {
            if (OSUtils.isTabletDevice()) {
                constraintSet.clone(
                    if (isFullScreen) {
                        constraintTabletFullScreen
                    } else {
                        constraintTabletWithMedia
                    }
                )
            } else {
                if (isLandscape) {
                    constraintSet.clone(if (isFullScreen) constraintFullScreenLand else constraintWithMediaLand)
                } else {
                    constraintSet.clone(if (isFullScreen) constraintFullScreen else constraintWithMedia)
                }
            }
        } else {
            constraintSet.clone(constraintWithoutMedia)
        }

        //layout ivLogo to the left corner.
        if (lobbyInfo.customizedLobbyInfo.logoPosition == LogoPosition.TopLeft && hasLogo) {
            // Re-anchors the logo only for the top-left position with a logo present; otherwise
            // the template's logo placement stays.
            layoutLogoLeft(binding, constraintSet)
        }

        // The close button is present only in full screen.
        constraintSet.setVisibility(
            binding.closeButton.id, if (isFullScreen) ConstraintSet.VISIBLE else ConstraintSet.GONE
        )
        // INVISIBLE rather than GONE keeps the logo, banner and header bounds, so views anchored
        // to them keep their positions.
        constraintSet.setVisibility(binding.ivLogo.id, if (hasLogo) View.VISIBLE else View.INVISIBLE)
        constraintSet.setVisibility(binding.ivBanner.id, if (hasBanner) View.VISIBLE else View.INVISIBLE)
        constraintSet.setVisibility(binding.lobbyContentHeader.id, if (hasBanner) View.VISIBLE else View.INVISIBLE)
        // The divider shows only with media and no banner; example: hasMedia true and hasBanner
        // false give VISIBLE.
        constraintSet.setVisibility(binding.dividerLine.id, if (hasBanner || !hasMedia) View.INVISIBLE else View.VISIBLE)
        // Without a banner in landscape outside full screen, the media pager hangs below the
        // divider line.
        if (!hasBanner && isLandscape && !isFullScreen) {
            constraintSet.connect(binding.mediaViewpager.id, ConstraintSet.TOP, binding.dividerLine.id, ConstraintSet.BOTTOM)
        }

        // The transition starts before updateLobbyView applies the set, so the switch into or out
        // of full screen is animated; it runs only when the mode flips.
        if (isFullScreenMode != isFullScreen) {
            TransitionManager.beginDelayedTransition(binding.lobbyViewRoot)
            isFullScreenMode = isFullScreen
        }

        return constraintSet
    }

    /**
     * Moves the logo to the parent's top-start corner: 20dp from the start, 10dp from the top in
     * landscape and 20dp in portrait, with a height from lobby_logo_height and a width wrapping
     * its content.
     */
    private fun layoutLogoLeft(binding: FragmentCallingLobbyWaitingBinding, constraintSet: ConstraintSet) {
        val resources = binding.root.resources
        val inLandscapeMode = UIUtils.isInLandscapeMode(binding.root.context)

        val marginTop = UIUtils.dpToPx(resources, if (inLandscapeMode) 10f else 20f)
        val marginStart = UIUtils.dpToPx(resources, 20f)
        val logoWidth = resources.getDimensionPixelSize(R.dimen.lobby_logo_height)
        binding.ivLogo.id.let {
            constraintSet.run {
                // Clearing drops every earlier constraint on the logo, so only the two parent
                // anchors below remain.
                clear(it)
                constrainWidth(it, ConstraintSet.WRAP_CONTENT)
                constrainHeight(it, logoWidth)
                connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginStart)
                connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, marginTop)
            }
        }
    }

    /**
     * Tablet layout with media: avatar and info layout form a packed horizontal chain inside the
     * banner, below or beside the logo, with the banner sized as a share of the parent height.
     */
    private fun getConstraintSetTabletWithMedia(
        binding: FragmentCallingLobbyWaitingBinding
    ): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        val ivAvatarId = binding.avatarView.id
        val bannerId = binding.ivBanner.id
        val ivLogoId = binding.ivLogo.id
        // Without lobbyInfoLayout the plain clone of the root is returned and none of the tablet
        // placement applies.
        val infoLayoutId = binding.lobbyInfoLayout?.id ?: return constraintSet
        val resources = binding.root.resources
        val inLandscapeMode = UIUtils.isInLandscapeMode(binding.root.context)
        val twentyDp = UIUtils.dpToPx(resources, 20f)
        val infoLayoutStartMargin = UIUtils.dpToPx(resources, 20f)
        val lobbyTextMargin = resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
        val lobbyTextMarginEnd = resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
        val avatarSize = resources.getDimensionPixelSize(R.dimen.lobby_avatar_size)

        constraintSet.setVisibility(bannerId, View.VISIBLE)
        constraintSet.setVisibility(ivLogoId, View.VISIBLE)
        constraintSet.setVisibility(binding.mediaViewpager.id, View.VISIBLE)
        constraintSet.setVisibility(binding.indicator.id, View.GONE)

        with(constraintSet) {
            clear(ivAvatarId)
            connect(ivAvatarId, ConstraintSet.START, bannerId, ConstraintSet.START, lobbyTextMargin)
            connect(ivAvatarId, ConstraintSet.TOP, infoLayoutId, ConstraintSet.TOP)
            connect(ivAvatarId, ConstraintSet.END, infoLayoutId, ConstraintSet.START)
            constrainWidth(ivAvatarId, avatarSize)
            constrainHeight(ivAvatarId, avatarSize)
            // Packed chain keeps avatar and info layout together and centers the pair between the
            // banner start margin and the info layout's end anchor.
            setHorizontalChainStyle(ivAvatarId, ConstraintSet.CHAIN_PACKED)

            clear(infoLayoutId)
            connect(infoLayoutId, ConstraintSet.START, ivAvatarId, ConstraintSet.END, infoLayoutStartMargin)
            // Landscape puts the info top 20dp below the logo top and gives the banner 30% of the
            // parent height; portrait starts below the logo and uses 24%.
            if (inLandscapeMode) {
                connect(infoLayoutId, ConstraintSet.TOP, ivLogoId, ConstraintSet.TOP, twentyDp)
                constrainPercentHeight(binding.ivBanner.id, 0.3f)
            } else {
                connect(infoLayoutId, ConstraintSet.TOP, ivLogoId, ConstraintSet.BOTTOM, twentyDp)
                constrainPercentHeight(binding.ivBanner.id, .24f)
            }
            connect(
                infoLayoutId, ConstraintSet.END,
                bannerId, ConstraintSet.END, lobbyTextMarginEnd,
            )
            connect(
                infoLayoutId, ConstraintSet.BOTTOM,
                binding.lobbyContentHeader.id, ConstraintSet.TOP, twentyDp
            )
            // Default size 1 is match-constraint-wrap: the info layout wraps its content but never
            // grows past its start, end, top and bottom anchors.
            constrainedHeight(infoLayoutId, true)
            constrainDefaultWidth(infoLayoutId, 1)
            constrainDefaultHeight(infoLayoutId, 1)
        }

        return constraintSet
    }

    /**
     * Copies the given template and pins the media pager to all four parent edges with no margin;
     * constrainedWidth and constrainedHeight keep it within the parent. The source template must
     * already be built.
     */
    private fun getFullScreenConstraint(
        binding: FragmentCallingLobbyWaitingBinding,
        constraintSet: ConstraintSet
    ): ConstraintSet {
        val constraintSetFullScreen = ConstraintSet().apply {
            clone(constraintSet)
        }
        val mediaViewPagerId = binding.mediaViewpager.id
        with(constraintSetFullScreen) {
            connect(mediaViewPagerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(mediaViewPagerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(mediaViewPagerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            connect(mediaViewPagerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constrainedWidth(mediaViewPagerId, true)
            constrainedHeight(mediaViewPagerId, true)

            setVisibility(binding.indicator.id, View.GONE)
        }
        return constraintSetFullScreen
    }

    /**
     * Mutates constraintSet in place: avatar and name form a packed chain across the banner, the
     * content header sits between the name bottom and the banner bottom, and the banner is pinned
     * to the parent's top, start and end.
     */
    private fun constrainLobbyHeaderWithMedia(
        binding: FragmentCallingLobbyWaitingBinding,
        constraintSet: ConstraintSet
    ) {
        val ivAvatarId = binding.avatarView.id
        val ivNameId = binding.name.id
        val bannerId = binding.ivBanner.id
        val ivLogoId = binding.ivLogo.id

        val resources = binding.root.resources
        val inLandscapeMode = UIUtils.isInLandscapeMode(binding.root.context)
        // 10dp in landscape and 20dp in portrait; used for the name's gap from the logo and from
        // the content header.
        val topMargin = UIUtils.dpToPx(resources, if (inLandscapeMode) 10f else 20f)
        val margin = UIUtils.dpToPx(resources, 20f) // 20dp

        constraintSet.setVisibility(bannerId, View.VISIBLE)
        constraintSet.setVisibility(ivLogoId, View.VISIBLE)
        constraintSet.setVisibility(binding.mediaViewpager.id, View.VISIBLE)
        constraintSet.setVisibility(binding.indicator.id, View.GONE)

        with(constraintSet) {
            // ivAvatar at the banner start, vertically aligned with ivName
            connect(ivAvatarId, ConstraintSet.START, bannerId, ConstraintSet.START, margin)
            // Top and bottom tied to the name center the avatar vertically on the name row.
            connect(ivAvatarId, ConstraintSet.TOP, ivNameId, ConstraintSet.TOP)
            connect(ivAvatarId, ConstraintSet.BOTTOM, ivNameId, ConstraintSet.BOTTOM)
            connect(ivAvatarId, ConstraintSet.END, ivNameId, ConstraintSet.START)
            setHorizontalChainStyle(ivAvatarId, ConstraintSet.CHAIN_PACKED)

            //ivName next to ivAvatar
            clear(ivNameId)
            connect(ivNameId, ConstraintSet.START, ivAvatarId, ConstraintSet.END, margin)
            if (inLandscapeMode) {
                connect(ivNameId, ConstraintSet.TOP, ivLogoId, ConstraintSet.TOP, topMargin)
            } else {
                connect(ivNameId, ConstraintSet.TOP, ivLogoId, ConstraintSet.BOTTOM, topMargin)
            }
            connect(ivNameId, ConstraintSet.END, bannerId, ConstraintSet.END, margin)
            connect(
                ivNameId, ConstraintSet.BOTTOM,
                binding.lobbyContentHeader.id, ConstraintSet.TOP, topMargin
            )
            constrainDefaultWidth(ivNameId, 1)
            constrainedWidth(ivNameId, true)
            // The name is at least as tall as the avatar, so the row does not shrink below the
            // avatar even with one line of text.
            val minHeight = binding.root.resources.getDimensionPixelSize(
                R.dimen.lobby_avatar_size
            )
            constrainMinHeight(ivNameId, minHeight)
            constrainHeight(ivNameId, ConstraintSet.WRAP_CONTENT)
            // Header and banner bottoms are tied together, so the header ends where the banner
            // ends.
            connect(binding.lobbyContentHeader.id, ConstraintSet.TOP, ivNameId, ConstraintSet.BOTTOM)
            connect(binding.lobbyContentHeader.id, ConstraintSet.BOTTOM, bannerId, ConstraintSet.BOTTOM)
            // Clearing removes the banner's earlier settings before they are rebuilt below.
            clear(bannerId)
            // Landscape uses a zero height with spread default, so the banner height comes from
            // its top and bottom anchors; portrait fixes it at 30% of the parent height.
            if (inLandscapeMode) {
                constrainedHeight(bannerId, true)
                constrainHeight(bannerId, 0)
                constrainDefaultHeight(bannerId, 0)
            } else {
                constrainPercentHeight(bannerId, .3f)
            }
            connect(
                bannerId, ConstraintSet.BOTTOM,
                binding.lobbyContentHeader.id, ConstraintSet.BOTTOM
            )
            connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
    }

    /**
     * Phone and tablet landscape template with media: the header layout plus a guideline at half
     * the width and the info layout placed 10dp below the content header top.
     */
    private fun getConstraintSetWithMediaLand(binding: FragmentCallingLobbyWaitingBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        constrainLobbyHeaderWithMedia(binding, constraintSet)
        //The media guideline at the middle of the screen in landscape
        binding.mediaGuideline?.let {
            // mediaGuideline is nullable; if absent, no guideline percent is set here and the
            // later move to 0 is skipped too.
            constraintSet.setGuidelinePercent(it.id, 0.5f)
        }
        val top = binding.lobbyContentHeader.id
        val infoLayoutId = binding.lobbyInfoLayout?.id

        val resources = binding.root.resources
        val tenDp = UIUtils.dpToPx(resources, 10f)

        // Nothing below runs when the binding has no lobbyInfoLayout.
        infoLayoutId?.let {
            constraintSet.run {
                connect(it, ConstraintSet.TOP, top, ConstraintSet.TOP, tenDp)
                constrainedHeight(it, true)
                constrainDefaultHeight(it, 1)

                val isTablet = OSUtils.isTabletDevice()
                // Phones push the info layout to its end anchor (bias 1) at the guideline with a
                // size_10 margin; tablets center it (bias 0.5) against the parent end with
                // lobby_text_margin.
                setHorizontalBias(it, if (isTablet) .5f else 1f)
                if (!isTablet) {
                    binding.mediaGuideline?.let { guideline ->
                        connect(it, ConstraintSet.END, guideline.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.size_10))
                    }
                } else {
                    connect(
                        infoLayoutId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                        resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
                    )
                }
            }
        }
        return constraintSet
    }

    /**
     * Portrait phone template with media: the header layout from constrainLobbyHeaderWithMedia,
     * then a vertical stack under the banner.
     */
    private fun getConstraintSetWithMedia(binding: FragmentCallingLobbyWaitingBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        val bannerId = binding.ivBanner.id
        val participantsInfo = binding.lobbyParticipants.id
        val welcomeText = binding.lobbyDescription.id
        val btnId = binding.notifyHost.id

        val resources = binding.root.resources
        val fifteenDp = UIUtils.dpToPx(resources, 15f)

        constrainLobbyHeaderWithMedia(binding, constraintSet)
        // Each item sits 15dp below the previous: banner, welcome text, participants, notify-host
        // area, then the media pager.
        constraintSet.run {
            connect(welcomeText, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM, fifteenDp)
            connect(binding.mediaViewpager.id, ConstraintSet.TOP, btnId, ConstraintSet.BOTTOM, fifteenDp)
            connect(participantsInfo, ConstraintSet.TOP, binding.lobbyDescription.id, ConstraintSet.BOTTOM, fifteenDp)
            connect(btnId, ConstraintSet.TOP, participantsInfo, ConstraintSet.BOTTOM, fifteenDp)
        }
        return constraintSet
    }

    /**
     * Text-only template: banner and logo visible at the top, media pager and indicator GONE so
     * they take no space.
     */
    private fun getConstraintSetWithoutMedia(binding: FragmentCallingLobbyWaitingBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        // At initialize time defaultConstraintSet is still an unmodified clone of the root; later
        // in-place changes to it do not reach this copy.
        constraintSet.clone(defaultConstraintSet)
        val bannerId = binding.ivBanner.id

        with(constraintSet) {
            setVisibility(bannerId, View.VISIBLE)
            setVisibility(binding.ivLogo.id, View.VISIBLE)
            setVisibility(binding.indicator.id, View.GONE)
            setVisibility(binding.mediaViewpager.id, View.GONE)

            // The banner is pinned to the parent top and limited to 30% of the parent height.
            connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

            constrainPercentHeight(bannerId, 0.3f)
            constrainedHeight(bannerId, true)
        }
        return constraintSet
    }
}
