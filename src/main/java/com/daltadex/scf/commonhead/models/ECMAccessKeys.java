/*
 * Carries an ECM provider choice with three credential strings and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the four fields in
 * the same order, and equals and hashCode cover all of them, while toString reports only the
 * provider.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class ECMAccessKeys implements Parcelable {

    @NonNull
    public static final Creator<ECMAccessKeys> CREATOR = new Creator<ECMAccessKeys>() {
        @NonNull
        @Override
        public ECMAccessKeys createFromParcel(@NonNull Parcel in) {
            return new ECMAccessKeys(in);
        }

        @NonNull
        @Override
        public ECMAccessKeys[] newArray(int size) {
            return new ECMAccessKeys[size];
        }
    };

    public ECMAccessKeys() {
        this(true);
    }

    public ECMAccessKeys(final boolean isInit) {
        if (isInit) {
            // values()[0] picks the first declared ECMProvider constant as the default; ecmType
            // has no field initializer, so when isInit is false it stays null despite its NonNull
            // annotation.
            this.ecmType = ECMProvider.values()[0];
            this.clientId = "";
            this.accessToken = "";
            this.developerKey = "";
        }
    }

    @SuppressWarnings("SameParameterValue")
    public ECMAccessKeys(@NonNull final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        //noinspection ConstantConditions Parcel object to strong types
        this.ecmType = (ECMProvider) in.readValue(loader);
        this.clientId = (String) in.readValue(loader);
        this.accessToken = (String) in.readValue(loader);
        this.developerKey = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMAccessKeys that = (ECMAccessKeys) o;
        return Objects.equals(ecmType, that.ecmType)
                && Objects.equals(clientId, that.clientId)
                && Objects.equals(accessToken, that.accessToken)
                && Objects.equals(developerKey, that.developerKey);
    }

    @Override
    public int hashCode() {
        // Follows the pattern of the other models: 217 plus Objects.hash of each field, folded
        // with factor 31, so a null ecmType adds 31 rather than throwing.
        int result = 217 + Objects.hash(this.ecmType);
        result = result * 31 + Objects.hash(this.clientId);
        result = result * 31 + Objects.hash(this.accessToken);
        result = result * 31 + Objects.hash(this.developerKey);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the provider type is formatted; clientId, accessToken and developerKey are kept out
        // of the returned text.
        return String.format("ECMAccessKeys{ecmType=%s}",
                LogHelper.debugStringValue("ecmType", ecmType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeValue(this.ecmType);
        dest.writeValue(this.clientId);
        dest.writeValue(this.accessToken);
        dest.writeValue(this.developerKey);
    }

    /** ECM provider type */
    @NonNull
    public ECMProvider ecmType;
    /** OAUTH client ID to be used when connecting to third party ECM provider */
    @NonNull
    public String clientId = "";
    @NonNull
    public String accessToken = "";
    @NonNull
    public String developerKey = "";
}
