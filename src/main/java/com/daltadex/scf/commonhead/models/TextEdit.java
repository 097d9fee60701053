/*
 * Extends Control with placeholder text and parcels it after Control's own fields. writeToParcel
 * calls the superclass first, and the Parcel constructor calls super(in) first, so both sides keep
 * Control's values ahead of placeholderText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TextEdit extends Control implements Parcelable {

    static public final Parcelable.Creator<TextEdit> CREATOR = new Parcelable.Creator<TextEdit>()
    {
        @Override
        public TextEdit createFromParcel(Parcel in)
        {
            return new TextEdit(in);
        }

        @Override
        public TextEdit[] newArray(int size)
        {
            return new TextEdit[size];
        }
    };

    public TextEdit() {
        this(true);
    }

    /**
     * Control's no-argument constructor runs implicitly before this; with init false,
     * placeholderText keeps its empty-string initializer anyway.
     */
    public TextEdit(boolean init) {
        if (init) {
            placeholderText = "";
        }
    }

    public TextEdit(Parcel in)
    {
        super(in);

        placeholderText = (String)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;
        // Control's fields must match too, so instances that differ only in inherited state are
        // unequal.
        if (!super.equals(obj)) return false;

        TextEdit t = (TextEdit)obj;
        return Objects.equals(this.placeholderText, t.placeholderText);

    }

    @Override
    public int hashCode() {
        // Starting from Control's hash chains the inherited state into this one.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(this.placeholderText);
        return result;
    }

    @Override
    public String toString() {
        // Only placeholderText is shown; Control's fields are left out.
        return String.format("TextEdit{placeholderText=%s}",
                             LogHelper.debugStringValue("placeholderText", this.placeholderText));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(placeholderText);
    }

    public String placeholderText = "";
}
