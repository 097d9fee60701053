/*
 * Bundles four display strings into one Parcelable. All four are written and read in declaration
 * order, compared field by field in equals, and folded into hashCode with a chain of
 * multiplications by 31; toString shows only accountConnected.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMConnectionStrings implements Parcelable {
    public String accountConnected = "";
    public String connectAccountDescription = "";
    public String microsoftFileLinkDescription = "";
    public String connectAccountRemovalHelp = "";

    /**
     * Values come back in declaration order; a string written as null reads back as null and
     * replaces the "" initializer.
     */
    public ECMConnectionStrings(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.accountConnected = (String)in.readValue(classLoader);
        this.connectAccountDescription = (String)in.readValue(classLoader);
        this.microsoftFileLinkDescription = (String)in.readValue(classLoader);
        this.connectAccountRemovalHelp = (String)in.readValue(classLoader);
       
    }

    public ECMConnectionStrings() {
        this( true /* initDefaults */);
    }
   
    /**
     * Both branches leave all four fields as "", because the field initializers have already set
     * them before this body runs.
     */
    public ECMConnectionStrings(boolean initDefaults) {
        if (initDefaults) {
            accountConnected = "";
            connectAccountDescription = "";
            microsoftFileLinkDescription = "";
            connectAccountRemovalHelp = "";
           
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

        ECMConnectionStrings other = (ECMConnectionStrings) obj;

        // Objects.equals treats two null strings as equal, so objects whose strings came back null
        // from a Parcel still compare correctly.
        return Objects.equals(accountConnected, other.accountConnected) && Objects.equals(connectAccountDescription, other.connectAccountDescription) && Objects.equals(microsoftFileLinkDescription, other.microsoftFileLinkDescription) && Objects.equals(connectAccountRemovalHelp, other.connectAccountRemovalHelp)
                ;
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that value's hash, or 31 for null. For the
        // default object all four fields are "" with hash 0, so hash goes 7, 248, 7719, 239320,
        // 7418951.
        int hash = 7;
        hash = 31 * hash + Objects.hash(accountConnected);
        hash = 31 * hash + Objects.hash(connectAccountDescription);
        hash = 31 * hash + Objects.hash(microsoftFileLinkDescription);
        hash = 31 * hash + Objects.hash(connectAccountRemovalHelp);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMConnectionStrings{accountConnected=%s}", LogHelper.debugStringValue("accountConnected", accountConnected));
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountConnected);
        dest.writeValue(connectAccountDescription);
        dest.writeValue(microsoftFileLinkDescription);
        dest.writeValue(connectAccountRemovalHelp);
       
    }

    /**
     * Android finds this field by the name CREATOR; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ECMConnectionStrings> CREATOR = new Parcelable.Creator<ECMConnectionStrings>() {
        @Override
        public ECMConnectionStrings createFromParcel(Parcel source) {
            return new ECMConnectionStrings(source);
        }

        @Override
        public ECMConnectionStrings[] newArray(int size) {
            return new ECMConnectionStrings[size];
        }
    };
}
