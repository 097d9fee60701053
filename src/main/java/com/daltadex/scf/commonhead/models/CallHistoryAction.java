/*
 * Extends ButtonWithIcon with an accessibility label and an action type for call-history entries.
 * Parcelling, equality and hashing all build on the base class. The base fields go first in the
 * parcel, followed by the label and the type. equals and hashCode take in the base result before
 * the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class defines the model for call history action
 */
public class CallHistoryAction extends ButtonWithIcon implements Parcelable {
    /**
     * An additional explicate a11y label will be set to the action
     */
    public String a11yLabelText = "";
    /**
     * Type of the call history action
     */
    public CallHistoryActionType actionType;

    public CallHistoryAction(Parcel in) {
        // super(in) must run first because writeToParcel writes the base fields before this
        // class's two values. Reading the label earlier would consume base data.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        a11yLabelText = (String) in.readValue(cl);
        actionType = (CallHistoryActionType) in.readValue(cl);
    }

    public CallHistoryAction() {
        this(true);
    }

    /**
     * Java inserts an implicit call to the base no-argument constructor before this body runs.
     * actionType then takes the first declared CallHistoryActionType constant.
     */
    public CallHistoryAction(boolean applyDefaults) {
        if (applyDefaults) {
            a11yLabelText = "";
            actionType = CallHistoryActionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Delegating to super.equals makes the inherited fields part of equality as well.
        if (!super.equals(o)) return false;
        CallHistoryAction that = (CallHistoryAction) o;
        return Objects.equals(a11yLabelText, that.a11yLabelText)
                && Objects.equals(actionType, that.actionType);
    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode keeps the hash consistent with equals, which also checks
        // the base fields.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(actionType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryAction{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base fields must be written before the label and the type, mirroring the read order
        // in the Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeValue(a11yLabelText);
        out.writeValue(actionType);
    }

    public static final Creator<CallHistoryAction> CREATOR = new Creator<CallHistoryAction>() {
        public CallHistoryAction createFromParcel(Parcel in) {
            return new CallHistoryAction(in);
        }

        public CallHistoryAction[] newArray(int size) {
            return new CallHistoryAction[size];
        }
    };
}
