/*
 * Identifies a messages list row by three long parts and a collision index, as a Parcelable for
 * passing between components. Both constructors leave every field at zero, because the boolean one
 * ignores its argument. equals and hashCode use all four fields, while toString shows only
 * primary.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** messages list row key */
public class MessagesListRowKey implements Parcelable {
    public long primary = 0;
    public long secondary = 0;
    public long tertiary = 0;
    public int collisionIndex = 0;

    /**
     * useDefaults has no effect, since every field is a primitive that its initializer sets to 0.
     */
    public MessagesListRowKey(boolean useDefaults) {
    }

    public MessagesListRowKey() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagesListRowKey model = (MessagesListRowKey) o;
        return 
            
            Objects.equals(this.primary, model.primary) &&
                    Objects.equals(this.secondary, model.secondary) &&
                    Objects.equals(this.tertiary, model.tertiary) &&
                    Objects.equals(this.collisionIndex, model.collisionIndex);
    }

    @Override
    public int hashCode() {
        // For the all-zero default key, each Objects.hash call yields 31. The result therefore
        // runs 7, 248, 7719, 239320 and ends at 7418951.
        int result = 7;
        result = 31 * result + (Objects.hash(this.primary));
        result = 31 * result + (Objects.hash(this.secondary));
        result = 31 * result + (Objects.hash(this.tertiary));
        result = 31 * result + (Objects.hash(this.collisionIndex));
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "MessagesListRowKey{primary=%s}",
                LogHelper.debugStringValue("primary", this.primary)
        );
    }


    public MessagesListRowKey(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads primary, secondary, tertiary and collisionIndex in the order writeToParcel writes
        // them. Unboxing cannot meet null, because all four are written from primitives.
        primary = (Long) parcel.readValue(loader);
        
        secondary = (Long) parcel.readValue(loader);
        tertiary = (Long) parcel.readValue(loader);
        collisionIndex = (Integer) parcel.readValue(loader);
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(primary);
        
        parcel.writeValue(secondary);
        parcel.writeValue(tertiary);
        parcel.writeValue(collisionIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<MessagesListRowKey> CREATOR = new Creator<MessagesListRowKey>() {
        @Override
        public MessagesListRowKey createFromParcel(Parcel in) {
            return new MessagesListRowKey(in);
        }

        @Override
        public MessagesListRowKey[] newArray(int size) {
            return new MessagesListRowKey[size];
        }
    };
}
