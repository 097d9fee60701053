/*
 * Extends PreferenceSection with an item type, an enabled flag, description text and an alert for
 * setting changes, and sends them through Android Parcels after the parent's values. equals and
 * hashCode fold in the parent's results, while toString shows only the item type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PresencePrivacySection extends PreferenceSection implements Parcelable {
    public PresencePrivacyItemType itemType;
    public boolean isEnabled;
    public String descriptionText;
    public MessageAlert presenceSettingChangeAlert;

    public static final Creator<PresencePrivacySection> CREATOR = new Creator<PresencePrivacySection>() {
        public PresencePrivacySection createFromParcel(Parcel in) {
            return new PresencePrivacySection(in);
        }

        public PresencePrivacySection[] newArray(int size) {
            return new PresencePrivacySection[size];
        }
    };

    /**
     * isEnabled is false and descriptionText is empty in both branches. With defaults, itemType
     * becomes values()[0], which is Unknown, and a new MessageAlert is built; otherwise both stay
     * null.
     */
    public PresencePrivacySection(boolean initDefaults) {
        isEnabled = false;
        descriptionText = "";
        if (initDefaults) {
            itemType = PresencePrivacyItemType.values()[0];
            descriptionText = "";
            presenceSettingChangeAlert = new MessageAlert();
        }
    }

    public PresencePrivacySection() {
        this(true);
    }

    /**
     * super(in) consumes the parent's values before anything here is read, matching the
     * super.writeToParcel call that begins writeToParcel.
     */
    public PresencePrivacySection(Parcel in) {
        super(in);
        isEnabled = false;
        descriptionText = "";
        ClassLoader loader = this.getClass().getClassLoader();
        itemType = (PresencePrivacyItemType) in.readValue(loader);
        // The Boolean cast unboxes the value written from the primitive isEnabled, so it relies on
        // reading at exactly the position where that value was written.
        isEnabled = (Boolean) in.readValue(loader);
        descriptionText = (String) in.readValue(loader);
        presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(isEnabled);
        dest.writeValue(descriptionText);
        dest.writeValue(presenceSettingChangeAlert);
    }

    @Override
    public String toString() {
        return String.format("PresencePrivacySection{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresencePrivacySection that = (PresencePrivacySection) o;
        // The alert is compared with Objects.equals, so this equality also depends on
        // MessageAlert's own equals.
        return Objects.equals(itemType, that.itemType) &&
            Objects.equals(isEnabled, that.isEnabled) &&
            Objects.equals(descriptionText, that.descriptionText) &&
            Objects.equals(presenceSettingChangeAlert, that.presenceSettingChangeAlert) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        // For example, if the parent hash were 0 and itemType null, the first step gives
        // 31*0+31=31.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(descriptionText);
        result = 31 * result + Objects.hash(presenceSettingChangeAlert);
        return result;
    }
}
