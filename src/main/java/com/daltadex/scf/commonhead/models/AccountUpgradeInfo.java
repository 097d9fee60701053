/*
 * Carries an optional account upgrade message: a flag for whether to show it, the message text, a
 * link title and an accessible description. writeToParcel and the Parcel constructor move the four
 * fields in one shared order, and CREATOR rebuilds instances from a Parcel. A default instance has
 * the flag off and every string empty. Value equality and hashing span all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccountUpgradeInfo implements Parcelable {
    /**
     * Whether or not an account upgrade message should be shown
     */
    public boolean shouldShowUpgradeMessage = false;

    /**
     * Message to use for account upgrade
     */
    public String upgradeMessage = "";

    /**
     * Link title for account upgrade
     */
    public String upgradeLinkTitle = "";

    /**
     * Accessible description for account upgrade
     */
    public String accessibleDescription = "";

public AccountUpgradeInfo(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                // Each read takes the next value in the order writeToParcel wrote it. Adding a
                // field means inserting it at the same position in both methods.
                shouldShowUpgradeMessage = (boolean)in.readValue(cl);
                upgradeMessage = (String)in.readValue(cl);
                upgradeLinkTitle = (String)in.readValue(cl);
                accessibleDescription = (String)in.readValue(cl);
}
/**
 * The string fields have empty initializers, so the body only reassigns the same values. With
 * either argument the result equals a default instance.
 */
public AccountUpgradeInfo(boolean initialize) {
    if (initialize) {
        upgradeMessage = "";
        upgradeLinkTitle = "";
        accessibleDescription = "";
    }
}
public AccountUpgradeInfo() {
    this(true);
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			AccountUpgradeInfo other = (AccountUpgradeInfo)obj;
        // Objects.equals boxes the boolean, so it compares by value. Strings compare with
        // String.equals, and two null strings count as equal.
        return Objects.equals(shouldShowUpgradeMessage, other.shouldShowUpgradeMessage) && 
Objects.equals(upgradeMessage, other.upgradeMessage) && 
Objects.equals(upgradeLinkTitle, other.upgradeLinkTitle) && 
Objects.equals(accessibleDescription, other.accessibleDescription);
}
@Override
public int hashCode() {
			int hash = 7;
            hash = 31 * hash + Objects.hash(shouldShowUpgradeMessage);
            hash = 31 * hash + Objects.hash(upgradeMessage);
            hash = 31 * hash + Objects.hash(upgradeLinkTitle);
            hash = 31 * hash + Objects.hash(accessibleDescription);
return hash;
}
@Override
public String toString() {
return String.format("AccountUpgradeInfo{" + "shouldShowUpgradeMessage=%s}", LogHelper.debugStringValue("shouldShowUpgradeMessage", shouldShowUpgradeMessage));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(shouldShowUpgradeMessage);
      dest.writeValue(upgradeMessage);
      dest.writeValue(upgradeLinkTitle);
      dest.writeValue(accessibleDescription);
    }
@Override
public int describeContents() {
return 0;    }
public static final Creator<AccountUpgradeInfo> CREATOR = new Creator<AccountUpgradeInfo>() {
    @Override
    public AccountUpgradeInfo createFromParcel(Parcel in) {
        return new AccountUpgradeInfo(in);
    }
    @Override
    public AccountUpgradeInfo[] newArray(int size) {
        return new AccountUpgradeInfo[size];
    }
};
}
