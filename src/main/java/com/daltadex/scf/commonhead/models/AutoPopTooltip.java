/*
 * Describes a tooltip by button type, text and title, and carries it between Android components as
 * a Parcelable. writeToParcel writes the button type, text and title in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. equals and hashCode
 * cover all three fields, while toString shows only the button type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AutoPopTooltip.
 */
public class AutoPopTooltip implements Parcelable {
    //region Properties
    public TooltipButtonType tooltipButtonType;
    public String tooltipText = "";
    public String tooltipTitle = "";
    //endregion
    //region Constructors
    /**
     * Instantiates a new instance of the AutoPopTooltip class.
     */
    public AutoPopTooltip() {
        this(true);
    }

    /**
     * The enum is read first. The two values that follow are both Strings, so swapping their order
     * on either side would not throw; it would exchange text and title.
     */
    public AutoPopTooltip(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.tooltipButtonType = (TooltipButtonType)in.readValue(loader);
        this.tooltipText = (String)in.readValue(loader);
        this.tooltipTitle = (String)in.readValue(loader);
    }

    /**
     * True sets the button type to the first TooltipButtonType constant. False leaves it null,
     * which equals and hashCode handle through Objects.equals and Objects.hash.
     */
    public AutoPopTooltip(boolean runtimeVersionNotNeeded) {
        if (runtimeVersionNotNeeded)
        {
            this.tooltipButtonType = TooltipButtonType.values()[0];
            this.tooltipText = "";
            this.tooltipTitle = "";
        }
    }

    //endregion
    //region Overrides
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        AutoPopTooltip autoPopTooltipObject = (AutoPopTooltip)obj;
        return
            (Objects.equals(this.tooltipButtonType, autoPopTooltipObject.tooltipButtonType)) &&
            (Objects.equals(this.tooltipText, autoPopTooltipObject.tooltipText)) &&
            (Objects.equals(this.tooltipTitle, autoPopTooltipObject.tooltipTitle));
    }

    /**
     * Objects.hash on an enum uses its identity hash, so this value can differ between runs even
     * for equal objects.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.tooltipButtonType);
        result = 31 * result + Objects.hash(this.tooltipText);
        result = 31 * result + Objects.hash(this.tooltipTitle);
        return result;
    }

    @Override public String toString() {
        return String.format("AutoPopTooltip{tooltipButtonType=%s}",
                LogHelper.debugStringValue("tooltipButtonType", this.tooltipButtonType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tooltipButtonType);
        dest.writeValue(this.tooltipText);
        dest.writeValue(this.tooltipTitle);
    }

    public static final Parcelable.Creator<AutoPopTooltip> CREATOR = new Parcelable.Creator<AutoPopTooltip>() {
        @Override
        public AutoPopTooltip createFromParcel(Parcel in) {
            return new AutoPopTooltip(in);
        }

        @Override
        public AutoPopTooltip[] newArray(int size) {
            return new AutoPopTooltip[size];
        }
    };

    //endregion
}
