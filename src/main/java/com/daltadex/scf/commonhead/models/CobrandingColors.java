package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the colors to apply to the application.
 */
public class CobrandingColors implements Parcelable {

    /**
     * The linearGradient string or color value to apply to Navigation elements
     */
    public String appNav = "";

    /**
     * The linearGradient string or color value to apply to Navigation element in active states.
     */
    public String appNavActive = "";

    /**
     * The linearGradient string or color value to apply to Navigation element in active states on hover.
     */
    public String appNavPressed = "";

    /**
     * The color value to apply to Navigation element borders on hover.
     */
    public String appNavBorder = "";

    /**
     * The color value to apply to Navigation element icons.
     */
    public String appNavIcon = "";

    /**
     * The color value to apply to Navigation element icons for active states.
     */
    public String appNavIconActive = "";

    /**
     * The color value to apply to Navigation element text.
     */
    public String appNavText = "";

    /**
     * The color value to apply to Navigation element text for active states.
     */
    public String appNavTextActive = "";

    /**
     * The color value to apply to Navigation element badges.
     */
    public String appNavBadge = "";

    /**
     * The color value to apply to Navigation element badge text.
     */
    public String appNavBadgeText = "";

    /**
     * The linearGradient string or color value to apply to the UCC logo container for active states.
     */
    public String appHeaderButtonDeviceActive = "";

    /**
     * The color value to apply to the device icon of the UCC logo.
     */
    public String appHeaderButtonDeviceIcon = "";

    /**
     * The linearGradient string or color value to apply to FAB elements.
     */
    public String fabButton = "";

    /**
     * The linearGradient string or color value to apply to FAB elements for active states.
     */
    public String fabButtonPressed = "";

    /**
     * The color value to apply to FAB element icons.
     */
    public String fabButtonIcon = "";

    /**
     * The color value to apply to main list indicator elements.
     */
    public String mainListIndicator = "";

    /**
     * The linearGradient string or color value to apply to primary buttons.
     */
    public String buttonPrimary = "";

    /**
     * The linearGradient string or color value to apply to primary buttons for active states.
     */
    public String buttonPrimaryPressed = "";

    /**
     * The color value to apply to primary button text.
     */
    public String buttonPrimaryText = "";

    /**
     * The color value to apply to hyperlink button text.
     */
    public String textHyperlink = "";

    /**
     * The color value to apply to hyperlink button text for active states.
     */
    public String textHyperlinkPressed = "";

    /**
     * Initializes a new instance of the <c>CobrandingColors</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CobrandingColors(boolean initializeFields) {
        // When false, every field still holds "" from its declaration. This block only repeats
        // those values, so both constructor forms give the same state.
        if (initializeFields) {
            appNav = "";
            appNavActive = "";
            appNavPressed = "";
            appNavBorder = "";
            appNavIcon = "";
            appNavIconActive = "";
            appNavText = "";
            appNavTextActive = "";
            appNavBadge = "";
            appNavBadgeText = "";
            appHeaderButtonDeviceActive = "";
            appHeaderButtonDeviceIcon = "";
            fabButton = "";
            fabButtonPressed = "";
            fabButtonIcon = "";
            mainListIndicator = "";
            buttonPrimary = "";
            buttonPrimaryPressed = "";
            buttonPrimaryText = "";
            textHyperlink = "";
            textHyperlinkPressed = "";
        }
    }

    /**
     * Initializes a new instance of the <c>CobrandingColors</c> class.
     */
    public CobrandingColors() {
        this(true);
    }

    /** Parcelable **/

    public CobrandingColors(Parcel in) {
        // Reads follow writeToParcel one for one across all twenty-one fields. Inserting or moving
        // a field on one side only shifts every later value into the wrong field. Field
        // initializers run before this body but are all overwritten, so a field written as null is
        // null after unparceling, not "".
        final ClassLoader loader = CobrandingColors.this.getClass().getClassLoader();
        this.appNav = (String) in.readValue(loader);
        this.appNavActive = (String) in.readValue(loader);
        this.appNavPressed = (String) in.readValue(loader);
        this.appNavBorder = (String) in.readValue(loader);
        this.appNavIcon = (String) in.readValue(loader);
        this.appNavIconActive = (String) in.readValue(loader);
        this.appNavText = (String) in.readValue(loader);
        this.appNavTextActive = (String) in.readValue(loader);
        this.appNavBadge = (String) in.readValue(loader);
        this.appNavBadgeText = (String) in.readValue(loader);
        this.appHeaderButtonDeviceActive = (String) in.readValue(loader);
        this.appHeaderButtonDeviceIcon = (String) in.readValue(loader);
        this.fabButton = (String) in.readValue(loader);
        this.fabButtonPressed = (String) in.readValue(loader);
        this.fabButtonIcon = (String) in.readValue(loader);
        this.mainListIndicator = (String) in.readValue(loader);
        this.buttonPrimary = (String) in.readValue(loader);
        this.buttonPrimaryPressed = (String) in.readValue(loader);
        this.buttonPrimaryText = (String) in.readValue(loader);
        this.textHyperlink = (String) in.readValue(loader);
        this.textHyperlinkPressed = (String) in.readValue(loader);

    }

    /**
     * Android finds this creator through the public static field named CREATOR, so renaming or
     * removing it breaks unparceling.
     */
    public static final Parcelable.Creator<CobrandingColors> CREATOR = new Parcelable.Creator<CobrandingColors>() {
        @Override
        public CobrandingColors createFromParcel(Parcel in) {
            return new CobrandingColors(in);
        }

        @Override
        public CobrandingColors[] newArray(int size) {
            return new CobrandingColors[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass test keeps a subclass from being equal to a base instance, which keeps
        // equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;
        final CobrandingColors model = (CobrandingColors) obj;
        // All twenty-one fields take part, and the string comparison is exact. Two spellings of
        // the same color, such as a different letter case, count as different.
        return Objects.equals(appNav, model.appNav) && Objects.equals(appNavActive, model.appNavActive) && Objects.equals(appNavPressed, model.appNavPressed) && Objects.equals(appNavBorder, model.appNavBorder) && Objects.equals(appNavIcon, model.appNavIcon) && Objects.equals(appNavIconActive, model.appNavIconActive) && Objects.equals(appNavText, model.appNavText) && Objects.equals(appNavTextActive, model.appNavTextActive) && Objects.equals(appNavBadge, model.appNavBadge) && Objects.equals(appNavBadgeText, model.appNavBadgeText) && Objects.equals(appHeaderButtonDeviceActive, model.appHeaderButtonDeviceActive) && Objects.equals(appHeaderButtonDeviceIcon, model.appHeaderButtonDeviceIcon) && Objects.equals(fabButton, model.fabButton) && Objects.equals(fabButtonPressed, model.fabButtonPressed) && Objects.equals(fabButtonIcon, model.fabButtonIcon) && Objects.equals(mainListIndicator, model.mainListIndicator) && Objects.equals(buttonPrimary, model.buttonPrimary) && Objects.equals(buttonPrimaryPressed, model.buttonPrimaryPressed) && Objects.equals(buttonPrimaryText, model.buttonPrimaryText) && Objects.equals(textHyperlink, model.textHyperlink) && Objects.equals(textHyperlinkPressed, model.textHyperlinkPressed);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Fields feed the hash in the same order as equals, so equal instances get equal hashes.
        // Objects.hash of one value is 31 plus its hash, or 31 for null. For a default instance
        // every field is "", whose hash is 0, so each step is 31 * result + 31. Starting from 7,
        // the first step gives 248. Later steps overflow int silently, which does no harm to a
        // hash.
        int result = 7;
        result = 31 * result + Objects.hash(appNav);
        result = 31 * result + Objects.hash(appNavActive);
        result = 31 * result + Objects.hash(appNavPressed);
        result = 31 * result + Objects.hash(appNavBorder);
        result = 31 * result + Objects.hash(appNavIcon);
        result = 31 * result + Objects.hash(appNavIconActive);
        result = 31 * result + Objects.hash(appNavText);
        result = 31 * result + Objects.hash(appNavTextActive);
        result = 31 * result + Objects.hash(appNavBadge);
        result = 31 * result + Objects.hash(appNavBadgeText);
        result = 31 * result + Objects.hash(appHeaderButtonDeviceActive);
        result = 31 * result + Objects.hash(appHeaderButtonDeviceIcon);
        result = 31 * result + Objects.hash(fabButton);
        result = 31 * result + Objects.hash(fabButtonPressed);
        result = 31 * result + Objects.hash(fabButtonIcon);
        result = 31 * result + Objects.hash(mainListIndicator);
        result = 31 * result + Objects.hash(buttonPrimary);
        result = 31 * result + Objects.hash(buttonPrimaryPressed);
        result = 31 * result + Objects.hash(buttonPrimaryText);
        result = 31 * result + Objects.hash(textHyperlink);
        result = 31 * result + Objects.hash(textHyperlinkPressed);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        // Only appNav is included; the other twenty colors are left out of the string.
        return String.format("CobrandingColors{appNav=%s}", LogHelper.debugStringValue("appNav", appNav));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout and must match the Parcel constructor field for
        // field. A new field has to be added at the same position on both sides.
        dest.writeValue(this.appNav);
        dest.writeValue(this.appNavActive);
        dest.writeValue(this.appNavPressed);
        dest.writeValue(this.appNavBorder);
        dest.writeValue(this.appNavIcon);
        dest.writeValue(this.appNavIconActive);
        dest.writeValue(this.appNavText);
        dest.writeValue(this.appNavTextActive);
        dest.writeValue(this.appNavBadge);
        dest.writeValue(this.appNavBadgeText);
        dest.writeValue(this.appHeaderButtonDeviceActive);
        dest.writeValue(this.appHeaderButtonDeviceIcon);
        dest.writeValue(this.fabButton);
        dest.writeValue(this.fabButtonPressed);
        dest.writeValue(this.fabButtonIcon);
        dest.writeValue(this.mainListIndicator);
        dest.writeValue(this.buttonPrimary);
        dest.writeValue(this.buttonPrimaryPressed);
        dest.writeValue(this.buttonPrimaryText);
        dest.writeValue(this.textHyperlink);
        dest.writeValue(this.textHyperlinkPressed);

    }
}
