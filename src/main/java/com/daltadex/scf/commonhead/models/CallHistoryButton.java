package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the GUI history button.
 */
public class CallHistoryButton extends Button implements Parcelable {

    /** Defines the action to be taken when a History Button is clicked. */
    public CallHistoryActionType actionType;

    /** The accessibility label text. */
    public String a11yLabelText = "";

    /** The icon name. */
    public String icon = "";

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CallHistoryButton{actionType=%s}",
                LogHelper.debugStringValue("actionType", this.actionType));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryButton> CREATOR = new Creator<CallHistoryButton>() {
        @Override
        public CallHistoryButton createFromParcel(Parcel source) {
            return new CallHistoryButton(source);
        }

        @Override
        public CallHistoryButton[] newArray(int size) {
            return new CallHistoryButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first. The Parcel constructor calls super(in) before its own
        // reads, so both sides must keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeValue(actionType);
        dest.writeValue(a11yLabelText);
        dest.writeValue(icon);
    }

    public CallHistoryButton(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();

        // Reads must mirror writeToParcel one for one. A reordered or added field shifts every
        // later read and makes the casts fail.
        actionType = (CallHistoryActionType) in.readValue(loader);
        a11yLabelText = (String) in.readValue(loader);
        icon = (String) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryButton(boolean initMembers) {
        // With false, actionType stays null while the two strings keep their "" initializers.
        if (initMembers) {
            this.actionType = CallHistoryActionType.values()[0];
            this.a11yLabelText = "";
            this.icon = "";
        }
    }

    /** Initializes a new instance. */
    public CallHistoryButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallHistoryButton other = (CallHistoryButton) o;

        // The getClass() check above means a plain Button never equals a CallHistoryButton, even
        // when the base fields match.
        return super.equals(o)
                && Objects.equals(this.actionType, other.actionType)
                && Objects.equals(this.a11yLabelText, other.a11yLabelText)
                && Objects.equals(this.icon, other.icon);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Objects.hash of a single value yields 31 plus its hashCode, or 31 for null.
        hash = 31 * hash + Objects.hash(this.actionType);
        hash = 31 * hash + Objects.hash(this.a11yLabelText);
        hash = 31 * hash + Objects.hash(this.icon);
        return hash;
    }
}
