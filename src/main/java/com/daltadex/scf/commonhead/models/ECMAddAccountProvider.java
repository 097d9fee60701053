/*
 * Holds a provider type and a provider name as one Parcelable value, so it can be passed through
 * an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, type then name, and CREATOR links them when Android unparcels. equals and hashCode cover
 * the same two fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAddAccountProvider implements Parcelable {
    public ECMProvider providerType;
    public String providerName = "";

    /**
     * Reads values in exactly the order writeToParcel wrote them; this class's own loader resolves
     * the class of each nested value.
     */
    public ECMAddAccountProvider(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.providerType = (ECMProvider)in.readValue(classLoader);
        this.providerName = (String)in.readValue(classLoader);
       
    }

    public ECMAddAccountProvider() {
        this( true /* initDefaults */);
    }
   
    /**
     * With false, providerType stays null while providerName keeps its "" field initializer; with
     * true, the type becomes the enum's first constant.
     */
    public ECMAddAccountProvider(boolean initDefaults) {
        if (initDefaults) {
            providerType = ECMProvider.values()[0];
            providerName = "";
           
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ECMAddAccountProvider other = (ECMAddAccountProvider) obj;

        return Objects.equals(providerType, other.providerType) && Objects.equals(providerName, other.providerName)
                ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(providerType);
        hash = 31 * hash + Objects.hash(providerName);
        return hash;
    }

    @Override
    public String toString() {
        // Only providerType is printed; providerName never appears in this string.
        return String.format("ECMAddAccountProvider{providerType=%s}", LogHelper.debugStringValue("providerType", providerType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(providerType);
        dest.writeValue(providerName);
       
    }

    public static final Parcelable.Creator<ECMAddAccountProvider> CREATOR = new Parcelable.Creator<ECMAddAccountProvider>() {
        @Override
        public ECMAddAccountProvider createFromParcel(Parcel source) {
            return new ECMAddAccountProvider(source);
        }

        @Override
        public ECMAddAccountProvider[] newArray(int size) {
            return new ECMAddAccountProvider[size];
        }
    };
}
