/*
 * Holds string constants, grouped by UI area, as members of a singleton object. Each is a `const
 * val`, so the compiler copies its value into every place that uses it, and callers must be
 * recompiled after a value changes.
 */
package com.daltadex.teams.uitoolkit.utils

/**
 * Test tags for UI components.
 */
object TestTags {

    // Spaces View Tags
    const val spacesTag = "team_pager_spaces"
    const val o365Tag = "team_pager_o365"
    const val teamMembersTag = "team_pager_team_members"

    /**
     * From here on most values start with "webex_", unlike the spaces group above, which uses
     * "team_pager_".
     */
    const val listTag = "webex_list"
    const val bottomNavigationTag = "webex_bottom_navigation_bar"
    const val popupMenuTag = "webex_popup_menu"
    const val toolbarTag = "webex_toolbar"
    const val fabButtonTag = "webex_fab_button"
    const val searchTag = "webex_search_bar"

    /**
     * Holds one icon tag per banner kind, then the connection banner's progress bar tag.
     */
    const val bannerSuccessIcon = "webex_banner_success_icon"
    const val bannerWarningIcon = "webex_banner_warning_icon"
    const val bannerErrorIcon = "webex_banner_error_icon"
    const val bannerCancelIcon = "webex_banner_cancel_icon"
    const val bannerAnnouncementIcon = "webex_banner_announcement_icon"
    const val bannerCustomizedIcon = "webex_banner_customized_icon"
    const val connectionProgressBar = "webex_connection_banner_progress_bar"

    const val teamsButton = "webex_teams_button"

    /**
     * Covers the tab navigation and the input text field, then the field's icons and character
     * count.
     */
    const val tabNavigationTag = "webex_tab_navigation"
    const val tabNavigationIndicatorTag = "webex_tab_navigation_indicator"
    const val inputTextFieldTag = "webex_input_text_field"
    const val inputTextClearIcon = "webex_input_text_clear_icon"
    const val inputTextBackIcon = "webex_input_text_back_icon"
    const val inputTextSearchIcon = "webex_input_text_search_icon"
    const val inputTextScanIconTag = "webex_input_text_scan_icon"
    const val inputTextErrorIcon = "webex_input_text_error_icon"
    const val inputTextCharacterCountTag = "webex_input_text_character_count"

    /**
     * This value has no prefix, unlike its neighbours.
     */
    const val chipClearIcon = "chip_clear_icon"

    /**
     * Values in this group start with "eaf_", as do the embedded-app tags below.
     */
    const val inDevPrompt = "eaf_in_dev_prompt"
    const val viewEmbeddedApp = "eaf_view_embedded_app"
    const val appPickerTag = "eaf_app_picker"

    // EMBEDDED APPS
    const val embeddedAppInfoTag = "eaf_app_info"
    const val appInstanceTag = "eaf_app_instance"

    const val termsAndPolicy = "terms_and_policy"
    const val buttonIcon = "webex_button_icon"

    // Button Types
    const val toolbarButton = "webex_toolbar_button"
    /**
     * These names end in "Type", but their values are still plain strings like every other tag.
     */
    const val iconButtonType = "webex_icon_button_type"
    const val imageButtonType = "webex_image_button_type"
}
