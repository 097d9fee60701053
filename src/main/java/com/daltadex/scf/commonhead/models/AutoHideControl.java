/*
 * Extends Control with a single autoHide flag, true by default, and parcels it after the inherited
 * state. writeToParcel lets Control write first, and the Parcel constructor calls super(in) first,
 * so the base fields are consumed before autoHide is read. equals and hashCode fold in Control's
 * results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AutoHideControl.
 */
public class AutoHideControl extends Control implements Parcelable {
    //region Properties
    /**
     * MeetingApp Property Information:
     * Purpose: This property indicates if the submenu style is auto hide style.
     * By default this property value should be true;
     */
    public boolean autoHide = true;
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AutoHideControl class.
     */
    public AutoHideControl() {
        this(true);
    }

    public AutoHideControl(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.autoHide = (boolean)in.readValue(loader);
    }

    /**
     * Ignores its argument. The implicit call to Control's no-argument constructor runs, and
     * autoHide keeps its initial true.
     */
    public AutoHideControl(boolean runtimeVersionNotNeeded) {
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class match means a plain Control never equals an AutoHideControl.
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AutoHideControl autoHideControlObject = (AutoHideControl)obj;
        return
                super.equals(autoHideControlObject) &&
            (Objects.equals(this.autoHide, autoHideControlObject.autoHide));
    }

    /**
     * Objects.hash(true) is 31+1231=1262, so a default instance hashes to 31 times Control's hash
     * plus 1262.
     */
    public int hashCode() {
        int superHashCode = super.hashCode();
        return 31 * superHashCode + Objects.hash(this.autoHide);
    }

    /**
     * Prints only autoHide and none of the inherited fields.
     */
    @Override public String toString() {
        return String.format("AutoHideControl{autoHide=%s}",
                LogHelper.debugStringValue("autoHide", this.autoHide));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.autoHide);
    }

    public static final Parcelable.Creator<AutoHideControl> CREATOR = new Parcelable.Creator<AutoHideControl>() {
        @Override
        public AutoHideControl createFromParcel(Parcel in) {
            return new AutoHideControl(in);
        }

        @Override
        public AutoHideControl[] newArray(int size) {
            return new AutoHideControl[size];
        }
    };

    //endregion
}
