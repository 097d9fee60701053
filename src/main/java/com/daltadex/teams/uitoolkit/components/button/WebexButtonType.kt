package com.daltadex.teams.uitoolkit.components.button

/**
 * Represents various predefined button types that can be used in the Webex UI Toolkit.
 *
 * Each type corresponds to a pre-configured set of visual styles.
 */
enum class WebexButtonType {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal-based values.
     */
    Primary,
    Secondary,
    SecondaryOutlined,
    Join,
    JoinOutlined,
    Cancel,
    CancelOutlined,
}
