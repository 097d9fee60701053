/*
 * Holds the contact id, display name and extra text of a participant who is invited manually, and
 * carries them between processes as a Parcelable. writeToParcel writes the three strings in order,
 * and the Parcel constructor, called from CREATOR, reads them back the same way. equals and
 * hashCode use all three fields, while toString shows contactId only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
    The manual parcticipant will be invited.
*/
public class ManualInviteParticipant implements Parcelable {
    public String contactId = "";
    public String displayName = "";
    public String additionalInfo = "";

    public ManualInviteParticipant(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // String casts accept null, so a null written for any field is restored as null rather
        // than as the declared default.
        contactId = (String)in.readValue(loader);
        displayName = (String)in.readValue(loader);
        additionalInfo = (String)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public ManualInviteParticipant(boolean initFields)
    {
        // All three fields already start from their declared initializers, so the flag does not
        // change the result.
        if(initFields)
        {
            contactId = "";
            displayName = "";
            additionalInfo = "";
        }
    }
    /// @endcond

    public ManualInviteParticipant()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        ManualInviteParticipant other = (ManualInviteParticipant)obj;
        // Equal objects match on every field that hashCode uses, so they also produce equal hash
        // codes.
        return Objects.equals(contactId, other.contactId) &&
            Objects.equals(displayName, other.displayName) &&
            Objects.equals(additionalInfo, other.additionalInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null is 31. With all three fields null, 7 becomes 248, then
        // 7719, then 31*7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(additionalInfo);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ManualInviteParticipant{");
        result.append("contactId=");
        result.append(LogHelper.debugStringValue("contactId", contactId));
        result.append("}");
        return result.toString();
    }

    public static final Creator<ManualInviteParticipant> CREATOR = new Creator<ManualInviteParticipant>() {
        @Override
        public ManualInviteParticipant createFromParcel(Parcel in) {
            return new ManualInviteParticipant(in);
        }

        @Override
        public ManualInviteParticipant[] newArray(int size) {
            return new ManualInviteParticipant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order must stay contactId, displayName, additionalInfo to match the reads in
        // the Parcel constructor.
        parcel.writeValue(contactId);
        parcel.writeValue(displayName);
        parcel.writeValue(additionalInfo);
    }
}
