package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Used by internal browser during SSO process.
 */
public class UCBrowserModel implements Parcelable {

    // This field should be ignored when useExternalBrowser is true.
    public UCBrowserLoginSSOVisibility ssoBrowserVisibility;
    // The URL that the browser should load.
    public String ssoUrl = "";
    // True if the SDK is using external browser.
    public boolean useExternalBrowser;
    /**
     * Used when an external browser is being used.
     */
    public MessageAlert externalBorwserMessageAlert;

    /**
     * Set all properties to default values.
     *
     * @param allFields if true, all fields will be set to default value. If false, must be set by caller to prevent default values from overriding safe values.
     */
    public UCBrowserModel(boolean allFields) {
        // values()[0] is the first declared constant, None. With allFields false,
        // ssoBrowserVisibility and externalBorwserMessageAlert stay null while useExternalBrowser
        // stays false.
        if (allFields) {
            ssoBrowserVisibility = UCBrowserLoginSSOVisibility.values()[0];
            ssoUrl = "";
            externalBorwserMessageAlert = new MessageAlert();
        }
    }

    /**
     * Set all properties to default values
     */
    public UCBrowserModel() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCBrowserModel> CREATOR = new Creator<UCBrowserModel>() {
        @Override
        public UCBrowserModel createFromParcel(Parcel in) {
            return new UCBrowserModel(in);
        }

        @Override
        public UCBrowserModel[] newArray(int size) {
            return new UCBrowserModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCBrowserModel that = (UCBrowserModel) o;
        // ssoBrowserVisibility is compared even when useExternalBrowser is true. Models that
        // differ only in that field are therefore unequal.
        return Objects.equals(ssoBrowserVisibility, that.ssoBrowserVisibility) && Objects.equals(ssoUrl, that.ssoUrl) && Objects.equals(useExternalBrowser, that.useExternalBrowser) && Objects.equals(externalBorwserMessageAlert, that.externalBorwserMessageAlert);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds 31 * result + Objects.hash(field). For example,
        // useExternalBrowser true contributes 31 + 1231 = 1262.
        int result = 7;
        result = 31 * result + Objects.hash(ssoBrowserVisibility);
        result = 31 * result + Objects.hash(ssoUrl);
        result = 31 * result + Objects.hash(useExternalBrowser);
        result = 31 * result + Objects.hash(externalBorwserMessageAlert);
        return result;
    }

    @Override
    public String toString() {
        // Only the visibility is formatted. ssoUrl never reaches the returned string.
        return String.format("UCBrowserModel{ssoBrowserVisibility=%s}", LogHelper.debugStringValue("ssoBrowserVisibility", ssoBrowserVisibility));
    }

    /**
     * Reads in the order writeToParcel writes. The Boolean cast unboxes a value that writeToParcel
     * always writes non-null.
     */
    public UCBrowserModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.ssoBrowserVisibility = (UCBrowserLoginSSOVisibility) in.readValue(loader);
        this.ssoUrl = (String)in.readValue(loader);
        this.useExternalBrowser = (Boolean)in.readValue(loader);
        // The class's own loader lets readValue resolve MessageAlert.
        this.externalBorwserMessageAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        writingDestination.writeValue(ssoBrowserVisibility);
        writingDestination.writeValue(ssoUrl);
        writingDestination.writeValue(useExternalBrowser);
        writingDestination.writeValue(externalBorwserMessageAlert);
    }
}
