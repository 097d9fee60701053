/*
 * Pairs a link-prompt type with a provider value and parcels both between components. The default
 * constructor picks each enum's first constant. The Parcel constructor reads both values back in
 * write order. Equality compares both fields, while the text form shows only the prompt type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EcmLinkPromptResult implements Parcelable {

    public EcmLinkPromptTypes ecmLinkPromptTypes;

    public MessageInputECMProvider ecmProvider;

    public EcmLinkPromptResult () {
        this(true);
    }

    /**
     * The true branch sets ecmLinkPromptTypes to EcmNotEnabled, its first declared constant. The
     * false branch leaves both fields null.
     */
    public EcmLinkPromptResult(boolean setDefaults) {
        if (setDefaults) {
            this.ecmLinkPromptTypes = EcmLinkPromptTypes.values()[0];
            this.ecmProvider = MessageInputECMProvider.values()[0];
        }
    }

    /**
     * readValue returns the enum constant that was written, or null if null was written, and the
     * order must match writeToParcel.
     */
    public EcmLinkPromptResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        ecmLinkPromptTypes = (EcmLinkPromptTypes)in.readValue(classLoader);
        ecmProvider = (MessageInputECMProvider)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EcmLinkPromptResult that = (EcmLinkPromptResult) o;
        return Objects.equals(this.ecmLinkPromptTypes, that.ecmLinkPromptTypes)&&
            Objects.equals(this.ecmProvider, that.ecmProvider);
    }

    @Override
    public int hashCode() {
        // With both fields null, the hash is 7*31+31 = 248 and then 248*31+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(ecmLinkPromptTypes);
        result = 31 * result + Objects.hash(ecmProvider);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EcmLinkPromptResult{ecmLinkPromptTypes=%s}",
            LogHelper.debugStringValue("ecmLinkPromptTypes", ecmLinkPromptTypes));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmLinkPromptTypes);
        dest.writeValue(ecmProvider);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EcmLinkPromptResult> CREATOR = new Parcelable.Creator<EcmLinkPromptResult>() {
        @Override
        public EcmLinkPromptResult createFromParcel(Parcel in) {
            return new EcmLinkPromptResult(in);
        }

        @Override
        public EcmLinkPromptResult[] newArray(int size) {
            return new EcmLinkPromptResult[size];
        }
    };

}
