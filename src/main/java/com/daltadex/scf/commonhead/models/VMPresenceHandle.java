/*
 * Identifies one presence subscription by an integer handle, a contact UUID and a source string,
 * as a Parcelable value with field-wise equality and hashing. writeToParcel and the Parcel
 * constructor agree on the order handle, contactId, source.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class VMPresenceHandle implements Parcelable {

    /**
     * handle keeps its initializer value 0 whatever setDefaults is. Only contactId and source
     * depend on the flag, and contactId is left null when it is false.
     */
    public VMPresenceHandle(boolean setDefaults) {
        if (setDefaults) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.source = "";
        }
    }

    public VMPresenceHandle() {
        this(true);
    }

    /*
     * Presence handle. Multiple subscribe request of the same presence handle, last request will cover previous one
     */
    public int handle = 0;

    /*
     * ContactId to subscribe
     */
    public UUID contactId;

    /*
     * WebRTC supports, this is to indicate whose instance the presence update should be sent to
     */
    public String source = "";


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VMPresenceHandle that = (VMPresenceHandle) obj;
        return Objects.equals(this.handle, that.handle)
            && Objects.equals(this.contactId, that.contactId)
            && Objects.equals(this.source, that.source);
    }

    @Override
    public int hashCode() {
        // With setDefaults false (handle 0, contactId null, source empty) each Objects.hash term
        // is 31. That gives 248, then 248*31 + 31 = 7719, then 7719*31 + 31 = 239320.
        return ((7 * 31 +
            Objects.hash(this.handle)) * 31 +
            Objects.hash(this.contactId)) * 31 +
            Objects.hash(this.source);
    }

    @Override
    public String toString() {
        // Only the handle is formatted; contactId and source are not shown.
        return String.format("VMPresenceHandle{" +
                "handle=%s" +
                "}",
            LogHelper.debugStringValue("handle", this.handle) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is boxed to an Integer so readValue can restore it, and the (int) cast in the
        // constructor unboxes it.
        dest.writeValue(this.handle);
        dest.writeValue(this.contactId);
        dest.writeValue(this.source);
    }

    public VMPresenceHandle(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.handle = (int) in.readValue(loader);
        this.contactId = (UUID) in.readValue(loader);
        this.source = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<VMPresenceHandle> CREATOR = new Parcelable.Creator<VMPresenceHandle>() {
        @Override
        public VMPresenceHandle createFromParcel(Parcel source) {
            return new VMPresenceHandle(source);
        }

        @Override
        public VMPresenceHandle[] newArray(int size) {
            return new VMPresenceHandle[size];
        }
    };

}
