package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Information for the recovery actions associated to the Connection API status.
 *
 */
public class UCConnectionRecoveryActionInfo implements Parcelable {

    // The recovery action.
    public UCConnectionRecoveryAction action;
    // String to describe this action, this text should go on buttons. ex "New Session"
    public String name = "";
    // String used as the tooltip and/or screen reader text location.
    public String accessibilityString = "";

    /**
     * Set all properties to default values.
     *
     * @param allFields if true, all fields will be set to default value. If false, must be set by caller to prevent default values from overriding safe values.
     */
    public UCConnectionRecoveryActionInfo(boolean allFields) {
        // values()[0] is the first declared constant, None. With allFields false, action stays
        // null while name and accessibilityString keep their empty initialisers.
        if (allFields) {
            action = UCConnectionRecoveryAction.values()[0];
            name = "";
            accessibilityString = "";
        }
    }

    /**
     * Set all properties to default values
     */
    public UCConnectionRecoveryActionInfo() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCConnectionRecoveryActionInfo> CREATOR = new Creator<UCConnectionRecoveryActionInfo>() {
        @Override
        public UCConnectionRecoveryActionInfo createFromParcel(Parcel in) {
            return new UCConnectionRecoveryActionInfo(in);
        }

        @Override
        public UCConnectionRecoveryActionInfo[] newArray(int size) {
            return new UCConnectionRecoveryActionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCConnectionRecoveryActionInfo that = (UCConnectionRecoveryActionInfo) o;
        // All three fields count, so the same action with different button text is a different
        // entry in a list comparison.
        return Objects.equals(action, that.action) && Objects.equals(name, that.name) && Objects.equals(accessibilityString, that.accessibilityString);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds 31 * result + Objects.hash(field), where
        // Objects.hash(v) is 31 plus v's hash, or 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(action);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(accessibilityString);
        return result;
    }

    @Override
    public String toString() {
        // Only the action is formatted. name and accessibilityString never reach the returned
        // string.
        return String.format("UCConnectionRecoveryActionInfo{action=%s}", LogHelper.debugStringValue("action", action));
    }

    /**
     * Reads action, name, then accessibilityString, the same order writeToParcel writes. Changing
     * one side only breaks the casts.
     */
    public UCConnectionRecoveryActionInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.action = (UCConnectionRecoveryAction) in.readValue(loader);
        this.name = (String)in.readValue(loader);
        this.accessibilityString = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        writingDestination.writeValue(action);
        writingDestination.writeValue(name);
        writingDestination.writeValue(accessibilityString);
    }
}
