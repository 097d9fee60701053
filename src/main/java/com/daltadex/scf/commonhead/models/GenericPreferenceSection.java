package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** The GenericPreferenceSection model. */
public class GenericPreferenceSection implements Parcelable {
    /** A flag that indicates if this section is visible. */
    public boolean isVisible = false;

    /** A flag that indicates if this section is enabled. */
    public boolean isEnabled = false;

    /** The display title of this section. */
    public String titleText = "";

    /** Gets or sets the description text. */
    public String descriptionText = "";

    /** The presence setting change message alert. */
    public MessageAlert presenceSettingChangeAlert;


    /** Initializes a new instance with the default values. */
    public GenericPreferenceSection() {
        this(true);
    }

    /** Initializes a new instance. */
    public GenericPreferenceSection(boolean setValues) {
        // With false, the scalar fields keep their declared defaults, but
        // presenceSettingChangeAlert stays null because it has no initializer.
        if (setValues) {
            isVisible = false;
            isEnabled = false;
            titleText = "";
            descriptionText = "";
            presenceSettingChangeAlert = new MessageAlert();
        }
    }

    /** Override GenericPreferenceSection equality method to just compare properties. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GenericPreferenceSection that = (GenericPreferenceSection) o;

        // Objects.equals boxes the two booleans. A null text or alert on both sides counts as
        // equal.
        return Objects.equals(isVisible, that.isVisible) && 
               Objects.equals(isEnabled, that.isEnabled) &&
               Objects.equals(titleText, that.titleText) &&
               Objects.equals(descriptionText, that.descriptionText) &&
               Objects.equals(presenceSettingChangeAlert, that.presenceSettingChangeAlert);
    }

    /** Override GenericPreferenceSection hash code method to just combine the hash codes of the properties. */
    @Override
    public int hashCode() {
        // Same seeded scheme as the other models. Objects.hash(true) is 31 + 1231 = 1262 and
        // Objects.hash(false) is 31 + 1237 = 1268, so each flag changes the result.
        return ((((217 + Objects.hash(isVisible)) * 31 + Objects.hash(isEnabled)) * 31 + Objects.hash(titleText)) * 31
                + Objects.hash(descriptionText)) * 31 + Objects.hash(presenceSettingChangeAlert);
    }

    /** Override GenericPreferenceSection toString method to just return isVisible. */
    @Override
    public String toString() {
        // Only isVisible is logged.
        return String.format("GenericPreferenceSection{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    public GenericPreferenceSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The Boolean casts unbox into primitives, so a null entry in the parcel would throw
        // NullPointerException here. The read order must mirror writeToParcel.
        isVisible = (Boolean) in.readValue(loader);
        isEnabled = (Boolean) in.readValue(loader);
        titleText = (String) in.readValue(loader);
        descriptionText = (String) in.readValue(loader);
        presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The primitives are boxed to Boolean here, which matches the Boolean casts on read.
        dest.writeValue(isVisible);
        dest.writeValue(isEnabled);
        dest.writeValue(titleText);
        dest.writeValue(descriptionText);
        dest.writeValue(presenceSettingChangeAlert);
    }

    public static final Creator<GenericPreferenceSection> CREATOR = new Creator<GenericPreferenceSection>() {
        @Override
        public GenericPreferenceSection createFromParcel(Parcel in) {
            return new GenericPreferenceSection(in);
        }

        @Override
        public GenericPreferenceSection[] newArray(int size) {
            return new GenericPreferenceSection[size];
        }
    };
}
