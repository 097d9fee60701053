/*
 * Groups the Compose colors used to draw avatars: nine presence-status icon colors with one shared
 * icon background, a text color, and a default plus eleven named background colors, held as one
 * immutable value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All 23 properties lack defaults, so every color must be given, and the data class lets a variant
 * change a single color through copy().
 */
data class AvatarColors(
    val avatarPresenceIconActive: Color,
    val avatarPresenceIconMeeting: Color,
    val avatarPresenceIconSchedule: Color,
    val avatarPresenceIconDnd: Color,
    val avatarPresenceIconPresenting: Color,
    val avatarPresenceIconQuietHours: Color,
    val avatarPresenceIconAway: Color,
    val avatarPresenceIconOoo: Color,
    val avatarPresenceIconBusy: Color,
    val avatarPresenceIconBackground: Color,
    val avatarColorAvatarText: Color,
    val avatarColorAvatarBackgroundDefault: Color,
    val avatarColorAvatarBackgroundGold: Color,
    val avatarColorAvatarBackgroundOrange: Color,
    val avatarColorAvatarBackgroundLime: Color,
    val avatarColorAvatarBackgroundMint: Color,
    val avatarColorAvatarBackgroundCyan: Color,
    val avatarColorAvatarBackgroundCobalt: Color,
    val avatarColorAvatarBackgroundSlate: Color,
    val avatarColorAvatarBackgroundViolet: Color,
    val avatarColorAvatarBackgroundPurple: Color,
    val avatarColorAvatarBackgroundPink: Color,
    val avatarColorAvatarBackgroundYellow: Color
)
