/*
 * Carries the outcome of a whiteboard precheck: a capability flag, a flag for showing a message,
 * and that message's caption and content, passed through Android Parcels. The four values are
 * written and read in one fixed order, and equals and hashCode cover all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardPrecheckResult implements Parcelable {
    //
    // Fields
    //
    public boolean capability = false;
    public boolean showMessage = false;
    public String caption = "";
    public String content = "";

    public WhiteboardPrecheckResult(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        // The Boolean casts unbox at once, which works because writeToParcel writes the flags
        // boxed and never null.
        this.capability = (Boolean) inParcel.readValue(classLoader);
        this.showMessage = (Boolean) inParcel.readValue(classLoader);
        this.caption = (String) inParcel.readValue(classLoader);
        this.content = (String) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPrecheckResult(boolean empty) {
        // The values set here match the field initializers, so empty true and false give the same
        // state.
        if (empty) {
            this.capability = false;
            this.showMessage = false;
            this.caption = "";
            this.content = "";
        }
    }

    public WhiteboardPrecheckResult() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardPrecheckResult other = (WhiteboardPrecheckResult) obj;
        return Objects.equals(this.capability, other.capability)
                && Objects.equals(this.showMessage, other.showMessage)
                && Objects.equals(this.caption, other.caption)
                && Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // With all defaults the hash runs 7, 1485, 47303; the two empty strings then add 31 each
        // after multiplying, giving 1466424 and then 45459175.
        hash = 31 * hash + Objects.hash(this.capability);
        hash = 31 * hash + Objects.hash(this.showMessage);
        hash = 31 * hash + Objects.hash(this.caption);
        hash = 31 * hash + Objects.hash(this.content);

        return hash;
    }

    @Override
    public String toString() {
        // Only capability is shown.
        return String.format(
                "WhiteboardPrecheckResult{capability=%s}",
                LogHelper.debugStringValue("capability", this.capability)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // The Parcel constructor reads in this same order: the two flags first, then caption and
        // content.
        outParcel.writeValue(this.capability);
        outParcel.writeValue(this.showMessage);
        outParcel.writeValue(this.caption);
        outParcel.writeValue(this.content);
    }

    public static final Creator<WhiteboardPrecheckResult> CREATOR = new Creator<WhiteboardPrecheckResult>() {
        @Override
        public WhiteboardPrecheckResult createFromParcel(Parcel in) {
            return new WhiteboardPrecheckResult(in);
        }

        @Override
        public WhiteboardPrecheckResult[] newArray(int size) {
            return new WhiteboardPrecheckResult[size];
        }
    };
}
