/*
 * Holds the state behind a pre-call interstitial screen as a flat set of public, mutable fields:
 * text labels and identifiers, meeting times, display and state flags, enum selections, button and
 * device models, and lists of phone numbers, participants and menu items. Callers read and write
 * the fields directly. The no-argument constructor gives every reference field an empty or default
 * value, while the boolean constructor can skip that step. Equality and hashing cover all fields.
 * Parcelable support writes all fields with Parcel.writeValue in one fixed order, and the Parcel
 * constructor reads them back in exactly that order, so both sides must always change together.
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
 * Implements Parcelable so an instance can be flattened into an Android Parcel and rebuilt from
 * one. CREATOR and the Parcel constructor form the read side, and writeToParcel is the write side.
 */
public class CallingInterstitialData implements Parcelable{
    /**
     * Field initializers run before any constructor body, so every constructor, including the one
     * that skips resetting and the Parcel one, starts with the empty string here. The Parcel
     * constructor then overwrites these strings, and a null that was written into the parcel comes
     * back as null.
     */
    public String callId = "";
    public String conversationTitle = "";
    public String meetingTitle = "";
    public String meetingTimeLabel = "";
    public String startMeetingWithVideoButtonLabel = "";
    public String startMeetingWithAudioButtonLabel = "";
    public String location = "";
    public String sipMeetingUri = "";
    public String crossLaunchUrl = "";
    public String globalCallInNumberUrl = "";
    public String attendeeId = "";
    public String callInTollFreeLabel = "";
    public String callInTollLabel = "";
    public String callInTollNumber = "";
    public String callInTollFreeNumber = "";
    public String meetingNumber = "";
    public String headerTitle = "";
    public String moderatedUnmuteModeIndicator = "";
    public String selfContactId = "";
    public String readyToJoinTooltip = "";
    public String joinMeetingWithCustomizedNameText = "";
    public String meetingId = "";
    public String eventId = "";
    /**
     * Defaults to 0. writeValue boxes it as a Long and the Parcel constructor unboxes it again. A
     * 0 hashes to 0 with Long.hashCode, so Objects.hash gives 31 for it, the same as for an empty
     * string or a null.
     */
    public long meetingStartTime = 0;
    public long meetingEndTime = 0;
    public boolean isScheduledMeeting = false;

    /**
     * Flags start as false except showJoinWithVideo, showDeviceSelection,
     * useDefaultInterstitialType, isFrontCamera and isContactCardEnabled, which start as true. The
     * boolean constructor never assigns any flag, so these initializer values are the defaults for
     * both non-Parcel constructors.
     */
    public boolean showSparkPSTN = false;
    public boolean showCallback = false;
    public boolean showInternalCallback = false;
    public boolean showCallIn = false;
    public boolean showJoinWithAudio = false;
    public boolean showJoinWithVideo = true;
    public boolean showSelfVideo = false;
    public boolean shouldCrossLaunchBrowser = false;
    public boolean showDeviceSelection = true;

    public boolean isOneToOne = false;
    public boolean isOne2OneSelfOrg = false;
    public boolean isCallActivated = false;
    public boolean isPreviousCallActive = false;
    public boolean useDefaultInterstitialType = true;
    public boolean isReadyToMakeCall = false;
    public boolean isCrossLaunch = false;
    public boolean showNotConnectedLabel = false;
    public boolean isVirtualizedEnv = false;
    public boolean isFrontCamera = true;
    public boolean isDevicePaired = false;
    public boolean isDevicePairedConnecting = false;
    public boolean isGuestMode = false;
    public boolean isUsabilityEnhancementEnable = false;
    /**
     * Enum-typed fields have no initializer. They stay null unless the resetting constructor gives
     * each one its enum's first constant or a parcel supplies a value.
     */
    public InterpreterType isSelfInterpreter;
    public String interpreterLabel = "";
    public BackgroundType backgroundType;
    public LastUsedDeviceType lastUsedDeviceType;
    public InterstitialAudioMenuOption selectedType;

    /**
     * List and model fields also have no initializer, so with set false they stay null.
     * Objects.equals, Objects.hash and Parcel.writeValue all accept null, so equals, hashCode and
     * writeToParcel still work on such an instance.
     */
    public List<InterstitialCallControlButton> interstitialCallControlButtons;
    public List<InterstitialAudioMenuItem> interstitialAudioMenuItems;
    public List<InterstitialDeviceButton> interstitialDeviceButtons;
    public Button mirrorVideoButton;
    public Button interpretationButton;
    public Button devicePairButton;

    public AuxiliaryDevice selectedDevice;
    public CallMePhoneNumber lastUsedCallMePhoneNumber;
    public List <CallMePhoneNumber> validCallbackPhoneNumbers;
    public List <CallMePhoneNumber> internalExtensionNumbers;
    public List<String> joinedParticipants;
    public List<CallParticipant> joinedCallParticipants;
    /**
     * A boolean declared among the reference fields. It defaults to true, and in the parcel it
     * sits between joinedCallParticipants and callbackCountryInfoArray, not with the other flags.
     */
    public boolean isContactCardEnabled = true;

    public List<CallbackCountryInfo> callbackCountryInfoArray;
    public List<CallInNumber> callInNumbers;

    public List <PhoneNumber> phoneNumbersForOutgoingCall;
    public PhoneNumber selectedPhoneNumberAsOutgoingCall;

    public PSTNInfo pstnInfo;
    public CallingCallbackHandle callbackHandle;

    public InterstitialDeviceVolumeControl deviceVolumeControl;
    public InterstitialGuestInfo guestInfo;

    /**
     * Passes true, so a plain new instance has no null reference fields. For example,
     * interstitialAudioMenuItems is an empty list rather than null.
     */
    public CallingInterstitialData(){
        this(true);
    }

    /**
     * When set is true, every reference field gets a non-null default. When set is false, the body
     * does nothing and only the field initializers apply, leaving enums, lists, buttons and nested
     * models null for the caller to fill. The string assignments repeat the initializer values, so
     * set makes no visible difference to the strings.
     */
    public CallingInterstitialData(boolean set){
        if(set){
            callId = "";
            conversationTitle = "";
            meetingTitle = "";
            meetingTimeLabel = "";
            startMeetingWithVideoButtonLabel = "";
            startMeetingWithAudioButtonLabel = "";

            location = "";
            sipMeetingUri = "";
            crossLaunchUrl = "";
            globalCallInNumberUrl = "";
            attendeeId = "";
            callInTollFreeLabel = "";
            callInTollLabel = "";
            callInTollNumber = "";
            callInTollFreeNumber = "";
            meetingNumber = "";
            headerTitle = "";
            moderatedUnmuteModeIndicator = "";
            selfContactId = "";
            readyToJoinTooltip = "";
            joinMeetingWithCustomizedNameText = "";
            meetingId = "";
            eventId = "";

            // enum fields default to their first constant
            isSelfInterpreter = InterpreterType.values()[0];
            interpreterLabel = "";
            // Because the default comes from values()[0], it depends on the order in which the
            // constants are declared, so reordering an enum's constants silently changes the
            // default.
            backgroundType = BackgroundType.values()[0];
            lastUsedDeviceType = LastUsedDeviceType.values()[0];
            selectedType = InterstitialAudioMenuOption.values()[0];

            // Each list is a new, empty, mutable ArrayList with capacity 0, so callers can add
            // elements in place without replacing the field.
            interstitialCallControlButtons = new ArrayList<>(0);
            interstitialAudioMenuItems = new ArrayList<>(0);
            interstitialDeviceButtons = new ArrayList<>(0);
            // All three buttons receive the same ModelConstants.EMPTY_BUTTON reference, so they
            // share one object across the three fields and across every instance built this way.
            // Any change made to that object's state through one field is visible through all of
            // them.
            mirrorVideoButton = ModelConstants.EMPTY_BUTTON;
            interpretationButton = ModelConstants.EMPTY_BUTTON;
            devicePairButton = ModelConstants.EMPTY_BUTTON;

            // Nested models come from their own no-argument constructors, so each instance gets
            // fresh objects for these fields, unlike the shared button reference above.
            selectedDevice = new AuxiliaryDevice();

            lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            validCallbackPhoneNumbers = new ArrayList <CallMePhoneNumber>(0);
            internalExtensionNumbers = new ArrayList <CallMePhoneNumber>(0);
            joinedParticipants = new ArrayList<String>(0);
            joinedCallParticipants = new ArrayList<CallParticipant>(0);

            callbackCountryInfoArray = new ArrayList<CallbackCountryInfo>(0);
            callInNumbers = new ArrayList<CallInNumber>(0);

            phoneNumbersForOutgoingCall = new ArrayList <PhoneNumber>(0);
            selectedPhoneNumberAsOutgoingCall = new PhoneNumber();
            pstnInfo = new PSTNInfo();
            callbackHandle = new CallingCallbackHandle();
            deviceVolumeControl = new InterstitialDeviceVolumeControl();
            guestInfo = new InterstitialGuestInfo();
        }
    }

    /**
     * Two instances are equal only when they have the same runtime class and every field matches.
     * Primitives are boxed into Objects.equals and compared by value. Lists are compared element
     * by element in order through List.equals, so [a, b] and [b, a] are not equal. Since the
     * fields are public and mutable, changing one after an instance is stored in a hash-based
     * collection leaves it filed under its old hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // base-class instance, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;
        CallingInterstitialData that = (CallingInterstitialData) obj;
        // Strings are compared by content, and two null strings count as equal, so an instance
        // rebuilt from a parcel equals its source as long as the nested types compare by value.
        return Objects.equals(callId, that.callId) &&
                Objects.equals(conversationTitle, that.conversationTitle) &&
                Objects.equals(meetingTitle, that.meetingTitle) &&
                Objects.equals(meetingTimeLabel, that.meetingTimeLabel) &&
                Objects.equals(startMeetingWithVideoButtonLabel, that.startMeetingWithVideoButtonLabel) &&
                Objects.equals(startMeetingWithAudioButtonLabel, that.startMeetingWithAudioButtonLabel) &&
                Objects.equals(location, that.location) &&
                Objects.equals(sipMeetingUri, that.sipMeetingUri) &&
                Objects.equals(crossLaunchUrl, that.crossLaunchUrl) &&
                Objects.equals(globalCallInNumberUrl, that.globalCallInNumberUrl) &&
                Objects.equals(attendeeId, that.attendeeId) &&
                Objects.equals(callInTollFreeLabel, that.callInTollFreeLabel) &&
                Objects.equals(callInTollLabel, that.callInTollLabel) &&
                Objects.equals(callInTollNumber, that.callInTollNumber) &&
                Objects.equals(callInTollFreeNumber, that.callInTollFreeNumber) &&
                Objects.equals(meetingNumber, that.meetingNumber) &&
                Objects.equals(headerTitle, that.headerTitle) &&
                Objects.equals(moderatedUnmuteModeIndicator, that.moderatedUnmuteModeIndicator) &&
                Objects.equals(selfContactId, that.selfContactId) &&
                Objects.equals(readyToJoinTooltip, that.readyToJoinTooltip) &&
                Objects.equals(joinMeetingWithCustomizedNameText, that.joinMeetingWithCustomizedNameText) &&
                Objects.equals(meetingId, that.meetingId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(meetingStartTime, that.meetingStartTime) &&
                Objects.equals(meetingEndTime, that.meetingEndTime) &&
                Objects.equals(isScheduledMeeting, that.isScheduledMeeting) &&
                Objects.equals(showSparkPSTN, that.showSparkPSTN) &&
                Objects.equals(showCallback, that.showCallback) &&
                Objects.equals(showInternalCallback, that.showInternalCallback) &&
                Objects.equals(showCallIn, that.showCallIn) &&
                Objects.equals(showJoinWithAudio, that.showJoinWithAudio) &&
                Objects.equals(showJoinWithVideo, that.showJoinWithVideo) &&
                Objects.equals(showSelfVideo, that.showSelfVideo) &&
                Objects.equals(shouldCrossLaunchBrowser, that.shouldCrossLaunchBrowser) &&
                Objects.equals(showDeviceSelection, that.showDeviceSelection) &&
                Objects.equals(isOneToOne, that.isOneToOne) &&
                Objects.equals(isOne2OneSelfOrg, that.isOne2OneSelfOrg) &&
                Objects.equals(isCallActivated, that.isCallActivated) &&
                Objects.equals(isPreviousCallActive, that.isPreviousCallActive) &&
                Objects.equals(useDefaultInterstitialType, that.useDefaultInterstitialType) &&
                Objects.equals(isReadyToMakeCall, that.isReadyToMakeCall) &&
                Objects.equals(isCrossLaunch, that.isCrossLaunch) &&
                Objects.equals(showNotConnectedLabel, that.showNotConnectedLabel) &&
                Objects.equals(isVirtualizedEnv, that.isVirtualizedEnv) &&
                Objects.equals(isFrontCamera, that.isFrontCamera) &&
                Objects.equals(isDevicePaired, that.isDevicePaired) &&
                Objects.equals(isDevicePairedConnecting, that.isDevicePairedConnecting) &&
                Objects.equals(isGuestMode, that.isGuestMode) &&
                Objects.equals(isUsabilityEnhancementEnable, that.isUsabilityEnhancementEnable) &&
                Objects.equals(isSelfInterpreter, that.isSelfInterpreter) &&
                Objects.equals(interpreterLabel, that.interpreterLabel) &&
                Objects.equals(backgroundType, that.backgroundType) &&
                Objects.equals(lastUsedDeviceType, that.lastUsedDeviceType) &&
                Objects.equals(selectedType, that.selectedType) &&
                Objects.equals(interstitialCallControlButtons, that.interstitialCallControlButtons) &&
                Objects.equals(interstitialAudioMenuItems, that.interstitialAudioMenuItems) &&
                Objects.equals(interstitialDeviceButtons, that.interstitialDeviceButtons) &&
                Objects.equals(mirrorVideoButton, that.mirrorVideoButton) &&
                Objects.equals(interpretationButton, that.interpretationButton) &&
                Objects.equals(devicePairButton, that.devicePairButton) &&
                Objects.equals(selectedDevice, that.selectedDevice) &&
                Objects.equals(lastUsedCallMePhoneNumber, that.lastUsedCallMePhoneNumber) &&
                Objects.equals(validCallbackPhoneNumbers, that.validCallbackPhoneNumbers) &&
                Objects.equals(internalExtensionNumbers, that.internalExtensionNumbers) &&
                Objects.equals(joinedParticipants, that.joinedParticipants) &&
                Objects.equals(joinedCallParticipants, that.joinedCallParticipants) &&
                Objects.equals(isContactCardEnabled,that.isContactCardEnabled) &&
                Objects.equals(callbackCountryInfoArray, that.callbackCountryInfoArray) &&
                Objects.equals(callInNumbers, that.callInNumbers) &&
                Objects.equals(phoneNumbersForOutgoingCall, that.phoneNumbersForOutgoingCall) &&
                Objects.equals(selectedPhoneNumberAsOutgoingCall, that.selectedPhoneNumberAsOutgoingCall) &&
                Objects.equals(pstnInfo, that.pstnInfo) &&
                Objects.equals(callbackHandle, that.callbackHandle) &&
                Objects.equals(deviceVolumeControl,that.deviceVolumeControl)&&
                Objects.equals(guestInfo, that.guestInfo);
    }

    /**
     * Hashes the same fields as equals, so equal instances get equal hashes. Objects.hash(x) wraps
     * a single value in an array and returns 31 plus x's hash, or 31 for null. For example, with
     * callId equal to the empty string, Objects.hash gives 31 + 0 = 31, so result becomes 31 * 7 +
     * 31 = 248. The int arithmetic then wraps on overflow as the later fields fold in.
     */
    @Override
    public int hashCode() {
        // each field is hashed on its own and folded in with seed 7 and factor 31
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(conversationTitle);
        result = 31 * result + Objects.hash(meetingTitle);
        result = 31 * result + Objects.hash(meetingTimeLabel);
        result = 31 * result + Objects.hash(startMeetingWithVideoButtonLabel);
        result = 31 * result + Objects.hash(startMeetingWithAudioButtonLabel);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(sipMeetingUri);
        result = 31 * result + Objects.hash(crossLaunchUrl);
        result = 31 * result + Objects.hash(globalCallInNumberUrl);
        result = 31 * result + Objects.hash(attendeeId);
        result = 31 * result + Objects.hash(callInTollFreeLabel);
        result = 31 * result + Objects.hash(callInTollLabel);
        result = 31 * result + Objects.hash(callInTollNumber);
        result = 31 * result + Objects.hash(callInTollFreeNumber);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(headerTitle);
        result = 31 * result + Objects.hash(moderatedUnmuteModeIndicator);
        result = 31 * result + Objects.hash(selfContactId);
        result = 31 * result + Objects.hash(readyToJoinTooltip);
        result = 31 * result + Objects.hash(joinMeetingWithCustomizedNameText);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(meetingStartTime);
        result = 31 * result + Objects.hash(meetingEndTime);
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // flipping any flag changes the final hash.
        result = 31 * result + Objects.hash(isScheduledMeeting);
        result = 31 * result + Objects.hash(showSparkPSTN);
        result = 31 * result + Objects.hash(showCallback);
        result = 31 * result + Objects.hash(showInternalCallback);
        result = 31 * result + Objects.hash(showCallIn);
        result = 31 * result + Objects.hash(showJoinWithAudio);
        result = 31 * result + Objects.hash(showJoinWithVideo);
        result = 31 * result + Objects.hash(showSelfVideo);
        result = 31 * result + Objects.hash(shouldCrossLaunchBrowser);
        result = 31 * result + Objects.hash(showDeviceSelection);
        result = 31 * result + Objects.hash(isOneToOne);
        result = 31 * result + Objects.hash(isOne2OneSelfOrg);
        result = 31 * result + Objects.hash(isCallActivated);
        result = 31 * result + Objects.hash(isPreviousCallActive);
        result = 31 * result + Objects.hash(useDefaultInterstitialType);
        result = 31 * result + Objects.hash(isReadyToMakeCall);
        result = 31 * result + Objects.hash(isCrossLaunch);
        result = 31 * result + Objects.hash(showNotConnectedLabel);
        result = 31 * result + Objects.hash(isVirtualizedEnv);
        result = 31 * result + Objects.hash(isFrontCamera);
        result = 31 * result + Objects.hash(isDevicePaired);
        result = 31 * result + Objects.hash(isDevicePairedConnecting);
        result = 31 * result + Objects.hash(isGuestMode);
        result = 31 * result + Objects.hash(isUsabilityEnhancementEnable);
        // Enums hash with the identity-based Object.hashCode, so these terms, and with them the
        // whole hash, can differ between runs. That is fine for in-memory collections but makes
        // the value unsuitable for persisting.
        result = 31 * result + Objects.hash(isSelfInterpreter);
        result = 31 * result + Objects.hash(interpreterLabel);
        result = 31 * result + Objects.hash(backgroundType);
        result = 31 * result + Objects.hash(lastUsedDeviceType);
        result = 31 * result + Objects.hash(selectedType);
        // List hashes come from List.hashCode, which depends on element order, in line with the
        // ordered comparison in equals.
        result = 31 * result + Objects.hash(interstitialCallControlButtons);
        result = 31 * result + Objects.hash(interstitialAudioMenuItems);
        result = 31 * result + Objects.hash(interstitialDeviceButtons);
        result = 31 * result + Objects.hash(mirrorVideoButton);
        result = 31 * result + Objects.hash(interpretationButton);
        result = 31 * result + Objects.hash(devicePairButton);
        result = 31 * result + Objects.hash(selectedDevice);
        result = 31 * result + Objects.hash(lastUsedCallMePhoneNumber);
        result = 31 * result + Objects.hash(validCallbackPhoneNumbers);
        result = 31 * result + Objects.hash(internalExtensionNumbers);
        result = 31 * result + Objects.hash(joinedParticipants);
        result = 31 * result + Objects.hash(joinedCallParticipants);
        result = 31 * result + Objects.hash(isContactCardEnabled);
        result = 31 * result + Objects.hash(callbackCountryInfoArray);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(phoneNumbersForOutgoingCall);
        result = 31 * result + Objects.hash(selectedPhoneNumberAsOutgoingCall);
        result = 31 * result + Objects.hash(pstnInfo);
        result = 31 * result + Objects.hash(callbackHandle);
        result = 31 * result + Objects.hash(deviceVolumeControl);
        result = 31 * result + Objects.hash(guestInfo);
        return result;
    }

    /**
     * Only callId appears, passed through LogHelper.debugStringValue with the label "callId".
     * Every other field is left out of the string.
     */
    @Override
    public String toString() {
        return String.format("CallingInterstitialData{callId=%s}", LogHelper.debugStringValue("callId",callId));
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and those modifiers. createFromParcel hands off to the Parcel constructor,
     * and newArray only allocates an array of the given size filled with nulls.
     */
    public static final Creator<CallingInterstitialData> CREATOR = new Creator<CallingInterstitialData>() {
        @Override
        public CallingInterstitialData createFromParcel(Parcel in) {
            return new CallingInterstitialData(in);
        }

        @Override
        public CallingInterstitialData[] newArray(int size) {
            return new CallingInterstitialData[size];
        }
    };

    // fields are read in the same order writeToParcel writes them
    public CallingInterstitialData(Parcel in) {
        // readValue uses this class loader to find the classes of the Parcelable or Serializable
        // values it rebuilds, such as the nested models and list elements.
        ClassLoader cl = this.getClass().getClassLoader();
        // Each read casts the next value in the parcel to the type expected at that position. If
        // the write and read orders diverge, a cast here throws ClassCastException, or, for the
        // unboxing casts below, NullPointerException on a null value.
        callId = (String) in.readValue(cl);
        conversationTitle = (String) in.readValue(cl);
        meetingTitle = (String) in.readValue(cl);
        meetingTimeLabel = (String) in.readValue(cl);
        startMeetingWithVideoButtonLabel = (String) in.readValue(cl);
        startMeetingWithAudioButtonLabel = (String) in.readValue(cl);
        location = (String) in.readValue(cl);
        sipMeetingUri = (String) in.readValue(cl);
        crossLaunchUrl = (String) in.readValue(cl);
        globalCallInNumberUrl = (String) in.readValue(cl);
        attendeeId = (String) in.readValue(cl);
        callInTollFreeLabel = (String) in.readValue(cl);
        callInTollLabel = (String) in.readValue(cl);
        callInTollNumber = (String) in.readValue(cl);
        callInTollFreeNumber = (String) in.readValue(cl);
        meetingNumber = (String) in.readValue(cl);
        headerTitle = (String) in.readValue(cl);
        moderatedUnmuteModeIndicator = (String) in.readValue(cl);
        selfContactId = (String) in.readValue(cl);
        readyToJoinTooltip = (String) in.readValue(cl);
        joinMeetingWithCustomizedNameText = (String) in.readValue(cl);
        meetingId = (String) in.readValue(cl);
        eventId = (String) in.readValue(cl);
        // The double cast first checks that the value is a Long and then unboxes it. writeToParcel
        // always writes a boxed primitive here, so in a parcel this class produced the slot is
        // never null.
        meetingStartTime = (long)(Long)in.readValue(cl);
        meetingEndTime = (long)(Long)in.readValue(cl);
        // Boolean fields use the same check-then-unbox cast. Each one was written as a boxed
        // primitive, so the value read here is non-null as long as the order matches.
        isScheduledMeeting = (boolean)(Boolean)in.readValue(cl);
        showSparkPSTN = (boolean)(Boolean)in.readValue(cl);
        showCallback = (boolean)(Boolean)in.readValue(cl);
        showInternalCallback = (boolean)(Boolean)in.readValue(cl);
        showCallIn = (boolean)(Boolean)in.readValue(cl);
        showJoinWithAudio = (boolean)(Boolean)in.readValue(cl);
        showJoinWithVideo = (boolean)(Boolean)in.readValue(cl);
        showSelfVideo = (boolean)(Boolean)in.readValue(cl);
        shouldCrossLaunchBrowser = (boolean)(Boolean)in.readValue(cl);
        showDeviceSelection = (boolean)(Boolean)in.readValue(cl);
        isOneToOne = (boolean)(Boolean)in.readValue(cl);
        isOne2OneSelfOrg = (boolean)(Boolean)in.readValue(cl);
        isCallActivated = (boolean)(Boolean)in.readValue(cl);
        isPreviousCallActive = (boolean)(Boolean)in.readValue(cl);
        useDefaultInterstitialType = (boolean)(Boolean)in.readValue(cl);
        isReadyToMakeCall = (boolean)(Boolean)in.readValue(cl);
        isCrossLaunch = (boolean)(Boolean)in.readValue(cl);
        showNotConnectedLabel = (boolean)(Boolean)in.readValue(cl);
        isVirtualizedEnv = (boolean)(Boolean)in.readValue(cl);
        isFrontCamera = (boolean)(Boolean)in.readValue(cl);
        isDevicePaired = (boolean)(Boolean)in.readValue(cl);
        isDevicePairedConnecting = (boolean)(Boolean)in.readValue(cl);
        isGuestMode = (boolean)(Boolean)in.readValue(cl);
        isUsabilityEnhancementEnable = (boolean)(Boolean)in.readValue(cl);
        // An enum field left null by the set-false constructor is written as null and reads back
        // as null. No default constant is substituted here.
        isSelfInterpreter = (InterpreterType) in.readValue(cl);
        interpreterLabel = (String) in.readValue(cl);
        backgroundType = (BackgroundType) in.readValue(cl);
        lastUsedDeviceType = (LastUsedDeviceType) in.readValue(cl);
        selectedType = (InterstitialAudioMenuOption) in.readValue(cl);
        // Raw List casts skip any check of element types, so a list holding unexpected types only
        // fails later, when an element is used. readValue returns an ArrayList for a list written
        // with writeValue, whatever List implementation the writer held.
        interstitialCallControlButtons = (List) in.readValue(cl);
        interstitialAudioMenuItems = (List) in.readValue(cl);
        interstitialDeviceButtons = (List) in.readValue(cl);
        mirrorVideoButton = (Button) in.readValue(cl);
        interpretationButton = (Button) in.readValue(cl);
        devicePairButton = (Button) in.readValue(cl);
        selectedDevice = (AuxiliaryDevice)in.readValue(cl);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(cl);
        validCallbackPhoneNumbers = (List) in.readValue(cl);
        internalExtensionNumbers = (List) in.readValue(cl);
        joinedParticipants = (List) in.readValue(cl);
        joinedCallParticipants = (List) in.readValue(cl);
        // Read at the same position where writeToParcel writes it, between joinedCallParticipants
        // and callbackCountryInfoArray, not with the other flags.
        isContactCardEnabled = (boolean)(Boolean)in.readValue(cl);
        callbackCountryInfoArray = (List) in.readValue(cl);
        callInNumbers = (List) in.readValue(cl);
        phoneNumbersForOutgoingCall = (List) in.readValue(cl);
        selectedPhoneNumberAsOutgoingCall = (PhoneNumber) in.readValue(cl);
        pstnInfo = (PSTNInfo) in.readValue(cl);
        callbackHandle = (CallingCallbackHandle) in.readValue(cl);
        deviceVolumeControl = (InterstitialDeviceVolumeControl) in.readValue(cl);
        // guestInfo is the last value in the parcel. Any field appended later must be read after
        // it, at the position where writeToParcel writes it.
        guestInfo = (InterstitialGuestInfo)in.readValue(cl);
    }

    /**
     * flags is not consulted. Every field goes through writeValue, which picks an encoding from
     * the value's runtime type and throws a RuntimeException for a value it cannot encode, so each
     * nested model and each list element must be a type Parcel supports. This sequence is the wire
     * format the Parcel constructor reads back, so a new field needs a write and a read at
     * matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(conversationTitle);
        dest.writeValue(meetingTitle);
        dest.writeValue(meetingTimeLabel);
        dest.writeValue(startMeetingWithVideoButtonLabel);
        dest.writeValue(startMeetingWithAudioButtonLabel);

        dest.writeValue(location);
        dest.writeValue(sipMeetingUri);
        dest.writeValue(crossLaunchUrl);
        dest.writeValue(globalCallInNumberUrl);
        dest.writeValue(attendeeId);
        dest.writeValue(callInTollFreeLabel);
        dest.writeValue(callInTollLabel);
        dest.writeValue(callInTollNumber);
        dest.writeValue(callInTollFreeNumber);

        dest.writeValue(meetingNumber);

        dest.writeValue(headerTitle);
        dest.writeValue(moderatedUnmuteModeIndicator);
        dest.writeValue(selfContactId);
        dest.writeValue(readyToJoinTooltip);
        dest.writeValue(joinMeetingWithCustomizedNameText);

        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        // The primitives are autoboxed to Long and Boolean here. The type tag written with each
        // value lets readValue return the matching wrapper, which the Parcel constructor then
        // unboxes.
        dest.writeValue(meetingStartTime);
        dest.writeValue(meetingEndTime);
        dest.writeValue(isScheduledMeeting);
        dest.writeValue(showSparkPSTN);
        dest.writeValue(showCallback);
        dest.writeValue(showInternalCallback);
        dest.writeValue(showCallIn);
        dest.writeValue(showJoinWithAudio);
        dest.writeValue(showJoinWithVideo);
        dest.writeValue(showSelfVideo);
        dest.writeValue(shouldCrossLaunchBrowser);
        dest.writeValue(showDeviceSelection);
        dest.writeValue(isOneToOne);
        dest.writeValue(isOne2OneSelfOrg);
        dest.writeValue(isCallActivated);
        dest.writeValue(isPreviousCallActive);
        dest.writeValue(useDefaultInterstitialType);
        dest.writeValue(isReadyToMakeCall);
        dest.writeValue(isCrossLaunch);
        dest.writeValue(showNotConnectedLabel);
        dest.writeValue(isVirtualizedEnv);
        dest.writeValue(isFrontCamera);
        dest.writeValue(isDevicePaired);
        dest.writeValue(isDevicePairedConnecting);
        dest.writeValue(isGuestMode);
        dest.writeValue(isUsabilityEnhancementEnable);
        dest.writeValue(isSelfInterpreter);
        dest.writeValue(interpreterLabel);
        dest.writeValue(backgroundType);
        dest.writeValue(lastUsedDeviceType);
        dest.writeValue(selectedType);
        // Each list is written as a whole, with its elements encoded one by one by writeValue, so
        // a null list and an empty list stay distinct through a round trip.
        dest.writeValue(interstitialCallControlButtons);
        dest.writeValue(interstitialAudioMenuItems);
        dest.writeValue(interstitialDeviceButtons);
        dest.writeValue(mirrorVideoButton );
        dest.writeValue(interpretationButton);
        dest.writeValue(devicePairButton);
        dest.writeValue(selectedDevice);
        dest.writeValue(lastUsedCallMePhoneNumber);
        dest.writeValue(validCallbackPhoneNumbers);
        dest.writeValue(internalExtensionNumbers);
        dest.writeValue(joinedParticipants);
        dest.writeValue(joinedCallParticipants);
        // Written at the same position where the Parcel constructor reads it, after
        // joinedCallParticipants and before callbackCountryInfoArray.
        dest.writeValue(isContactCardEnabled);
        dest.writeValue(callbackCountryInfoArray);
        dest.writeValue(callInNumbers);
        dest.writeValue(phoneNumbersForOutgoingCall);
        dest.writeValue(selectedPhoneNumberAsOutgoingCall);
        dest.writeValue(pstnInfo);
        dest.writeValue(callbackHandle);
        dest.writeValue(deviceVolumeControl);
        // guestInfo is the final value written. Appending a field after it requires a matching
        // read after guestInfo in the Parcel constructor.
        dest.writeValue(guestInfo);
    }
}
