/*
 * Holds what a device list scene shows, namely recently verified auxiliary devices plus search and
 * cancel buttons, and carries them across Android Parcels. writeToParcel writes the list and both
 * buttons in that order with writeValue, and the Parcel constructor reads them back in the same
 * order with this class's loader, so the two must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class DeviceListSceneInfo implements Parcelable {
    public List<AuxiliaryDevice> recentVerifiedDevices;
    public Button searchButton;
    public Button cancelButton;

    public DeviceListSceneInfo(Parcel parcel){
        ClassLoader classLoader = getClass().getClassLoader();
        recentVerifiedDevices = (List<AuxiliaryDevice>)parcel.readValue(classLoader);
        searchButton = (Button)parcel.readValue(classLoader);
        cancelButton = (Button)parcel.readValue(classLoader);
    }

    public DeviceListSceneInfo() {
        this(true);
    }

    /**
     * Defaults share the ModelConstants EMPTY_LIST and EMPTY_BUTTON instances, so both buttons
     * start as the same object; with initProperties false all three stay null.
     */
    public DeviceListSceneInfo(boolean initProperties) {
        if (initProperties) {
            recentVerifiedDevices = ModelConstants.EMPTY_LIST;
            searchButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public static final Parcelable.Creator<DeviceListSceneInfo> CREATOR = new Parcelable.Creator<DeviceListSceneInfo>(){

        @Override
        public DeviceListSceneInfo createFromParcel(Parcel source) {
            return new DeviceListSceneInfo(source);
        }

        @Override
        public DeviceListSceneInfo[] newArray(int size) {
            return new DeviceListSceneInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString() {
        // Only the device list appears in the string.
        return String.format("DeviceListSceneInfo{recentVerifiedDevices=%s}"
            , LogHelper.debugStringValue("recentVerifiedDevices", this.recentVerifiedDevices)
          );
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(recentVerifiedDevices);
        out.writeValue(searchButton);
        out.writeValue(cancelButton);
    }


}
