/*
 * Extends Label with an indicator type and carries it through Android Parcels after the Control
 * and Label fields. writeToParcel writes the Label part first, and the Parcel constructor reads it
 * with super(in) before the type, keeping the order aligned. Equality and hashing add the type to
 * the Label comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LabelIndicator extends Label implements Parcelable {

    public IndicatorType type;

    public LabelIndicator() {
        this(true);
    }

    /**
     * The implicit super() runs Label(), which sets text to empty through Label(true), so text is
     * set whatever arg is; only type is left null when arg is false.
     */
    public LabelIndicator(boolean arg) {
        if (arg) {
            this.type = IndicatorType.values()[0];
        }
    }

    public LabelIndicator(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (IndicatorType) in.readValue(classLoader);
    }

    public static final Creator<LabelIndicator> CREATOR = new Creator<LabelIndicator>() {
        @Override
        public LabelIndicator createFromParcel(Parcel in) {
            return new LabelIndicator(in);
        }

        @Override
        public LabelIndicator[] newArray(int size) {
            return new LabelIndicator[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        LabelIndicator that = (LabelIndicator) other;

        return super.equals(that) &&
                Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the type, not the inherited text.
        return String.format("LabelIndicator{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }
}
