/*
 * Holds the texts and optional update button for an about screen and copies them through Android
 * Parcels. The Parcel constructor reads three values in the same order that writeToParcel writes
 * them, so the two must change together. equals and hashCode cover all three fields, while
 * toString shows only the version label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AboutModelData implements Parcelable {

    @NonNull
    public String versionLabelText = "";
    @NonNull
    public String sendLogsDisclaimerText = "";
    @Nullable
    public Button updateButton;

    /**
     * Reads the slots in writeToParcel's order. A null updateButton is written as null by
     * writeValue and comes back as null from readValue.
     */
    public AboutModelData(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        versionLabelText = (String) in.readValue(classLoader);
        sendLogsDisclaimerText = (String) in.readValue(classLoader);
        updateButton = (Button) in.readValue(classLoader);
    }

    /**
     * With false, the two strings keep their empty initializers and updateButton stays null. With
     * true, updateButton points at the static EMPTY_BUTTON constant, so every default instance
     * holds that same object.
     */
    public AboutModelData(boolean initDefault)
    {
        if (initDefault)
        {
            versionLabelText = "";
            sendLogsDisclaimerText = "";
            updateButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public AboutModelData()
    {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AboutModelData that = (AboutModelData) o;
        return Objects.equals(versionLabelText, that.versionLabelText) && Objects.equals(sendLogsDisclaimerText, that.sendLogsDisclaimerText)&& Objects.equals(updateButton, that.updateButton);
    }

    /**
     * Each step folds in Objects.hash(field), which is 31 plus the field's hash, or just 31 for
     * null. Example: AboutModelData(false) has two empty strings and a null button, so the result
     * goes 7, 248, 7719, 239320.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(versionLabelText);
        result = 31 * result + Objects.hash(sendLogsDisclaimerText);
        result = 31 * result + Objects.hash(updateButton);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AboutModelData{versionLabelText=%s}",
                             LogHelper.debugStringValue("versionLabelText", this.versionLabelText)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(versionLabelText);
        dest.writeValue(sendLogsDisclaimerText);
        dest.writeValue(updateButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AboutModelData> CREATOR = new Creator<AboutModelData>() {
        @NonNull
        @Override
        public AboutModelData createFromParcel(@NonNull Parcel in) {
            return new AboutModelData(in);
        }

        @NonNull
        @Override
        public AboutModelData[] newArray(int size) {
            return new AboutModelData[size];
        }
    };
};
