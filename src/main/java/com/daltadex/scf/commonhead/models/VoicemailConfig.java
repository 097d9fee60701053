/*
 * Wraps a single VoicemailOnTab setting as a Parcelable value. It is written to and read from a
 * Parcel as one tagged value. equals, hashCode and toString each look only at that field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailConfig implements Parcelable {
    public static final Creator<VoicemailConfig> CREATOR = new Creator<VoicemailConfig>() {
        public VoicemailConfig createFromParcel(Parcel source) {
            return new VoicemailConfig(source);
        }

        public VoicemailConfig[] newArray(int size) {
            return new VoicemailConfig[size];
        }
    };

    public VoicemailOnTab voicemailOnTab;

    public VoicemailConfig(boolean callDefaultInit) {
        if (callDefaultInit) {
            // values()[0] picks the first declared VoicemailOnTab constant. With false the field
            // stays null and is parcelled as null.
            voicemailOnTab = VoicemailOnTab.values()[0];
        }
    }

    public VoicemailConfig() {
        this(true);
    }

    public VoicemailConfig(Parcel source) {
        // Reads the single value written by writeToParcel, using this class's loader.
        voicemailOnTab = (VoicemailOnTab)source.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailConfig other = (VoicemailConfig)obj;
        return (Objects.equals(voicemailOnTab, other.voicemailOnTab));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // If voicemailOnTab is null, Objects.hash yields 31, so the result is 31*7+31 = 248.
        result = 31 * result + Objects.hash(voicemailOnTab);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailConfig{voicemailOnTab=%s}",
            LogHelper.debugStringValue("voicemailOnTab", voicemailOnTab)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voicemailOnTab);
    }
}
