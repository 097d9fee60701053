/*
 * Carries a model name and id as a Parcelable value object that Android can flatten into a Parcel
 * and rebuild. writeToParcel and the Parcel constructor handle the two strings in the same order,
 * and equals and hashCode use the same two fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Supported Model info header.
 */
public class SupportedModel implements Parcelable {
    /**
     * The model name.
     */
    public String modelName = "";
    /**
     * The id of model.
     */
    public String modelId = "";

    /**
     * Rebuilds from a Parcel by reading values back in the order writeToParcel wrote them; a null
     * string written by writeValue comes back as null.
     */
    public SupportedModel(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        modelName = (String) in.readValue(loader);
        modelId = (String) in.readValue(loader);
    }

    /**
     * Constructor to initialize SupportedModel.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public SupportedModel(boolean shouldIntializePropertiesWithDefaults)
    {
        // Field initializers already set both strings to empty, so passing false leaves the same
        // values as passing true.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.modelName = "";
            this.modelId = "";
        }
    }
    
    /**
     * Constructor to initialize SupportedModel.
     */
    public SupportedModel() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        SupportedModel _other = (SupportedModel) obj;

        return (Objects.equals(this.modelName, _other.modelName)
        && Objects.equals(this.modelId, _other.modelId));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        // Objects.hash on one value gives 31 plus that value's hash (31 for null), so with both
        // strings empty the result is 31*7+31=248, then 31*248+31=7719.
        hashcode = 31 * hashcode + (Objects.hash(this.modelName));

        hashcode = 31 * hashcode + (Objects.hash(this.modelId));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("SupportedModel{modelName=%s}", LogHelper.debugStringValue("modelName", this.modelName));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(modelName);
        dest.writeValue(modelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupportedModel> CREATOR = new Creator<SupportedModel>() {
        @NonNull
        @Override
        public SupportedModel createFromParcel(@NonNull Parcel in) {
            return new SupportedModel(in);
        }

        @NonNull
        @Override
        public SupportedModel[] newArray(int size) {
            return new SupportedModel[size];
        }
    };
}
