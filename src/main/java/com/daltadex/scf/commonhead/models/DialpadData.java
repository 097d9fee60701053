/*
 * Carries dialpad state as one Parcelable value: a device list, visibility and enablement flags,
 * device and number strings, dialing and caller-ID labels, and a nested caller-line shortcut
 * object. An instance is built either with defaults, where initDefaults decides whether the list
 * and the nested object exist, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor share one fixed sequence of 26 values. Any field that is added, removed or reordered
 * must change in both, and also in equals and hashCode, which cover the same 26 fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialpadData implements Parcelable {
    /**
     * Starts as an empty ArrayList when initDefaults is true, and is null with false or after
     * reading a parcel that held null, so code that iterates it must allow for null.
     */
    public List<AuxiliaryDevice> availableDevices;
    public boolean showJoinWithAudio = false;
    /**
     * showJoinWithVideo and isCallButtonEnabled are the only flags here that start as true, so a
     * freshly built instance has both set until they are changed or overwritten from a parcel.
     */
    public boolean showJoinWithVideo = true;
    public boolean showCallPull = false;
    public boolean showCallVoicemail = false;
    public boolean showUnreadVoicemailIndicator = false;
    public boolean isRoomSystem = false;
    public boolean isCallButtonEnabled = true;
    public String deviceId = "";
    public String deviceName = "";
    public String deviceDisplayName = "";
    public String myNumber = "";
    public boolean isShowSingleLineCallNumberEnabled = false;
    public boolean isPreferredDialingModeEnabled = false;
    public String dialingModeLabel = "";
    public boolean isOutgoingCallerModeEnabled = false;
    public String outgoingCallerModeLabel = "";
    public boolean isMobileMultilineSelectionEnabled = false;
    public boolean isBroadWorksCallerIdAndDualPersonaEnabled = false;
    /**
     * Like availableDevices, this is null unless initDefaults is true or a parcel supplies a
     * non-null value.
     */
    public CallerLineInfoShortcutData callerLineInfoShortcutData;
    public boolean isCallerIdSelectionEnabled = false;
    public String callerIdShortcutTitle = "";
    public String callerIdShortcutSubtitle = "";
    public String callerIdShortcutAccessibilityString = "";
    public String callerIdShortcutA11yLabelChangeCallerId = "";
    public String callerIdShortcutUid = "";

    /**
     * The string assignments repeat the "" the initializers already gave. What initDefaults really
     * controls is whether availableDevices and callerLineInfoShortcutData are created; with false
     * both stay null.
     */
    public DialpadData(boolean initDefaults) {
        if (initDefaults) {
            availableDevices = new ArrayList<>(0);
            deviceId = "";
            deviceName = "";
            deviceDisplayName = "";
            myNumber = "";
            dialingModeLabel = "";
            outgoingCallerModeLabel = "";
            callerLineInfoShortcutData = new CallerLineInfoShortcutData();
            callerIdShortcutTitle = "";
            callerIdShortcutSubtitle = "";
            callerIdShortcutAccessibilityString = "";
            callerIdShortcutA11yLabelChangeCallerId = "";
            callerIdShortcutUid = "";
        }
    }

    /**
     * Delegates with true, so the device list and nested shortcut object are non-null right after
     * this constructor.
     */
    public DialpadData() {
        this(true);
    }

    /**
     * Field initializers run first and are then overwritten by the 26 values read here, in
     * writeToParcel's order. A parcel laid out in any other order would assign values to the wrong
     * fields or fail a cast.
     */
    public DialpadData(Parcel in) {
        // The generic cast is unchecked, so the element type is not verified here and a wrong type
        // would only surface when an element is used. The class loader lets readValue build
        // Parcelable elements whose classes this loader can find.
        availableDevices = (List<AuxiliaryDevice>) in.readValue(DialpadData.class.getClassLoader());
        // The cast unboxes the Boolean at this position. It cannot meet null when the parcel came
        // from writeToParcel, which always boxes a primitive flag.
        showJoinWithAudio = (boolean) in.readValue(DialpadData.class.getClassLoader());
        showJoinWithVideo = (boolean) in.readValue(DialpadData.class.getClassLoader());
        showCallPull = (boolean) in.readValue(DialpadData.class.getClassLoader());
        showCallVoicemail = (boolean) in.readValue(DialpadData.class.getClassLoader());
        showUnreadVoicemailIndicator = (boolean) in.readValue(DialpadData.class.getClassLoader());
        isRoomSystem = (boolean) in.readValue(DialpadData.class.getClassLoader());
        isCallButtonEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        deviceId = (String) in.readValue(DialpadData.class.getClassLoader());
        deviceName = (String) in.readValue(DialpadData.class.getClassLoader());
        deviceDisplayName = (String) in.readValue(DialpadData.class.getClassLoader());
        myNumber = (String) in.readValue(DialpadData.class.getClassLoader());
        isShowSingleLineCallNumberEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        isPreferredDialingModeEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        dialingModeLabel = (String) in.readValue(DialpadData.class.getClassLoader());
        isOutgoingCallerModeEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        outgoingCallerModeLabel = (String) in.readValue(DialpadData.class.getClassLoader());
        isMobileMultilineSelectionEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        isBroadWorksCallerIdAndDualPersonaEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        // The nested object is read back as one whole value, and it comes back null if null was
        // written at this position.
        callerLineInfoShortcutData = (CallerLineInfoShortcutData) in.readValue(DialpadData.class.getClassLoader());
        isCallerIdSelectionEnabled = (boolean) in.readValue(DialpadData.class.getClassLoader());
        callerIdShortcutTitle = (String) in.readValue(DialpadData.class.getClassLoader());
        callerIdShortcutSubtitle = (String) in.readValue(DialpadData.class.getClassLoader());
        callerIdShortcutAccessibilityString = (String) in.readValue(DialpadData.class.getClassLoader());
        callerIdShortcutA11yLabelChangeCallerId = (String) in.readValue(DialpadData.class.getClassLoader());
        callerIdShortcutUid = (String) in.readValue(DialpadData.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable instances, so
     * this field's name and modifiers must stay as they are.
     */
    public static final Creator<DialpadData> CREATOR = new Creator<DialpadData>() {
        @Override
        public DialpadData createFromParcel(Parcel in) {
            return new DialpadData(in);
        }

        @Override
        public DialpadData[] newArray(int size) {
            return new DialpadData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a DialpadData, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        DialpadData that = (DialpadData) o;
        // Objects.equals boxes each primitive flag before comparing. availableDevices compares
        // through List.equals, element by element in order using each element's equals.
        return 
                Objects.equals(availableDevices, that.availableDevices) &&
                Objects.equals(showJoinWithAudio, that.showJoinWithAudio) &&
                Objects.equals(showJoinWithVideo, that.showJoinWithVideo) &&
                Objects.equals(showCallPull, that.showCallPull) &&
                Objects.equals(showCallVoicemail, that.showCallVoicemail) &&
                Objects.equals(showUnreadVoicemailIndicator, that.showUnreadVoicemailIndicator) &&
                Objects.equals(isRoomSystem, that.isRoomSystem) &&
                Objects.equals(isCallButtonEnabled, that.isCallButtonEnabled) &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(deviceDisplayName, that.deviceDisplayName) &&
                Objects.equals(myNumber, that.myNumber) &&
                Objects.equals(isShowSingleLineCallNumberEnabled, that.isShowSingleLineCallNumberEnabled) &&
                Objects.equals(isPreferredDialingModeEnabled, that.isPreferredDialingModeEnabled) &&
                Objects.equals(dialingModeLabel, that.dialingModeLabel) &&
                Objects.equals(isOutgoingCallerModeEnabled, that.isOutgoingCallerModeEnabled) &&
                Objects.equals(outgoingCallerModeLabel, that.outgoingCallerModeLabel) &&
                Objects.equals(isMobileMultilineSelectionEnabled, that.isMobileMultilineSelectionEnabled) &&
                Objects.equals(isBroadWorksCallerIdAndDualPersonaEnabled, that.isBroadWorksCallerIdAndDualPersonaEnabled) &&
                Objects.equals(callerLineInfoShortcutData, that.callerLineInfoShortcutData) &&
                Objects.equals(isCallerIdSelectionEnabled, that.isCallerIdSelectionEnabled) &&
                Objects.equals(callerIdShortcutTitle, that.callerIdShortcutTitle) &&
                Objects.equals(callerIdShortcutSubtitle, that.callerIdShortcutSubtitle) &&
                Objects.equals(callerIdShortcutAccessibilityString, that.callerIdShortcutAccessibilityString) &&
                Objects.equals(callerIdShortcutA11yLabelChangeCallerId, that.callerIdShortcutA11yLabelChangeCallerId) &&
                Objects.equals(callerIdShortcutUid, that.callerIdShortcutUid);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the same 26 fields that equals compares, in declaration order: multiply the
        // running value by 31, then add Objects.hash of one field, which is 31 plus the field's
        // hash (0 for null). For example, a false showJoinWithAudio adds 31 + 1237 = 1268 at the
        // second step.
        hash = 31 * hash + Objects.hash(availableDevices);hash = 31 * hash + Objects.hash(showJoinWithAudio);hash = 31 * hash + Objects.hash(showJoinWithVideo);hash = 31 * hash + Objects.hash(showCallPull);hash = 31 * hash + Objects.hash(showCallVoicemail);hash = 31 * hash + Objects.hash(showUnreadVoicemailIndicator);hash = 31 * hash + Objects.hash(isRoomSystem);hash = 31 * hash + Objects.hash(isCallButtonEnabled);hash = 31 * hash + Objects.hash(deviceId);hash = 31 * hash + Objects.hash(deviceName);hash = 31 * hash + Objects.hash(deviceDisplayName);hash = 31 * hash + Objects.hash(myNumber);hash = 31 * hash + Objects.hash(isShowSingleLineCallNumberEnabled);hash = 31 * hash + Objects.hash(isPreferredDialingModeEnabled);hash = 31 * hash + Objects.hash(dialingModeLabel);hash = 31 * hash + Objects.hash(isOutgoingCallerModeEnabled);hash = 31 * hash + Objects.hash(outgoingCallerModeLabel);hash = 31 * hash + Objects.hash(isMobileMultilineSelectionEnabled);hash = 31 * hash + Objects.hash(isBroadWorksCallerIdAndDualPersonaEnabled);hash = 31 * hash + Objects.hash(callerLineInfoShortcutData);hash = 31 * hash + Objects.hash(isCallerIdSelectionEnabled);hash = 31 * hash + Objects.hash(callerIdShortcutTitle);hash = 31 * hash + Objects.hash(callerIdShortcutSubtitle);hash = 31 * hash + Objects.hash(callerIdShortcutAccessibilityString);hash = 31 * hash + Objects.hash(callerIdShortcutA11yLabelChangeCallerId);hash = 31 * hash + Objects.hash(callerIdShortcutUid);
        return hash;
    }

    @Override
    public String toString() {
        // Only availableDevices goes into the output; the other 25 fields are left out of any log
        // built from toString.
        return String.format("DialpadData{availableDevices=%s}",LogHelper.debugStringValue("availableDevices", availableDevices));
    }

    @Override
    public int describeContents() {
        // Zero declares that none of the written values carry special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads these 26 values back in
        // exactly this sequence, starting with the device list.
        dest.writeValue(availableDevices);
        dest.writeValue(showJoinWithAudio);
        dest.writeValue(showJoinWithVideo);
        dest.writeValue(showCallPull);
        dest.writeValue(showCallVoicemail);
        dest.writeValue(showUnreadVoicemailIndicator);
        dest.writeValue(isRoomSystem);
        dest.writeValue(isCallButtonEnabled);
        dest.writeValue(deviceId);
        dest.writeValue(deviceName);
        dest.writeValue(deviceDisplayName);
        dest.writeValue(myNumber);
        dest.writeValue(isShowSingleLineCallNumberEnabled);
        dest.writeValue(isPreferredDialingModeEnabled);
        dest.writeValue(dialingModeLabel);
        dest.writeValue(isOutgoingCallerModeEnabled);
        dest.writeValue(outgoingCallerModeLabel);
        dest.writeValue(isMobileMultilineSelectionEnabled);
        dest.writeValue(isBroadWorksCallerIdAndDualPersonaEnabled);
        // writeValue writes the nested object as a whole, so it must be a type Parcel can write,
        // and null is written as null.
        dest.writeValue(callerLineInfoShortcutData);
        dest.writeValue(isCallerIdSelectionEnabled);
        dest.writeValue(callerIdShortcutTitle);
        dest.writeValue(callerIdShortcutSubtitle);
        dest.writeValue(callerIdShortcutAccessibilityString);
        dest.writeValue(callerIdShortcutA11yLabelChangeCallerId);
        dest.writeValue(callerIdShortcutUid);
    }
}
