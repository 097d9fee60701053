/*
 * Holds a scheduler id, a site name, a meeting identifier string and a conversation UUID, and
 * parcels them in that order. The Parcel constructor reads the same four values back through
 * CREATOR. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SchedulerOptions implements Parcelable {
    public SchedulerOptions(Parcel source){
        ClassLoader loader = getClass().getClassLoader();
        // schedulerId was written as a boxed Integer and is unboxed here into the int field.
        schedulerId = (Integer) source.readValue(loader);
        siteName = (String) source.readValue(loader);
        // meetingUUID is written and read as a String rather than a UUID, so it is never parsed
        // here.
        meetingUUID = (String) source.readValue(loader);
        conversationId = (UUID) source.readValue(loader);
    }

    public SchedulerOptions(){
        this(true);
    }

    /**
     * schedulerId is never set here and stays at its initializer, 0; with useDefaults false,
     * conversationId stays null.
     */
    public SchedulerOptions(boolean useDefaults) {
        if(useDefaults) {
            siteName = "";
            meetingUUID = "";
            conversationId = ModelConstants.EMPTY_UUID;
        }

    }

    public int schedulerId = 0;
    public String siteName = "";
    public String meetingUUID = "";
    public UUID conversationId;

    @Override
    public int hashCode() {
        // Example: schedulerId 5 gives Objects.hash(5) = 31 + 5 = 36, so the seed is 217 + 36 =
        // 253 before the other three fields are folded in with a factor of 31.
        int result = 217 + Objects.hash(schedulerId);
        result = (31 * result) + Objects.hash(siteName);
        result = (31 * result) + Objects.hash(meetingUUID);
        result = (31 * result) + Objects.hash(conversationId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SchedulerOptions o = (SchedulerOptions) other;
        // Objects.equals boxes schedulerId to Integer and compares by value, so equal ids always
        // match.
        return Objects.equals(this.schedulerId, o.schedulerId)
                && Objects.equals(this.siteName, o.siteName)
                && Objects.equals(this.meetingUUID, o.meetingUUID)
                && Objects.equals(this.conversationId, o.conversationId)
                ;
    }

    @Override
    public String toString() {
       // Only schedulerId appears in the string; the other three fields are left out.
       return String.format("SchedulerOptions{schedulerId=%s}", LogHelper.debugStringValue("schedulerId", this.schedulerId));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(schedulerId);
        dest.writeValue(siteName);
        dest.writeValue(meetingUUID);
        dest.writeValue(conversationId);
    }

    public static final Creator<SchedulerOptions> CREATOR = new Creator() {
        public SchedulerOptions createFromParcel(Parcel source) {
            return new SchedulerOptions(source);
        }

        public SchedulerOptions[] newArray(int size) {
            return new SchedulerOptions[size];
        }
    };
}
