/*
 * Extends PreferenceSection with a list of call notification options and moves both across a
 * Parcel. The superclass writes and reads its own part first, then this class adds the list as one
 * value, so both Parcel paths must keep that order. equals and hashCode build on the superclass
 * results and add the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallNotificationPreferenceSection extends PreferenceSection implements Parcelable {

    public List<CallNotificationOption> options;

    public static final Creator<CallNotificationPreferenceSection> CREATOR = new Creator<CallNotificationPreferenceSection>() {
        @Override
        public CallNotificationPreferenceSection createFromParcel(Parcel in) {
            return new CallNotificationPreferenceSection(in);
        }

        @Override
        public CallNotificationPreferenceSection[] newArray(int size) {
            return new CallNotificationPreferenceSection[size];
        }
    };

    public CallNotificationPreferenceSection() {
        this(true);
    }

    /**
     * With the flag false, the options list stays null; nothing else is set beyond what the
     * implicit superclass constructor sets.
     */
    public CallNotificationPreferenceSection(boolean callDefaultConstructorsForObjects) {
        if (callDefaultConstructorsForObjects) {
            this.options = new ArrayList<CallNotificationOption>(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallNotificationPreferenceSection other = (CallNotificationPreferenceSection)obj;
        return super.equals(other)
                && Objects.equals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (Objects.hash(options));
        return result;
    }

    @Override
    public String toString() {
        // Passes the whole options list, not a single string field, to LogHelper.debugStringValue.
        return String.format("CallNotificationPreferenceSection" + "{options=%s}", LogHelper.debugStringValue("options", options));
    }

    public CallNotificationPreferenceSection(Parcel in) {
        super(in);
        // The class loader lets readValue recreate the CallNotificationOption elements; the cast
        // is unchecked.
        options = (List<CallNotificationOption>)in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(options);
    }
}
