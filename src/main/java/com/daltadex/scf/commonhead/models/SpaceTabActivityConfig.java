/*
 * Lists which SpaceTabActivityType values a tab supports, plus a Customer Assist flag, and carries
 * both through a Parcel: the list first, then the flag, in the same order on write and read.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SpaceTabActivityConfig Configurations for tabs
 */
public class SpaceTabActivityConfig implements Parcelable {

    /**
     * Default setup gives an empty ArrayList; with initDefaults false it stays null.
     */
    public List<SpaceTabActivityType> supportedActivities;

    // Whether the tab shows Customer Assist content.
    public boolean isCustomerAssistContent = false;

    public SpaceTabActivityConfig(boolean initDefaults) {
        super();

        if (initDefaults) {
            supportedActivities = new ArrayList<>(0);
        }
    }

    public SpaceTabActivityConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceTabActivityConfig that = (SpaceTabActivityConfig) o;

        if (!Objects.equals(supportedActivities, that.supportedActivities)) return false;

        return Objects.equals(isCustomerAssistContent, that.isCustomerAssistContent);
    }

    @Override
    public int hashCode() {
        // 217 is 7 times 31. For an empty list and a false flag, Objects.hash(list) is 31 + 1 =
        // 32, so result starts at 249, then becomes 31 * 249 + (31 + 1237) = 8987.
        int result = 217 + Objects.hash(supportedActivities);
        result = 31 * result + Objects.hash(isCustomerAssistContent);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SpaceTabActivityConfig{supportedActivities=%s}", LogHelper.debugStringValue("supportedActivities",
                supportedActivities));
    }

    public SpaceTabActivityConfig(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // Parcel.readValue returns a list written by writeValue as an ArrayList, so the unchecked
        // cast holds as long as the writer stored SpaceTabActivityType elements.
        supportedActivities = (List<SpaceTabActivityType>) in.readValue(loader);
        isCustomerAssistContent = (Boolean) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportedActivities);
        dest.writeValue(isCustomerAssistContent);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpaceTabActivityConfig> CREATOR = new Parcelable.Creator<SpaceTabActivityConfig>() {
        public SpaceTabActivityConfig createFromParcel(Parcel in) {
            return new SpaceTabActivityConfig(in);
        }

        public SpaceTabActivityConfig[] newArray(int size) {
            return new SpaceTabActivityConfig[size];
        }
    };
}
