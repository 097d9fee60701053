/*
 * Pairs a status kind with free text and carries the pair through Android Parcels. The Parcel
 * constructor reads type then text, in the order writeToParcel writes them, and equals and
 * hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusItem implements Parcelable {

    public CustomStatusOption type;

    public String text = "";

    public CustomStatusItem() {
        this(true);
    }

    public CustomStatusItem(boolean defaults) {
        if (defaults) {
            // Picks Unknown, the first CustomStatusOption constant, so reordering that enum
            // changes the default.
            this.type = CustomStatusOption.values()[0];
            this.text = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomStatusItem obj = (CustomStatusItem) o;
        return Objects.equals(this.type, obj.type) &&
                Objects.equals(this.text, obj.text);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        // Same scheme as the type line: 31 times the running result, plus 31 and the text's hash,
        // so "" adds just 31.
        return result;
    }

    @Override
    public String toString() {
        // Only type goes to the log helper, so text never appears in this string.
        return String.format("CustomStatusItem{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    public CustomStatusItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (CustomStatusOption) in.readValue(loader);
        // Both reads must mirror writeToParcel; a slot holding another type throws
        // ClassCastException at the cast.
        this.text = (String) in.readValue(loader);
    }

    public static final Creator<CustomStatusItem> CREATOR = new Creator<CustomStatusItem>() {
        @Override
        public CustomStatusItem createFromParcel(Parcel source) {
            return new CustomStatusItem(source);
        }

        @Override
        public CustomStatusItem[] newArray(int size) {
            return new CustomStatusItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
    }
}
