/*
 * Hosts a circular participant avatar inside a ComposeView, fed by a LiveData<Avatar>, with
 * optional presence decoration or a status icon. Each setLiveAvatar overload first calls
 * setLifecycleOwner to choose when the composition is disposed, then sets themed content. Two
 * overloads size the avatar directly, and the third delegates to AvatarWithIndicators. Where
 * presence is shown, the avatar is kept at or below 0.909090909 of the available width so the
 * decoration fits. The first two overloads throw during composition when that limit is exceeded.
 */
package com.daltadex.teams.ui.widget

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.util.ViewUtils

/**
 * Sizes the avatar as a fraction of the view; scale goes to fillMaxSize, so with the default a
 * 44dp view holds a 40dp avatar.
 */
fun ComposeView.setLiveAvatar(
        fragmentLifecycleOwner: LifecycleOwner? = null,
        liveAvatar: LiveData<Avatar>,
        showPresence: Boolean = true,
        importantForAccessibility: Boolean = false,
        scale: Float = 0.909090909f
) {
    // Runs before setContent so the disposal strategy is already in place when the composition
    // starts.
    setLifecycleOwner(fragmentLifecycleOwner)
    setContent {
        WebexTheme {
            // With presence, the avatar is centered in a box that fills the view, leaving the
            // outer margin free for the presence decoration.
            if (showPresence) {
                //whole view
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    //avatar
                    AvatarImage(
                            avatar = liveAvatar,
                            modifier = Modifier.accessibleIf(importantForAccessibility)
                                    .fillMaxSize(scale)
                                    .align(Alignment.Center)
                    )

                    // Checked after the avatar is emitted and thrown from inside composition, so
                    // an oversized scale crashes on first render; the default equals the limit and
                    // passes, while 0.95 would throw.
                    if (scale > 0.909090909f) {
                        throw RuntimeException("Presence will be cut since scale >= 0.909090909f, your scale is $scale")
                    }
                }
            } else {
                // Without presence the avatar fills the whole view, coverDecorationEnabled is
                // false because showPresence is false on this branch, and no scale check applies.
                AvatarImage(
                        avatar = liveAvatar,
                        coverDecorationEnabled = showPresence,
                        modifier = Modifier.accessibleIf(importantForAccessibility).fillMaxSize()
                )
            }
        }
    }
}

/**
 * @param fragmentLifecycleOwner the fragment (fragment.viewLifecycleOwner), the composition is disposed when its
 * lifecycle is destroyed; avatarSize must not exceed 90.9% of the view width
 */
fun ComposeView.setLiveAvatar(
        fragmentLifecycleOwner: LifecycleOwner? = null,
        liveAvatar: LiveData<Avatar>,
        showPresence: Boolean = true,
        avatarSize: Dp
) {
    // Same order as the scale overload: the disposal strategy is set before the content.
    setLifecycleOwner(fragmentLifecycleOwner)
    setContent {
        WebexTheme {
            if (showPresence) {
                //whole view
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    //avatar
                    AvatarImage(
                            avatar = liveAvatar,
                            modifier = Modifier
                                    .size(avatarSize)
                                    .align(Alignment.Center)
                    )

                    // maxWidth is the measured width of the ComposeView, so the limit follows the
                    // real layout: in a 44dp view the limit is 40dp, a 40dp avatar passes and 41dp
                    // throws; the suggested view size avatarSize * 1.1 is the inverse of this
                    // ratio.
                    if (avatarSize > maxWidth * 0.909090909f) {
                        throw RuntimeException("Presence will be cut when avatarSize > viewSize * 0.909090909f, set avatarSize <= ${maxWidth * 0.909090909f}, or set ComposeViewSize >= ${avatarSize * 1.1f}")
                    }
                }
            } else {
                // On this branch avatarSize is ignored and the avatar fills the view.
                AvatarImage(
                        avatar = liveAvatar,
                        coverDecorationEnabled = showPresence,
                        modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * @param fragmentLifecycleOwner the fragment (fragment.viewLifecycleOwner)
 */
fun ComposeView.setLiveAvatar(
        fragmentLifecycleOwner: LifecycleOwner? = null,
        liveAvatar: LiveData<Avatar>,
        avatarIndicatorType: ParticipantAvatarIndicatorType,
        isStepAway: Boolean = false,
        showWhiteboardIcon: Boolean = false
) {
    setLifecycleOwner(fragmentLifecycleOwner)
    setContent {
        WebexTheme {
            // Presence is always enabled here; whether a presence icon is drawn depends on
            // avatarIndicatorType inside AvatarWithIndicators.
            AvatarWithIndicators(
                    modifier = Modifier.fillMaxSize(),
                    liveAvatar = liveAvatar,
                    isStepAway = isStepAway,
                    avatarIndicatorType = avatarIndicatorType,
                    showPresence = true,
                    showWhiteboardIcon = showWhiteboardIcon
            )
        }
    }
}

/**
 * Draws either the avatar with a presence icon chosen by indicator type or, for step-away or the
 * whiteboard flag, a plain circle with one icon in place of the avatar; both take 0.909090909 of
 * the available width.
 */
@Composable
fun AvatarWithIndicators(
        modifier: Modifier,
        liveAvatar: LiveData<Avatar>,
        isStepAway: Boolean,
        avatarIndicatorType: ParticipantAvatarIndicatorType,
        showPresence: Boolean,
        showWhiteboardIcon: Boolean = false
) {
    //whole view
    BoxWithConstraints(modifier = modifier) {
        // Step-away and whiteboard states replace the avatar entirely; the avatar image is shown
        // only when both are false.
        if (!isStepAway && !showWhiteboardIcon) {
            //presence
            val (presenceIcon, presenceTint) = when (avatarIndicatorType) {
                // Resource id 0 marks no icon: None and StereoDevice draw nothing extra, and the
                // later checks on presenceIcon rely on this value.
                ParticipantAvatarIndicatorType.None -> Pair(0, Color.Transparent)
                // Mobile and PersonalDevice share the same tint and differ only in the drawable;
                // Sharing uses the presenting tint.
                ParticipantAvatarIndicatorType.Mobile -> {
                    Pair(
                            com.daltadex.teams.palette.R.drawable.ic_avatar_phone,
                            webexColors.avatarColors.avatarPresenceIconOoo
                    )
                }
                ParticipantAvatarIndicatorType.Sharing -> {
                    Pair(
                            com.daltadex.teams.palette.R.drawable.ic_avatar_share,
                            webexColors.avatarColors.avatarPresenceIconPresenting
                    )
                }
                ParticipantAvatarIndicatorType.PersonalDevice -> {
                    Pair(
                            com.daltadex.teams.palette.R.drawable.ic_avatar_device,
                            webexColors.avatarColors.avatarPresenceIconOoo
                    )
                }
                ParticipantAvatarIndicatorType.StereoDevice -> Pair(0, Color.Transparent)
            }

            //avatar
            AvatarImage(
                    avatar = liveAvatar,
                    coverDecorationEnabled = showPresence || presenceIcon != 0,
                    customPresence = if (presenceIcon == 0) null else {
                        {
                            // The cover decoration is on when showPresence is true or an icon
                            // exists, and customPresence is null for id 0, so None or StereoDevice
                            // with showPresence false leave the avatar undecorated; the icon has
                            // no content description.
                            Icon(
                                    painter = painterResource(id = presenceIcon),
                                    contentDescription = null,
                                    tint = presenceTint
                            )
                        }
                    },
                    modifier = Modifier
                            .size(maxWidth * 0.909090909f)
                            .align(Alignment.Center)
            )
        } else {
            // Step-away wins when both flags are true, so the whiteboard icon appears only when
            // isStepAway is false.
            val iconId = if (isStepAway) {
                com.daltadex.teams.palette.R.drawable.ic_step_away_regular
            } else {
                com.daltadex.teams.palette.R.drawable.ic_whiteboard_content_bold
            }
            // only the step-away state is announced to accessibility services
            val baseModifier = if (isStepAway) {
                // A null LiveData value falls back to a default Avatar; the value is read during
                // composition rather than observed, so a later change does not by itself update
                // this description.
                val liveAvatarValue = liveAvatar.value ?: Avatar()
                // The self avatar uses the localized my word instead of its display name.
                val name = if (liveAvatarValue.isSelfAvatar) {
                    stringResource(com.daltadex.teams.appshared.R.string.my_word)
                } else {
                    liveAvatarValue.displayName
                }
                // Joins the name, the avatar label and the stepped-away label with spaces;
                // mergeDescendants makes the whole circle one accessibility node carrying this
                // text.
                val contentDescription = "$name ${stringResource(com.daltadex.teams.appshared.R.string.accessibility_avatar)} ${stringResource(com.daltadex.teams.wrapper.R.string.LS_StepedAway)}"
                Modifier.semantics(mergeDescendants = true) {
                    this.contentDescription = contentDescription
                }
            } else {
                Modifier
            }

            // The circle uses the default avatar background and the same width ratio as the avatar
            // branch, but has no alignment, so it sits at the box's default top-start position.
            Box(
                    modifier = baseModifier
                            .size(maxWidth * 0.909090909f)
                            .background(color = avatarColors.avatarColorAvatarBackgroundDefault, shape = CircleShape)
            ) {
                // The icon fills 60% of the circle and is centered: a 40dp circle gets a 24dp
                // icon.
                Icon(
                        painter = painterResource(id = iconId),
                        modifier = Modifier
                                .fillMaxSize(0.6f)
                                .align(Alignment.Center),
                        contentDescription = null,
                        tint = avatarColors.avatarColorAvatarText
                )
            }
        }
    }
}

/**
 * Picks the disposal lifecycle: the given owner if any, else the view lifecycle of the fragment
 * found for this view, else, while the view is not yet attached, that of a fragment found on first
 * attach.
 */
fun ComposeView.setLifecycleOwner(fragmentLifecycleOwner: LifecycleOwner?) {
    if (fragmentLifecycleOwner != null) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(fragmentLifecycleOwner))
    } else {
        ViewUtils.findFragmentOrNull(this)?.let {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(it.viewLifecycleOwner))
        } ?: run {
            // If the view is already attached and no fragment is found, the composition strategy
            // is left unchanged.
            if (!isAttachedToWindow) {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ViewUtils.findFragmentOrNull(this@setLifecycleOwner)?.let {
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(it.viewLifecycleOwner))
                        }
                        // Removed after the first attach, so the lookup runs only once whether or
                        // not a fragment was found.
                        v.removeOnAttachStateChangeListener(this)
                    }

                    // Detach needs no handling; the listener is already removed after the first
                    // attach.
                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }
    }
}

/**
 * Leaves the avatar's semantics as they are when it is important for accessibility, and hides it
 * from accessibility services otherwise.
 */
private fun Modifier.accessibleIf(importantForAccessibility: Boolean): Modifier =
    if (importantForAccessibility) this else clearAndSetSemantics { }
