/*
 * Has one value for each ScrollingAction jump kind plus config change; GO_TO_GOD_KNOWS_WHERE is
 * the value isValid rejects.
 */
package com.daltadex.teams.ui.messages.nativemessages

// Enum used only for telemetry purpose
enum class ScrollingActionTelemetry {
    GO_TO_PINNED_MESSAGE,
    GO_TO_QUOTED_MESSAGE,
    GO_TO_NEW_MESSAGE,
    GO_TO_NEW_REPLY,
    GO_TO_OVERSEAS_MESSAGE,
    GO_TO_SOURCE_MESSAGE,
    GO_TO_CONFIG_CHANGE_MESSAGE,
    GO_TO_GOD_KNOWS_WHERE
}
