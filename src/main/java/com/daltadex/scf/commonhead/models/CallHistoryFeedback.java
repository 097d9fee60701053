/*
 * Represents one feedback record (an id, free text and a rating type) as a Parcelable value
 * object, with equality and hashing over all three fields. Construction fills in defaults, the
 * Parcel constructor rebuilds the record in the field order writeToParcel uses, and CREATOR
 * exposes that constructor to the Android framework.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryFeedback implements Parcelable {
    public String id = "";
    public String text = "";
    public CallHistoryFeedbackType type;

    /**
     * With includeDefaults true, type becomes the first enum constant, None; with false it stays
     * null, while id and text keep their empty-string initializers.
     */
    public CallHistoryFeedback(boolean includeDefaults) {
        if (includeDefaults) {
            this.id = "";
            this.text = "";
            this.type = CallHistoryFeedbackType.values()[0];
        }

    }

    public CallHistoryFeedback() {
        this(true);
    }

    /**
     * Reads id, text, then type, matching writeToParcel; if the order drifts, a cast such as
     * String to CallHistoryFeedbackType throws.
     */
    public CallHistoryFeedback(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.id = (String) in.readValue(loader);
        this.text = (String) in.readValue(loader);
        this.type = (CallHistoryFeedbackType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CallHistoryFeedback other = (CallHistoryFeedback) o;

        return (Objects.equals(this.id, other.id)
            && Objects.equals(this.text, other.text)
            && Objects.equals(this.type, other.type));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        hash = 31 * hash + Objects.hash(this.id);
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.type);

        return hash;
    }

    @Override
    public String toString() {
        // Formats only the id through LogHelper; text and type are left out.
        return String.format(
            "CallHistoryFeedback{" +
                "id=%s" +
                "}",
            LogHelper.debugStringValue("id", this.id)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.text);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallHistoryFeedback> CREATOR = new Creator<CallHistoryFeedback>() {
        @Override
        public CallHistoryFeedback createFromParcel(Parcel source) {
            return new CallHistoryFeedback(source);
        }

        @Override
        public CallHistoryFeedback[] newArray(int size) {
            return new CallHistoryFeedback[size];
        }
    };
}
