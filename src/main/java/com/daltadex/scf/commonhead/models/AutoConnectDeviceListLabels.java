/*
 * Carries a title and an instruction string and passes them between Android components as a
 * Parcelable. writeToParcel writes title then instruction, and the Parcel constructor reached
 * through CREATOR reads them in that same order. equals and hashCode cover both strings, while
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AutoConnectDeviceListLabels.
 */
public class AutoConnectDeviceListLabels implements Parcelable {
    //region Properties
    public String title = "";
    public String instruction = "";
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AutoConnectDeviceListLabels class.
     */
    public AutoConnectDeviceListLabels() {
        this(true);
    }

    /**
     * writeValue writes a null string as null and readValue returns it as null. After unparceling,
     * either field can therefore be null, even though the other constructors leave it empty.
     */
    public AutoConnectDeviceListLabels(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.title = (String)in.readValue(loader);
        this.instruction = (String)in.readValue(loader);
    }

    /**
     * Both branches leave the two strings empty, because the field initializers have already set
     * them before this body runs.
     */
    public AutoConnectDeviceListLabels(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.title = "";
            this.instruction = "";
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AutoConnectDeviceListLabels autoConnectDeviceListLabelsObject = (AutoConnectDeviceListLabels)obj;
        return
            (Objects.equals(this.title, autoConnectDeviceListLabelsObject.title)) &&
            (Objects.equals(this.instruction, autoConnectDeviceListLabelsObject.instruction));
    }

    /**
     * With both strings empty, "".hashCode() is 0, so each Objects.hash gives 31. The result goes
     * 7, then 31*7+31=248, then 31*248+31=7719.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.instruction);
        return result;
    }

    @Override public String toString() {
        return String.format("AutoConnectDeviceListLabels{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.instruction);
    }

    public static final Parcelable.Creator<AutoConnectDeviceListLabels> CREATOR = new Parcelable.Creator<AutoConnectDeviceListLabels>() {
        @Override
        public AutoConnectDeviceListLabels createFromParcel(Parcel in) {
            return new AutoConnectDeviceListLabels(in);
        }

        @Override
        public AutoConnectDeviceListLabels[] newArray(int size) {
            return new AutoConnectDeviceListLabels[size];
        }
    };

    //endregion
}
