/*
 * Carries six boolean flags, five strings and an OnboardingActionButton as an Android Parcelable.
 * writeToParcel emits the twelve values in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them in that same order. Inserting, removing or reordering a field
 * therefore needs the same change on both sides. equals and hashCode cover all twelve fields,
 * including the nested button, which is compared through its own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConvergedWebinarData implements Parcelable
{
    //#region properties
    public boolean isConvergedWebinar = false;
    public boolean isConvergedWebcast = false;
    public boolean isDirectIS = false;
    public boolean isPanelistPasswordRequired = false;
    public boolean isAttendeePasswordRequired = false;
    public boolean isRegistrationIdRequired = false;
    public String webcastJoinUrl = "";
    public String registrationId = "";
    public String panelistPassword = "";
    public String joinBeforeHostTitle = "";
    public String webinarNotSupportedTitle = "";
    /**
     * This field has no initializer, so it stays null unless the default-values constructor or the
     * parcel sets it.
     */
    public OnboardingActionButton joinFromWebButton;

    public ConvergedWebinarData(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The reads run six booleans first, then five strings, then the button. Each boolean cast
        // unboxes the Boolean that was written from a primitive field.
        isConvergedWebinar = (boolean)in.readValue(classLoader);
        isConvergedWebcast = (boolean)in.readValue(classLoader);
        isDirectIS = (boolean)in.readValue(classLoader);
        isPanelistPasswordRequired = (boolean)in.readValue(classLoader);
        isAttendeePasswordRequired = (boolean)in.readValue(classLoader);
        isRegistrationIdRequired = (boolean)in.readValue(classLoader);
        webcastJoinUrl = (String)in.readValue(classLoader);
        registrationId = (String)in.readValue(classLoader);
        panelistPassword = (String)in.readValue(classLoader);
        joinBeforeHostTitle = (String)in.readValue(classLoader);
        webinarNotSupportedTitle = (String)in.readValue(classLoader);
        // readValue resolves any class named in the stream through this class's loader. The button
        // comes back as whatever object writeValue stored, or null if null was written.
        joinFromWebButton = (OnboardingActionButton)in.readValue(classLoader);
    }      //#endregion properties

    /**
     * Only true creates a fresh OnboardingActionButton. With false, joinFromWebButton stays null
     * while the strings keep their empty initializers.
     */
    public ConvergedWebinarData(final boolean generateDefaultValues)
    {
        if(generateDefaultValues) {
            webcastJoinUrl = "";
            registrationId = "";
            panelistPassword = "";
            joinBeforeHostTitle = "";
            webinarNotSupportedTitle = "";
            joinFromWebButton = new OnboardingActionButton();
        }
    }

    public ConvergedWebinarData() {
        this(true);
    }

    //#region Equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        ConvergedWebinarData other = (ConvergedWebinarData) obj;
        // Objects.equals treats two null buttons as equal and otherwise calls the button's equals,
        // so a null button and a default button differ.
        return Objects.equals(isConvergedWebinar, other.isConvergedWebinar) &&
            Objects.equals(isConvergedWebcast, other.isConvergedWebcast) &&
            Objects.equals(isDirectIS, other.isDirectIS) &&
            Objects.equals(isPanelistPasswordRequired, other.isPanelistPasswordRequired) &&
            Objects.equals(isAttendeePasswordRequired, other.isAttendeePasswordRequired) &&
            Objects.equals(isRegistrationIdRequired, other.isRegistrationIdRequired) &&
            Objects.equals(webcastJoinUrl, other.webcastJoinUrl) &&
            Objects.equals(registrationId, other.registrationId) &&
            Objects.equals(panelistPassword, other.panelistPassword) &&
            Objects.equals(joinBeforeHostTitle, other.joinBeforeHostTitle) &&
            Objects.equals(webinarNotSupportedTitle, other.webinarNotSupportedTitle) &&
            Objects.equals(joinFromWebButton, other.joinFromWebButton) && true;
    }
    //#endregion Equals

    //#region Hash
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(isConvergedWebinar);
        result = prime * result + Objects.hash(isConvergedWebcast);
        result = prime * result + Objects.hash(isDirectIS);
        result = prime * result + Objects.hash(isPanelistPasswordRequired);
        result = prime * result + Objects.hash(isAttendeePasswordRequired);
        result = prime * result + Objects.hash(isRegistrationIdRequired);
        result = prime * result + Objects.hash(webcastJoinUrl);
        result = prime * result + Objects.hash(registrationId);
        result = prime * result + Objects.hash(panelistPassword);
        result = prime * result + Objects.hash(joinBeforeHostTitle);
        result = prime * result + Objects.hash(webinarNotSupportedTitle);
        // Objects.hash(null) still contributes 31, because a one-element array holding null hashes
        // to 31*1+0. A null button therefore adds the same amount at this step as an empty string
        // would.
        result = prime * result + Objects.hash(joinFromWebButton);
        return result;
    }
    //#endregion Hash

    //#region Debug values
    @Override
    public String toString() {
        return String.format(
            "ConvergedWebinarData{" +
            "isConvergedWebinar=%s" +
            "}",
            LogHelper.debugStringValue("isConvergedWebinar", isConvergedWebinar)

        );
    }
    //#endregion DebugValues

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue boxes each boolean, so the reader never sees null for these six values.
        dest.writeValue(isConvergedWebinar);
        dest.writeValue(isConvergedWebcast);
        dest.writeValue(isDirectIS);
        dest.writeValue(isPanelistPasswordRequired);
        dest.writeValue(isAttendeePasswordRequired);
        dest.writeValue(isRegistrationIdRequired);
        dest.writeValue(webcastJoinUrl);
        dest.writeValue(registrationId);
        dest.writeValue(panelistPassword);
        dest.writeValue(joinBeforeHostTitle);
        dest.writeValue(webinarNotSupportedTitle);
        // The button is written last, matching the constructor's final read. writeValue records a
        // type tag ahead of the data.
        dest.writeValue(joinFromWebButton);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are in the flattened form.
        return 0;
    }

    public static final Creator<ConvergedWebinarData> CREATOR = new Creator<ConvergedWebinarData>() {
        @Override
        public ConvergedWebinarData createFromParcel(final Parcel source) {
            return new ConvergedWebinarData(source);
        }

        @Override
        public ConvergedWebinarData[] newArray(final int size) {
            return new ConvergedWebinarData[size];
        }
    };
}
