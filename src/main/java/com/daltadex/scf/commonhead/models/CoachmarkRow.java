package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the content to display in a coachmark popup row.
 */
public class CoachmarkRow implements Parcelable {

    /**
     * The name of the icon to display before the row text.
     */
    public String icon = "";

    /**
     * The text to display in the row.
     */
    public String text = "";

    /**
     * Initializes a new instance of the <c>CoachmarkRow</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CoachmarkRow(boolean initializeFields) {
        // When false, both fields still hold "" from their declarations, so the flag makes no
        // difference to the state here.
        if (initializeFields) {
            icon = "";
            text = "";
        }
    }

    /**
     * Initializes a new instance of the <c>CoachmarkRow</c> class.
     */
    public CoachmarkRow() {
        this(true);
    }

    /** Parcelable **/

    public CoachmarkRow(Parcel in) {
        // Same order as writeToParcel: icon first, then text.
        final ClassLoader loader = CoachmarkRow.this.getClass().getClassLoader();
        this.icon = (String) in.readValue(loader);
        this.text = (String) in.readValue(loader);

    }

    public static final Parcelable.Creator<CoachmarkRow> CREATOR = new Parcelable.Creator<CoachmarkRow>() {
        @Override
        public CoachmarkRow createFromParcel(Parcel in) {
            return new CoachmarkRow(in);
        }

        @Override
        public CoachmarkRow[] newArray(int size) {
            return new CoachmarkRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CoachmarkRow model = (CoachmarkRow) obj;
        // A null field compares equal to another null field through Objects.equals.
        return Objects.equals(icon, model.icon) && Objects.equals(text, model.text);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Objects.hash of a single value gives 31 plus that value's hash, or 31 for null. With
        // both fields null, the result goes 7, then 31*7+31 = 248, then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(icon);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        return String.format("CoachmarkRow{icon=%s}", LogHelper.debugStringValue("icon", icon));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. A null field is written with a null tag and
        // read back as null.
        dest.writeValue(this.icon);
        dest.writeValue(this.text);

    }
}
