/*
 * Holds a notification preference section for a space: the offered options, the selected type and
 * a footer text, added on top of the fields PreferenceSection keeps. writeToParcel writes the
 * parent's fields first and then options, selected and footerText. The Parcel constructor reads
 * them back in that same order, so the two sides must change together. equals and hashCode both
 * combine the parent's result with these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceNotificationPreferenceSection extends PreferenceSection implements Parcelable {
    public List<SpaceNotificationOption> options;

    public SpaceNotificationType selected;

    public String footerText = "";

    public SpaceNotificationPreferenceSection(@NonNull Parcel in) {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();
        // super(in) has already consumed the parent's values, so reading starts at options; each
        // cast must match the type written at the same position.
        this.options = (List<SpaceNotificationOption>) in.readValue(classLoader);
        this.selected = (SpaceNotificationType) in.readValue(classLoader);
        this.footerText = (String) in.readValue(classLoader);
    }

    /**
     * With setDefaults false, options and selected stay null while footerText keeps the "" from
     * its initializer.
     */
    public SpaceNotificationPreferenceSection(boolean setDefaults) {
        if (setDefaults) {
            this.options = new ArrayList<>(0);
            // The default is the first constant of SpaceNotificationType, AllMessages, so
            // reordering that enum changes the default.
            this.selected = SpaceNotificationType.values()[0];
            this.footerText = "";
        }
    }

    public SpaceNotificationPreferenceSection() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance never equals a subclass instance.
        if (o == null || getClass() != o.getClass()) return false;

        SpaceNotificationPreferenceSection that = (SpaceNotificationPreferenceSection) o;

        return (super.equals(that)
            && Objects.equals(this.options, that.options)
            && Objects.equals(this.selected, that.selected)
            && Objects.equals(this.footerText, that.footerText)
        );
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only options appears in the text; selected, footerText and the parent's fields are left
        // out.
        return String.format("SpaceNotificationPreferenceSection{options=%s}",
            LogHelper.debugStringValue("options", options)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeValue(this.options);
        parcel.writeValue(this.selected);
        parcel.writeValue(this.footerText);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<SpaceNotificationPreferenceSection> CREATOR = new Parcelable.Creator<>() {
        @Override
        @NonNull
        public SpaceNotificationPreferenceSection createFromParcel(@NonNull Parcel in) {
            return new SpaceNotificationPreferenceSection(in);
        }

        @Override
        @NonNull
        public SpaceNotificationPreferenceSection[] newArray(int size) {
            return new SpaceNotificationPreferenceSection[size];
        }
    };
}
