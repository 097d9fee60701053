/*
 * Holds a confirmation dialog's message and its delete and cancel button labels as a Parcelable
 * value. The constructors, equals and hashCode cover all three strings. writeToParcel and the
 * Parcel constructor must list them in the same order, so that a round trip rebuilds an equal
 * object.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DeleteExtendAndConnectNumberDialog implements Parcelable {
    public String message = "";
    public String deleteButtonLabel = "";
    public String cancelButtonLabel = "";

    /**
     * Either flag leaves all three labels empty, because the field initializers already set them,
     * so the flag changes nothing here.
     */
    public DeleteExtendAndConnectNumberDialog(boolean init) {
        if(init) {
            message = "";
            deleteButtonLabel = "";
            cancelButtonLabel = "";
        }
    }

    public DeleteExtendAndConnectNumberDialog() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DeleteExtendAndConnectNumberDialog)obj;

        return Objects.equals(message, other.message) &&
                Objects.equals(deleteButtonLabel, other.deleteButtonLabel) &&
                Objects.equals(cancelButtonLabel, other.cancelButtonLabel);
    }
    
    @Override
    public int hashCode() {
        // Each field goes through Objects.hash, which for a single value gives 31 plus that
        // value's hash. The results are folded in with 31, starting from a seed of 217, so objects
        // that are equal by equals give equal hashes.
        return ((217 + Objects.hash(message)) * 31
                + Objects.hash(deleteButtonLabel)) * 31
                + Objects.hash(cancelButtonLabel);
    }
    
    public String toString() {
        // Only the message field appears in the output; the two button labels are left out.
        return String.format("DeleteExtendAndConnectNumberDialog{" +
            "message=%s" +
            "}",
            LogHelper.debugStringValue("message", message)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout that the Parcel constructor reads back, one slot per
        // field.
        dest.writeValue(message);
        dest.writeValue(deleteButtonLabel);
        dest.writeValue(cancelButtonLabel);
    }

    public DeleteExtendAndConnectNumberDialog(Parcel in) {
        // The reads must mirror writeToParcel exactly, because any shift would hand each field its
        // neighbour's value.
        var loader = getClass().getClassLoader();
        message = (String)in.readValue(loader);
        deleteButtonLabel = (String)in.readValue(loader);
        cancelButtonLabel = (String)in.readValue(loader);
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and typed arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<DeleteExtendAndConnectNumberDialog> CREATOR = new Parcelable.Creator<DeleteExtendAndConnectNumberDialog>() {
        public DeleteExtendAndConnectNumberDialog createFromParcel(Parcel in) { return new DeleteExtendAndConnectNumberDialog(in); }
        public DeleteExtendAndConnectNumberDialog[] newArray(int size) { return new DeleteExtendAndConnectNumberDialog[size]; }
    };
}
