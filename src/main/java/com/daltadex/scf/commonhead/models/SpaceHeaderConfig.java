/*
 * Carries one header setting, supportsMessagingTranslation, and lets it be compared, hashed and
 * sent through an Android Parcel. The Parcel constructor reads back the single value that
 * writeToParcel writes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceHeaderConfig implements Parcelable
{
    /**
     * generateEmpty is ignored: the only field is a boolean whose initializer already sets false.
     */
    public SpaceHeaderConfig(boolean generateEmpty) {
    }

    public SpaceHeaderConfig() {
        this(true);
    }

    public boolean supportsMessagingTranslation = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceHeaderConfig that = (SpaceHeaderConfig) o;
        return Objects.equals(supportsMessagingTranslation, that.supportsMessagingTranslation);
    }

    @Override
    public int hashCode() {
        // For false, Boolean.hashCode gives 1237, so Objects.hash gives 1268 and the result is 31
        // * 7 + 1268 = 1485. For true the result is 217 + 1262 = 1479.
        int result = 7;
        result = 31 * result + Objects.hash(supportsMessagingTranslation);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SpaceHeaderConfig{" +
                "supportsMessagingTranslation=%s" +
                "}"
                , LogHelper.debugStringValue("supportsMessagingTranslation", this.supportsMessagingTranslation)
        );
    }

    public SpaceHeaderConfig(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The boxed Boolean from readValue is unboxed into the primitive field.
        supportsMessagingTranslation = (Boolean) in.readValue(loader);
    }

    public static final Creator<SpaceHeaderConfig> CREATOR = new Creator<SpaceHeaderConfig>() {
        @Override
        public SpaceHeaderConfig createFromParcel(Parcel in) {
            return new SpaceHeaderConfig(in);
        }

        @Override
        public SpaceHeaderConfig[] newArray(int size) {
            return new SpaceHeaderConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportsMessagingTranslation);
    }
}
