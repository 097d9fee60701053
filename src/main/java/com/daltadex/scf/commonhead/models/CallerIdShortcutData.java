package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents the caller identification data for the calling window shortcut.
*/
public class CallerIdShortcutData implements Parcelable {
    /**
     * Gets the line identifier associated to the caller identification shortcut data.
    */
    public int lineId = 0;

    /**
     * Gets the selected caller id UUID.
    */
    public UUID uid;

    /**
     * Gets the selected caller id title.
    */
    public String callerIdCallAsTitle = "";

    /**
     * Gets the caller id shortcut title.
    */
    public String callerIdShortcutTitle = "";

    /**
     * Gets the caller id shortcut subtitle.
    */
    public String callerIdShortcutSubtitle = "";

    /**
     * Gets the accessibility string for the call caller identification shortcut.
    */
    public String callerIdShortcutAccessibilityString = "";

    /**
     * Gets the change caller ID accessibility label text.
    */
    public String a11yLabelChangeCallerId = "";

    /**
     * Gets the badge text representing the status of the caller ID selected.
    */
    public String callerIdShortcutBadgeText = "";

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallerIdShortcutData(boolean isInitialized) {
        // lineId is not touched here and stays 0 either way. With false, uid is left null instead
        // of ModelConstants.EMPTY_UUID.
        if (isInitialized) {
            uid = ModelConstants.EMPTY_UUID;
            callerIdCallAsTitle = "";
            callerIdShortcutTitle = "";
            callerIdShortcutSubtitle = "";
            callerIdShortcutAccessibilityString = "";
            a11yLabelChangeCallerId = "";
            callerIdShortcutBadgeText = "";
        }
    }

    /**
     * Creates an instance.
    */
    public CallerIdShortcutData() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance never compares equal, because the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        CallerIdShortcutData that = (CallerIdShortcutData)o;
        if (!Objects.equals(lineId, that.lineId)) return false;
        if (!Objects.equals(uid, that.uid)) return false;
        if (!Objects.equals(callerIdCallAsTitle, that.callerIdCallAsTitle)) return false;
        if (!Objects.equals(callerIdShortcutTitle, that.callerIdShortcutTitle)) return false;
        if (!Objects.equals(callerIdShortcutSubtitle, that.callerIdShortcutSubtitle)) return false;
        if (!Objects.equals(callerIdShortcutAccessibilityString, that.callerIdShortcutAccessibilityString)) return false;
        if (!Objects.equals(a11yLabelChangeCallerId, that.a11yLabelChangeCallerId)) return false;
        if (!Objects.equals(callerIdShortcutBadgeText, that.callerIdShortcutBadgeText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field set as equals. For example, lineId 0 contributes Objects.hash(0) =
        // 31, so the first step gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(uid);
        result = 31 * result + Objects.hash(callerIdCallAsTitle);
        result = 31 * result + Objects.hash(callerIdShortcutTitle);
        result = 31 * result + Objects.hash(callerIdShortcutSubtitle);
        result = 31 * result + Objects.hash(callerIdShortcutAccessibilityString);
        result = 31 * result + Objects.hash(a11yLabelChangeCallerId);
        result = 31 * result + Objects.hash(callerIdShortcutBadgeText);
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
        // Only lineId is included; titles, badge text and accessibility text are left out.
        return String.format(
            "CallerIdShortcutData{" +
            "lineId=%s" +
            "}",
            LogHelper.debugStringValue("lineId", lineId));
    }

    //#endregion ToString

    //#region Parcelable

    public CallerIdShortcutData(Parcel in) {
        // Order mirrors writeToParcel field for field. The (int) cast unboxes the Integer written
        // for lineId, and uid comes back through writeValue's Serializable path as a UUID.
        ClassLoader loader = getClass().getClassLoader();
        lineId = (int)in.readValue(loader);
        uid = (UUID)in.readValue(loader);
        callerIdCallAsTitle = (String)in.readValue(loader);
        callerIdShortcutTitle = (String)in.readValue(loader);
        callerIdShortcutSubtitle = (String)in.readValue(loader);
        callerIdShortcutAccessibilityString = (String)in.readValue(loader);
        a11yLabelChangeCallerId = (String)in.readValue(loader);
        callerIdShortcutBadgeText = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Changing the order or count of fields here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lineId);
        dest.writeValue(uid);
        dest.writeValue(callerIdCallAsTitle);
        dest.writeValue(callerIdShortcutTitle);
        dest.writeValue(callerIdShortcutSubtitle);
        dest.writeValue(callerIdShortcutAccessibilityString);
        dest.writeValue(a11yLabelChangeCallerId);
        dest.writeValue(callerIdShortcutBadgeText);
    }

    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<CallerIdShortcutData> CREATOR = new Creator<CallerIdShortcutData>() {
        @Override
        public CallerIdShortcutData createFromParcel(Parcel in) {
            return new CallerIdShortcutData(in);
        }

        @Override
        public CallerIdShortcutData[] newArray(int size) {
            return new CallerIdShortcutData[size];
        }
    };

    //#endregion Parcelable
}
