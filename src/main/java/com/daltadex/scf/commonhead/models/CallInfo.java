/*
 * Holds the state of one call as a flat set of public, mutable fields and moves it between Android
 * components through a Parcel. A new instance is either filled with non-null defaults or left with
 * only the field initializers, depending on the constructor used. equals and hashCode cover the
 * same full field list, so two instances match only when every field matches. writeToParcel and
 * the Parcel constructor walk that same list in one fixed order, and the reader depends on the
 * writer's order, so any field added, removed or moved must change in the same position in both
 * methods, and in equals and hashCode too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is public and has no accessors, so callers read and assign state directly, and a
 * caller that changes one field is responsible for keeping any related field in step.
 */
public class CallInfo implements Parcelable {
    /**
     * Object, enum and list fields such as this one have no initializer, so they stay null after
     * CallInfo(false) and get a value only from the default branch of that constructor or from the
     * Parcel constructor. toString prints only this field.
     */
    public MultilineModel lineModel;
    /**
     * String fields are declared with an empty-string initializer, so they start non-null on every
     * construction path; the Parcel constructor then replaces them with whatever was written,
     * which can be null if the sender had assigned null.
     */
    public String title = "";
    public String associatedConversation = "";
    public String meetingId = "";
    public String eventId = "";
    public boolean isActiveCall;
    public boolean isPairedCall;
    public boolean isWirelessShare;
    public boolean showSecureConferenceIndicator;
    public boolean showCallingLabel;
    public String callingLabel = "";
    public String secureLabel = "";
    public String outgoingClidLabel = "";
    public String callTransferButtonAccessibilityDescription = "";
    public String callMergeButtonAccessibilityDescription = "";
    public String remoteParticipantName = "";
    public String phoneNumberType = "";
    public String phoneNumberTypeAndNumber = "";
    public String forwardedNumberLabel = "";
    public String cxMonitoringTransitionLabel = "";
    public String remoteDeviceName = "";
    /**
     * Like the other enum fields, the default branch gives this the first declared constant, so
     * reordering the constants of PhoneNumberType changes which one a fresh CallInfo starts with.
     */
    public PhoneNumberType phoneNumberIconType;
    /**
     * A primitive int, so it is 0 on every path until set; the parcel round trip boxes it as an
     * Integer and unboxes it again.
     */
    public int lineId;
    public String lineLabelAndNumber = "";
    public String mobileMultiLineIdAndLabel = "";
    public CallAsLabelData callAsLabelData;
    public MultilineEntryTitleInfo multilineEntryTitleInfo;
    public String mobileMultilineCallTitle = "";
    /**
     * In the default branch these lists are independent empty ArrayLists, so adding to one does
     * not affect another instance. equals compares them element by element in order, so the same
     * buttons in another order make two CallInfo objects unequal.
     */
    public List<CallControlButton> callControlButtons;
    public List<CallControlButton> audioControlButtons;
    public List<EndCallControlButton> endCallControlButtons;
    public List<MergeCallControlOption> mergeCallControlOptions;
    public List<CallViewControlButton> callViewControlButton;
    public MessageBoxAlertButton viewParticipantsButton;
    public MeetingChatButton chatButton;
    public MeetingContentButton contentButton;
    public CallDisplayState displayState;
    public PairedCallDisplayState pairedCallDisplayState;
    public AuxiliaryDevice selectedDevice;
    /**
     * In the default branch this and six other Button fields all receive
     * ModelConstants.EMPTY_BUTTON, so seven fields can hold the very same object; assign a new
     * Button to change one field rather than altering the shared one.
     */
    public Button showShareButtonForUsersPersonalDevice;
    public CallRecordingState recordingState;
    public LiveStreamingState liveStreamingState;
    public boolean showLockedIndicator;
    public boolean showSaveTranscriptIndicator;
    public boolean showMaxMeetingCapacityReachedIndicator;
    public boolean showMiniCallWindow;
    public boolean isVideoCall;
    public boolean showSelfVideo;
    public boolean isSelfVideoPinned;
    public boolean shouldShowCallAvatar;
    public boolean isUnresolvedRemoteContact;
    /**
     * startTime and callConnectedTime are long values that start at 0 and are compared and hashed
     * through their boxed Long form; the code attaches no unit to them.
     */
    public long startTime;
    public boolean isBreakoutSession;
    public boolean showBreakoutJoinedLaterIndicator;
    /**
     * Participant counts are plain ints starting at 0; nothing here limits them to non-negative
     * values.
     */
    public int waitingParticipants;
    public int joinedParticipants;
    /**
     * One of three booleans declared true, with showDtmfDigits and isFrontCamera; every other
     * boolean starts false on both constructor paths until a Parcel overrides it.
     */
    public boolean shouldFadeCallControls = true;
    public boolean isEccCall;
    public boolean isBroadWorksCall;
    public boolean isBroadworksXsiCall;
    public boolean isPSTNCall;
    public boolean showDtmfDigits = true;
    public Button transferButton;
    public Button resumeButton;
    public Button holdButton;
    public Button retrieveButton;
    public Button mirrorVideoButton;
    public CallAssociationButton callAssociationButton;
    public Button consultativeMobileTransferButton;
    public CallingCallbackHandle callbackHandle;
    public PSTNInfo pstnInfo;
    public MoveCallInfo moveCallInfo;
    public AudioConnectionType audioConnectionType;
    public boolean isConnectingAudio;
    public boolean isSharing;
    public boolean isSharingWhiteboard;
    public boolean isSharing3DFile;
    public boolean isPresentingAppExtension;
    public boolean isSecure;
    public boolean isOnHold;
    public boolean isOnRemoteHold;
    public boolean isDisallowUnmute;
    public boolean isMusicMode;
    public boolean isMyVoiceOnly;
    public boolean isPmr;
    public boolean isSelfOwner;
    public boolean isAudioOnlyMode;
    public boolean isAudioOnlyModeEnabled;
    public boolean isRemoteDesktopControlSessionEstablished;
    /**
     * Kept apart from startTime; both travel as Long in the parcel, so the reader's (Long) cast
     * matches what writeValue stored for a long.
     */
    public long callConnectedTime;
    public String moderatedUnmuteModeIndicator = "";
    public String viaMobileDialerCallInfo = "";
    public boolean spinnerShowCallingLabel;
    public DvorInfo dvorInfo;
    public ParkInfo parkInfo;
    public FeccCapability feccCapability;
    public String ctrlTitle = "";
    public boolean showSecureIcon;
    public boolean isOne2One;
    public boolean hideSpeakingBubble;
    /**
     * Declared true and set to true again in the default branch, so a fresh CallInfo reports true
     * here whichever constructor runs.
     */
    public boolean isFrontCamera = true;
    public boolean isConference;
    public boolean isNotMeeting;
    public boolean isClosedCaptionOn;
    public List<PredefinedTransferInfo> predefinedTransferInfos;
    public List<MeetingOption> meetingOptions;
    public CallViewHeadInfo headInfo;
    public boolean isSipCallOnSoftMode;
    public boolean canInviteGuestInWebexMeeting;
    public boolean couldShowMultitask;
    public StepAwayInfo stepAwayInfo;
    public boolean participantsStepAwayStateChanged;
    public boolean showLocalSharingInMeeting;
    public boolean isDisallowUnmuteVideo;
    public boolean isSignLanguageUser;
    public boolean isOutgoingCall;
    /**
     * Last field in the list, and also the last value written and read in the parcel, so a field
     * appended after it must be appended in the same final position in writeToParcel, the Parcel
     * constructor, equals and hashCode.
     */
    public AssociatedCallInfo associatedCallInfo;

    /**
     * Delegates to CallInfo(true), so a no-argument instance has every object field non-null:
     * strings empty, lists empty, enums at their first constant and nested models freshly
     * constructed.
     */
    public CallInfo() {
        this(true);
    }

    /**
     * When b is false the body is skipped and the instance keeps only the field initializers:
     * empty strings, lineId 0, booleans false except the three declared true, and null for every
     * object, enum and list field. Code that then reads such a field, for example
     * callControlButtons.size(), throws a NullPointerException unless the field is assigned first.
     * Field initializers run after super() and before this body, so the true branch overwrites
     * them.
     */
    public CallInfo(boolean b) {
        super();
        // Only this branch assigns defaults; each assignment in it is independent of the others,
        // so their order carries no meaning.
        if(b) {
            // Each nested model gets its own new instance, so two default CallInfo objects never
            // share these objects; whether they compare equal depends on those types' own equals.
            this.lineModel = new MultilineModel();
            this.title = "";
            this.associatedConversation = "";
            this.meetingId = "";
            this.eventId = "";
            this.isActiveCall = false;
            this.isPairedCall = false;
            this.isWirelessShare = false;
            this.showSecureConferenceIndicator = false;
            this.showCallingLabel = false;
            this.callingLabel = "";
            this.secureLabel = "";
            this.outgoingClidLabel = "";
            this.callTransferButtonAccessibilityDescription = "";
            this.callMergeButtonAccessibilityDescription = "";
            this.remoteParticipantName = "";
            this.phoneNumberType = "";
            this.phoneNumberTypeAndNumber = "";
            this.forwardedNumberLabel = "";
            this.cxMonitoringTransitionLabel = "";
            this.remoteDeviceName = "";
            // values()[0] needs the enum to declare at least one constant; with none, this line
            // throws ArrayIndexOutOfBoundsException. The same holds for the other enum defaults
            // below.
            this.phoneNumberIconType = PhoneNumberType.values()[0];
            this.lineId = 0;
            this.lineLabelAndNumber = "";
            this.mobileMultiLineIdAndLabel = "";
            this.callAsLabelData = new CallAsLabelData();
            this.multilineEntryTitleInfo = new MultilineEntryTitleInfo();
            this.mobileMultilineCallTitle = "";
            // Capacity 0 only sizes the backing array; the lists still grow on add.
            this.callControlButtons = new ArrayList<>(0);
            this.audioControlButtons = new ArrayList<>(0);
            this.endCallControlButtons = new ArrayList<>(0);
            this.mergeCallControlOptions = new ArrayList<>(0);
            this.callViewControlButton = new ArrayList<>(0);
            this.viewParticipantsButton = new MessageBoxAlertButton();
            this.chatButton = new MeetingChatButton();
            this.contentButton = new MeetingContentButton();
            // displayState, pairedCallDisplayState, recordingState, liveStreamingState and
            // audioConnectionType all start at their first constant, so equals on two default
            // instances treats them as equal for these fields.
            this.displayState = CallDisplayState.values()[0];
            this.pairedCallDisplayState = PairedCallDisplayState.values()[0];
            this.selectedDevice = new AuxiliaryDevice();
            this.showShareButtonForUsersPersonalDevice = ModelConstants.EMPTY_BUTTON;
            this.recordingState = CallRecordingState.values()[0];
            this.liveStreamingState = LiveStreamingState.values()[0];
            this.showLockedIndicator = false;
            this.showSaveTranscriptIndicator = false;
            this.showMaxMeetingCapacityReachedIndicator = false;
            this.showMiniCallWindow = false;
            this.isVideoCall = false;
            this.showSelfVideo = false;
            this.isSelfVideoPinned = false;
            this.shouldShowCallAvatar = false;
            this.isUnresolvedRemoteContact = false;
            // Timestamps and counters restart at 0 here, the same value Java gives them by
            // default, so the default branch sets every field explicitly.
            this.startTime = 0L;
            this.isBreakoutSession = false;
            this.showBreakoutJoinedLaterIndicator = false;
            this.waitingParticipants = 0;
            this.joinedParticipants = 0;
            this.shouldFadeCallControls = true;
            this.isEccCall = false;
            this.isBroadWorksCall = false;
            this.isBroadworksXsiCall = false;
            this.isPSTNCall = false;
            this.showDtmfDigits = true;
            // These take the same shared constant as showShareButtonForUsersPersonalDevice, so
            // right after construction transferButton == holdButton is true by reference.
            this.transferButton = ModelConstants.EMPTY_BUTTON;
            this.resumeButton = ModelConstants.EMPTY_BUTTON;
            this.holdButton = ModelConstants.EMPTY_BUTTON;
            this.retrieveButton = ModelConstants.EMPTY_BUTTON;
            this.mirrorVideoButton = ModelConstants.EMPTY_BUTTON;
            this.callAssociationButton = new CallAssociationButton();
            this.consultativeMobileTransferButton = ModelConstants.EMPTY_BUTTON;
            this.callbackHandle = new CallingCallbackHandle();
            this.pstnInfo = new PSTNInfo();
            this.moveCallInfo = new MoveCallInfo();
            this.audioConnectionType = AudioConnectionType.values()[0];
            this.isConnectingAudio = false;
            this.isSharing = false;
            this.isSharingWhiteboard = false;
            this.isSharing3DFile = false;
            this.isPresentingAppExtension = false;
            this.isSecure = false;
            this.isOnHold = false;
            this.isOnRemoteHold = false;
            this.isDisallowUnmute = false;
            this.isMusicMode = false;
            this.isMyVoiceOnly = false;
            this.isPmr = false;
            this.isSelfOwner = false;
            this.isAudioOnlyMode = false;
            this.isAudioOnlyModeEnabled = false;
            this.isRemoteDesktopControlSessionEstablished = false;
            this.callConnectedTime = 0L;
            this.moderatedUnmuteModeIndicator = "";
            this.viaMobileDialerCallInfo = "";
            this.spinnerShowCallingLabel = false;
            this.dvorInfo = new DvorInfo();
            this.parkInfo = new ParkInfo();
            this.feccCapability = new FeccCapability();
            this.ctrlTitle = "";
            this.showSecureIcon = false;
            this.isOne2One = false;
            this.hideSpeakingBubble = false;
            this.isFrontCamera = true;
            this.isConference = false;
            this.isNotMeeting = false;
            this.isClosedCaptionOn = false;
            // As with the button lists, each CallInfo gets its own empty list here, so changes to
            // one instance's list never show in another's.
            this.predefinedTransferInfos = new ArrayList<>(0);
            this.meetingOptions = new ArrayList<>(0);
            this.headInfo = new CallViewHeadInfo();
            this.isSipCallOnSoftMode = false;
            this.canInviteGuestInWebexMeeting = false;
            this.couldShowMultitask = false;
            this.stepAwayInfo = new StepAwayInfo();
            this.participantsStepAwayStateChanged = false;
            this.showLocalSharingInMeeting = false;
            this.isDisallowUnmuteVideo = false;
            this.isSignLanguageUser = false;
            this.isOutgoingCall = false;
            this.associatedCallInfo = new AssociatedCallInfo();
        }
    }

    /**
     * Checks the same fields, in the same order, as hashCode, keeping the rule that equal objects
     * give equal hashes. Primitive fields are boxed for Objects.equals, so for example two
     * isOnHold values compare like ==, and two null references count as equal. The && chain stops
     * at the first field that differs.
     */
    @Override
    public boolean equals(Object object) {
        // The same reference returns at once, before walking the more than one hundred field
        // comparisons below.
        if(this == object) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain CallInfo,
        // which keeps equals symmetric when a subclass adds fields.
        if(object == null || this.getClass() != object.getClass()) {
            return false;
        }
        // The cast cannot fail because getClass matched above.
        CallInfo callInfo = (CallInfo)object;
        // Nested models and lists delegate to their own equals; if one of those types does not
        // override equals, two otherwise identical CallInfo objects built separately compare
        // unequal, because those fields are then compared by reference.
        return Objects.equals(this.lineModel, callInfo.lineModel) && Objects.equals(this.title, callInfo.title) && Objects.equals(this.associatedConversation, callInfo.associatedConversation) && Objects.equals(this.meetingId, callInfo.meetingId) && Objects.equals(this.eventId, callInfo.eventId) && Objects.equals(this.isActiveCall, callInfo.isActiveCall) && Objects.equals(this.isPairedCall, callInfo.isPairedCall) && Objects.equals(this.isWirelessShare, callInfo.isWirelessShare) && Objects.equals(this.showSecureConferenceIndicator, callInfo.showSecureConferenceIndicator) && Objects.equals(this.showCallingLabel, callInfo.showCallingLabel) && Objects.equals(this.callingLabel, callInfo.callingLabel) && Objects.equals(this.secureLabel, callInfo.secureLabel) && Objects.equals(this.outgoingClidLabel, callInfo.outgoingClidLabel) && Objects.equals(this.callTransferButtonAccessibilityDescription, callInfo.callTransferButtonAccessibilityDescription) && Objects.equals(this.callMergeButtonAccessibilityDescription, callInfo.callMergeButtonAccessibilityDescription) && Objects.equals(this.remoteParticipantName, callInfo.remoteParticipantName) && Objects.equals(this.phoneNumberType, callInfo.phoneNumberType) && Objects.equals(this.phoneNumberTypeAndNumber, callInfo.phoneNumberTypeAndNumber) && Objects.equals(this.forwardedNumberLabel, callInfo.forwardedNumberLabel) && Objects.equals(this.cxMonitoringTransitionLabel, callInfo.cxMonitoringTransitionLabel) && Objects.equals(this.remoteDeviceName, callInfo.remoteDeviceName) && Objects.equals(this.phoneNumberIconType, callInfo.phoneNumberIconType) && Objects.equals(this.lineId, callInfo.lineId) && Objects.equals(this.lineLabelAndNumber, callInfo.lineLabelAndNumber) && Objects.equals(this.mobileMultiLineIdAndLabel, callInfo.mobileMultiLineIdAndLabel) && Objects.equals(this.callAsLabelData, callInfo.callAsLabelData) && Objects.equals(this.multilineEntryTitleInfo, callInfo.multilineEntryTitleInfo) && Objects.equals(this.mobileMultilineCallTitle, callInfo.mobileMultilineCallTitle) && Objects.equals(this.callControlButtons, callInfo.callControlButtons) && Objects.equals(this.audioControlButtons, callInfo.audioControlButtons) && Objects.equals(this.endCallControlButtons, callInfo.endCallControlButtons) && Objects.equals(this.mergeCallControlOptions, callInfo.mergeCallControlOptions) && Objects.equals(this.callViewControlButton, callInfo.callViewControlButton) && Objects.equals(this.viewParticipantsButton, callInfo.viewParticipantsButton) && Objects.equals(this.chatButton, callInfo.chatButton) && Objects.equals(this.contentButton, callInfo.contentButton) && Objects.equals(this.displayState, callInfo.displayState) && Objects.equals(this.pairedCallDisplayState, callInfo.pairedCallDisplayState) && Objects.equals(this.selectedDevice, callInfo.selectedDevice) && Objects.equals(this.showShareButtonForUsersPersonalDevice, callInfo.showShareButtonForUsersPersonalDevice) && Objects.equals(this.recordingState, callInfo.recordingState) && Objects.equals(this.liveStreamingState, callInfo.liveStreamingState) && Objects.equals(this.showLockedIndicator, callInfo.showLockedIndicator) && Objects.equals(this.showSaveTranscriptIndicator, callInfo.showSaveTranscriptIndicator) && Objects.equals(this.showMaxMeetingCapacityReachedIndicator, callInfo.showMaxMeetingCapacityReachedIndicator) && Objects.equals(this.showMiniCallWindow, callInfo.showMiniCallWindow) && Objects.equals(this.isVideoCall, callInfo.isVideoCall) && Objects.equals(this.showSelfVideo, callInfo.showSelfVideo) && Objects.equals(this.isSelfVideoPinned, callInfo.isSelfVideoPinned) && Objects.equals(this.shouldShowCallAvatar, callInfo.shouldShowCallAvatar) && Objects.equals(this.isUnresolvedRemoteContact, callInfo.isUnresolvedRemoteContact) && Objects.equals(this.startTime, callInfo.startTime) && Objects.equals(this.isBreakoutSession, callInfo.isBreakoutSession) && Objects.equals(this.showBreakoutJoinedLaterIndicator, callInfo.showBreakoutJoinedLaterIndicator) && Objects.equals(this.waitingParticipants, callInfo.waitingParticipants) && Objects.equals(this.joinedParticipants, callInfo.joinedParticipants) && Objects.equals(this.shouldFadeCallControls, callInfo.shouldFadeCallControls) && Objects.equals(this.isEccCall, callInfo.isEccCall) && Objects.equals(this.isBroadWorksCall, callInfo.isBroadWorksCall) && Objects.equals(this.isBroadworksXsiCall, callInfo.isBroadworksXsiCall) && Objects.equals(this.isPSTNCall, callInfo.isPSTNCall) && Objects.equals(this.showDtmfDigits, callInfo.showDtmfDigits) && Objects.equals(this.transferButton, callInfo.transferButton) && Objects.equals(this.resumeButton, callInfo.resumeButton) && Objects.equals(this.holdButton, callInfo.holdButton) && Objects.equals(this.retrieveButton, callInfo.retrieveButton) && Objects.equals(this.mirrorVideoButton, callInfo.mirrorVideoButton) && Objects.equals(this.callAssociationButton, callInfo.callAssociationButton) && Objects.equals(this.consultativeMobileTransferButton, callInfo.consultativeMobileTransferButton) && Objects.equals(this.callbackHandle, callInfo.callbackHandle) && Objects.equals(this.pstnInfo, callInfo.pstnInfo) && Objects.equals(this.moveCallInfo, callInfo.moveCallInfo) && Objects.equals(this.audioConnectionType, callInfo.audioConnectionType) && Objects.equals(this.isConnectingAudio, callInfo.isConnectingAudio) && Objects.equals(this.isSharing, callInfo.isSharing) && Objects.equals(this.isSharingWhiteboard, callInfo.isSharingWhiteboard) && Objects.equals(this.isSharing3DFile, callInfo.isSharing3DFile) && Objects.equals(this.isPresentingAppExtension, callInfo.isPresentingAppExtension) && Objects.equals(this.isSecure, callInfo.isSecure) && Objects.equals(this.isOnHold, callInfo.isOnHold) && Objects.equals(this.isOnRemoteHold, callInfo.isOnRemoteHold) && Objects.equals(this.isDisallowUnmute, callInfo.isDisallowUnmute) && Objects.equals(this.isMusicMode, callInfo.isMusicMode) && Objects.equals(this.isMyVoiceOnly, callInfo.isMyVoiceOnly) && Objects.equals(this.isPmr, callInfo.isPmr) && Objects.equals(this.isSelfOwner, callInfo.isSelfOwner) && Objects.equals(this.isAudioOnlyMode, callInfo.isAudioOnlyMode) && Objects.equals(this.isAudioOnlyModeEnabled, callInfo.isAudioOnlyModeEnabled) && Objects.equals(this.isRemoteDesktopControlSessionEstablished, callInfo.isRemoteDesktopControlSessionEstablished) && Objects.equals(this.callConnectedTime, callInfo.callConnectedTime) && Objects.equals(this.moderatedUnmuteModeIndicator, callInfo.moderatedUnmuteModeIndicator) && Objects.equals(this.viaMobileDialerCallInfo, callInfo.viaMobileDialerCallInfo) && Objects.equals(this.spinnerShowCallingLabel, callInfo.spinnerShowCallingLabel) && Objects.equals(this.dvorInfo, callInfo.dvorInfo) && Objects.equals(this.parkInfo, callInfo.parkInfo) && Objects.equals(this.feccCapability, callInfo.feccCapability) && Objects.equals(this.ctrlTitle, callInfo.ctrlTitle) && Objects.equals(this.showSecureIcon, callInfo.showSecureIcon) && Objects.equals(this.isOne2One, callInfo.isOne2One) && Objects.equals(this.hideSpeakingBubble, callInfo.hideSpeakingBubble) && Objects.equals(this.isFrontCamera, callInfo.isFrontCamera) && Objects.equals(this.isConference, callInfo.isConference) && Objects.equals(this.isNotMeeting, callInfo.isNotMeeting) && Objects.equals(this.isClosedCaptionOn, callInfo.isClosedCaptionOn) && Objects.equals(this.predefinedTransferInfos, callInfo.predefinedTransferInfos) && Objects.equals(this.meetingOptions, callInfo.meetingOptions) && Objects.equals(this.headInfo, callInfo.headInfo) && Objects.equals(this.isSipCallOnSoftMode, callInfo.isSipCallOnSoftMode) && Objects.equals(this.canInviteGuestInWebexMeeting, callInfo.canInviteGuestInWebexMeeting) && Objects.equals(this.couldShowMultitask, callInfo.couldShowMultitask) && Objects.equals(this.stepAwayInfo, callInfo.stepAwayInfo) && Objects.equals(this.participantsStepAwayStateChanged, callInfo.participantsStepAwayStateChanged) && Objects.equals(this.showLocalSharingInMeeting, callInfo.showLocalSharingInMeeting) && Objects.equals(this.isDisallowUnmuteVideo, callInfo.isDisallowUnmuteVideo) && Objects.equals(this.isSignLanguageUser, callInfo.isSignLanguageUser) && Objects.equals(this.isOutgoingCall, callInfo.isOutgoingCall) && Objects.equals(this.associatedCallInfo, callInfo.associatedCallInfo);
    }

    /**
     * Objects.hash on a single value returns 31 plus that value's hash, or 31 for null. Worked
     * first step: result = 31 * 7 + Objects.hash(lineModel) = 217 + 31 + h, where h is lineModel's
     * hash or 0 when null. Arithmetic overflows silently and wraps, which is harmless for a hash.
     * Because fields are public and mutable, changing any of them after the object is used as a
     * HashMap key or HashSet element loses it in that collection.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own with Objects.hash and folded in with factor 31, starting from 7.
        int result = 7;
        result = 31 * result + Objects.hash(this.lineModel);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.associatedConversation);
        result = 31 * result + Objects.hash(this.meetingId);
        result = 31 * result + Objects.hash(this.eventId);
        // A boolean hashes through Boolean.hashCode, 1231 for true and 1237 for false, so
        // Objects.hash(true) adds 1262 and Objects.hash(false) adds 1268 at this step.
        result = 31 * result + Objects.hash(this.isActiveCall);
        result = 31 * result + Objects.hash(this.isPairedCall);
        result = 31 * result + Objects.hash(this.isWirelessShare);
        result = 31 * result + Objects.hash(this.showSecureConferenceIndicator);
        result = 31 * result + Objects.hash(this.showCallingLabel);
        // An empty string hashes to 0, so a field left at "" contributes 31 here, the same as a
        // null one; equals still tells them apart.
        result = 31 * result + Objects.hash(this.callingLabel);
        result = 31 * result + Objects.hash(this.secureLabel);
        result = 31 * result + Objects.hash(this.outgoingClidLabel);
        result = 31 * result + Objects.hash(this.callTransferButtonAccessibilityDescription);
        result = 31 * result + Objects.hash(this.callMergeButtonAccessibilityDescription);
        result = 31 * result + Objects.hash(this.remoteParticipantName);
        result = 31 * result + Objects.hash(this.phoneNumberType);
        result = 31 * result + Objects.hash(this.phoneNumberTypeAndNumber);
        result = 31 * result + Objects.hash(this.forwardedNumberLabel);
        result = 31 * result + Objects.hash(this.cxMonitoringTransitionLabel);
        result = 31 * result + Objects.hash(this.remoteDeviceName);
        // An enum constant's hashCode is its identity hash, so this contribution, and the whole
        // result, differs between process runs; a CallInfo hash is only meaningful within one run.
        result = 31 * result + Objects.hash(this.phoneNumberIconType);
        // An int hashes to itself through Integer.hashCode, so a lineId of 5 contributes 36 here.
        result = 31 * result + Objects.hash(this.lineId);
        result = 31 * result + Objects.hash(this.lineLabelAndNumber);
        result = 31 * result + Objects.hash(this.mobileMultiLineIdAndLabel);
        result = 31 * result + Objects.hash(this.callAsLabelData);
        result = 31 * result + Objects.hash(this.multilineEntryTitleInfo);
        result = 31 * result + Objects.hash(this.mobileMultilineCallTitle);
        result = 31 * result + Objects.hash(this.callControlButtons);
        result = 31 * result + Objects.hash(this.audioControlButtons);
        result = 31 * result + Objects.hash(this.endCallControlButtons);
        result = 31 * result + Objects.hash(this.mergeCallControlOptions);
        result = 31 * result + Objects.hash(this.callViewControlButton);
        result = 31 * result + Objects.hash(this.viewParticipantsButton);
        result = 31 * result + Objects.hash(this.chatButton);
        result = 31 * result + Objects.hash(this.contentButton);
        result = 31 * result + Objects.hash(this.displayState);
        result = 31 * result + Objects.hash(this.pairedCallDisplayState);
        result = 31 * result + Objects.hash(this.selectedDevice);
        result = 31 * result + Objects.hash(this.showShareButtonForUsersPersonalDevice);
        result = 31 * result + Objects.hash(this.recordingState);
        result = 31 * result + Objects.hash(this.liveStreamingState);
        result = 31 * result + Objects.hash(this.showLockedIndicator);
        result = 31 * result + Objects.hash(this.showSaveTranscriptIndicator);
        result = 31 * result + Objects.hash(this.showMaxMeetingCapacityReachedIndicator);
        result = 31 * result + Objects.hash(this.showMiniCallWindow);
        result = 31 * result + Objects.hash(this.isVideoCall);
        result = 31 * result + Objects.hash(this.showSelfVideo);
        result = 31 * result + Objects.hash(this.isSelfVideoPinned);
        result = 31 * result + Objects.hash(this.shouldShowCallAvatar);
        result = 31 * result + Objects.hash(this.isUnresolvedRemoteContact);
        // A long hashes through Long.hashCode, the upper 32 bits XORed with the lower, so a
        // startTime of 0 contributes 31.
        result = 31 * result + Objects.hash(this.startTime);
        result = 31 * result + Objects.hash(this.isBreakoutSession);
        result = 31 * result + Objects.hash(this.showBreakoutJoinedLaterIndicator);
        result = 31 * result + Objects.hash(this.waitingParticipants);
        result = 31 * result + Objects.hash(this.joinedParticipants);
        result = 31 * result + Objects.hash(this.shouldFadeCallControls);
        result = 31 * result + Objects.hash(this.isEccCall);
        result = 31 * result + Objects.hash(this.isBroadWorksCall);
        result = 31 * result + Objects.hash(this.isBroadworksXsiCall);
        result = 31 * result + Objects.hash(this.isPSTNCall);
        result = 31 * result + Objects.hash(this.showDtmfDigits);
        result = 31 * result + Objects.hash(this.transferButton);
        result = 31 * result + Objects.hash(this.resumeButton);
        result = 31 * result + Objects.hash(this.holdButton);
        result = 31 * result + Objects.hash(this.retrieveButton);
        result = 31 * result + Objects.hash(this.mirrorVideoButton);
        result = 31 * result + Objects.hash(this.callAssociationButton);
        result = 31 * result + Objects.hash(this.consultativeMobileTransferButton);
        result = 31 * result + Objects.hash(this.callbackHandle);
        result = 31 * result + Objects.hash(this.pstnInfo);
        result = 31 * result + Objects.hash(this.moveCallInfo);
        result = 31 * result + Objects.hash(this.audioConnectionType);
        result = 31 * result + Objects.hash(this.isConnectingAudio);
        result = 31 * result + Objects.hash(this.isSharing);
        result = 31 * result + Objects.hash(this.isSharingWhiteboard);
        result = 31 * result + Objects.hash(this.isSharing3DFile);
        result = 31 * result + Objects.hash(this.isPresentingAppExtension);
        result = 31 * result + Objects.hash(this.isSecure);
        result = 31 * result + Objects.hash(this.isOnHold);
        result = 31 * result + Objects.hash(this.isOnRemoteHold);
        result = 31 * result + Objects.hash(this.isDisallowUnmute);
        result = 31 * result + Objects.hash(this.isMusicMode);
        result = 31 * result + Objects.hash(this.isMyVoiceOnly);
        result = 31 * result + Objects.hash(this.isPmr);
        result = 31 * result + Objects.hash(this.isSelfOwner);
        result = 31 * result + Objects.hash(this.isAudioOnlyMode);
        result = 31 * result + Objects.hash(this.isAudioOnlyModeEnabled);
        result = 31 * result + Objects.hash(this.isRemoteDesktopControlSessionEstablished);
        result = 31 * result + Objects.hash(this.callConnectedTime);
        result = 31 * result + Objects.hash(this.moderatedUnmuteModeIndicator);
        result = 31 * result + Objects.hash(this.viaMobileDialerCallInfo);
        result = 31 * result + Objects.hash(this.spinnerShowCallingLabel);
        result = 31 * result + Objects.hash(this.dvorInfo);
        result = 31 * result + Objects.hash(this.parkInfo);
        result = 31 * result + Objects.hash(this.feccCapability);
        result = 31 * result + Objects.hash(this.ctrlTitle);
        result = 31 * result + Objects.hash(this.showSecureIcon);
        result = 31 * result + Objects.hash(this.isOne2One);
        result = 31 * result + Objects.hash(this.hideSpeakingBubble);
        result = 31 * result + Objects.hash(this.isFrontCamera);
        result = 31 * result + Objects.hash(this.isConference);
        result = 31 * result + Objects.hash(this.isNotMeeting);
        result = 31 * result + Objects.hash(this.isClosedCaptionOn);
        result = 31 * result + Objects.hash(this.predefinedTransferInfos);
        result = 31 * result + Objects.hash(this.meetingOptions);
        result = 31 * result + Objects.hash(this.headInfo);
        result = 31 * result + Objects.hash(this.isSipCallOnSoftMode);
        result = 31 * result + Objects.hash(this.canInviteGuestInWebexMeeting);
        result = 31 * result + Objects.hash(this.couldShowMultitask);
        result = 31 * result + Objects.hash(this.stepAwayInfo);
        result = 31 * result + Objects.hash(this.participantsStepAwayStateChanged);
        result = 31 * result + Objects.hash(this.showLocalSharingInMeeting);
        result = 31 * result + Objects.hash(this.isDisallowUnmuteVideo);
        result = 31 * result + Objects.hash(this.isSignLanguageUser);
        result = 31 * result + Objects.hash(this.isOutgoingCall);
        result = 31 * result + Objects.hash(this.associatedCallInfo);
        // The order of the steps matters: swapping two lines changes the value, because each
        // earlier result is multiplied by 31 again, though equal objects still hash alike.
        return result;
    }

    /**
     * Prints only lineModel, passing the label and value to LogHelper.debugStringValue and placing
     * its return in the %s slot; every other field is left out, so two unequal CallInfo objects
     * can produce the same string.
     */
    @Override
    public String toString() {
        return String.format("CallInfo{lineModel=%s}", LogHelper.debugStringValue("lineModel", this.lineModel));
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<CallInfo> CREATOR;

    static {
        // Assigned once in a static initializer when the class loads; the anonymous Creator holds
        // no state.
        CREATOR = new Creator<CallInfo>() {
            @Override
            public CallInfo createFromParcel(Parcel parcel) {
                // Delegates to the Parcel constructor, which reads fields starting at the parcel's
                // current position.
                return new CallInfo(parcel);
            }

            @Override
            public CallInfo[] newArray(int size) {
                // Returns an array of nulls of the requested length, as the Creator contract
                // expects; size must not be negative.
                return new CallInfo[size];
            }
        };
    }

    /**
     * Reads every field back in exactly the order writeToParcel wrote them. Each readValue
     * consumes the next value, so one read too few or too many shifts all later fields and
     * typically ends in a ClassCastException at a cast. Field initializers still run before this
     * body, but each is then overwritten; the default branch of CallInfo(boolean) is not used
     * here.
     */
    public CallInfo(Parcel parcel) {
        super();
        // CallInfo's own class loader lets readValue load the nested types of this package by
        // name.
        ClassLoader classLoader = this.getClass().getClassLoader();
        // A nested model is rebuilt from the parcel data, so lineModel here is a new object, not
        // the sender's.
        this.lineModel = (MultilineModel) parcel.readValue(classLoader);
        this.title = (String) parcel.readValue(classLoader);
        this.associatedConversation = (String) parcel.readValue(classLoader);
        this.meetingId = (String) parcel.readValue(classLoader);
        this.eventId = (String) parcel.readValue(classLoader);
        // Boolean values are read as Boolean and unboxed into the primitive field; a null at this
        // position would throw NullPointerException. writeToParcel writes booleans boxed and never
        // null, so this happens only when writer and reader are out of step.
        this.isActiveCall = (Boolean) parcel.readValue(classLoader);
        this.isPairedCall = (Boolean) parcel.readValue(classLoader);
        this.isWirelessShare = (Boolean) parcel.readValue(classLoader);
        this.showSecureConferenceIndicator = (Boolean) parcel.readValue(classLoader);
        this.showCallingLabel = (Boolean) parcel.readValue(classLoader);
        this.callingLabel = (String) parcel.readValue(classLoader);
        this.secureLabel = (String) parcel.readValue(classLoader);
        this.outgoingClidLabel = (String) parcel.readValue(classLoader);
        this.callTransferButtonAccessibilityDescription = (String) parcel.readValue(classLoader);
        this.callMergeButtonAccessibilityDescription = (String) parcel.readValue(classLoader);
        this.remoteParticipantName = (String) parcel.readValue(classLoader);
        this.phoneNumberType = (String) parcel.readValue(classLoader);
        this.phoneNumberTypeAndNumber = (String) parcel.readValue(classLoader);
        this.forwardedNumberLabel = (String) parcel.readValue(classLoader);
        this.cxMonitoringTransitionLabel = (String) parcel.readValue(classLoader);
        this.remoteDeviceName = (String) parcel.readValue(classLoader);
        // Enum fields are read in the same tagged way and cast back to their type; a mismatch
        // between the written and expected enum type fails at this cast.
        this.phoneNumberIconType = (PhoneNumberType) parcel.readValue(classLoader);
        // lineId, waitingParticipants and joinedParticipants come back as Integer because
        // writeValue stored them as int values; the cast unboxes them.
        this.lineId = (Integer) parcel.readValue(classLoader);
        this.lineLabelAndNumber = (String) parcel.readValue(classLoader);
        this.mobileMultiLineIdAndLabel = (String) parcel.readValue(classLoader);
        this.callAsLabelData = (CallAsLabelData) parcel.readValue(classLoader);
        this.multilineEntryTitleInfo = (MultilineEntryTitleInfo) parcel.readValue(classLoader);
        this.mobileMultilineCallTitle = (String) parcel.readValue(classLoader);
        // Lists come back as newly created lists whose elements were each written with writeValue;
        // the raw List cast is unchecked, so an element of the wrong type surfaces only later,
        // when a caller reads it as CallControlButton.
        this.callControlButtons = (List) parcel.readValue(classLoader);
        this.audioControlButtons = (List) parcel.readValue(classLoader);
        this.endCallControlButtons = (List) parcel.readValue(classLoader);
        this.mergeCallControlOptions = (List) parcel.readValue(classLoader);
        this.callViewControlButton = (List) parcel.readValue(classLoader);
        this.viewParticipantsButton = (MessageBoxAlertButton) parcel.readValue(classLoader);
        this.chatButton = (MeetingChatButton) parcel.readValue(classLoader);
        this.contentButton = (MeetingContentButton) parcel.readValue(classLoader);
        this.displayState = (CallDisplayState) parcel.readValue(classLoader);
        this.pairedCallDisplayState = (PairedCallDisplayState) parcel.readValue(classLoader);
        this.selectedDevice = (AuxiliaryDevice) parcel.readValue(classLoader);
        // The object read here is made by Button's own unparceling, so a field that held
        // ModelConstants.EMPTY_BUTTON before the trip need not be that same instance afterwards;
        // compare with equals, not ==.
        this.showShareButtonForUsersPersonalDevice = (Button) parcel.readValue(classLoader);
        this.recordingState = (CallRecordingState) parcel.readValue(classLoader);
        this.liveStreamingState = (LiveStreamingState) parcel.readValue(classLoader);
        this.showLockedIndicator = (Boolean) parcel.readValue(classLoader);
        this.showSaveTranscriptIndicator = (Boolean) parcel.readValue(classLoader);
        this.showMaxMeetingCapacityReachedIndicator = (Boolean) parcel.readValue(classLoader);
        this.showMiniCallWindow = (Boolean) parcel.readValue(classLoader);
        this.isVideoCall = (Boolean) parcel.readValue(classLoader);
        this.showSelfVideo = (Boolean) parcel.readValue(classLoader);
        this.isSelfVideoPinned = (Boolean) parcel.readValue(classLoader);
        this.shouldShowCallAvatar = (Boolean) parcel.readValue(classLoader);
        this.isUnresolvedRemoteContact = (Boolean) parcel.readValue(classLoader);
        // Long is the boxed form writeValue used for startTime; the cast unboxes it back to the
        // primitive.
        this.startTime = (Long) parcel.readValue(classLoader);
        this.isBreakoutSession = (Boolean) parcel.readValue(classLoader);
        this.showBreakoutJoinedLaterIndicator = (Boolean) parcel.readValue(classLoader);
        this.waitingParticipants = (Integer) parcel.readValue(classLoader);
        this.joinedParticipants = (Integer) parcel.readValue(classLoader);
        this.shouldFadeCallControls = (Boolean) parcel.readValue(classLoader);
        this.isEccCall = (Boolean) parcel.readValue(classLoader);
        this.isBroadWorksCall = (Boolean) parcel.readValue(classLoader);
        this.isBroadworksXsiCall = (Boolean) parcel.readValue(classLoader);
        this.isPSTNCall = (Boolean) parcel.readValue(classLoader);
        this.showDtmfDigits = (Boolean) parcel.readValue(classLoader);
        this.transferButton = (Button) parcel.readValue(classLoader);
        this.resumeButton = (Button) parcel.readValue(classLoader);
        this.holdButton = (Button) parcel.readValue(classLoader);
        this.retrieveButton = (Button) parcel.readValue(classLoader);
        this.mirrorVideoButton = (Button) parcel.readValue(classLoader);
        this.callAssociationButton = (CallAssociationButton) parcel.readValue(classLoader);
        this.consultativeMobileTransferButton = (Button) parcel.readValue(classLoader);
        this.callbackHandle = (CallingCallbackHandle) parcel.readValue(classLoader);
        this.pstnInfo = (PSTNInfo) parcel.readValue(classLoader);
        this.moveCallInfo = (MoveCallInfo) parcel.readValue(classLoader);
        this.audioConnectionType = (AudioConnectionType) parcel.readValue(classLoader);
        this.isConnectingAudio = (Boolean) parcel.readValue(classLoader);
        this.isSharing = (Boolean) parcel.readValue(classLoader);
        this.isSharingWhiteboard = (Boolean) parcel.readValue(classLoader);
        this.isSharing3DFile = (Boolean) parcel.readValue(classLoader);
        this.isPresentingAppExtension = (Boolean) parcel.readValue(classLoader);
        this.isSecure = (Boolean) parcel.readValue(classLoader);
        this.isOnHold = (Boolean) parcel.readValue(classLoader);
        this.isOnRemoteHold = (Boolean) parcel.readValue(classLoader);
        this.isDisallowUnmute = (Boolean) parcel.readValue(classLoader);
        this.isMusicMode = (Boolean) parcel.readValue(classLoader);
        this.isMyVoiceOnly = (Boolean) parcel.readValue(classLoader);
        this.isPmr = (Boolean) parcel.readValue(classLoader);
        this.isSelfOwner = (Boolean) parcel.readValue(classLoader);
        this.isAudioOnlyMode = (Boolean) parcel.readValue(classLoader);
        this.isAudioOnlyModeEnabled = (Boolean) parcel.readValue(classLoader);
        this.isRemoteDesktopControlSessionEstablished = (Boolean) parcel.readValue(classLoader);
        this.callConnectedTime = (Long) parcel.readValue(classLoader);
        this.moderatedUnmuteModeIndicator = (String) parcel.readValue(classLoader);
        this.viaMobileDialerCallInfo = (String) parcel.readValue(classLoader);
        this.spinnerShowCallingLabel = (Boolean) parcel.readValue(classLoader);
        this.dvorInfo = (DvorInfo) parcel.readValue(classLoader);
        this.parkInfo = (ParkInfo) parcel.readValue(classLoader);
        this.feccCapability = (FeccCapability) parcel.readValue(classLoader);
        this.ctrlTitle = (String) parcel.readValue(classLoader);
        this.showSecureIcon = (Boolean) parcel.readValue(classLoader);
        this.isOne2One = (Boolean) parcel.readValue(classLoader);
        this.hideSpeakingBubble = (Boolean) parcel.readValue(classLoader);
        this.isFrontCamera = (Boolean) parcel.readValue(classLoader);
        this.isConference = (Boolean) parcel.readValue(classLoader);
        this.isNotMeeting = (Boolean) parcel.readValue(classLoader);
        this.isClosedCaptionOn = (Boolean) parcel.readValue(classLoader);
        this.predefinedTransferInfos = (List) parcel.readValue(classLoader);
        this.meetingOptions = (List) parcel.readValue(classLoader);
        this.headInfo = (CallViewHeadInfo) parcel.readValue(classLoader);
        this.isSipCallOnSoftMode = (Boolean) parcel.readValue(classLoader);
        this.canInviteGuestInWebexMeeting = (Boolean) parcel.readValue(classLoader);
        this.couldShowMultitask = (Boolean) parcel.readValue(classLoader);
        this.stepAwayInfo = (StepAwayInfo) parcel.readValue(classLoader);
        this.participantsStepAwayStateChanged = (Boolean) parcel.readValue(classLoader);
        this.showLocalSharingInMeeting = (Boolean) parcel.readValue(classLoader);
        this.isDisallowUnmuteVideo = (Boolean) parcel.readValue(classLoader);
        this.isSignLanguageUser = (Boolean) parcel.readValue(classLoader);
        this.isOutgoingCall = (Boolean) parcel.readValue(classLoader);
        // This read must stay last to mirror the final write in writeToParcel.
        this.associatedCallInfo = (AssociatedCallInfo) parcel.readValue(classLoader);
    }

    /**
     * Returns 0, so no flag such as CONTENTS_FILE_DESCRIPTOR is reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field with writeValue, which prefixes each value with a type tag so readValue
     * can rebuild it without knowing the type in advance; that tag is what lets the reader cast
     * each result. Nested objects must be of a kind writeValue accepts, such as Parcelable or
     * Serializable, or the write fails with a RuntimeException. Null references are written as
     * null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order from here down is the wire format shared with the Parcel constructor; keep the
        // two lists line for line identical.
        parcel.writeValue(this.lineModel);
        parcel.writeValue(this.title);
        parcel.writeValue(this.associatedConversation);
        parcel.writeValue(this.meetingId);
        parcel.writeValue(this.eventId);
        // Booleans are autoboxed to Boolean here; the reader's (Boolean) casts rely on that.
        parcel.writeValue(this.isActiveCall);
        parcel.writeValue(this.isPairedCall);
        parcel.writeValue(this.isWirelessShare);
        parcel.writeValue(this.showSecureConferenceIndicator);
        parcel.writeValue(this.showCallingLabel);
        parcel.writeValue(this.callingLabel);
        parcel.writeValue(this.secureLabel);
        parcel.writeValue(this.outgoingClidLabel);
        parcel.writeValue(this.callTransferButtonAccessibilityDescription);
        parcel.writeValue(this.callMergeButtonAccessibilityDescription);
        parcel.writeValue(this.remoteParticipantName);
        parcel.writeValue(this.phoneNumberType);
        parcel.writeValue(this.phoneNumberTypeAndNumber);
        parcel.writeValue(this.forwardedNumberLabel);
        parcel.writeValue(this.cxMonitoringTransitionLabel);
        parcel.writeValue(this.remoteDeviceName);
        // Enum fields such as this one go through writeValue like any other object; a null enum is
        // written as null and comes back null.
        parcel.writeValue(this.phoneNumberIconType);
        parcel.writeValue(this.lineId);
        parcel.writeValue(this.lineLabelAndNumber);
        parcel.writeValue(this.mobileMultiLineIdAndLabel);
        parcel.writeValue(this.callAsLabelData);
        parcel.writeValue(this.multilineEntryTitleInfo);
        parcel.writeValue(this.mobileMultilineCallTitle);
        // Each list is written as its size followed by every element through writeValue, so a list
        // holding one element of an unsupported type makes the whole write fail.
        parcel.writeValue(this.callControlButtons);
        parcel.writeValue(this.audioControlButtons);
        parcel.writeValue(this.endCallControlButtons);
        parcel.writeValue(this.mergeCallControlOptions);
        parcel.writeValue(this.callViewControlButton);
        parcel.writeValue(this.viewParticipantsButton);
        parcel.writeValue(this.chatButton);
        parcel.writeValue(this.contentButton);
        parcel.writeValue(this.displayState);
        parcel.writeValue(this.pairedCallDisplayState);
        parcel.writeValue(this.selectedDevice);
        parcel.writeValue(this.showShareButtonForUsersPersonalDevice);
        parcel.writeValue(this.recordingState);
        parcel.writeValue(this.liveStreamingState);
        parcel.writeValue(this.showLockedIndicator);
        parcel.writeValue(this.showSaveTranscriptIndicator);
        parcel.writeValue(this.showMaxMeetingCapacityReachedIndicator);
        parcel.writeValue(this.showMiniCallWindow);
        parcel.writeValue(this.isVideoCall);
        parcel.writeValue(this.showSelfVideo);
        parcel.writeValue(this.isSelfVideoPinned);
        parcel.writeValue(this.shouldShowCallAvatar);
        parcel.writeValue(this.isUnresolvedRemoteContact);
        parcel.writeValue(this.startTime);
        parcel.writeValue(this.isBreakoutSession);
        parcel.writeValue(this.showBreakoutJoinedLaterIndicator);
        // ints are boxed to Integer, matching the (Integer) casts on the reading side.
        parcel.writeValue(this.waitingParticipants);
        parcel.writeValue(this.joinedParticipants);
        parcel.writeValue(this.shouldFadeCallControls);
        parcel.writeValue(this.isEccCall);
        parcel.writeValue(this.isBroadWorksCall);
        parcel.writeValue(this.isBroadworksXsiCall);
        parcel.writeValue(this.isPSTNCall);
        parcel.writeValue(this.showDtmfDigits);
        parcel.writeValue(this.transferButton);
        parcel.writeValue(this.resumeButton);
        parcel.writeValue(this.holdButton);
        parcel.writeValue(this.retrieveButton);
        parcel.writeValue(this.mirrorVideoButton);
        parcel.writeValue(this.callAssociationButton);
        parcel.writeValue(this.consultativeMobileTransferButton);
        parcel.writeValue(this.callbackHandle);
        parcel.writeValue(this.pstnInfo);
        parcel.writeValue(this.moveCallInfo);
        parcel.writeValue(this.audioConnectionType);
        parcel.writeValue(this.isConnectingAudio);
        parcel.writeValue(this.isSharing);
        parcel.writeValue(this.isSharingWhiteboard);
        parcel.writeValue(this.isSharing3DFile);
        parcel.writeValue(this.isPresentingAppExtension);
        parcel.writeValue(this.isSecure);
        parcel.writeValue(this.isOnHold);
        parcel.writeValue(this.isOnRemoteHold);
        parcel.writeValue(this.isDisallowUnmute);
        parcel.writeValue(this.isMusicMode);
        parcel.writeValue(this.isMyVoiceOnly);
        parcel.writeValue(this.isPmr);
        parcel.writeValue(this.isSelfOwner);
        parcel.writeValue(this.isAudioOnlyMode);
        parcel.writeValue(this.isAudioOnlyModeEnabled);
        parcel.writeValue(this.isRemoteDesktopControlSessionEstablished);
        parcel.writeValue(this.callConnectedTime);
        parcel.writeValue(this.moderatedUnmuteModeIndicator);
        parcel.writeValue(this.viaMobileDialerCallInfo);
        parcel.writeValue(this.spinnerShowCallingLabel);
        parcel.writeValue(this.dvorInfo);
        parcel.writeValue(this.parkInfo);
        parcel.writeValue(this.feccCapability);
        parcel.writeValue(this.ctrlTitle);
        parcel.writeValue(this.showSecureIcon);
        parcel.writeValue(this.isOne2One);
        parcel.writeValue(this.hideSpeakingBubble);
        parcel.writeValue(this.isFrontCamera);
        parcel.writeValue(this.isConference);
        parcel.writeValue(this.isNotMeeting);
        parcel.writeValue(this.isClosedCaptionOn);
        parcel.writeValue(this.predefinedTransferInfos);
        parcel.writeValue(this.meetingOptions);
        parcel.writeValue(this.headInfo);
        parcel.writeValue(this.isSipCallOnSoftMode);
        parcel.writeValue(this.canInviteGuestInWebexMeeting);
        parcel.writeValue(this.couldShowMultitask);
        parcel.writeValue(this.stepAwayInfo);
        parcel.writeValue(this.participantsStepAwayStateChanged);
        parcel.writeValue(this.showLocalSharingInMeeting);
        parcel.writeValue(this.isDisallowUnmuteVideo);
        parcel.writeValue(this.isSignLanguageUser);
        parcel.writeValue(this.isOutgoingCall);
        // Nothing is written after this, so any data placed after a CallInfo in the same parcel
        // starts right after this value.
        parcel.writeValue(this.associatedCallInfo);
    }
}
