/*
 * Holds an action type with its text, icon, enabled flag and tooltip, and carries it across
 * Android components as a Parcelable. The Parcel constructor reads the five fields in exactly the
 * order writeToParcel writes them, the defaulting constructor sets actionType to
 * RecordActionType's first constant, and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryRecordAction implements Parcelable {
    public RecordActionType actionType; // enum
    public String text = ""; // string
    public String icon = ""; // string
    public boolean enabled = false; // bool
    public String tooltip = ""; // string


    public static final Parcelable.Creator<CallHistoryRecordAction> CREATOR =
            new Parcelable.Creator<CallHistoryRecordAction>() {
                @Override
                public CallHistoryRecordAction createFromParcel(Parcel in) {
                    return new CallHistoryRecordAction(in);
                }

                @Override
                public CallHistoryRecordAction[] newArray(int size) {
                    return new CallHistoryRecordAction[size];
                }
            };

    public CallHistoryRecordAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.actionType = (RecordActionType) in.readValue(classLoader);
        this.text = (String) in.readValue(classLoader);
        this.icon = (String) in.readValue(classLoader);
        // Unboxing is safe on a round trip because writeToParcel always writes enabled as a
        // non-null Boolean; reading a parcel with a different layout would fail here.
        this.enabled = (Boolean) in.readValue(classLoader);
        this.tooltip = (String) in.readValue(classLoader);
    }

    // Default Constructor
    public CallHistoryRecordAction() {
        this(true);
    }

    /**
     * When false, actionType stays null, the strings keep their empty-string initializers and
     * enabled stays false.
     */
    public CallHistoryRecordAction(boolean createDefaults) {
        if (createDefaults) {
            actionType = RecordActionType.values()[0];
            text = "";
            icon = "";
            tooltip = "";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallHistoryRecordAction
                compareObj =
                (CallHistoryRecordAction) obj;
        return Objects.equals(actionType, compareObj.actionType) &&
                Objects.equals(text, compareObj.text) &&
                Objects.equals(icon, compareObj.icon) &&
                Objects.equals(enabled, compareObj.enabled) &&
                Objects.equals(tooltip, compareObj.tooltip);
    }

    /**
     * Each step is result = 31 * result + Objects.hash(field); for enabled = false that term is 31
     * + 1237 = 1268, since Boolean.FALSE hashes to 1237.
     */
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(actionType);
        result = prime * result + Objects.hash(text);
        result = prime * result + Objects.hash(icon);
        result = prime * result + Objects.hash(enabled);
        result = prime * result + Objects.hash(tooltip);
        return result;
    }

    /**
     * Only actionType goes into the string, through LogHelper.debugStringValue with its name.
     */
    public String toString() {
        return String.format("CallHistoryRecordAction{actionType=%s}",
                LogHelper.debugStringValue("actionType", actionType));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(this.actionType);
        out.writeValue(this.text);
        out.writeValue(this.icon);
        out.writeValue(this.enabled);
        out.writeValue(this.tooltip);
    }
}
