/*
 * Extends PreferenceSection with one device preference entry: its item type, selected and enabled
 * flags, and a footer text, passed across processes as a Parcelable. writeToParcel, the Parcel
 * constructor, equals and hashCode each handle the parent's part first and then these four fields,
 * so the parent's write and read must stay in step with this class's own. The nested CREATOR
 * rebuilds instances from a Parcel, and toString shows only the item type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DevicePreferenceSection extends PreferenceSection implements Parcelable {
    // item type
    public DevicePreferenceItemType itemType;
    // whether item is selected
    public boolean selected = false;
    // whether item is enabled
    public boolean enabled = true;
    // footer text
    public String footerText = "";

    public DevicePreferenceSection() {
        this(true);
    }

    /**
     * With true, itemType becomes Unknown, the first DevicePreferenceItemType constant. With
     * false, itemType stays null, while selected, enabled and footerText keep their initializers
     * of false, true and empty.
     */
    public DevicePreferenceSection(boolean populateDefaultValue) {
        super();
        if (populateDefaultValue) {
            this.itemType = DevicePreferenceItemType.values()[0];
            this.footerText = "";
        }
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("DevicePreferenceSection{itemType=%s}"
                , LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DevicePreferenceSection other = (DevicePreferenceSection) o;
            // super.equals compares the inherited fields. The getClass check above already ensures
            // that other has this exact type.
            return super.equals(other)
                    && Objects.equals(this.itemType, other.itemType)
                    && Objects.equals(this.selected, other.selected)
                    && Objects.equals(this.enabled, other.enabled)
                    && Objects.equals(this.footerText, other.footerText)
                    ;
        }
    }

    @Override
    public int hashCode() {
        // Seeding with the parent's hash makes the inherited fields count. Each flag then adds 31
        // plus Boolean's hash, which is 1231 for true or 1237 for false.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.enabled);
        result = 31 * result + Objects.hash(this.footerText);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Parent fields are written first, matching super(in) as the first step of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.selected);
        dest.writeValue(this.enabled);
        dest.writeValue(this.footerText);
    }

    public DevicePreferenceSection(@NonNull Parcel in) {
        super(in);
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.itemType = (DevicePreferenceItemType) in.readValue(classLoader);
        // These casts unbox into primitive fields, so both slots must hold Boolean values.
        // writeToParcel always writes boxed booleans there.
        this.selected = (Boolean) in.readValue(classLoader);
        this.enabled = (Boolean) in.readValue(classLoader);
        this.footerText = (String) in.readValue(classLoader);

    }

    /**
     * Parcel needs this to rebuild DevicePreferenceSection instances, including the elements of a
     * DevicePreferenceInfo list.
     */
    @NonNull
    public static final Creator<DevicePreferenceSection> CREATOR = new Creator<DevicePreferenceSection>() {
        @NonNull
        @Override
        public DevicePreferenceSection createFromParcel(@NonNull Parcel source) {
            return new DevicePreferenceSection(source);
        }

        @NonNull
        @Override
        public DevicePreferenceSection[] newArray(int size) {
            return new DevicePreferenceSection[size];
        }
    };
}
