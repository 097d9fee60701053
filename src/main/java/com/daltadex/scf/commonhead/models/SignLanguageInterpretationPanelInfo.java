/*
 * Holds a panel title and a pop-in button tooltip and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR hands unmarshalling to that constructor. equals and hashCode both use both fields, so
 * equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SignLanguageInterpretationPanelInfo implements Parcelable
{
    public SignLanguageInterpretationPanelInfo()
    {
        this(true);
    }

    /**
     * Passing false skips the body, but the field initializers still set both strings to empty, so
     * the result matches the default constructor.
     */
    public SignLanguageInterpretationPanelInfo(boolean shouldInitialize)
    {
        // Initialize all data fields to default values.
        if (shouldInitialize)
        {
            panelTitle = "";
            popInButtonTooltip = "";
        }
    }

    /**AI
     * The title displayed on the sign language interpretation panel.
     */
    public String panelTitle = "";

    /**AI
     * Tooltip text shown on the pop-in button of the interpretation panel.
     */
    public String popInButtonTooltip = "";

    /**
     * Reads panelTitle then popInButtonTooltip, mirroring writeToParcel; a null written there
     * comes back as null, replacing the empty-string initializer.
     */
    public SignLanguageInterpretationPanelInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        panelTitle = (String) in.readValue(cl);
        popInButtonTooltip = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Check object identity first (performance optimization)
        if (this == obj) {
            return true;
        }

        // Check runtime types
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        // Cast to the appropriate type
        SignLanguageInterpretationPanelInfo otherObj = (SignLanguageInterpretationPanelInfo) obj;

        // Compare all critical properties for equality
        return (Objects.equals(this.panelTitle, otherObj.panelTitle) &&
                Objects.equals(this.popInButtonTooltip, otherObj.popInButtonTooltip));
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        // Objects.hash with one argument gives 31 plus the value's hash, or 31 for null; with two
        // empty strings this gives 31*7+31=248, then 31*248+31=7719.
        result = 31 * result + Objects.hash(this.panelTitle);

        result = 31 * result + Objects.hash(this.popInButtonTooltip);
        return result;
    }

    @Override
    public String toString()
    {
        // Only panelTitle appears in the output; the tooltip is left out.
        return String.format(
            "SignLanguageInterpretationPanelInfo{panelTitle=%s}",
            LogHelper.debugStringValue("panelTitle", panelTitle));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(panelTitle);
        dest.writeValue(popInButtonTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SignLanguageInterpretationPanelInfo> CREATOR = new Parcelable.Creator<SignLanguageInterpretationPanelInfo>() {
        @Override
        public SignLanguageInterpretationPanelInfo createFromParcel(Parcel in)
        {
            return new SignLanguageInterpretationPanelInfo(in);
        }

        @Override
        public SignLanguageInterpretationPanelInfo[] newArray(int size)
        {
            return new SignLanguageInterpretationPanelInfo[size];
        }
    };
}
