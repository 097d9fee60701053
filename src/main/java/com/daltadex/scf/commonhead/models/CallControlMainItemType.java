package com.daltadex.scf.commonhead.models;

/**
 * Types of the item within the Call Control panel
 */
public enum CallControlMainItemType {
    /**
     * Must stay first: CallControlMainItem(true) sets both itemType and itemNonExecutableType to
     * values()[0].
     */
    None, 

    /**
     * Constants are parcelled by name, so renaming one breaks reading parcels that carry the old
     * name.
     */
    Audio,
    Volume, // Volume type does not need a CallControlMainItem, just an Icon.
    Video,
    Share,
    /**
     * Disabled states are their own constants here, apart from CallControlMainItem.isExecutable;
     * per the comments below, *Disabled grays out and *PolicyDisabled shows a lock.
     */
    ShareDisabled,
    Record,
    CombinedRaiseHandReactions,
    RaiseHand,
    RaiseHandDisabled,
    Reactions,
    /**
     * UI should disable and gray out the item
     */
    ReactionsDisabled,
    ParticipantsListDisabled,
    /**
     * UI should display lock icon to indicate item is not accessible
     */
    ParticipantsListPolicyDisabled,
    Pause,
    Resume,
    Retrieve,
    /**
     * This is the general keypad; TransferKeypad below is limited to the PIN screen.
     */
    Keypad,
    More,      // Used by ActionCard for the "more" button
    End,
    Roster,    // Use this type to display participants list (participants view only)       
    Messages,  // Use this type to display chat (chat only)
    MessagesDisabled,
    Texts,     // Use this type to display answers and/or captions ( Q&A and closed captions only, all in panel titled "Texts")
    Content,
    ContentDisabled,   // Disabled by app extension
    Polling,
    /**
     * UI should grey out and disable
     */
    PollingDisabled,
    /**
     * UI should lock item to indicate it has been disabled by policy
     */
    PollingPolicyDisabled,

    AppExtension, //  use getAppExtensionMainItemType returned in CallControlInfoHints for getting exact app extension type

    CallAssistant,
    ClosedCaptionPanel,
    ClosedCaption,
    ClosedCaptionInCall,
    /**
     * Type for common head webex assistant
     */
    WebexAssistant,
    /**
     * Type for simultaneous interpretation
     */
    SimultaneousInterpretation,
    /**
     * Type for intelligent summary, only used for video meeting list
     */
    SimultaneousInterpretationForISPage,
    ConnectAudio,
    /**
     * Use this type to display keypad on PIN screen only
     */
    TransferKeypad,
    StepAwayOff,
    Transfer,
    BreakoutManagement,
    StartMeeting,
    JoinMeeting,
    ScheduleMeeting,

    /**
     * Item that opens up more panels
     */
    MorePanels,

    /**
     * Type for a self view item
     */
    SelfView,
    /**
     * UI should use new DeviceControls* type for the item
     */
    DeviceVideoLayout,
    /**
     * This is a main item type to indicate device that allow user to move local media.
     * It is UI devcision how to show that kind of object, SCF use this type to inform UI i.e. a new feature bar item should be added.
     * UI should use MoveMediaControlInfo.move_media_menu for the choices of control.
     */
    MoveMedia,
    /**
     * Type indicating local meeting contorls intended for device app
     * UI may choose any way of displaying this through available UI metadata,
     * such as icon type or CallControlInfoHints but it's up to implementation
     * whether such control should be displayed, or at all;
     * The control signals to UI that there are controls intended for STAGE
     * or similar devices available and should be accessible through some UI in
     * the client
     */
    DeviceControls,

    /**
     * This is a main item for controlling AI Assistant, allowing choosing which kind of BlurFilter will be used
     */
    AiAssistant,

    /**
     * Listening In for coaching
     */
    ListeningIn,
    /**
     * Coaching
     */
    Coaching,
    /**
     * Barge In for coaching
     */
    BargeIn,
    /**
     * Monitoring
     */
    Monitoring
}
