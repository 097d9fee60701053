/*
 * Extends ButtonWithCaption with an alert for presence setting changes and carries it through
 * Android Parcels after the parent's values. The alert is compared and hashed together with the
 * parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PresenceSetting extends ButtonWithCaption implements Parcelable {
    public MessageAlert presenceSettingChangeAlert;

    public static final Creator<PresenceSetting> CREATOR = new Creator<PresenceSetting>() {
        public PresenceSetting createFromParcel(Parcel in) {
            return new PresenceSetting(in);
        }

        public PresenceSetting[] newArray(int size) {
            return new PresenceSetting[size];
        }
    };

    public PresenceSetting() {
        this(true);
    }

    /**
     * ButtonWithCaption's no-argument constructor runs implicitly. initDefaults only decides
     * whether the alert is a new MessageAlert or null.
     */
    public PresenceSetting(boolean initDefaults) {
        if (initDefaults) {
            presenceSettingChangeAlert = new MessageAlert();
        }
    }

    public PresenceSetting(Parcel in) {
        // Reads the parent's values before the alert, the same order writeToParcel uses, so the
        // alert is the last value consumed.
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(presenceSettingChangeAlert);
    }

    @Override
    public String toString() {
        // Only the alert is formatted; no inherited field appears in the output.
        return String.format("PresenceSetting{presenceSettingChangeAlert=%s}",
            LogHelper.debugStringValue("presenceSettingChangeAlert", presenceSettingChangeAlert));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenceSetting that = (PresenceSetting) o;
        // The two are equal only when the alerts match and ButtonWithCaption's equals also returns
        // true.
        return Objects.equals(presenceSettingChangeAlert, that.presenceSettingChangeAlert) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(presenceSettingChangeAlert);
        return result;
    }
}
