/*
 * Holds a contact card context kind and a source UUID. Instances compare and hash by both fields
 * and can be written to and rebuilt from an Android Parcel. The no-arg constructor fills in
 * defaults, and the Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ContactCardContext implements Parcelable {
    public ContactCardContextType type;
    public UUID sourceId;

    public ContactCardContext() {
        this(true);
    }

    public ContactCardContext(boolean createDefaults) {

        if (createDefaults) {
            // The default is the first constant declared in ContactCardContextType, currently
            // None, so reordering that enum changes the default.
            type = ContactCardContextType.values()[0];
            sourceId = ModelConstants.EMPTY_UUID;
        }

    }

    public ContactCardContext(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads in the same order writeToParcel writes: type, then sourceId.
        type = (ContactCardContextType)in.readValue(classLoader);
        sourceId = (UUID)in.readValue(classLoader);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContactCardContext other = (ContactCardContext)o;

        return (Objects.equals(type, other.type)
            && Objects.equals(sourceId, other.sourceId));
    }

    @Override
    public int hashCode() {

        // A null field still adds 31, since Objects.hash of one null is 31: 7 becomes 31*7+31=248,
        // then 31*248+31=7719.
        int result = 7;

        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(sourceId);

        return result;
    }

    @Override
    public String toString() {
        // Only type appears in the string; sourceId is left out.
        return String.format("ContactCardContext{" +
            "type=%s}", LogHelper.debugStringValue("type", type)
        );
    }

    public static final Creator<ContactCardContext> CREATOR = new Creator<ContactCardContext>() {
        @Override
        public ContactCardContext createFromParcel(Parcel in) {
            return new ContactCardContext(in);
        }

        @Override
        public ContactCardContext[] newArray(int size) {
            return new ContactCardContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(type);
        dest.writeValue(sourceId);

    }

}
