/*
 * Describes an alert banner: whether the banner and its upgrade button show, plus the button text,
 * the button's accessible name and the banner text. The five fields travel through a Parcel in
 * declaration order, written by writeToParcel and read back by the Parcel constructor that CREATOR
 * calls. A default instance has the banner hidden, the button flag on and all texts empty. equals
 * and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccountUpgradeAlertBannerInfo implements Parcelable {
    /**
     * Whether the upgrade alert banner is visible
     */
    public boolean isVisible = false;

    /**
     * If the account upgrade link is visible inside the banner
     */
    public boolean isAccountUpgradeButtonVisible = true;

    /**
     * Account upgrade link button text
     */
    public String buttonText = "";

    /**
     * Accessible name of the account upgrade button
     */
    public String buttonAccessibleName = "";

    /**
     * Banner text
     */
    public String bannerText = "";

public AccountUpgradeAlertBannerInfo(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                // Casting to boolean unboxes the Boolean that writeValue stored for the primitive.
                // The five reads must follow the write order in writeToParcel.
                isVisible = (boolean)in.readValue(cl);
                isAccountUpgradeButtonVisible = (boolean)in.readValue(cl);
                buttonText = (String)in.readValue(cl);
                buttonAccessibleName = (String)in.readValue(cl);
                bannerText = (String)in.readValue(cl);
}
/**
 * The field initializers already set all three strings to empty, so initialize=false still yields
 * empty strings rather than null, and both flags keep their declared defaults.
 */
public AccountUpgradeAlertBannerInfo(boolean initialize) {
    if (initialize) {
        buttonText = "";
        buttonAccessibleName = "";
        bannerText = "";
    }
}
public AccountUpgradeAlertBannerInfo() {
    this(true);
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			AccountUpgradeAlertBannerInfo other = (AccountUpgradeAlertBannerInfo)obj;
        return Objects.equals(isVisible, other.isVisible) && 
Objects.equals(isAccountUpgradeButtonVisible, other.isAccountUpgradeButtonVisible) && 
Objects.equals(buttonText, other.buttonText) && 
Objects.equals(buttonAccessibleName, other.buttonAccessibleName) && 
Objects.equals(bannerText, other.bannerText);
}
@Override
public int hashCode() {
			int hash = 7;
            // Trace for the defaults: Objects.hash(false) is 31 + 1237 = 1268, so hash becomes 31
            // * 7 + 1268 = 1485 before the next field is mixed in.
            hash = 31 * hash + Objects.hash(isVisible);
            hash = 31 * hash + Objects.hash(isAccountUpgradeButtonVisible);
            hash = 31 * hash + Objects.hash(buttonText);
            hash = 31 * hash + Objects.hash(buttonAccessibleName);
            hash = 31 * hash + Objects.hash(bannerText);
return hash;
}
@Override
public String toString() {
// Only isVisible appears in the formatted text, passed through LogHelper.debugStringValue together
// with its name.
return String.format("AccountUpgradeAlertBannerInfo{" + "isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(isVisible);
      dest.writeValue(isAccountUpgradeButtonVisible);
      dest.writeValue(buttonText);
      dest.writeValue(buttonAccessibleName);
      dest.writeValue(bannerText);
    }
@Override
public int describeContents() {
return 0;    }
public static final Creator<AccountUpgradeAlertBannerInfo> CREATOR = new Creator<AccountUpgradeAlertBannerInfo>() {
    @Override
    public AccountUpgradeAlertBannerInfo createFromParcel(Parcel in) {
        return new AccountUpgradeAlertBannerInfo(in);
    }
    @Override
    public AccountUpgradeAlertBannerInfo[] newArray(int size) {
        return new AccountUpgradeAlertBannerInfo[size];
    }
};
}
