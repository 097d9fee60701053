/*
 * Adds a visibility flag to NavigationTab and carries it after all thirty-six parent values in the
 * parcel. super(in) reads those values before isVisible, and writeToParcel writes the parent
 * first, matching that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabAccountUpgrade extends NavigationTab implements Parcelable {
    public boolean isVisible = false;

    public NavigationTabAccountUpgrade(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        isVisible = (Boolean) in.readValue(cl);
    }

    public NavigationTabAccountUpgrade() {
        this(true);
    }

    /**
     * The body ignores useDefaults, but the implicit super() runs NavigationTab's defaulting path.
     * As a result, the parent's enum fields always get their first constants here and isVisible
     * stays false.
     */
    public NavigationTabAccountUpgrade(boolean useDefaults) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(isVisible);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Both this check and the parent's check compare the exact runtime class, so a plain
        // NavigationTab never equals an upgrade tab. isVisible is compared only after every parent
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        NavigationTabAccountUpgrade that = (NavigationTabAccountUpgrade) o;
        return Objects.equals(this.isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only isVisible and not the parent's type.
        sb.append("isVisible=").append(LogHelper.debugStringValue("isVisible", isVisible));
        return String.format("NavigationTabAccountUpgrade{%s}", sb);
    }

    public static final Creator<NavigationTabAccountUpgrade> CREATOR = new Creator<NavigationTabAccountUpgrade>() {
        @Override
        public NavigationTabAccountUpgrade createFromParcel(Parcel in) {
            return new NavigationTabAccountUpgrade(in);
        }

        @Override
        public NavigationTabAccountUpgrade[] newArray(int size) {
            return new NavigationTabAccountUpgrade[size];
        }
    };
}
