/*
 * Saves one CallMePhoneNumber on top of SavedValue's state and carries it through an Android
 * Parcel. The no-argument constructor creates a fresh CallMePhoneNumber. Passing false leaves the
 * field null until the Parcel constructor fills it. Parent data is written before the number and
 * read back in the same order, and equals and hashCode fold the number into the parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedCallMePhoneNumber extends SavedValue implements Parcelable {
    /**
     * Null only after construction with false; otherwise it starts as a new, empty instance.
     */
    public CallMePhoneNumber callMePhoneNumber;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedCallMePhoneNumber() {
        this(true);
    }

    public SavedCallMePhoneNumber(boolean populateDefaults) {
        // Populates default field values only if requested. Otherwise it initializes empty object
        // for parceling.
        if (populateDefaults) {
            // Start with an empty CallMePhoneNumber.
            callMePhoneNumber = new CallMePhoneNumber();
        }
    }

    /**
     * Creates a new SavedCallMePhoneNumber object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedCallMePhoneNumber(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // readValue rebuilds the number, so its type must be one that Parcel can write and read.
        // writeValue throws a RuntimeException for any value it cannot marshal.
        callMePhoneNumber = (CallMePhoneNumber) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedCallMePhoneNumber that = (SavedCallMePhoneNumber) o;
        // Equality is delegated to CallMePhoneNumber's own equals. Two null numbers count as
        // equal.
        return Objects.equals(callMePhoneNumber, that.callMePhoneNumber);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // A null number adds 31, so the result is 31*h + 31 for parent hash h. Otherwise the term
        // is 31 plus the number's own hash.
        hash = 31 * hash + Objects.hash(callMePhoneNumber);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{callMePhoneNumber=%s}",
                SavedCallMePhoneNumber.class.getSimpleName(),
                LogHelper.debugStringValue("callMePhoneNumber", callMePhoneNumber));
    };

    /**
     * Android finds this public static field by name. createFromParcel relies on the Parcel
     * constructor to read fields in write order.
     */
    public static final Parcelable.Creator<SavedCallMePhoneNumber> CREATOR
            = new Parcelable.Creator<SavedCallMePhoneNumber>() {
        public SavedCallMePhoneNumber createFromParcel(Parcel p) {
            return new SavedCallMePhoneNumber(p);
        }

        public SavedCallMePhoneNumber[] newArray(int size) {
            return new SavedCallMePhoneNumber[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written last so that its position matches the final read in the Parcel constructor.
        dest.writeValue(callMePhoneNumber);
    }
}
