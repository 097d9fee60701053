/*
 * Extends Contact with a familiarity score stored as a double, and layers that field on top of
 * Contact's parcel, equality and hash logic. The Parcel constructor calls super(in) before reading
 * familarity. This mirrors writeToParcel, which writes Contact's fields first, so swapping either
 * order would misread the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceContactCardFamiliarPerson extends Contact implements Parcelable {
    public double familarity;

    /**
     * The flag is not used: familarity is set to 0.0 on every path, and the implicit super() call
     * runs Contact's no-argument constructor.
     */
    public SpaceContactCardFamiliarPerson(boolean afterInitWithDefaultValues) {
        familarity = 0.000000;
    }

    public SpaceContactCardFamiliarPerson() {
        this(true);
    }

    public SpaceContactCardFamiliarPerson(Parcel in) {
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();

        this.familarity = (Double) in.readValue(cl);
    }

    public static final Creator<SpaceContactCardFamiliarPerson> CREATOR =
            new Creator<SpaceContactCardFamiliarPerson>() {
                @Override
                public SpaceContactCardFamiliarPerson createFromParcel(Parcel in) {
                    return new SpaceContactCardFamiliarPerson(in);
                }

                @Override
                public SpaceContactCardFamiliarPerson[] newArray(int size) {
                    return new SpaceContactCardFamiliarPerson[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SpaceContactCardFamiliarPerson that = (SpaceContactCardFamiliarPerson) o;
        // Objects.equals boxes the values to Double, whose equals compares bit patterns, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        return Objects.equals(familarity, that.familarity);
    }

    @Override
    public int hashCode() {
        // The hash starts from Contact's hash so the inherited fields count too, then folds in
        // familarity.
        int result = super.hashCode();
        result = (31 * result) + Objects.hash(familarity);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SpaceContactCardFamiliarPerson{familarity=%s}",
            LogHelper.debugStringValue("familarity", familarity)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(familarity);
    }
}
