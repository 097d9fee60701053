/*
 * Wraps a single flag, supportsMessagingTranslation, in a parcelable value object whose parcel
 * holds just that one boxed Boolean.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationInfoConfig implements Parcelable {
    public boolean supportsMessagingTranslation = false;

    public ConversationInfoConfig() {
        this(true);
    }

    /**
     * The flag argument has no effect here, so the field keeps its declared false.
     */
    public ConversationInfoConfig(boolean z) {
    }

    /**
     * Unboxing throws NullPointerException if the parcel entry is null rather than a Boolean.
     */
    public ConversationInfoConfig(Parcel parcel) {
        this.supportsMessagingTranslation = ((Boolean) parcel.readValue(getClass().getClassLoader())).booleanValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(Boolean.valueOf(this.supportsMessagingTranslation));
    }

    public static final Creator<ConversationInfoConfig> CREATOR = new Creator<ConversationInfoConfig>() {
        @Override
        public ConversationInfoConfig createFromParcel(Parcel parcel) {
            return new ConversationInfoConfig(parcel);
        }

        @Override
        public ConversationInfoConfig[] newArray(int i) {
            return new ConversationInfoConfig[i];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(Boolean.valueOf(this.supportsMessagingTranslation), Boolean.valueOf(((ConversationInfoConfig) obj).supportsMessagingTranslation));
    }

    /**
     * For example, false gives 217 + (31 + 1237) = 1485, and true gives 217 + (31 + 1231) = 1479.
     */
    @Override
    public int hashCode() {
        return 217 + Objects.hash(Boolean.valueOf(this.supportsMessagingTranslation));
    }

    /**
     * Unlike the other models here, this prints the field's own value, via
     * LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format("ConversationInfoConfig{supportsMessagingTranslation=%s}", LogHelper.debugStringValue("supportsMessagingTranslation", Boolean.valueOf(this.supportsMessagingTranslation)));
    }
}
