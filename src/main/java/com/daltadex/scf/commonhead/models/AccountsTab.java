/*
 * Groups three sections (InstantMessagingInfo, ECMAccountsInfo and ShareIntegrationAppsInfo) into
 * one Parcelable object. writeToParcel writes the three nested objects in that order, and the
 * Parcel constructor, reached via CREATOR, reads them back in the same order using this class's
 * loader. The default constructor fills each section with a new default instance, while passing
 * false leaves all three null. equals and hashCode delegate to the nested objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccountsTab implements Parcelable {
    /**
     * InstantMessaging Settings info
     */
    public InstantMessagingInfo instantMessagingInfo;

    /**
     * ECMAccounts info
     */
    public ECMAccountsInfo ecmAccountsInfo;

    /**
     * Share Integration Apps info
     */
    public ShareIntegrationAppsInfo integrationAppsInfo;

public AccountsTab(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                // readValue needs the class loader to rebuild each nested object. Swapping any two
                // reads would assign the wrong object or fail the casts.
                instantMessagingInfo = (InstantMessagingInfo)in.readValue(cl);
                ecmAccountsInfo = (ECMAccountsInfo)in.readValue(cl);
                integrationAppsInfo = (ShareIntegrationAppsInfo)in.readValue(cl);
}
public AccountsTab() {
    this(true);
}
public AccountsTab(boolean initialize) {
    if (initialize) {
        instantMessagingInfo = new InstantMessagingInfo();
        ecmAccountsInfo = new ECMAccountsInfo();
        integrationAppsInfo = new ShareIntegrationAppsInfo();
    }
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			// Comparing getClass() means an instance of a subclass never equals an AccountsTab,
			// even when all sections are equal.
			if (obj == null || getClass() != obj.getClass()) return false;
			AccountsTab other = (AccountsTab)obj;
        return Objects.equals(instantMessagingInfo, other.instantMessagingInfo) && 
Objects.equals(ecmAccountsInfo, other.ecmAccountsInfo) && 
Objects.equals(integrationAppsInfo, other.integrationAppsInfo);
}
@Override
public int hashCode() {
			int hash = 7;
            hash = 31 * hash + Objects.hash(instantMessagingInfo);
            hash = 31 * hash + Objects.hash(ecmAccountsInfo);
            hash = 31 * hash + Objects.hash(integrationAppsInfo);
return hash;
}
@Override
public String toString() {
// Only instantMessagingInfo goes into the string; the other two sections are not shown.
return String.format("AccountsTab{" + "instantMessagingInfo=%s}", LogHelper.debugStringValue("instantMessagingInfo", instantMessagingInfo));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(instantMessagingInfo);
      dest.writeValue(ecmAccountsInfo);
      dest.writeValue(integrationAppsInfo);
    }
@Override
public int describeContents() {
return 0;    }
public static final Creator<AccountsTab> CREATOR = new Creator<AccountsTab>() {
    @Override
    public AccountsTab createFromParcel(Parcel in) {
        return new AccountsTab(in);
    }
    @Override
    public AccountsTab[] newArray(int size) {
        return new AccountsTab[size];
    }
};
}
