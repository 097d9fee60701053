package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class represents the common attributes for common head framework operations.
 */
public class CommonHeadFrameworkConfig implements Parcelable {

    /**
     * A list of ClientCapability enum values indicating capabilities the client supports.
     */
    public List<ClientCapability> supportedCapabilities;

    /**
     * Initializes a new instance of the <c>CommonHeadFrameworkConfig</c> class.
     * Zero argument constructor.
     */
    public CommonHeadFrameworkConfig() {
        this(true);
    }

    /**
     * Initializes a new instance of the <c>CommonHeadFrameworkConfig</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CommonHeadFrameworkConfig(boolean initializeFields) {
        // When false, the list stays null; the default form gives an empty list instead.
        if (initializeFields) {
            supportedCapabilities = new ArrayList<>(0);
        }
    }

    /** Parcelable **/
    public CommonHeadFrameworkConfig(Parcel in) {
        final ClassLoader loader = CommonHeadFrameworkConfig.this.getClass().getClassLoader();
        // This cast is unchecked. readValue rebuilds the list, but the element type is not
        // verified here.
        this.supportedCapabilities = (List<ClientCapability>) in.readValue(loader);

    }

    public static final Parcelable.Creator<CommonHeadFrameworkConfig> CREATOR = new Parcelable.Creator<CommonHeadFrameworkConfig>() {
        @Override
        public CommonHeadFrameworkConfig createFromParcel(Parcel in) {
            return new CommonHeadFrameworkConfig(in);
        }

        @Override
        public CommonHeadFrameworkConfig[] newArray(int size) {
            return new CommonHeadFrameworkConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CommonHeadFrameworkConfig model = (CommonHeadFrameworkConfig) obj;
        // List.equals is order-sensitive and keeps duplicates. The same capabilities listed in
        // another order, or one listed twice, make two configs unequal.
        return Objects.equals(supportedCapabilities, model.supportedCapabilities);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(supportedCapabilities);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        return String.format("CommonHeadFrameworkConfig{supportedCapabilities=%s}", LogHelper.debugStringValue("supportedCapabilities", supportedCapabilities));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as null and read back as null. The elements must be types that
        // Parcel.writeValue can write.
        dest.writeValue(this.supportedCapabilities);

    }
}
