/*
 * Holds a contact id and a name and sends them through a Parcel. writeToParcel writes contactId
 * and then name, and CREATOR hands the Parcel to the constructor that reads them back in the same
 * order. equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
    Managed by information
*/
public class ManagedByInfo implements Parcelable {
    public String contactId = "";
    public String name = "";

    public ManagedByInfo(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        // Strings are read back as they were written, so a null written by writeToParcel comes
        // back as null rather than as the declared default.
        contactId = (String)in.readValue(loader);
        name = (String)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public ManagedByInfo(boolean initFields)
    {
        // Both fields already start from their declared initializers, so passing false leaves the
        // same values as passing true.
        if(initFields)
        {
            contactId = "";
            name = "";
        }
    }
    /// @endcond

    public ManagedByInfo()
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
        ManagedByInfo other = (ManagedByInfo)obj;
        // Objects.equals lets two null fields compare as equal without throwing.
        return Objects.equals(contactId, other.contactId) &&
            Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null is 31, so with both fields null the result goes 31*7 + 31
        // = 248, then 31*248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ManagedByInfo{");
        // Only contactId appears in the text; name is left out.
        result.append("contactId=");
        result.append(LogHelper.debugStringValue("contactId", contactId));
        result.append("}");
        return result.toString();
    }

    public static final Creator<ManagedByInfo> CREATOR = new Creator<ManagedByInfo>() {
        @Override
        public ManagedByInfo createFromParcel(Parcel in) {
            return new ManagedByInfo(in);
        }

        @Override
        public ManagedByInfo[] newArray(int size) {
            return new ManagedByInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(contactId);
        parcel.writeValue(name);
    }
}
