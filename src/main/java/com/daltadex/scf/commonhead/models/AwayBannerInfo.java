/*
 * Holds six display strings and three visibility flags and moves them across Android parcels. The
 * boolean constructor fills defaults, and the Parcel constructor reads values back in the same
 * order writeToParcel writes them. equals and hashCode use every field, while toString shows only
 * text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayBannerInfo implements Parcelable {

    public String text = "";
    public String highlightText = "";
    public String gearButtonText = "";
    public String buttonDescription = "";
    public String turnOffButtonText = "";
    public String turnOffButtonDescription = "";
    /**
     * All three flags start false and the defaults constructor leaves them alone, so a new
     * instance has every flag off until a caller sets one.
     */
    public boolean showBanner = false;
    public boolean showGearButton = false;
    public boolean showTurnOffButton = false;

    public AwayBannerInfo() {
        this(true);
    }

    public AwayBannerInfo(boolean populateDefaults) {

        // Only the strings are reassigned, each to the value its initializer already gave, so both
        // constructor arguments produce equal instances.
        if(populateDefaults) {

            text = "";
            highlightText = "";
            gearButtonText = "";
            buttonDescription = "";
            turnOffButtonText = "";
            turnOffButtonDescription = "";
        }
    }

    public AwayBannerInfo(Parcel in) {

        // Field initializers have run by now and are overwritten by the reads below.
        final ClassLoader loader = getClass().getClassLoader();

        // Reads match writeToParcel one for one, strings first and then the three flags; changing
        // the order in only one place assigns the wrong values or fails a cast.
        text = (String)in.readValue(loader);
        highlightText = (String)in.readValue(loader);
        gearButtonText = (String)in.readValue(loader);
        buttonDescription = (String)in.readValue(loader);
        turnOffButtonText = (String)in.readValue(loader);
        turnOffButtonDescription = (String)in.readValue(loader);
        // Each flag was boxed as a Boolean by writeValue and is unboxed by its cast.
        showBanner = (boolean)in.readValue(loader);
        showGearButton = (boolean)in.readValue(loader);
        showTurnOffButton = (boolean)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if(this == other) {

            return true;
        }
        else if(other == null || getClass() != other.getClass()) {

            return false;
        }
        else {

            // Text and flags count alike, so two instances that differ only in showBanner are
            // unequal.
            AwayBannerInfo that = (AwayBannerInfo)other;
            return Objects.equals(text, that.text) &&
                    Objects.equals(highlightText, that.highlightText) &&
                    Objects.equals(gearButtonText, that.gearButtonText) &&
                    Objects.equals(buttonDescription, that.buttonDescription) &&
                    Objects.equals(turnOffButtonText, that.turnOffButtonText) &&
                    Objects.equals(turnOffButtonDescription, that.turnOffButtonDescription) &&
                    Objects.equals(showBanner, that.showBanner) &&
                    Objects.equals(showGearButton, that.showGearButton) &&
                    Objects.equals(showTurnOffButton, that.showTurnOffButton);
        }
    }

    @Override
    public int hashCode() {

        // For a default instance, each of the six empty strings adds 31 after the multiply, and
        // each false flag adds 31 plus 1237, the hash of Boolean.FALSE.
        int result = 7;
        result = (31 * result) + Objects.hash(text);
        result = (31 * result) + Objects.hash(highlightText);
        result = (31 * result) + Objects.hash(gearButtonText);
        result = (31 * result) + Objects.hash(buttonDescription);
        result = (31 * result) + Objects.hash(turnOffButtonText);
        result = (31 * result) + Objects.hash(turnOffButtonDescription);
        result = (31 * result) + Objects.hash(showBanner);
        result = (31 * result) + Objects.hash(showGearButton);
        result = (31 * result) + Objects.hash(showTurnOffButton);
        return result;
    }

    @Override
    public String toString() {

        // Only text appears in the output, passed through LogHelper.debugStringValue.
        return String.format(
                "AwayBannerInfo{text=%s}",
                LogHelper.debugStringValue("text", text)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here defines the parcel layout that the Parcel constructor must follow.
        dest.writeValue(text);
        dest.writeValue(highlightText);
        dest.writeValue(gearButtonText);
        dest.writeValue(buttonDescription);
        dest.writeValue(turnOffButtonText);
        dest.writeValue(turnOffButtonDescription);
        dest.writeValue(showBanner);
        dest.writeValue(showGearButton);
        dest.writeValue(showTurnOffButton);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AwayBannerInfo> CREATOR = new Parcelable.Creator<AwayBannerInfo>() {

        @Override
        public AwayBannerInfo createFromParcel(Parcel in) {
            return new AwayBannerInfo(in);
        }

        @Override
        public AwayBannerInfo[] newArray(int size) {
            return new AwayBannerInfo[size];
        }
    };
}
