/*
 * Draws circular user avatars in Jetpack Compose and overlays an optional presence badge.
 * AvatarImage builds an accessibility description from the avatar's presence and display name,
 * then passes control to PresenceState. PresenceState either draws the content plainly, or clips
 * it with a size-dependent shape and places a corner icon over it. The content is ModelImage,
 * which picks a rendering by DisplayType: a Glide-loaded bitmap, coloured initials, a fixed icon
 * on a tinted circle, or a placeholder drawable. The LiveData overloads observe an Avatar and
 * recompose on every emission before reaching the same path.
 */
package com.daltadex.teams.appshared.ui.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Loads image through Glide into a remembered bitmap state and draws it clipped to a circle. When
 * image is null it draws placeholder directly. The Glide target is sized from the box constraints
 * in pixels, clamped between the list avatar size and 1024. For example, an unbounded maxWidth
 * becomes an infinite pixel value whose toInt is Int.MAX_VALUE, so it is clamped to 1024.
 */
@Composable
private fun ModelImage(scope: BoxWithConstraintsScope, image: Image?, modifier: Modifier = Modifier, @DrawableRes placeholder: Int = R.drawable.ic_chip_generic_avatar) {
    if (image != null) {
        // Holds the Glide result so that setting it from the target's callbacks triggers
        // recomposition. It survives recomposition through remember.
        val imageState = remember{ mutableStateOf<Bitmap?>(null) }
        val bitmapImage = imageState.value
        val density = LocalDensity.current
        val listAvatarWidth = with(density) { dimensionResource(id = R.dimen.list_avatar_size).toPx() }.toInt()
        val maxImageWidth = with(density) { scope.maxWidth.toPx() }.toInt().coerceIn(listAvatarWidth, 1024)
        val maxImageHeight = with(density) { scope.maxHeight.toPx() }.toInt().coerceIn(listAvatarWidth, 1024)

        // The target is remembered without keys, so it is built once with the size computed on
        // first composition. Later size changes do not resize it.
        val target = remember {
            object : CustomTarget<Bitmap>(maxImageWidth, maxImageHeight) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageState.value = resource
                }

                /**
                 * The bitmap in imageState is dropped when Glide clears the target, since Glide may reuse it.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageState.value = null
                }
            }
        }
        // Glide.with(view) ties the requests to the lifecycle of whatever hosts this View.
        val view = LocalView.current
        val requestManager = Glide.with(view)

        // Keyed on image, so a new image clears the old request in onDispose and starts a new load
        // into the same target. Leaving composition also clears it, which calls onLoadCleared and
        // drops the bitmap.
        DisposableEffect(image) {
            // Any exception raised while starting the load is caught and discarded, so composition
            // continues with no bitmap.
            runCatching {
                requestManager.asBitmap()
                    .load(image)
                    .placeholder(placeholder)
                    .into(target)
            }
            onDispose {
                try {
                    requestManager.clear(target)
                }catch (ex: Exception){

                }

            }
        }

        // Nothing is drawn until onResourceReady stores a bitmap. The Glide placeholder is given
        // to the target, but CustomTarget's onLoadStarted is not overridden here, so it does not
        // show it.
        if (bitmapImage != null) {
            Image(
                painter = BitmapPainter(bitmapImage.asImageBitmap()),
                contentDescription = null,
                modifier = modifier.clip(CircleShape)
            )
        }
    } else {
        Image(
            painter = painterResource(id = placeholder),
            contentDescription = null,
            modifier = modifier.clip(CircleShape)
        )
    }
}

/**
 * Routes an Avatar to a renderer by its displayType. The when lists every DisplayType, so a newly
 * added enum value would stop this compiling until it is handled. The placeholder argument reaches
 * only the fallback branch. The Image branch calls the private overload with its default
 * placeholder. isGuestExConferenceView only affects DefaultExConferenceAvatar.
 */
@Composable
internal fun ModelImage(
    scope: BoxWithConstraintsScope,
    avatar: Avatar,
    modifier: Modifier = Modifier,
    @DrawableRes placeholder: Int = R.drawable.ic_chip_generic_avatar,
    isGuestExConferenceView: Boolean = false
) {
    when (avatar.displayType) {
        DisplayType.Image -> ModelImage(scope, avatar.image, modifier)
        DisplayType.InitialsWithBackground -> InitialsWithBackgroundView(modifier, avatar)
        DisplayType.DefaultExConferenceAvatar -> {
            DefaultExConferenceView(modifier, isGuestExConferenceView)
        }
        DisplayType.MeetingIcon -> {
            MeetingIconView(modifier)
        }
        DisplayType.DefaultGuestUserAvatar -> {
            DefaultGuestUserAvatarView(modifier)
        }
        DisplayType.Device -> {
            DeviceAvatarView(modifier)
        }
        // These types share a plain placeholder drawable clipped to a circle. No background or
        // initials are drawn for them.
        DisplayType.Unknown, DisplayType.LockedIconWithBackground, DisplayType.Pair, DisplayType.DefaultAvatar, DisplayType.MessageSentBySelf -> {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = null,
                modifier = modifier.clip(CircleShape)
            )
        }
    }
}

/**
 * Fills the available box with a circle in the avatar's background colour. Bots get a bot icon at
 * half the box size, and everyone else gets their initials.
 */
@Composable
private fun InitialsWithBackgroundView(modifier: Modifier, avatar: Avatar) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(getBackgroundColor(avatar), CircleShape)
    ) {
        if (avatar.isBot) {
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_bot_inactive_light),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(.5f)
                    .align(Alignment.Center),
                tint = avatarColors.avatarColorAvatarText
            )
        } else {
            val density = LocalDensity.current
            // The font size is two fifths of the box width. A 40dp box gives 16dp, converted to sp
            // with the current density, so the initials scale with the avatar.
            val fontSize = with(density) { (maxWidth * 2).div(5).toSp() }

            Text(
                text = avatar.initials,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                color = avatarColors.avatarColorAvatarText,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Icon on the default background, a third of the box size. The guest flag swaps the meet icon for
 * the filled app icon.
 */
@Composable
private fun DefaultExConferenceView(modifier: Modifier, isGuestExConferenceView: Boolean = false) {
    val iconResId = if (isGuestExConferenceView)
        R.drawable.ic_webex_teams_filled
    else
        R.drawable.ic_meet_24
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(1f / 3f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

/**
 * The group-conversation icon is drawn at 0.3 of the box, slightly smaller than the one-third used
 * by the other icon views.
 */
@Composable
private fun MeetingIconView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_group_conversation_filled),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(.3f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

/**
 * Guest users get the broken-image icon on the yellow background rather than the default colour.
 */
@Composable
private fun DefaultGuestUserAvatarView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundYellow, CircleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_broken_image_light),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(1f / 3f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

/**
 * Device avatars show a camera icon, a third of the box, on the default background.
 */
@Composable
private fun DeviceAvatarView(modifier: Modifier) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(avatarColors.avatarColorAvatarBackgroundDefault, CircleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_camera_filled),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(1f / 3f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

/**
 * Turns the avatar's hex string into a Color, falling back to the theme default. Only strings
 * starting with '#' and 7 or 9 characters long are tried, and #CCCCCC in any case also maps to the
 * default. For example, "#ff643abd" has 9 characters, so parseColor reads its first pair as alpha.
 */
@Composable
private fun getBackgroundColor(avatar: Avatar): Color {
    val hex = avatar.backgroundColor
    if (!hex.startsWith("#") || (hex.length != 7 && hex.length != 9) || hex.equals("#CCCCCC", ignoreCase = true)) {
        return avatarColors.avatarColorAvatarBackgroundDefault
    }
    // runCatching is inline, so the return inside it leaves the function directly. If parseColor
    // throws on non-hex digits, execution falls through to the default below.
    runCatching {
        return Color(android.graphics.Color.parseColor(hex))
    }
    return avatarColors.avatarColorAvatarBackgroundDefault
}

/**
 * Preview of four ModelImage types in a two-column dark-theme grid, including an Image avatar with
 * a null image to show the placeholder path.
 */
@Preview
@Composable
private fun ModelImagePreview() {
    val items = arrayOf(
        Avatar().apply { displayType = DisplayType.MeetingIcon },
        Avatar().apply {
            displayType = DisplayType.Image
            image = null
        },
        Avatar().apply {
            displayType = DisplayType.InitialsWithBackground
            backgroundColor = "#ff066070"
            initials = "ZL"
        },
        Avatar().apply { displayType = DisplayType.DefaultExConferenceAvatar },
    )
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // The grid is twice the contact-card avatar size, so each of the two columns is about one
        // avatar wide.
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.size(dimensionResource(id = R.dimen.contactcard_avatar_size)*2)) {
            items(items.size, itemContent = { index ->
                AvatarImage(items[index], Modifier.fillMaxSize())
            })
        }
    }
}

/**
 * Wraps avatar content with an optional presence decoration. When coverDecorationEnabled is true,
 * the content is clipped by getBackgroundShape and an icon is placed at the lower right. A
 * customPresence slot replaces the standard icon and also forces the rounded-rect clip. When the
 * flag is false, content is drawn unclipped by this function, with no badge.
 */
@Composable
internal fun PresenceState(
    coverDecorationEnabled: Boolean,
    presence: PresenceState,
    modifier: Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    customPresence: @Composable (BoxScope.() -> Unit)? = null,
) {
    if (coverDecorationEnabled) {
        BoxWithConstraints(modifier = modifier) {
            // The clip shape and the icon placement below both use the 56dp width threshold, so
            // the hole and the badge come from the same size family.
            val backgroundShape = getBackgroundShape(customPresence != null, presence, maxWidth)
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(backgroundShape),
                content = content
            )

            val (presenceIcon, color) = getCornerPresenceIcon(presence)
            // A presenceIcon of 0 means the state has no badge, so nothing is drawn unless a
            // custom presence is supplied.
            if (customPresence != null || presenceIcon != 0) {
                // Geometry is in fractions of the box. At 80dp the badge is 24dp at offset 54dp,
                // reaching 78dp. At 40dp it is 16dp at offsets 26dp and 24dp, so it reaches 42dp
                // across and 40dp down.
                val iconModifier = if (maxWidth > 56.dp) {
                    Modifier
                        .offset(x = maxWidth * 54 / 80, y = maxHeight * 54 / 80)
                        .size(maxWidth * 24 / 80)
                } else {
                    Modifier
                        .offset(x = maxWidth * 26 / 40, y = maxHeight * 24 / 40)
                        .size(maxWidth * 16 / 40)
                }
                if (customPresence != null){
                    Box (modifier = iconModifier) {
                        customPresence.invoke(this)
                    }
                }else{
                    Icon(
                        painter = painterResource(id = presenceIcon),
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = color,
                    )
                }
            }
        }
    } else {
        BoxWithConstraints(modifier) {
            content()
        }
    }
}

/**
 * Picks the clip for the avatar body. Custom presence or a round-rect state gives the rounded-rect
 * hole, a circle-hole state gives the circular hole, and anything else gives a plain circle.
 * Widths over 56dp use the 80 variants; 56dp and below use the 40 variants.
 */
private fun getBackgroundShape(
    isCustomPresence: Boolean,
    presence: PresenceState,
    size: Dp
): Shape {
    // Presenting appears in both state lists. This check runs first, so Presenting always gets the
    // rounded-rect hole.
    return if (isCustomPresence || presence.isClipRoundRectHoleShape()) {
        if (size > 56.dp) {
            clipRoundRectHoleShape80
        } else {
            clipRoundRectHoleShape40
        }
    } else if (presence.isClipCircleHoleShape()) {
        if (size > 56.dp) {
            clipCircleHoleShape80
        } else {
            clipCircleHoleShape40
        }
    } else {
        CircleShape
    }
}

/**
 * States whose badges are drawn with a rounded-rect cut-out behind them.
 */
private fun PresenceState.isClipRoundRectHoleShape(): Boolean {
    return (this in arrayOf(
        PresenceState.Meeting, PresenceState.CalendarItem, PresenceState.Call,
        PresenceState.Presenting, PresenceState.Away
    ))
}

/**
 * States whose badges sit in a circular cut-out. The Presenting entry here is never reached
 * through getBackgroundShape.
 */
private fun PresenceState.isClipCircleHoleShape(): Boolean {
    return (this in arrayOf(
        PresenceState.Inactive, PresenceState.InactiveExtended, PresenceState.Dnd,
        PresenceState.Presenting, PresenceState.OutOfOffice, PresenceState.Active,
        PresenceState.Quiet, PresenceState.Busy
    ))
}

/**
 * Maps a presence state to a palette drawable and a tint. Drawable id 0 with a transparent tint is
 * the no-badge value that PresenceState checks. StepAway is among these, even though
 * getContentDescription gives it a spoken string.
 */
@Composable
private fun getCornerPresenceIcon(state: PresenceState): Pair<Int, Color> {
    return when (state) {
        PresenceState.Inactive, PresenceState.InactiveExtended -> {
            com.daltadex.teams.palette.R.drawable.ic_recents_presence_filled to avatarColors.avatarPresenceIconAway
        }
        PresenceState.Dnd -> {
            com.daltadex.teams.palette.R.drawable.ic_dnd_presence_filled to avatarColors.avatarPresenceIconDnd
        }
        PresenceState.Meeting -> {
            com.daltadex.teams.palette.R.drawable.ic_camera_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.CalendarItem -> {
            com.daltadex.teams.palette.R.drawable.ic_meetings_presence_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.Presenting -> {
            com.daltadex.teams.palette.R.drawable.ic_share_screen_filled to avatarColors.avatarPresenceIconPresenting
        }
        PresenceState.Call -> {
            com.daltadex.teams.palette.R.drawable.ic_handset_filled to avatarColors.avatarPresenceIconMeeting
        }
        PresenceState.OutOfOffice -> {
            com.daltadex.teams.palette.R.drawable.ic_pto_presence_filled to avatarColors.avatarPresenceIconOoo
        }
        PresenceState.Active -> {
            com.daltadex.teams.palette.R.drawable.ic_presence_active to avatarColors.avatarPresenceIconActive
        }
        PresenceState.Quiet -> {
            com.daltadex.teams.palette.R.drawable.ic_quiet_hours_presence_filled to avatarColors.avatarPresenceIconQuietHours
        }
        PresenceState.Away -> {
            com.daltadex.teams.palette.R.drawable.ic_away_calling_presence_filled to avatarColors.avatarPresenceIconAway
        }
        PresenceState.Busy -> {
            com.daltadex.teams.palette.R.drawable.ic_busy_presence_bold to avatarColors.avatarPresenceIconBusy
        }
        PresenceState.Deactivated, PresenceState.Unverified, PresenceState.Invalid,
        PresenceState.Unknown, PresenceState.Pending, PresenceState.StepAway, PresenceState.JoinMeetingByMobile, PresenceState.JoinMeetingByPersonalDevice -> {
            0 to Color.Transparent
        }
    }
}

/**
 * Preview of one AvatarImage with decoration off and three bare ModelImage calls at 20, 40 and
 * 80dp. ModelImage draws no presence, so the InactiveExtended value there has no visible effect.
 */
@Preview
@Composable
private fun PresencePreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Row {
            AvatarImage(
                Avatar().apply {
                    displayType = DisplayType.DefaultExConferenceAvatar
                    image = null
                    presence = PresenceState.Unknown
                },
                modifier = Modifier.size(size = 20.dp), coverDecorationEnabled = false
            )
            Spacer(modifier = Modifier.size(10.dp))
            BoxWithConstraints {
                ModelImage(
                    this,
                    Avatar().apply {
                        displayType = DisplayType.DefaultExConferenceAvatar
                        image = null
                        presence = PresenceState.InactiveExtended
                    }, Modifier.size(40.dp), isGuestExConferenceView = true
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            BoxWithConstraints {
                ModelImage(
                    this,
                    Avatar().apply {
                        displayType = DisplayType.DefaultAvatar
                    }, Modifier.size(80.dp)
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            BoxWithConstraints {
                ModelImage(
                    this,
                    Avatar().apply {
                        displayType = DisplayType.DefaultGuestUserAvatar
                    }, Modifier.size(20.dp)
                )
            }
        }
    }
}

/**
 * Builds the spoken label as display name, avatar word, presence text and guest marker, joined by
 * single spaces. Empty parts leave doubled or trailing spaces. The self avatar uses the "my"
 * string instead of its name. Presence text is added only when decoration is enabled and the state
 * has a string, e.g. "Alice <avatar> <presence> <busy> ".
 */
@Composable
private fun getContentDescription(avatar: Avatar, coverDecorationEnabled: Boolean): String {
    val id: Int? = when (avatar.presence) {
        PresenceState.Inactive, PresenceState.InactiveExtended -> {
            R.string.accessibility_avatar_presence_inactive
        }
        PresenceState.Dnd -> {
            R.string.accessibility_avatar_presence_dnd
        }
        PresenceState.Meeting -> {
            R.string.accessibility_avatar_presence_in_meeting
        }
        PresenceState.CalendarItem -> {
            R.string.accessibility_avatar_presence_calendar_meeting
        }
        PresenceState.Presenting -> {
            R.string.accessibility_avatar_presence_presenting
        }
        PresenceState.Call -> {
            R.string.accessibility_avatar_presence_on_call
        }
        PresenceState.OutOfOffice -> {
            R.string.accessibility_avatar_presence_oof
        }
        PresenceState.Active -> {
            R.string.accessibility_avatar_presence_active
        }
        PresenceState.Quiet -> {
            R.string.accessibility_avatar_presence_quiet_hours
        }
        PresenceState.Away -> {
            R.string.accessibility_avatar_presence_away
        }
        PresenceState.Busy -> {
            R.string.accessibility_avatar_presence_busy
        }
        PresenceState.Deactivated, PresenceState.Unverified, PresenceState.Invalid, PresenceState.Unknown,
        PresenceState.Pending, PresenceState.JoinMeetingByMobile, PresenceState.JoinMeetingByPersonalDevice -> {
            null
        }
        PresenceState.StepAway -> {
            R.string.accessibility_avatar_presence_step_away_off
        }
    }

    val displayName = if (avatar.isSelfAvatar) stringResource(id = R.string.my_word) else avatar.displayName

    // Presence is spoken only when the badge is also drawn, so the description matches what is
    // shown.
    val presence = if (coverDecorationEnabled && id != null) {
        val s = stringResource(id = R.string.accessibility_avatar_presence)
        "$s ${stringResource(id)}"
    } else {
        Strings.empty()
    }

    val isGuestType = if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) {
        stringResource(id = com.daltadex.teams.wrapper.R.string.LS_Unverified)
    } else {
        ""
    }
    return "$displayName ${stringResource(id = R.string.accessibility_avatar)} $presence $isGuestType"
}

/**
 * Public entry point for a static Avatar. It attaches merged semantics carrying the built
 * description, plus click handling with a button role when onAvatarClick is given. It then draws
 * through PresenceState with ModelImage as content. isRedesign is passed to ModelImage as
 * isGuestExConferenceView.
 */
@Composable
fun AvatarImage(
    avatar: Avatar,
    modifier: Modifier = Modifier,
    coverDecorationEnabled: Boolean = true,
    customPresence: @Composable (BoxScope.() -> Unit)? = null,
    onAvatarClick: (() -> Unit)? = null,
    extraTestData: Boolean = false,
    isRedesign:Boolean = false
) {
    val contentDescription = getContentDescription(avatar, coverDecorationEnabled)
    // The caller's modifier is applied before this one in the then call below, so caller sizing
    // and borders wrap the click and semantics nodes.
    val avatarModifier = if (onAvatarClick != null) {
        Modifier
            .clickable(onClick = onAvatarClick)
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
                this.role = Role.Button
                // Unless extraTestData is set, the node is marked hidden from accessibility, even
                // though the description and role above are still set.
                if (!extraTestData) {
                    this.hideFromAccessibility()
                }
            }
    } else {
        Modifier
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
                if (!extraTestData) {
                    this.hideFromAccessibility()
                }
            }
    }

    PresenceState(coverDecorationEnabled, avatar.presence, modifier = modifier.then(avatarModifier), customPresence = customPresence, content = {
        ModelImage(this, avatar, Modifier.fillMaxSize(), isGuestExConferenceView = isRedesign)
    })
}

/**
 * Preview of five avatars, including the #CCCCCC default-colour case and a bot, at four dimension
 * resources, one row per size.
 */
@Preview
@Composable
private fun AvatarImageSizePreview() {
    val avatars = listOf(
        Avatar().apply {
            displayType = DisplayType.DefaultExConferenceAvatar
            image = null
            presence = PresenceState.Unknown
        },
        Avatar().apply {
            displayType = DisplayType.InitialsWithBackground
            backgroundColor = "#CCCCCC"
            initials = "ZL"
            presence = PresenceState.Dnd
        },
        Avatar().apply {
            displayType = DisplayType.InitialsWithBackground
            backgroundColor = "#ff643abd"
            isBot = true
            presence = PresenceState.OutOfOffice
        },
        Avatar().apply {
            displayType = DisplayType.Image
            backgroundColor = "#ff643abd"
            presence = PresenceState.Call
        },
        Avatar().apply {
            displayType = DisplayType.DefaultGuestUserAvatar
        },
    )

    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column() {
            AvatarImageRowForPreview(avatars, R.dimen.conv_info_avatar_size_v2)
            AvatarImageRowForPreview(avatars, R.dimen.video_avatar_overlay_size_v2)
            AvatarImageRowForPreview(avatars, R.dimen.list_avatar_size)
            AvatarImageRowForPreview(avatars, R.dimen.moderators_list_avatar_size_v2)
        }
    }
}

/**
 * One row of AvatarImage calls, each sized to the given dimension resource.
 */
@Composable
private fun AvatarImageRowForPreview(avatars: List<Avatar>, @DimenRes sizeId: Int) {
    Row {
        avatars.forEach {
            AvatarImage(it, Modifier.size(dimensionResource(id = sizeId)))
        }
    }
}

/**
 * LiveData overload that observes the avatar and forwards to the static AvatarImage. It optionally
 * rings the avatar with a 2dp border in the theme's active highlight colour. The final positional
 * argument, isGuestExConferenceView, lands in the isRedesign parameter.
 */
@Composable
fun AvatarImage(
    avatar: LiveData<Avatar>,
    modifier: Modifier = Modifier,
    coverDecorationEnabled: Boolean = true,
    extraTestData: Boolean = false,
    customPresence: @Composable (BoxScope.() -> Unit)? = null,
    onAvatarClick: (() -> Unit)? = null,
    isGuestExConferenceView:Boolean = false,
    highlight: Boolean = false,
) {
    // A highlighted avatar (a call on hold, for one) is ringed in the theme's highlight colour.
    val avatarModifier = if (highlight) {
        // The border is added to the caller's modifier before the semantics and click modifiers
        // are chained after it.
        modifier.border(2.dp, WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundHighlightActive, CircleShape)
    } else {
        modifier
    }
    // Starts from the current value, or a fresh Avatar when the LiveData is empty.
    // neverEqualPolicy makes every emission recompose, even when the same mutated Avatar instance
    // is posted again.
    val avatarModel = avatar.observeAsState(avatar.value ?: Avatar(), neverEqualPolicy())
    AvatarImage(avatarModel.value, avatarModifier, coverDecorationEnabled, customPresence, onAvatarClick, extraTestData,isGuestExConferenceView)
}

/**
 * In-call avatar that observes LiveData like the overload above but never draws presence
 * decoration.
 */
@Composable
fun EnhanceInCallAvatar(
    avatar: LiveData<Avatar>,
    modifier: Modifier = Modifier
){
    val avatarModel = avatar.observeAsState(avatar.value ?: Avatar(), neverEqualPolicy())
    // Guest users are drawn as coloured initials here instead of the broken-image icon that
    // ModelImage would choose for that type.
    if (avatarModel.value.displayType == DisplayType.DefaultGuestUserAvatar) {
        InitialsWithBackgroundView(modifier, avatarModel.value)
    } else {
        AvatarImage(avatarModel.value, modifier = modifier, coverDecorationEnabled = false)
    }
}
