/*
 * Holds nine public fields (two display strings, three Button values, a UUID, two flags and a time
 * string) and carries them across Android Parcels. The Parcel constructor and writeToParcel must
 * handle the nine values in the same order, because the values are stored without names. Equality
 * and hashing cover every field, while toString shows only the user name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.UUID;

public class NotifyMeAvailableInfo implements Parcelable {
    public String availableUserName = "";
    public String availableNowText = "";
    public Button messageBtn;
    public Button callBtn;
    public Button notifyMeAgainBtn;
    public UUID contactId;
    public boolean showTime = false;
    public boolean removeToast = false;
    public String timeText = "";

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. The class loader lets readValue
     * resolve Button and the other stored classes. The two boolean casts unbox the Boolean values
     * that writeToParcel stored.
     */
    public NotifyMeAvailableInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        availableUserName = (String) in.readValue(loader);
        availableNowText = (String) in.readValue(loader);
        messageBtn = (Button) in.readValue(loader);
        callBtn = (Button) in.readValue(loader);
        notifyMeAgainBtn = (Button) in.readValue(loader);
        contactId = (UUID) in.readValue(loader);
        showTime = (boolean) in.readValue(loader);
        removeToast = (boolean) in.readValue(loader);
        timeText = (String) in.readValue(loader);
    }

    /**
     * When true, the Button and UUID fields get non-null placeholders from ModelConstants. When
     * false, those four fields stay null while the strings keep their empty initializers. The two
     * flags are not set here, so both paths leave them false.
     */
    public NotifyMeAvailableInfo(boolean createDefaults) {
        if (createDefaults) {
            this.availableUserName = "";
            this.availableNowText = "";
            this.messageBtn = ModelConstants.EMPTY_BUTTON;
            this.callBtn = ModelConstants.EMPTY_BUTTON;
            this.notifyMeAgainBtn = ModelConstants.EMPTY_BUTTON;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.timeText = "";
        }
    }

    public NotifyMeAvailableInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotifyMeAvailableInfo that = (NotifyMeAvailableInfo) o;
        // Compares every field. Objects.equals copes with the null buttons or UUID that the
        // false-constructor path leaves behind.
        return java.util.Objects.equals(availableUserName, that.availableUserName) &&
                java.util.Objects.equals(availableNowText, that.availableNowText) &&
                java.util.Objects.equals(messageBtn, that.messageBtn) &&
                java.util.Objects.equals(callBtn, that.callBtn) &&
                java.util.Objects.equals(notifyMeAgainBtn, that.notifyMeAgainBtn) &&
                java.util.Objects.equals(contactId, that.contactId) &&
                java.util.Objects.equals(showTime, that.showTime) &&
                java.util.Objects.equals(removeToast, that.removeToast) &&
                java.util.Objects.equals(timeText, that.timeText);
    }

    @Override
    public int hashCode() {
        // Folds each field's Objects.hash into a running total that starts at 7. Objects.hash of
        // one value is 31 plus its hash, or 31 for null, so an empty availableUserName gives
        // 31*7+31 = 248 after the first step. Any field added to equals must also be added here.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(availableUserName);

        result = 31 * result + java.util.Objects.hash(availableNowText);

        result = 31 * result + java.util.Objects.hash(messageBtn);

        result = 31 * result + java.util.Objects.hash(callBtn);

        result = 31 * result + java.util.Objects.hash(notifyMeAgainBtn);

        result = 31 * result + java.util.Objects.hash(contactId);

        result = 31 * result + java.util.Objects.hash(showTime);

        result = 31 * result + java.util.Objects.hash(removeToast);

        result = 31 * result + java.util.Objects.hash(timeText);

        return result;
    }

    @Override
    public String toString() {
        // Shows only availableUserName, passed through LogHelper.debugStringValue; the other eight
        // fields are left out.
        return String.format("NotifyMeAvailableInfo{" +
                "availableUserName=%s}", LogHelper.debugStringValue("availableUserName", availableUserName));
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. Adding, removing or moving a
        // field means changing both places.
        dest.writeValue(availableUserName);
        dest.writeValue(availableNowText);
        dest.writeValue(messageBtn);
        dest.writeValue(callBtn);
        dest.writeValue(notifyMeAgainBtn);
        dest.writeValue(contactId);
        dest.writeValue(showTime);
        dest.writeValue(removeToast);
        dest.writeValue(timeText);
    }

    /**
     * Parcelable requires this static CREATOR, which the platform calls to unmarshal single
     * instances and arrays.
     */
    public static final Creator<NotifyMeAvailableInfo> CREATOR = new Creator<NotifyMeAvailableInfo>() {
        @Override
        public NotifyMeAvailableInfo createFromParcel(Parcel in) {
            return new NotifyMeAvailableInfo(in);
        }

        @Override
        public NotifyMeAvailableInfo[] newArray(int size) {
            return new NotifyMeAvailableInfo[size];
        }
    };
}
