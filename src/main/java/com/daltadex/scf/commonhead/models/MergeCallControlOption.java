/*
 * Carries one merge-call choice (a button kind, a call id and two text fields) and parcels it
 * between Android components. The flag constructor always sets the strings to defaults, but sets
 * buttonOption to the enum's first constant only when the flag is true. The Parcel constructor
 * reads the four values in the order writeToParcel writes them, and equals and hashCode use all
 * four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MergeCallControlOption implements Parcelable {

    public MergeCallButtonOptions buttonOption;

    public String callId;

    public String title;

    public String secondaryText;

    public MergeCallControlOption() {
        this(true);
    }

    public MergeCallControlOption(boolean collectionItemsRequired) {
        if (collectionItemsRequired) {
            // values()[0] is Unknown. With the flag false, buttonOption stays null.
            buttonOption = MergeCallButtonOptions.values()[0];
        }
        callId = "";
        title = "";
        secondaryText = "";
    }

    public MergeCallControlOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order. A mismatch puts values into the wrong fields or
        // makes a cast throw.
        buttonOption = (MergeCallButtonOptions) in.readValue(classLoader);
        callId = (String) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        secondaryText = (String) in.readValue(classLoader);
    }

    public static final Creator<MergeCallControlOption> CREATOR = new Creator<MergeCallControlOption>() {

        @Override
        public MergeCallControlOption createFromParcel(Parcel in) {
            return new MergeCallControlOption(in);
        }

        @Override
        public MergeCallControlOption[] newArray(int size) {
            return new MergeCallControlOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(buttonOption);
        dest.writeValue(callId);
        dest.writeValue(title);
        dest.writeValue(secondaryText);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MergeCallControlOption that = (MergeCallControlOption) obj;
        return Objects.equals(buttonOption, that.buttonOption) && Objects.equals(callId, that.callId) && Objects.equals(title, that.title) && Objects.equals(secondaryText, that.secondaryText);
    }

    @Override
    public int hashCode() {
        // Starting at 7, each field adds Objects.hash(x), which is 31 + x.hashCode(), or 31 for
        // null. For example, with buttonOption null the first step yields 31*7 + 31 = 248.
        int res = 7;
        res = 31 * res + Objects.hash(buttonOption);
        res = 31 * res + Objects.hash(callId);
        res = 31 * res + Objects.hash(title);
        res = 31 * res + Objects.hash(secondaryText);
        return res;
    }

    @Override
    public String toString() {
        // Shows only buttonOption; the call id and the two texts are left out.
        return String.format("MergeCallControlOption{buttonOption=%s}", LogHelper.debugStringValue("buttonOption", buttonOption));
    }

}
