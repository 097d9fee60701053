package com.daltadex.scf.commonhead.models;

/**
 * EditPrivacySettings is declared first, so models defaulting with values()[0] pick it rather than
 * None.
 */
public enum EmbeddedAppPopOverMenuActionType {
    /**
     * The pop over menu gets triggered by edit privacy settings.
     */
    EditPrivacySettings,
    /**
     * The pop over menu gets triggered by view app details.
     */
    ViewAppDetails,
    /**
     * The pop over menu gets triggered by disabling always on app
     */
    DisableAlwaysOnApp,
    /**
     * The pop over menu gets triggered by enabling always on app
     */
    EnableAlwaysOnApp,
    /**
     * The pop over menu gets triggered by copy app link
     */
    CopyAppLink,
    /**
     * No action.
     */
    None
}
