/*
 * Holds the data for an embedded app's navigation bar (a settings button, a logo, a title, and
 * expand and reset buttons) and moves it across Android Parcels. The no-argument constructor hands
 * off to the boolean one, which fills in defaults. CREATOR calls the Parcel constructor, which
 * reads values back in the same order writeToParcel writes them. equals and hashCode both compare
 * the setting button, title, expand button and reset button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class EmbeddedAppNavigationBarInfo implements Parcelable {

    public EmbeddedAppNavigationBarInfo(boolean isDefault) {
        // With isDefault false, only the field initializers apply: appTitle stays "" and the other
        // fields stay null. With true, settingButton receives the ModelConstants.EMPTY_BUTTON
        // reference itself rather than a new Button, while each icon button gets a fresh
        // ButtonWithIcon.
        if (isDefault) {
            /** Button that opens the setting menu. */
            this.settingButton = ModelConstants.EMPTY_BUTTON;
            /** The app logo itself. */
            this.appLogo = null;
            /** The app title. */
            this.appTitle = "";
            /** Embed apps expand button associated data. */
            this.expandButton = new ButtonWithIcon();

            this.resetButton = new ButtonWithIcon();
        }
    }

    /**
    * Button that opens the setting menu.
    */
    @Nullable
    public Button settingButton;

    
    /**
    * The app logo itself.
    */
    @Nullable
    public Image appLogo;

    
    /**
    * The app title.
    */
    public String appTitle = "";

    
    /**
    * Embed apps expand button associated data.
    */
    @Nullable
    public ButtonWithIcon expandButton;

    
    /**
    * Embedded Apps reset button associated data.
    */
    @Nullable
    public ButtonWithIcon resetButton;

    public EmbeddedAppNavigationBarInfo() {
        this(true);
    }

    /**
     * Reads four values in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field and breaks the casts. The class loader lets
     * readValue rebuild the app's own types such as Button.
     */
    public EmbeddedAppNavigationBarInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        settingButton = (Button) in.readValue(loader);
        appTitle = (String) in.readValue(loader);
        expandButton = (ButtonWithIcon) in.readValue(loader);
        resetButton = (ButtonWithIcon) in.readValue(loader);
    }

    public static final Creator<EmbeddedAppNavigationBarInfo> CREATOR = new Creator<EmbeddedAppNavigationBarInfo>() {
        @Override
        public EmbeddedAppNavigationBarInfo createFromParcel(Parcel in) {
            return new EmbeddedAppNavigationBarInfo(in);
        }

        @Override
        public EmbeddedAppNavigationBarInfo[] newArray(int size) {
            return new EmbeddedAppNavigationBarInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmbeddedAppNavigationBarInfo that = (EmbeddedAppNavigationBarInfo) o;
        return Objects.equals(settingButton, that.settingButton) &&
                Objects.equals(appTitle, that.appTitle) &&
                Objects.equals(expandButton, that.expandButton) &&
                Objects.equals(resetButton, that.resetButton);
    }

    @Override
    public int hashCode() {
        // Objects.hash with a single argument gives 31 plus that argument's hash, or 31 for null.
        // A null appTitle and an empty one therefore both add 31, because an empty String hashes
        // to 0.
        int result = 7;
        result = 31 * result + Objects.hash(settingButton);
        result = 31 * result + Objects.hash(appTitle);
        result = 31 * result + Objects.hash(expandButton);
        result = 31 * result + Objects.hash(resetButton);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmbeddedAppNavigationBarInfo");
        stringBuilder.append("{settingButton=");
        // Only settingButton appears in the text, passed with its name to
        // LogHelper.debugStringValue.
        stringBuilder.append(LogHelper.debugStringValue("settingButton", settingButton));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(settingButton);
        dest.writeValue(appTitle);
        dest.writeValue(expandButton);
        dest.writeValue(resetButton);
    }
}
