package com.daltadex.scf.commonhead.models;

/**
 * CallingPreferenceSection defaults to values()[0], so Unknown must stay first. No explicit codes
 * are given, so inserting a constant shifts the ordinal of every constant after it.
 */
public enum CallingPreferenceItemType {
    /**
     * Flag of Unknown.
     */
    Unknown,
    /**
     * Flag of Preferred Dialing Mode.
     */
    PreferredDialingMode,
    /**
     * Flag of Webex Call Overlay.
     */
    WebexCallOverlay,
    /**
     * Flag of Phone Service section.
     */
    PhoneService,
    /**
     * Flag of Call Forward.
     */
    CallForward,
    /**
     * Flag of UCM SNR.
     */
    UcmSNR,
    /**
     * Flag of BWC SNR.
     */
    BwcSNR,
    /**
     * Flag of Webex Calling Direct Voice Outbound.
     */
    DVO,
    /**
     * Flag of Webex Calling Call Queue.
     */
    CallQueue,
    /**
     * Flag of Webex Calling Self Care.
     */
    SelfCare,
    /**
     * Flag of Export Calling Environment
     */
    ExportCallingEnvironment,
    /**
     * Flag of UC foreground
     */
    UcForeground,
    /**
     * Flag of E911 Service
     */
    E911Service,
    /**
     * Flag of E911 RedSky
     */
    RedSkyService,
    /**
     * Flag of user portal
     */
    UserPortal,
    /**
     * Flag of block list
     */
    BlockList,
    /**
     * Flag of auto hide call control
     */
    AutoHideCallControl,
    /**
     * Flag of auto answer calls
     */
    AutoAnswer,
    /**
     * Flag of auto answer mode for multi-line
     */
    AutoAnswerForMultiline;
}
