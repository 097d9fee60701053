/*
 * Pairs a preferred model name with a button and passes the pair through Android Parcels,
 * comparing and hashing by both fields. The Parcel constructor reads preferredModel and then
 * button, mirroring writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PreferredModelCombo implements Parcelable {
    public String preferredModel;
    public Button button;

    public static final Creator<PreferredModelCombo> CREATOR = new Creator<PreferredModelCombo>() {
        public PreferredModelCombo createFromParcel(Parcel in) {
            return new PreferredModelCombo(in);
        }

        public PreferredModelCombo[] newArray(int size) {
            return new PreferredModelCombo[size];
        }
    };

    /**
     * Without defaults, button stays null. With defaults, it takes the reference held in
     * ModelConstants.EMPTY_BUTTON, so every default-built instance points at that one object
     * rather than its own.
     */
    public PreferredModelCombo(boolean initDefaults) {
        preferredModel = "";
        if (initDefaults) {
            preferredModel = "";
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public PreferredModelCombo() {
        this(true);
    }

    public PreferredModelCombo(Parcel in) {
        preferredModel = "";
        ClassLoader loader = this.getClass().getClassLoader();
        preferredModel = (String) in.readValue(loader);
        // The cast succeeds only if the Parcel held a Button or null at this position.
        button = (Button) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(preferredModel);
        dest.writeValue(button);
    }

    @Override
    public String toString() {
        return String.format("PreferredModelCombo{preferredModel=%s}",
            LogHelper.debugStringValue("preferredModel", preferredModel));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreferredModelCombo that = (PreferredModelCombo) o;
        return Objects.equals(preferredModel, that.preferredModel) &&
            Objects.equals(button, that.button);
    }

    @Override
    public int hashCode() {
        // Example with default fields: preferredModel is "", whose hash is 0, so result becomes
        // 31*7+(31+0)=248 before the button term is folded in.
        int result = 7;
        result = 31 * result + Objects.hash(preferredModel);
        result = 31 * result + Objects.hash(button);
        return result;
    }
}
