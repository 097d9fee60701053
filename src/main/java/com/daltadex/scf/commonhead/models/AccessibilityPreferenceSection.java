/*
 * Extends a preference section with an accessibility item type, a selection flag and footer text,
 * and parcels them after the base class's own data. The Parcel constructor calls super(in) before
 * reading its three values, and writeToParcel calls the super version before writing them, which
 * keeps both sides aligned. equals and hashCode call the base class first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class AccessibilityPreferenceSection extends PreferenceSection implements Parcelable {

    @NonNull
    public AccessibilityPreferenceItemType itemType;
    public boolean selected;

    @NonNull
    public String footerText = "";

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AccessibilityPreferenceSection that = (AccessibilityPreferenceSection) o;
        return Objects.equals(itemType, that.itemType)
                && Objects.equals(selected, that.selected)
                && Objects.equals(footerText, that.footerText);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash so inherited fields count toward the result. An unselected
        // section adds Objects.hash(false), which is 1268, at the second step.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "AccessibilityPreferenceSection{itemType=%s}",
                LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    /**
     * super(in) must run first so the base class consumes its slots before itemType is read.
     * selected is unboxed, so that slot must hold a non-null Boolean.
     */
    public AccessibilityPreferenceSection(@NonNull Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (AccessibilityPreferenceItemType)in.readValue(classLoader);
        selected = (boolean) in.readValue(classLoader);
        footerText = (String)in.readValue(classLoader);
    }

    /**
     * The implicit super() runs the base class's no-argument constructor. With true, itemType
     * becomes the first declared constant, Unknown. With false, itemType stays null and footerText
     * keeps its empty initializer.
     */
    public AccessibilityPreferenceSection(boolean initDefault) {
        selected = false;

        if (initDefault)
        {
            itemType = AccessibilityPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public AccessibilityPreferenceSection() {
        this(true);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibilityPreferenceSection> CREATOR = new Creator<AccessibilityPreferenceSection>() {
        @NonNull
        @Override
        public AccessibilityPreferenceSection createFromParcel(@NonNull Parcel in) {
            return new AccessibilityPreferenceSection(in);
        }

        @NonNull
        @Override
        public AccessibilityPreferenceSection[] newArray(int size) {
            return new AccessibilityPreferenceSection[size];
        }
    };
};
