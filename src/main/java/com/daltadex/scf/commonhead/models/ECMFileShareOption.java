/*
 * Describes one share choice, with a description, accessible text, a scope and two flags, which is
 * parcelled and compared as a unit. The Parcel constructor reads the five fields in the order
 * writeToParcel writes them. ECMFileShareModel keeps a list of these and includes that list in its
 * own equals and hashCode, so these methods feed into the model's comparisons.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFileShareOption implements Parcelable {
    public String shareScopeDescription = "";
    public String accessibleText = "";
    public ECMFileShareScope shareScope;
    public boolean isEnabled = false;
    public boolean allowEditing = false;

    public ECMFileShareOption(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.shareScopeDescription = (String)in.readValue(classLoader);
        this.accessibleText = (String)in.readValue(classLoader);
        this.shareScope = (ECMFileShareScope)in.readValue(classLoader);
        // The two booleans come back boxed; writeToParcel writes them from primitives, so they are
        // never null and the unboxing casts have a value to unbox.
        this.isEnabled = (boolean)in.readValue(classLoader);
        this.allowEditing = (boolean)in.readValue(classLoader);
       
    }

    public ECMFileShareOption() {
        this( true /* initDefaults */);
    }
   
    /**
     * Only the scope depends on initDefaults: true picks ECMFileShareScope.None as values()[0],
     * false leaves it null; the strings and flags come from initializers either way.
     */
    public ECMFileShareOption(boolean initDefaults) {
        if (initDefaults) {
            shareScopeDescription = "";
            accessibleText = "";
            shareScope = ECMFileShareScope.values()[0];
           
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

        ECMFileShareOption other = (ECMFileShareOption) obj;

        return Objects.equals(shareScopeDescription, other.shareScopeDescription) && Objects.equals(accessibleText, other.accessibleText) && Objects.equals(shareScope, other.shareScope) && Objects.equals(isEnabled, other.isEnabled) && Objects.equals(allowEditing, other.allowEditing)
                ;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the booleans; Boolean.TRUE hashes to 1231 and FALSE to 1237, so each
        // flag contributes 31 plus one of those values.
        int hash = 7;
        hash = 31 * hash + Objects.hash(shareScopeDescription);
        hash = 31 * hash + Objects.hash(accessibleText);
        hash = 31 * hash + Objects.hash(shareScope);
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(allowEditing);
        return hash;
    }

    @Override
    public String toString() {
        // Prints only the description; accessibleText, scope and flags are left out.
        return String.format("ECMFileShareOption{shareScopeDescription=%s}", LogHelper.debugStringValue("shareScopeDescription", shareScopeDescription));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shareScopeDescription);
        dest.writeValue(accessibleText);
        dest.writeValue(shareScope);
        dest.writeValue(isEnabled);
        dest.writeValue(allowEditing);
       
    }

    public static final Parcelable.Creator<ECMFileShareOption> CREATOR = new Parcelable.Creator<ECMFileShareOption>() {
        @Override
        public ECMFileShareOption createFromParcel(Parcel source) {
            return new ECMFileShareOption(source);
        }

        @Override
        public ECMFileShareOption[] newArray(int size) {
            return new ECMFileShareOption[size];
        }
    };
}
