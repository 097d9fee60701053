/*
 * Extends the accessible button model with an icon string, which is written to the parcel after
 * all inherited values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessibleButtonWithIcon extends AccessibleButton implements Parcelable {

    @NonNull
    public String icon = "";

    /**
     * The inherited constructor reads the base and accessible-button slots, which leaves the icon
     * as the last value.
     */
    public AccessibleButtonWithIcon(@NonNull Parcel in) {
        super(in);
        icon = (String)in.readValue(getClass().getClassLoader());
    }

    public AccessibleButtonWithIcon(boolean initDefault) {
        // super() resolves to AccessibleButton(), which runs AccessibleButton(true), so the
        // inherited strings are set whatever initDefault is. With false, icon keeps its empty
        // initializer.
        super();

        if (initDefault)
        {
            icon = "";
        }
    }

    public AccessibleButtonWithIcon() { this(true); }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals checks getClass() and the inherited fields first; the icon is compared only
        // after those pass.
        if (!super.equals(o)) return false;
        AccessibleButtonWithIcon that = (AccessibleButtonWithIcon) o;
        return Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash("") is 31, so an empty icon gives 31 times the inherited hash plus 31.
        return 31 * result + Objects.hash(icon);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessibleButtonWithIcon{icon=%s}",
                             LogHelper.debugStringValue("icon", this.icon)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibleButtonWithIcon> CREATOR = new Creator<AccessibleButtonWithIcon>() {
        @NonNull
        @Override
        public AccessibleButtonWithIcon createFromParcel(@NonNull Parcel in) {
            return new AccessibleButtonWithIcon(in);
        }

        @NonNull
        @Override
        public AccessibleButtonWithIcon[] newArray(int size) {
            return new AccessibleButtonWithIcon[size];
        }
    };
};
