/*
 * Reports an experimental option, the environment it applies to and whether it is enabled, as an
 * Android Parcelable. writeToParcel writes option, envType and isEnabled in that order, and the
 * Parcel constructor, used by CREATOR, reads them back the same way. equals and hashCode use all
 * three fields, while toString prints only option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExperimentalOptionResponse implements Parcelable{
    public OnboardingExperimentalOption option;
    public OnboardingEnvType envType;
    public boolean isEnabled;

    public ExperimentalOptionResponse(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.option = (OnboardingExperimentalOption)in.readValue(loader);
        this.envType = (OnboardingEnvType)in.readValue(loader);
        // isEnabled is read as a Boolean and unboxed, so the parcel must carry a non-null Boolean
        // here.
        this.isEnabled = (Boolean)in.readValue(loader);
    }

    /**
     * Both enums default to their first declared constant, while init false leaves them null.
     * isEnabled is a primitive and stays false either way.
     */
    public ExperimentalOptionResponse(boolean init) {
        if (init) {
            this.option = OnboardingExperimentalOption.values()[0];
            this.envType = OnboardingEnvType.values()[0];
        }
    }

    public ExperimentalOptionResponse() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.option);
        dest.writeValue(this.envType);
        dest.writeValue(this.isEnabled);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ExperimentalOptionResponse> CREATOR = new Creator<ExperimentalOptionResponse>() {
        public ExperimentalOptionResponse createFromParcel(Parcel in) {
            return new ExperimentalOptionResponse(in);
        }

        public ExperimentalOptionResponse[] newArray(int size) {
            return new ExperimentalOptionResponse[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        ExperimentalOptionResponse src = (ExperimentalOptionResponse) obj;
        return Objects.equals(this.option, src.option)
                && Objects.equals(this.envType, src.envType)
                && Objects.equals(this.isEnabled, src.isEnabled);
    }

    @Override
    public int hashCode() {
        // Example: a response with null option and envType and isEnabled false hashes to 7, then
        // 248, then 7719, then 31*7719+1268 = 240557.
        int seed = 7;
        seed = 31 * seed + Objects.hash(option);
        seed = 31 * seed + Objects.hash(envType);
        seed = 31 * seed + Objects.hash(isEnabled);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExperimentalOptionResponse");
        sb.append("{");
        sb.append("option=");
        sb.append(LogHelper.debugStringValue("option", this.option));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
