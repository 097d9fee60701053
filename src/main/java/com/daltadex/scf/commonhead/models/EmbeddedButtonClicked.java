package com.daltadex.scf.commonhead.models;

/**
 * ViewAppDetails here and the one in EmbeddedAppPopOverMenuActionType belong to distinct enum
 * types, so they never compare equal. Reordering constants changes their ordinal() values.
 */
public enum EmbeddedButtonClicked {

    /** Opening the embedded app. */
    OpenTab,
    /** View information button. */
    ViewInformation,
    /** Copy link button. */
    CopyLink,
    /** Open in browser button. */
    OpenInBrowser,
    /** Expand button. */
    Expand,
    /** Popin button. */
    PopIn,
    /** Refresh button. */
    Refresh,
    /** Close panel button. */
    ClosePanel,
    /** Favorite button. */
    Favorite,
    /** Unfavorite button. */
    Unfavorite,
    /** When the info button is clicked. */
    Info,
    /** Photo and video info button. */
    InfoPhotoVideo,
    /** Don't show this page button. */
    DontShowThisPage,
    /** Developer support button. */
    DeveloperSupport,
    /** Privacy policy button. */
    PrivacyPolicy,
    /** Disclaimer button. */
    Disclaimer,
    /** Back button. */
    Back,
    /** More options button. */
    More,
    /** Safe browser button to remove the tab. */
    SafeBrowserRemoveTab,
    /** Safe browser button to continue anyway. */
    SafeBrowserContinueAnyway,
    /** Open with private data. */
    OpenWithPrivateData,
    /** Open without private data. */
    OpenWithoutPrivateData,
    /** Exception page "Try again" button. */
    ExceptionPageTryAgain,
    /** Exception page "Open in browser" button. */
    ExceptionPageOpenInBrowser,
    /** View side bar app. */
    SidebarAppView,
    /** Sidebar app info button. */
    SideBarAppInfo,
    /** Edit privacy settings clicked. */
    EditPrivacySetting,
    /** View app details option clicked. */
    ViewAppDetails,
    /** Turn off app. */
    TurnOffApp,
    /** Turn on app. */
    TurnOnApp,
    /** Turn on app failed when max limit reached. */
    MaxLimitEnableFailed,
    /** Space tab actions menu clicked. */
    SpaceTabActionsMore
}
