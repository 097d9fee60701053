/*
 * Holds a reaction type string and its tooltip text as a Parcelable value with field-wise
 * equality. Both fields are written and read in the order type, then tooltip, and that order must
 * stay in step between writeToParcel and the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TopMessageReaction implements Parcelable {
    public String tooltip = "";
    public String type = "";


    public TopMessageReaction() {
        this(true);
    }

    public TopMessageReaction(boolean setDefaults) {
        // Either argument ends with both fields empty, because the field initializers already set
        // them before this branch runs.
        if (setDefaults) {
            this.type = "";
            this.tooltip = "";
        }
    }

    public TopMessageReaction(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (String) parcel.readValue(classLoader);
        this.tooltip = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TopMessageReaction rhs = (TopMessageReaction) obj;

        return Objects.equals(this.type, rhs.type) && Objects.equals(this.tooltip, rhs.tooltip);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field in with a factor of 31, covering the same two fields
        // that equals compares.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.tooltip);
        return result;
    }

    @Override
    public String toString() {
        // Only type is passed to the log string, and tooltip is left out.
        return String.format("TopMessageReaction{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.tooltip);
    }

    public static final Creator<TopMessageReaction> CREATOR = new Creator<TopMessageReaction>() {
        @Override
        public TopMessageReaction createFromParcel(Parcel source) {
            return new TopMessageReaction(source);
        }

        @Override
        public TopMessageReaction[] newArray(int size) {
            return new TopMessageReaction[size];
        }
    };
}
