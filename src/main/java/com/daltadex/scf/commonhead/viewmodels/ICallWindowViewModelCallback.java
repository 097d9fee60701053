package com.daltadex.scf.commonhead.viewmodels;

/**
 * Events the native side reports about call windows. Each event comes as a pair. The ...Native
 * default is the entry point that logs and times the call. The plain default is the hook to
 * override, and it does nothing unless overridden, so an implementer only overrides the events it
 * needs.
 */
public interface ICallWindowViewModelCallback {
    /**
     * When call conversation changes
     *
     * @param newConversationId new conversation id
     * @param oldConversationId old conversation id
     */
    default void onCallConversationChangedNative(java.lang.String callId, java.lang.String newConversationId, java.lang.String oldConversationId) {
        // Logged under "ICallWindowViewModel" with the hook name, without the Native suffix, so
        // the log lines name the view model rather than this callback type.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallConversationChanged", new java.lang.String[]{"callId", "newConversationId", "oldConversationId"}, new java.lang.Object[]{callId, newConversationId, oldConversationId});
        // Holds the start time; the finally block turns it into elapsed milliseconds. For example,
        // a start of 1000 and an end of 1012 logs 12.
        long timeCost = System.currentTimeMillis();
        try {
            // Override this hook rather than the Native method, so the call and return logging
            // stay in place.
            onCallConversationChanged(callId, newConversationId, oldConversationId);
        } finally {
            // In finally so the return line and its duration are logged even when the hook throws;
            // the exception still reaches the caller.
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallConversationChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * Empty by default, so a conversation change for a call has no effect unless overridden.
     */
    default void onCallConversationChanged(java.lang.String callId, java.lang.String newConversationId, java.lang.String oldConversationId) {
    }

    /**
     * Request message to be displayed in call window for a message
     *
     * @param callId the call ID
     * @param message the message of this message box
     */
    default void onMessageBoxRequestedNative(java.lang.String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onMessageBoxRequested", new java.lang.String[]{"callId", "message"}, new java.lang.Object[]{callId, message});
        long timeCost = System.currentTimeMillis();
        try {
            onMessageBoxRequested(callId, message);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onMessageBoxRequested", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * Empty by default, so the message box request is dropped unless overridden.
     */
    default void onMessageBoxRequested(java.lang.String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {
    }

    /**
     * When call panel becomes visible
     *
     * @param callId the call id
     * @param panelType the opened panel type
     */
    default void onCallPanelOpenedNative(java.lang.String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelOpened", new java.lang.String[]{"callId", "panelType"}, new java.lang.Object[]{callId, panelType});
        long timeCost = System.currentTimeMillis();
        try {
            onCallPanelOpened(callId, panelType);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelOpened", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallPanelOpened(java.lang.String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {
    }

    /**
     * When call panel is hidden
     *
     * @param callId the call id
     */
    default void onCallPanelClosedNative(java.lang.String callId) {
        // This event carries no panel type. onCallPanelClosedForType comes through its own Native
        // entry, so overriding one hook does not handle the other.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelClosed", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onCallPanelClosed(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelClosed", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallPanelClosed(java.lang.String callId) {
    }

    /**
     * When call panel is hidden
     *
     * @param callId the call id
     * @param panelType the close panel type
     */
    default void onCallPanelClosedForTypeNative(java.lang.String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallPanelClosedForType", new java.lang.String[]{"callId", "panelType"}, new java.lang.Object[]{callId, panelType});
        long timeCost = System.currentTimeMillis();
        try {
            onCallPanelClosedForType(callId, panelType);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallPanelClosedForType", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * Receives the type of the panel that closed; onCallPanelClosed is the separate event without
     * it.
     */
    default void onCallPanelClosedForType(java.lang.String callId, com.daltadex.scf.commonhead.models.CallPanelType panelType) {
    }

    /**
     * When call list changes
     */
    default void onCallListChangedNative() {
        // No arguments, so both logged arrays are empty.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallListChanged", new java.lang.String[]{}, new java.lang.Object[]{});
        long timeCost = System.currentTimeMillis();
        try {
            onCallListChanged();
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallListChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallListChanged() {
    }

    /**
     * Add a call window for a new call
     *
     * @param callId the call ID
     */
    default void onAddCallWindowNative(java.lang.String callId) {
        // Adding and removing a window are separate events keyed by call ID; this interface keeps
        // no record of which windows exist.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onAddCallWindow", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onAddCallWindow(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onAddCallWindow", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onAddCallWindow(java.lang.String callId) {
    }

    /**
     * Remove the call window of the specified call
     *
     * @param callId the call ID
     */
    default void onRemoveCallWindowNative(java.lang.String callId) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onRemoveCallWindow", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onRemoveCallWindow(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onRemoveCallWindow", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onRemoveCallWindow(java.lang.String callId) {
    }

    /**
     * Add a interstitial page for a call
     *
     * @param callId the call ID
     */
    default void onAddInterstitialPageNative(java.lang.String callId) {
        // Interstitial pages are added and removed per call ID, apart from the call window events.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onAddInterstitialPage", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onAddInterstitialPage(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onAddInterstitialPage", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onAddInterstitialPage(java.lang.String callId) {
    }

    /**
     * Remove the interstitial page of the specified call
     *
     * @param callId the call ID
     */
    default void onRemoveInterstitialPageNative(java.lang.String callId) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onRemoveInterstitialPage", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onRemoveInterstitialPage(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onRemoveInterstitialPage", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onRemoveInterstitialPage(java.lang.String callId) {
    }

    /**
     * When call window display state changes
     *
     * @param callId the call ID
     * @param state the new window state
     */
    default void onCallWindowDisplayStateChangedNative(java.lang.String callId, com.daltadex.scf.commonhead.models.WindowState state) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallWindowDisplayStateChanged", new java.lang.String[]{"callId", "state"}, new java.lang.Object[]{callId, state});
        long timeCost = System.currentTimeMillis();
        try {
            onCallWindowDisplayStateChanged(callId, state);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallWindowDisplayStateChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallWindowDisplayStateChanged(java.lang.String callId, com.daltadex.scf.commonhead.models.WindowState state) {
    }

    /**
     * When call title changes
     *
     * @param callId the call ID
     * @param callTitle the new call title
     */
    default void onCallTitleChangedNative(java.lang.String callId, java.lang.String callTitle) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallTitleChanged", new java.lang.String[]{"callId", "callTitle"}, new java.lang.Object[]{callId, callTitle});
        long timeCost = System.currentTimeMillis();
        try {
            onCallTitleChanged(callId, callTitle);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallTitleChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallTitleChanged(java.lang.String callId, java.lang.String callTitle) {
    }

    /**
     * When the availability of participant controls changes
     *
     * @param callId the call Id
     * @param message the message contains result of validity check and whether participants can be assigned a host
     */
    default void onHostAssignableParticipantsCountChangedNative(java.lang.String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onHostAssignableParticipantsCountChanged", new java.lang.String[]{"callId", "message"}, new java.lang.Object[]{callId, message});
        long timeCost = System.currentTimeMillis();
        try {
            onHostAssignableParticipantsCountChanged(callId, message);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onHostAssignableParticipantsCountChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onHostAssignableParticipantsCountChanged(java.lang.String callId, com.daltadex.scf.commonhead.models.CallWindowMessage message) {
    }

    /**
     * when the host state changes (become a host;)
     *
     * @param callId the call ID
     * @param isHost true: self becomes host; false: self becomes not a host
     */
    default void onHostStateChangedNative(java.lang.String callId, boolean isHost) {
        // isHost is autoboxed to Boolean to fit the Object array used for logging.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onHostStateChanged", new java.lang.String[]{"callId", "isHost"}, new java.lang.Object[]{callId, isHost});
        long timeCost = System.currentTimeMillis();
        try {
            onHostStateChanged(callId, isHost);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onHostStateChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onHostStateChanged(java.lang.String callId, boolean isHost) {
    }

    /**
     * Set　post survey url
     *
     * @param surveyUrl the url string of the survey web page site. If the string is empty, it means no
     * post call survey
     * @param needShow  whether need to launch the survey page automatically with a flag from settings
     */
    default void onLaunchMeetingSurveyNative(java.lang.String surveyUrl, java.lang.String trackingId, boolean needShow) {
        // needShow is autoboxed for logging; trackingId is passed to the hook and logged
        // unchanged.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onLaunchMeetingSurvey", new java.lang.String[]{"surveyUrl", "trackingId", "needShow"}, new java.lang.Object[]{surveyUrl, trackingId, needShow});
        long timeCost = System.currentTimeMillis();
        try {
            onLaunchMeetingSurvey(surveyUrl, trackingId, needShow);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onLaunchMeetingSurvey", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onLaunchMeetingSurvey(java.lang.String surveyUrl, java.lang.String trackingId, boolean needShow) {
    }

    /**
     * when the address of post call survey page or landing page is available
     */
    default void onLaunchPostSurveyOrLandingPageNative(java.lang.String Url) {
        // The parameter is named Url, with a capital U, and is logged under that name.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onLaunchPostSurveyOrLandingPage", new java.lang.String[]{"Url"}, new java.lang.Object[]{Url});
        long timeCost = System.currentTimeMillis();
        try {
            onLaunchPostSurveyOrLandingPage(Url);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onLaunchPostSurveyOrLandingPage", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onLaunchPostSurveyOrLandingPage(java.lang.String Url) {
    }

    /**
     * When event of resize call window needs to be sent
     *
     * @param callId the call ID
     * @param info the resize window info
     */
    default void onCallWindowResizeNative(java.lang.String callId, com.daltadex.scf.commonhead.models.WindowInfo info) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onCallWindowResize", new java.lang.String[]{"callId", "info"}, new java.lang.Object[]{callId, info});
        long timeCost = System.currentTimeMillis();
        try {
            onCallWindowResize(callId, info);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onCallWindowResize", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallWindowResize(java.lang.String callId, com.daltadex.scf.commonhead.models.WindowInfo info) {
    }

    /**
     * To set focus after call window closes
     *
     * @param callId the call ID
     */
    default void onSetFocusAfterCallWindowClosedNative(java.lang.String callId) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onSetFocusAfterCallWindowClosed", new java.lang.String[]{"callId"}, new java.lang.Object[]{callId});
        long timeCost = System.currentTimeMillis();
        try {
            onSetFocusAfterCallWindowClosed(callId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onSetFocusAfterCallWindowClosed", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onSetFocusAfterCallWindowClosed(java.lang.String callId) {
    }

    /**
     * When request to bring all call windows to front
     *
     * @param topCallId the call id to show on top; if set to null, all windows are showing at the same level
     */
    default void onShowCallWindowsRequestedNative(java.lang.String topCallId) {
        // topCallId may be null, as described above; it goes to the log and the hook as is.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallWindowViewModel", "onShowCallWindowsRequested", new java.lang.String[]{"topCallId"}, new java.lang.Object[]{topCallId});
        long timeCost = System.currentTimeMillis();
        try {
            onShowCallWindowsRequested(topCallId);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallWindowViewModel", "onShowCallWindowsRequested", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onShowCallWindowsRequested(java.lang.String topCallId) {
    }
}
