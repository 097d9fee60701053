/*
 * Ties one MultilineModel line to an enabled flag and passes the pair across Android Parcels, with
 * the line first and the flag second in both write and read. equals and hashCode use both fields,
 * so the nested line's own equals and hashCode decide much of the result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MultilineAutoAnswerItem implements Parcelable {
    public MultilineModel line;
    public boolean enabled = false;

    public MultilineAutoAnswerItem(boolean isNew) {
        if (isNew) {
            // Only the true path creates a MultilineModel; with false, line stays null and enabled
            // keeps false.
            this.line = new MultilineModel();
        }
    }

    public MultilineAutoAnswerItem() {
        this(true);
    }

    public MultilineAutoAnswerItem(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.line = (MultilineModel) source.readValue(loader);
        // enabled was written second as a boxed Boolean, so it must be read second, and the cast
        // unboxes it.
        this.enabled = (Boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MultilineAutoAnswerItem that = (MultilineAutoAnswerItem) o;
        return java.util.Objects.equals(this.line, that.line)
                && java.util.Objects.equals(this.enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + java.util.Objects.hash(line);
        result = 31 * result + java.util.Objects.hash(enabled);
        return result;
    }

    @Override
    public String toString() {
        // Only the line appears here, passed through LogHelper.debugStringValue; enabled is left
        // out.
        return String.format("MultilineAutoAnswerItem{line=%s}",
                LogHelper.debugStringValue("line", line));
    }

    public static final Parcelable.Creator<MultilineAutoAnswerItem> CREATOR = new Parcelable.Creator<MultilineAutoAnswerItem>() {
        @Override
        public MultilineAutoAnswerItem createFromParcel(Parcel source) { return new MultilineAutoAnswerItem(source); }

        @Override
        public MultilineAutoAnswerItem[] newArray(int size) { return new MultilineAutoAnswerItem[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.line);
        dest.writeValue(this.enabled);
    }
}
