/*
 * Extends Button with a single option type, which travels through a parcel after Button's own
 * data. The parent's values always come first: the Parcel constructor calls super(in) before
 * reading type, and writeToParcel calls the parent before writing it, so the two orders stay
 * aligned.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationHelpOption extends Button implements Parcelable {
    public NavigationHelpOptionType type;

    public NavigationHelpOption() {
        this(true);
    }

    /**
     * With true, type becomes the first NavigationHelpOptionType constant, CheckForUpdates. With
     * false, it stays null.
     */
    public NavigationHelpOption(boolean useDefaults) {
        if (useDefaults) {
            type = NavigationHelpOptionType.values()[0];
        }
    }

    public NavigationHelpOption(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        type = (NavigationHelpOptionType) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's comparison runs before type is checked. hashCode folds type into the parent's
        // hash in the same way, so equal options hash alike.
        if (!super.equals(o)) return false;
        NavigationHelpOption that = (NavigationHelpOption) o;
        return Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only type and none of Button's data.
        sb.append("type=").append(LogHelper.debugStringValue("type", type));
        return String.format("NavigationHelpOption{%s}", sb);
    }

    public static final Creator<NavigationHelpOption> CREATOR = new Creator<NavigationHelpOption>() {
        @Override
        public NavigationHelpOption createFromParcel(Parcel in) {
            return new NavigationHelpOption(in);
        }

        @Override
        public NavigationHelpOption[] newArray(int size) {
            return new NavigationHelpOption[size];
        }
    };
}
