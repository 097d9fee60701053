/*
 * Lists the seven kinds of space indicator as enum constants.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

enum class SpaceIndicatorType {
    Blocked,
    DataClassification,
    AnnouncementIcon,
    InPeekMode,
    Sms,
    ExternalParticipant,
    PublicSpace,
}
