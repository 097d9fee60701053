/*
 * Wraps the list of supported filter option types as a Parcelable that can be compared and hashed
 * by the list's contents.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FiltersConfig implements Parcelable {
    public FiltersConfig()
    {
        this(true);
    }

    /**
     * With defaults false the list stays null, and equals and hashCode then treat it as null.
     */
    public FiltersConfig(boolean defaults)
    {
        if (defaults) {
            supportedFilterOptionTypes = new ArrayList<>(0);
        }
    }

    public FiltersConfig(Parcel in) {
        // readValue rebuilds a List whose elements are loaded through the given class loader. The
        // cast to List<FilterOptionType> is unchecked, so element types are not verified here.
        supportedFilterOptionTypes = (List<FilterOptionType>) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<FiltersConfig> CREATOR = new Creator<FiltersConfig>() {
        @Override
        public FiltersConfig createFromParcel(Parcel in) {
            return new FiltersConfig(in);
        }

        @Override
        public FiltersConfig[] newArray(int size) {
            return new FiltersConfig[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FiltersConfig other = (FiltersConfig) o;
        // List equality compares elements pairwise in order, so the same types in a different
        // order are unequal.
        return Objects.equals(supportedFilterOptionTypes, other.supportedFilterOptionTypes);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null list gives 7*31 + 31 = 248. An empty list, whose hash is 1, gives 217 + 32 = 249.
        result = result * 31 + Objects.hash(supportedFilterOptionTypes);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FiltersConfig{" +
                "supportedFilterOptionTypes=%s" +
                "}",
                LogHelper.debugStringValue("supportedFilterOptionTypes", supportedFilterOptionTypes));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportedFilterOptionTypes);
    }

    public List<FilterOptionType> supportedFilterOptionTypes;
}
