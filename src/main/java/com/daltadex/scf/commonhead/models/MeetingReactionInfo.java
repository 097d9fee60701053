/*
 * Describes one meeting reaction as sixteen public fields (sender, a CallControlMenuItemType, code
 * point strings, flags and custom animation paths) and ships it through an Android Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so a field
 * added to one must go at the same position in the other, and equals and hashCode must list it
 * too. toString shows only senderId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingReactionInfo implements Parcelable {
    public String senderId = "";
    public String senderName = "";
    /**
     * Null when built with initDefaultValues false; otherwise the first declared
     * CallControlMenuItemType constant.
     */
    public CallControlMenuItemType type;
    public String reactionCodePoints = "";
    public String skinToneCodePoints = "";
    public String dependenciesDirectory = "";
    public String gestureRecognizedAcc = "";
    public boolean isGesture = false;
    public boolean isRaisedHand = false;
    /**
     * The only flag that starts true; the other three start false.
     */
    public boolean shouldShowDisplayName = true;
    public boolean poweredByDynamicResource = false;
    public String customReactionId = "";
    public String customBaseAnimationPath = "";
    public String customEnhancedAnimationPath = "";
    public String customStaticPath = "";
    public String customDescription = "";

    public MeetingReactionInfo () {
        this(true);
    }
    /**
     * With true, every String field is set again to the "" its initializer already gave it and
     * type gets its first constant; with false, only type differs, staying null.
     */
    public MeetingReactionInfo (boolean initDefaultValues) {
        if (initDefaultValues) {
            senderId = "";
            senderName = "";
            type = CallControlMenuItemType.values()[0];
            reactionCodePoints = "";
            skinToneCodePoints = "";
            dependenciesDirectory = "";
            gestureRecognizedAcc = "";
            customReactionId = "";
            customBaseAnimationPath = "";
            customEnhancedAnimationPath = "";
            customStaticPath = "";
            customDescription = "";
        }
    }

    public MeetingReactionInfo(Parcel in) {
        // Eleven Strings, one enum and four Booleans come back in write order; when the Parcel
        // came from writeToParcel the Booleans were written from primitives, so their unboxing
        // casts get non-null values.
        ClassLoader classLoader = getClass().getClassLoader();
        senderId = (String) in.readValue(classLoader);
        senderName = (String) in.readValue(classLoader);
        type = (CallControlMenuItemType) in.readValue(classLoader);
        reactionCodePoints = (String) in.readValue(classLoader);
        skinToneCodePoints = (String) in.readValue(classLoader);
        dependenciesDirectory = (String) in.readValue(classLoader);
        gestureRecognizedAcc = (String) in.readValue(classLoader);
        // The four flags sit between gestureRecognizedAcc and customReactionId in the stream;
        // moving them on one side only would make these casts meet Strings and throw
        // ClassCastException.
        isGesture = (Boolean) in.readValue(classLoader);
        isRaisedHand = (Boolean) in.readValue(classLoader);
        shouldShowDisplayName = (Boolean) in.readValue(classLoader);
        poweredByDynamicResource = (Boolean) in.readValue(classLoader);
        customReactionId = (String) in.readValue(classLoader);
        customBaseAnimationPath = (String) in.readValue(classLoader);
        customEnhancedAnimationPath = (String) in.readValue(classLoader);
        customStaticPath = (String) in.readValue(classLoader);
        customDescription = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingReactionInfo that = (MeetingReactionInfo) o;

        // Objects.equals compares the Strings by content and tolerates null in any of them, so an
        // object whose Strings were set to null still compares without throwing.
        return Objects.equals(this.senderId, that.senderId) &&
                Objects.equals(this.senderName, that.senderName) &&
                Objects.equals(this.type, that.type) &&
                Objects.equals(this.reactionCodePoints, that.reactionCodePoints) &&
                Objects.equals(this.skinToneCodePoints, that.skinToneCodePoints) &&
                Objects.equals(this.dependenciesDirectory, that.dependenciesDirectory) &&
                Objects.equals(this.gestureRecognizedAcc, that.gestureRecognizedAcc) &&
                Objects.equals(this.isGesture, that.isGesture) &&
                Objects.equals(this.isRaisedHand, that.isRaisedHand) &&
                Objects.equals(this.shouldShowDisplayName, that.shouldShowDisplayName) &&
                Objects.equals(this.poweredByDynamicResource, that.poweredByDynamicResource) &&
                Objects.equals(this.customReactionId, that.customReactionId) &&
                Objects.equals(this.customBaseAnimationPath, that.customBaseAnimationPath) &&
                Objects.equals(this.customEnhancedAnimationPath, that.customEnhancedAnimationPath) &&
                Objects.equals(this.customStaticPath, that.customStaticPath) &&
                Objects.equals(this.customDescription, that.customDescription);
    }

    @Override
    public int hashCode() {
        // Worked start for defaults: senderId "" adds 31, giving 31*7 + 31 = 248, and senderName
        // "" gives 31*248 + 31 = 7719; over sixteen steps the int arithmetic wraps on overflow
        // without error.
        int result = 7;
        result = 31 * result + Objects.hash(this.senderId);
        result = 31 * result + Objects.hash(this.senderName);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.reactionCodePoints);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        result = 31 * result + Objects.hash(this.dependenciesDirectory);
        result = 31 * result + Objects.hash(this.gestureRecognizedAcc);
        result = 31 * result + Objects.hash(this.isGesture);
        result = 31 * result + Objects.hash(this.isRaisedHand);
        result = 31 * result + Objects.hash(this.shouldShowDisplayName);
        result = 31 * result + Objects.hash(this.poweredByDynamicResource);
        result = 31 * result + Objects.hash(this.customReactionId);
        result = 31 * result + Objects.hash(this.customBaseAnimationPath);
        result = 31 * result + Objects.hash(this.customEnhancedAnimationPath);
        result = 31 * result + Objects.hash(this.customStaticPath);
        result = 31 * result + Objects.hash(this.customDescription);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("senderId", senderId));
        return String.format("MeetingReactionInfo{senderId=%s}", stringBuilder.toString());
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds objects through the Parcel constructor
     * and sizes arrays for typed array reads.
     */
    public static final Creator<MeetingReactionInfo> CREATOR = new Creator<MeetingReactionInfo>() {
        @Override
        public MeetingReactionInfo createFromParcel(Parcel in) {
            return new MeetingReactionInfo(in);
        }

        @Override
        public MeetingReactionInfo[] newArray(int size) {
            return new MeetingReactionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor relies on: two sender strings, type,
        // four code point and path strings, four flags, then five custom strings.
        dest.writeValue(senderId);
        dest.writeValue(senderName);
        dest.writeValue(type);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinToneCodePoints);
        dest.writeValue(dependenciesDirectory);
        dest.writeValue(gestureRecognizedAcc);
        dest.writeValue(isGesture);
        dest.writeValue(isRaisedHand);
        dest.writeValue(shouldShowDisplayName);
        dest.writeValue(poweredByDynamicResource);
        dest.writeValue(customReactionId);
        dest.writeValue(customBaseAnimationPath);
        dest.writeValue(customEnhancedAnimationPath);
        dest.writeValue(customStaticPath);
        dest.writeValue(customDescription);
    }
}
