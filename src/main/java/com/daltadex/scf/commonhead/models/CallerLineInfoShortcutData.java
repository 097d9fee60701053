package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Provide data for the caller line info shortcut.
*/
public class CallerLineInfoShortcutData implements Parcelable {
    /**
     * Gets the caller identification shortcut badge color.
    */
    public int badgeColor = 0;

    /**
     * Gets a value indicating whether multiline is enabled.
    */
    public boolean isMultilineEnabled = false;

    /**
     * Gets a value indicating whether the caller identification shortcut is enabled.
    */
    public boolean isEnabled = false;

    /**
     * Gets a value indicating whether the caller identification shortcut badge is shown.
    */
    public boolean showBadge = false;

    /**
     * Gets the selected caller id title.
    */
    public String title = "";

    /**
     * Gets the caller id shortcut subtitle.
    */
    public String subtitle = "";

    /**
     * Gets the accessibility string for the call caller identification shortcut.
    */
    public String accessibleName = "";

    /**
     * Gets the badge text representing the status of the caller ID selected.
    */
    public String badgeText = "";

    /**
     * Gets the change caller ID accessibility label text.
    */
    public String a11yLabelChangeCallerId = "";

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallerLineInfoShortcutData(boolean isInitialized) {
        // Every field already has a declared default, so true and false give the same state.
        // badgeColor starts at 0 and the three flags start false.
        if (isInitialized) {
            title = "";
            subtitle = "";
            accessibleName = "";
            badgeText = "";
            a11yLabelChangeCallerId = "";
        }
    }

    /**
     * Creates an instance.
    */
    public CallerLineInfoShortcutData() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance never compares equal, because the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        CallerLineInfoShortcutData that = (CallerLineInfoShortcutData)o;
        if (!Objects.equals(badgeColor, that.badgeColor)) return false;
        if (!Objects.equals(isMultilineEnabled, that.isMultilineEnabled)) return false;
        if (!Objects.equals(isEnabled, that.isEnabled)) return false;
        if (!Objects.equals(showBadge, that.showBadge)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(subtitle, that.subtitle)) return false;
        if (!Objects.equals(accessibleName, that.accessibleName)) return false;
        if (!Objects.equals(badgeText, that.badgeText)) return false;
        if (!Objects.equals(a11yLabelChangeCallerId, that.a11yLabelChangeCallerId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. For example, badgeColor 0 makes the first step 31 * 7 +
        // 31 = 248. Each boolean adds 31 + 1231 = 1262 for true or 31 + 1237 = 1268 for false.
        int result = 7;
        result = 31 * result + Objects.hash(badgeColor);
        result = 31 * result + Objects.hash(isMultilineEnabled);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(showBadge);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(accessibleName);
        result = 31 * result + Objects.hash(badgeText);
        result = 31 * result + Objects.hash(a11yLabelChangeCallerId);
        return result;
    }

    //#endregion Equals

    //#region ToString

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
    */
    @Override
    public String toString() {
        // Only badgeColor is included.
        return String.format(
            "CallerLineInfoShortcutData{" +
            "badgeColor=%s" +
            "}",
            LogHelper.debugStringValue("badgeColor", badgeColor));
    }

    //#endregion ToString

    //#region Parcelable

    public CallerLineInfoShortcutData(Parcel in) {
        // Reads the four primitives first and then the five strings, matching writeToParcel. The
        // casts unbox the Integer and Boolean values written there.
        ClassLoader loader = getClass().getClassLoader();
        badgeColor = (int)in.readValue(loader);
        isMultilineEnabled = (boolean)in.readValue(loader);
        isEnabled = (boolean)in.readValue(loader);
        showBadge = (boolean)in.readValue(loader);
        title = (String)in.readValue(loader);
        subtitle = (String)in.readValue(loader);
        accessibleName = (String)in.readValue(loader);
        badgeText = (String)in.readValue(loader);
        a11yLabelChangeCallerId = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * writeValue boxes each primitive, so ints and booleans round-trip as Integer and Boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(badgeColor);
        dest.writeValue(isMultilineEnabled);
        dest.writeValue(isEnabled);
        dest.writeValue(showBadge);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(accessibleName);
        dest.writeValue(badgeText);
        dest.writeValue(a11yLabelChangeCallerId);
    }

    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<CallerLineInfoShortcutData> CREATOR = new Creator<CallerLineInfoShortcutData>() {
        @Override
        public CallerLineInfoShortcutData createFromParcel(Parcel in) {
            return new CallerLineInfoShortcutData(in);
        }

        @Override
        public CallerLineInfoShortcutData[] newArray(int size) {
            return new CallerLineInfoShortcutData[size];
        }
    };

    //#endregion Parcelable
}
