/*
 * Base section model holding only a title label with icon. Subclasses call its equals, hashCode,
 * writeToParcel and Parcel constructor before handling their own fields. The getClass() check in
 * equals means a base section never equals a subclass instance, while two instances of the same
 * subclass compare titles normally.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageManagerBaseSection implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public LabelWithIcon title;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageManagerBaseSection(boolean useDefaults) {
        // Subclass boolean constructors reach this through the implicit super() and the no-arg
        // this(true), so title is always created for them.
        if(useDefaults) {
            title = new LabelWithIcon();
        }
    }
    public StageManagerBaseSection() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageManagerBaseSection rhs = (StageManagerBaseSection) other;
        return
           Objects.equals(title, rhs.title);
    }
    @Override
    public int hashCode() {
        // A null title gives 217 + 31 = 248, the value subclasses multiply by 31 before adding
        // their own field.
        int result = 217 +
           Objects.hash(title);
        return result;
    }
    @Override
    public String toString() {
        return String.format("StageManagerBaseSection{title=%s}",
            LogHelper.debugStringValue("title", title)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageManagerBaseSection> CREATOR = new Parcelable.Creator<StageManagerBaseSection>() {
        public StageManagerBaseSection createFromParcel(Parcel in) {
            return new StageManagerBaseSection(in);
        }
        public StageManagerBaseSection[] newArray(int size) {
            return new StageManagerBaseSection[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Subclasses call this first, so the title is the first value in every section's parcel
        // layout.
        out.writeValue(title);
    }
    public StageManagerBaseSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads the title only. Subclass Parcel constructors continue reading from the position
        // after it.
        title = (LabelWithIcon)in.readValue(loader);
    }
}
