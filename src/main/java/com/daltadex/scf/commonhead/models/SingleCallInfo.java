/*
 * Holds the state of one call in public mutable fields and passes it between Android components as
 * a Parcelable. The default constructor gives every object field a new instance or the first
 * constant of its enum, while init false leaves those object fields null; callers then set fields
 * directly. writeToParcel and the Parcel constructor are a pair that must list the fields in the
 * same order, and CREATOR is how Android reaches that constructor. equals and hashCode cover the
 * same full set of fields, so two instances that compare equal always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/// <summary>
/// class SingleCallInfo
/// used for call card info
/// </summary>
public class SingleCallInfo implements Parcelable {
    /**
     * The string fields start as empty strings under both non-Parcel constructors; the Parcel
     * constructor overwrites them with whatever was written, null included.
     */
    public String callId = "";
    public String pushId = "";
    public String conversationId = "";
    public String correlationId = "";
    public String title = "";
    public String subTitle = "";
    public String contentText = "";
    public String huntGroupInfo = "";
    public String forwardedFromName = "";
    /**
     * These object fields have no initializer, so they are non-null only after the default
     * constructor, init true, or a parcel that carried non-null values.
     */
    public SingleCallState callState;
    public CallingCallbackHandle remoteHandle;
    public CardState cardState;
    public SingleCallCapability capability;
    /**
     * Starts at 0; it is boxed to Long when written and unboxed when read back.
     */
    public long startTime = 0;

    public AudioConnectionType selectedAudioOption;
    public CallAsLabelData callAsLabelData;
    /**
     * Flags keep their initializer values under both non-Parcel constructors;
     * isResumeButtonEnabled and isRetrieveButtonEnabled start true and all others start false.
     */
    public boolean showTitle = false;
    public boolean isResumeButtonEnabled = true;
    public boolean isRetrieveButtonEnabled = true;
    public boolean isAudioCallOnly = false;
    public boolean isAudioOnly = false;
    public boolean isAudioOnlyMode = false;
    public boolean isAudioMuted = false;
    public boolean isVideoMuted = false;
    public boolean isEccCall = false;
    public boolean isSecure = false;
    public boolean isBroadWorksCall = false;
    public boolean isBroadWorksXsiCall = false;
    public boolean isPSTNCall = false;
    public boolean isIncomingCall = false;
    public boolean isOne2One = false;
    public boolean isAudioEnabled = false;
    public boolean shouldMutePairedDevice = false;
    public boolean isSharing = false;
    public boolean isDVOCall = false;
    public boolean isCallback = false;
    public boolean isMeeting = false;
    public boolean isCallMeInProgress = false;
    public boolean isAiNotesMeeting = false;

    /**
     * Delegates with init true, so an instance built this way has no null object fields.
     */
    public SingleCallInfo() {
        this(true);
    }

    /**
     * With init false the string and boolean initializers still apply, but callState,
     * remoteHandle, cardState, capability, selectedAudioOption and callAsLabelData stay null, so
     * readers must handle null.
     */
    public SingleCallInfo(boolean init) {
        if (init) {
            callId = "";
            pushId = "";
            conversationId = "";
            correlationId = "";
            title = "";
            subTitle = "";
            contentText = "";
            huntGroupInfo = "";
            forwardedFromName = "";
            // values()[0] is the first declared constant, which for SingleCallState is None;
            // reordering an enum's constants changes these defaults.
            callState = SingleCallState.values()[0];
            // remoteHandle, capability and callAsLabelData each get a new instance here, so
            // separately built objects do not share them.
            remoteHandle = new CallingCallbackHandle();
            cardState = CardState.values()[0];
            capability = new SingleCallCapability();
            selectedAudioOption = AudioConnectionType.values()[0];
            callAsLabelData = new CallAsLabelData();
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, because parcel values carry
     * no names; adding, removing or reordering a field on one side only shifts every later read
     * and usually fails a cast. This class's loader is passed so nested Parcelable or Serializable
     * values can be resolved.
     */
    public SingleCallInfo(Parcel in) {
        ClassLoader classLoader = SingleCallInfo.class.getClassLoader();

        callId = (String)in.readValue(classLoader);
        pushId = (String)in.readValue(classLoader);
        conversationId = (String)in.readValue(classLoader);
        correlationId = (String)in.readValue(classLoader);
        title = (String)in.readValue(classLoader);
        subTitle = (String)in.readValue(classLoader);
        contentText = (String)in.readValue(classLoader);
        huntGroupInfo = (String)in.readValue(classLoader);
        forwardedFromName = (String)in.readValue(classLoader);
        callState = (SingleCallState)in.readValue(classLoader);
        remoteHandle = (CallingCallbackHandle)in.readValue(classLoader);
        cardState = (CardState)in.readValue(classLoader);
        capability = (SingleCallCapability)in.readValue(classLoader);
        // The (long) and (boolean) casts unbox the Long and Boolean objects that writeValue
        // stored; a null or a value of another type in these positions would throw, which a parcel
        // written by writeToParcel cannot hold.
        startTime = (long)in.readValue(classLoader);
        selectedAudioOption = (AudioConnectionType)in.readValue(classLoader);
        callAsLabelData = (CallAsLabelData)in.readValue(classLoader);
        showTitle = (boolean)in.readValue(classLoader);
        isResumeButtonEnabled = (boolean)in.readValue(classLoader);
        isRetrieveButtonEnabled = (boolean)in.readValue(classLoader);
        isAudioCallOnly = (boolean)in.readValue(classLoader);
        isAudioOnly = (boolean)in.readValue(classLoader);
        isAudioOnlyMode = (boolean)in.readValue(classLoader);
        isAudioMuted = (boolean)in.readValue(classLoader);
        isVideoMuted = (boolean)in.readValue(classLoader);
        isEccCall = (boolean)in.readValue(classLoader);
        isSecure = (boolean)in.readValue(classLoader);
        isBroadWorksCall = (boolean)in.readValue(classLoader);
        isBroadWorksXsiCall = (boolean)in.readValue(classLoader);
        isPSTNCall = (boolean)in.readValue(classLoader);
        isIncomingCall = (boolean)in.readValue(classLoader);
        isOne2One = (boolean)in.readValue(classLoader);
        isAudioEnabled = (boolean)in.readValue(classLoader);
        shouldMutePairedDevice = (boolean)in.readValue(classLoader);
        isSharing = (boolean)in.readValue(classLoader);
        isDVOCall = (boolean)in.readValue(classLoader);
        isCallback = (boolean)in.readValue(classLoader);
        isMeeting = (boolean)in.readValue(classLoader);
        isCallMeInProgress = (boolean)in.readValue(classLoader);
        isAiNotesMeeting = (boolean)in.readValue(classLoader);
    }

    /**
     * A different runtime class, a subclass included, never compares equal; otherwise every field
     * is compared with Objects.equals, which treats two nulls as equal and autoboxes the primitive
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SingleCallInfo that = (SingleCallInfo)o;
        return Objects.equals(callId, that.callId)
                && Objects.equals(pushId, that.pushId)
                && Objects.equals(conversationId, that.conversationId)
                && Objects.equals(correlationId, that.correlationId)
                && Objects.equals(title, that.title)
                && Objects.equals(subTitle, that.subTitle)
                && Objects.equals(contentText, that.contentText)
                && Objects.equals(huntGroupInfo, that.huntGroupInfo)
                && Objects.equals(forwardedFromName, that.forwardedFromName)
                && Objects.equals(callState, that.callState)
                && Objects.equals(remoteHandle, that.remoteHandle)
                && Objects.equals(cardState, that.cardState)
                && Objects.equals(capability, that.capability)
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(selectedAudioOption, that.selectedAudioOption)
                && Objects.equals(callAsLabelData, that.callAsLabelData)
                && Objects.equals(showTitle, that.showTitle)
                && Objects.equals(isResumeButtonEnabled, that.isResumeButtonEnabled)
                && Objects.equals(isRetrieveButtonEnabled, that.isRetrieveButtonEnabled)
                && Objects.equals(isAudioCallOnly, that.isAudioCallOnly)
                && Objects.equals(isAudioOnly, that.isAudioOnly)
                && Objects.equals(isAudioOnlyMode, that.isAudioOnlyMode)
                && Objects.equals(isAudioMuted, that.isAudioMuted)
                && Objects.equals(isVideoMuted, that.isVideoMuted)
                && Objects.equals(isEccCall, that.isEccCall)
                && Objects.equals(isSecure, that.isSecure)
                && Objects.equals(isBroadWorksCall, that.isBroadWorksCall)
                && Objects.equals(isBroadWorksXsiCall, that.isBroadWorksXsiCall)
                && Objects.equals(isPSTNCall, that.isPSTNCall)
                && Objects.equals(isIncomingCall, that.isIncomingCall)
                && Objects.equals(isOne2One, that.isOne2One)
                && Objects.equals(isAudioEnabled, that.isAudioEnabled)
                && Objects.equals(shouldMutePairedDevice, that.shouldMutePairedDevice)
                && Objects.equals(isSharing, that.isSharing)
                && Objects.equals(isDVOCall, that.isDVOCall)
                && Objects.equals(isCallback, that.isCallback)
                && Objects.equals(isMeeting, that.isMeeting)
                && Objects.equals(isCallMeInProgress, that.isCallMeInProgress)
                && Objects.equals(isAiNotesMeeting, that.isAiNotesMeeting);
    }

    /**
     * Folds each field's Objects.hash into a running value that starts at 7 with multiplier 31,
     * wrapping silently on int overflow. Objects.hash(x) is 31 plus x's hashCode, or 31 for null,
     * so with callId "" the first step gives 31*7 + (31+0) = 248.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(pushId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(correlationId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(contentText);
        result = 31 * result + Objects.hash(huntGroupInfo);
        result = 31 * result + Objects.hash(forwardedFromName);
        result = 31 * result + Objects.hash(callState);
        result = 31 * result + Objects.hash(remoteHandle);
        result = 31 * result + Objects.hash(cardState);
        result = 31 * result + Objects.hash(capability);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(selectedAudioOption);
        result = 31 * result + Objects.hash(callAsLabelData);
        result = 31 * result + Objects.hash(showTitle);
        result = 31 * result + Objects.hash(isResumeButtonEnabled);
        result = 31 * result + Objects.hash(isRetrieveButtonEnabled);
        result = 31 * result + Objects.hash(isAudioCallOnly);
        result = 31 * result + Objects.hash(isAudioOnly);
        result = 31 * result + Objects.hash(isAudioOnlyMode);
        result = 31 * result + Objects.hash(isAudioMuted);
        result = 31 * result + Objects.hash(isVideoMuted);
        result = 31 * result + Objects.hash(isEccCall);
        result = 31 * result + Objects.hash(isSecure);
        result = 31 * result + Objects.hash(isBroadWorksCall);
        result = 31 * result + Objects.hash(isBroadWorksXsiCall);
        result = 31 * result + Objects.hash(isPSTNCall);
        result = 31 * result + Objects.hash(isIncomingCall);
        result = 31 * result + Objects.hash(isOne2One);
        result = 31 * result + Objects.hash(isAudioEnabled);
        result = 31 * result + Objects.hash(shouldMutePairedDevice);
        result = 31 * result + Objects.hash(isSharing);
        result = 31 * result + Objects.hash(isDVOCall);
        result = 31 * result + Objects.hash(isCallback);
        result = 31 * result + Objects.hash(isMeeting);
        result = 31 * result + Objects.hash(isCallMeInProgress);
        result = 31 * result + Objects.hash(isAiNotesMeeting);
        return result;
    }

    /**
     * Only callId appears in the text, passed with its field name through
     * LogHelper.debugStringValue; every other field is left out.
     */
    @Override
    public String toString() {
        return String.format("SingleCallInfo{callId=%s}",
                LogHelper.debugStringValue("callId", this.callId));
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; createFromParcel
     * only delegates to the Parcel constructor.
     */
    public static final Creator<SingleCallInfo> CREATOR = new Creator<SingleCallInfo>() {
        @Override
        public SingleCallInfo createFromParcel(Parcel in) {
            return new SingleCallInfo(in);
        }

        @Override
        public SingleCallInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for reading typed
            // arrays.
            return new SingleCallInfo[size];
        }
    };

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. writeValue tags each value with its type, so remoteHandle,
     * capability, callAsLabelData and the enums must be types it supports, such as Parcelable or
     * Serializable, or writing throws a RuntimeException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(pushId);
        dest.writeValue(conversationId);
        dest.writeValue(correlationId);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(contentText);
        dest.writeValue(huntGroupInfo);
        dest.writeValue(forwardedFromName);
        dest.writeValue(callState);
        dest.writeValue(remoteHandle);
        dest.writeValue(cardState);
        dest.writeValue(capability);
        // startTime is boxed to Long here, which is why the reader casts it back with (long).
        dest.writeValue(startTime);
        dest.writeValue(selectedAudioOption);
        dest.writeValue(callAsLabelData);
        dest.writeValue(showTitle);
        dest.writeValue(isResumeButtonEnabled);
        dest.writeValue(isRetrieveButtonEnabled);
        dest.writeValue(isAudioCallOnly);
        dest.writeValue(isAudioOnly);
        dest.writeValue(isAudioOnlyMode);
        dest.writeValue(isAudioMuted);
        dest.writeValue(isVideoMuted);
        dest.writeValue(isEccCall);
        dest.writeValue(isSecure);
        dest.writeValue(isBroadWorksCall);
        dest.writeValue(isBroadWorksXsiCall);
        dest.writeValue(isPSTNCall);
        dest.writeValue(isIncomingCall);
        dest.writeValue(isOne2One);
        dest.writeValue(isAudioEnabled);
        dest.writeValue(shouldMutePairedDevice);
        dest.writeValue(isSharing);
        dest.writeValue(isDVOCall);
        dest.writeValue(isCallback);
        dest.writeValue(isMeeting);
        dest.writeValue(isCallMeInProgress);
        dest.writeValue(isAiNotesMeeting);
    }
}
