/*
 * Describes how breakout setup starts, holding a BreakoutInitType and a list of supported back URL
 * domain strings. Both fields are parceled, compared and hashed.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Breakout enablement initial config model definitions.
 */
public class BreakoutInitConfig implements Parcelable {
    public BreakoutInitType type;
    public List<String> supportedBackURLDomains;

    public BreakoutInitConfig() {
        this(true);
    }

    /**
     * Defaults give type Unknown, the first declared constant, and an empty domain list; with
     * withDefaults false, both stay null.
     */
    public BreakoutInitConfig(boolean withDefaults) {
        if (withDefaults) {
            this.type = BreakoutInitType.values()[0];
            this.supportedBackURLDomains = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutInitConfig that = (BreakoutInitConfig) o;
        // Two configs are equal only if their domain lists hold the same strings in the same
        // order.
        return Objects.equals(type, that.type) &&
                Objects.equals(supportedBackURLDomains, that.supportedBackURLDomains);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in type, then the domain list, as 31 * result +
        // Objects.hash(field).
        int result = 17;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(supportedBackURLDomains);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed; the domain list is left out.
        return String.format("BreakoutInitConfig{type=%s}"
                , LogHelper.debugStringValue("type", type));
    }

    //region for Parcelable
    public BreakoutInitConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (BreakoutInitType) in.readValue(classLoader);
        // The list comes back from readValue with its strings in the order they were written. A
        // null list written by writeToParcel reads back as null.
        supportedBackURLDomains = (List<String>) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written before the domain list, which matches the read order in the Parcel
        // constructor.
        dest.writeValue(type);
        dest.writeValue(supportedBackURLDomains);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutInitConfig> CREATOR = new Creator<BreakoutInitConfig>() {
        @Override
        public BreakoutInitConfig createFromParcel(Parcel in) {
            return new BreakoutInitConfig(in);
        }

        @Override
        public BreakoutInitConfig[] newArray(int size) {
            return new BreakoutInitConfig[size];
        }
    };
    //endregion
}
