/*
 * Adds three accessibility strings to the base button model: spoken text, help text and a
 * status-change announcement. It parcels them after the base class's data. Both Parcel directions
 * call the super versions first, so the base slots always come before these three. equals compares
 * getClass(), so an AccessibleButton never equals a base button or a subclass instance that holds
 * the same values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessibleButton extends Button implements Parcelable {

    @NonNull
    public String accessibleText = "";
    @NonNull
    public String accessibleHelp = "";

    @NonNull
    public String statusChangeAnnouncement = "";

    /**
     * super(in) consumes the base button's values, and then the three strings follow in
     * writeToParcel order.
     */
    public AccessibleButton(@NonNull Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        accessibleText = (String)in.readValue(classLoader);
        accessibleHelp = (String)in.readValue(classLoader);
        statusChangeAnnouncement = (String)in.readValue(classLoader);
    }

    /**
     * The base fields come from the base no-argument constructor whatever the flag is. With false,
     * the three strings keep their empty initializers, so both flag values end with the same
     * strings.
     */
    public AccessibleButton(boolean initDefault) {
        super();

        if (initDefault)
        {
            accessibleText = "";
            accessibleHelp = "";
            statusChangeAnnouncement = "";
        }
    }

    public AccessibleButton() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AccessibleButton that = (AccessibleButton) o;
        return Objects.equals(accessibleText, that.accessibleText) && Objects.equals(accessibleHelp, that.accessibleHelp) && Objects.equals(statusChangeAnnouncement, that.statusChangeAnnouncement);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash. With three empty strings, each step multiplies by 31 and adds
        // 31.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(accessibleText);
        result = 31 * result + Objects.hash(accessibleHelp);
        result = 31 * result + Objects.hash(statusChangeAnnouncement);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessibleButton{accessibleText=%s}",
                             LogHelper.debugStringValue("accessibleText", this.accessibleText)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(accessibleText);
        dest.writeValue(accessibleHelp);
        dest.writeValue(statusChangeAnnouncement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessibleButton> CREATOR = new Creator<AccessibleButton>() {
        @NonNull
        @Override
        public AccessibleButton createFromParcel(@NonNull Parcel in) {
            return new AccessibleButton(in);
        }

        @NonNull
        @Override
        public AccessibleButton[] newArray(int size) {
            return new AccessibleButton[size];
        }
    };
};
