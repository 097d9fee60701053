/*
 * Describes one integration app entry as a Parcelable value object: its type plus four display
 * strings for its name and its add, remove and connected-status titles. The four strings start
 * empty through field initializers, and the true-flag constructor also picks the first declared
 * IntegrationAppType. writeToParcel and the Parcel constructor move the five fields in the same
 * order, and CREATOR rebuilds instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** MicrosoftIntegrationApp */
public class MicrosoftIntegrationApp implements Parcelable {

    /** Type */
    public IntegrationAppType type;

    /** App name  */
    public String appName = "";

    /** Add connection title  */
    public String appAddConnectionTitle = "";

    /** Remove connection title */
    public String appRemoveConnectionTitle = "";

    /** Connected status title  */
    public String appConnectedStatusTitle = "";

    public MicrosoftIntegrationApp() {
        this(true);
    }

    /**
     * With false, the field initializers have already set the four strings to empty, so only type
     * stays null; the assignments below repeat those empty strings.
     */
    public MicrosoftIntegrationApp(boolean initialize) {

        // initialize objects
        if (initialize) {
            // values() returns a new array on each call, and index 0 is whichever constant
            // IntegrationAppType declares first, so reordering that enum changes this default.
            this.type = IntegrationAppType.values()[0];

            this.appName = "";

            this.appAddConnectionTitle = "";

            this.appRemoveConnectionTitle = "";

            this.appConnectedStatusTitle = "";
        }
    }

    public MicrosoftIntegrationApp(Parcel in) {
        // Field initializers run before these reads and are then overwritten; the read order must
        // match writeToParcel, with type first.
        ClassLoader loader = getClass().getClassLoader();

        // An enum given to writeValue is written through Java serialization, which resolves back
        // to the same constant, so the cast result still matches by identity.
        this.type = (IntegrationAppType)in.readValue(loader);

        this.appName = (String)in.readValue(loader);

        this.appAddConnectionTitle = (String)in.readValue(loader);

        this.appRemoveConnectionTitle = (String)in.readValue(loader);

        this.appConnectedStatusTitle = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MicrosoftIntegrationApp otherObj = (MicrosoftIntegrationApp)other;

        // type is compared with Objects.equals, which for enum constants amounts to an identity
        // check; the strings compare by content.
        return Objects.equals(this.type, otherObj.type) && Objects.equals(this.appName, otherObj.appName) && Objects.equals(this.appAddConnectionTitle, otherObj.appAddConnectionTitle) && Objects.equals(this.appRemoveConnectionTitle, otherObj.appRemoveConnectionTitle) && Objects.equals(this.appConnectedStatusTitle, otherObj.appConnectedStatusTitle);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.appName);
        result = 31 * result + Objects.hash(this.appAddConnectionTitle);
        result = 31 * result + Objects.hash(this.appRemoveConnectionTitle);
        result = 31 * result + Objects.hash(this.appConnectedStatusTitle);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MicrosoftIntegrationApp{" + 
                "type=%s" +
                "}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue( this.type );
        out.writeValue( this.appName );
        out.writeValue( this.appAddConnectionTitle );
        out.writeValue( this.appRemoveConnectionTitle );
        out.writeValue( this.appConnectedStatusTitle );
    }

    public static final Parcelable.Creator<MicrosoftIntegrationApp> CREATOR = new Parcelable.Creator<MicrosoftIntegrationApp>() {
        @Override
        public MicrosoftIntegrationApp createFromParcel(Parcel in) {
            return new MicrosoftIntegrationApp(in);
        }

        @Override
        public MicrosoftIntegrationApp[] newArray(int size) {
            return new MicrosoftIntegrationApp[size];
        }
    };

}
