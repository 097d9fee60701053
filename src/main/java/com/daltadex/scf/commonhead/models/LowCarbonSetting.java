/*
 * Holds a low carbon settings section and moves it through Android Parcels. The section has a
 * title, two captioned checkboxes for mode and video, and an alert shown on change. The four
 * fields are written and read back in one fixed order. equals and hashCode cover all of them,
 * while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LowCarbonSetting implements Parcelable
{
    public String title;
    public ButtonWithCaption lowCarbonModeCheckbox;
    public ButtonWithCaption lowCarbonVideoCheckbox;
    public MessageAlert lowCarbonSettingChangeAlert;

    public LowCarbonSetting()
    {
        this(true);
    }

    /**
     * The no-argument constructor passes true. With false, the two checkboxes and the alert stay
     * null and only title is set.
     */
    public LowCarbonSetting(boolean init)
    {
        title = "";

        if (init) {
            this.lowCarbonModeCheckbox = new ButtonWithCaption();
            this.lowCarbonVideoCheckbox = new ButtonWithCaption();
            this.lowCarbonSettingChangeAlert = new MessageAlert();
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Swapping the two checkbox
     * reads would silently exchange them, and moving the alert read would fail its cast.
     */
    public LowCarbonSetting(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        lowCarbonModeCheckbox = (ButtonWithCaption) in.readValue(loader);
        lowCarbonVideoCheckbox = (ButtonWithCaption) in.readValue(loader);
        lowCarbonSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    public static final Creator<LowCarbonSetting> CREATOR = new Creator<LowCarbonSetting>() {
        @Override
        public LowCarbonSetting createFromParcel(Parcel in) {
            return new LowCarbonSetting(in);
        }

        @Override
        public LowCarbonSetting[] newArray(int size) {
            return new LowCarbonSetting[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        dest.writeValue(lowCarbonModeCheckbox);
        dest.writeValue(lowCarbonVideoCheckbox);
        dest.writeValue(lowCarbonSettingChangeAlert);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LowCarbonSetting lowCarbonSetting = (LowCarbonSetting) o;
        return Objects.equals(title, lowCarbonSetting.title) &&
                Objects.equals(lowCarbonModeCheckbox, lowCarbonSetting.lowCarbonModeCheckbox) &&
                Objects.equals(lowCarbonVideoCheckbox, lowCarbonSetting.lowCarbonVideoCheckbox) &&
                Objects.equals(lowCarbonSettingChangeAlert, lowCarbonSetting.lowCarbonSettingChangeAlert);
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in as 31 * result + Objects.hash(field), so field order changes the
        // result. With title "" the first step gives 7*31 + 31 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(lowCarbonModeCheckbox);
        result = 31 * result + Objects.hash(lowCarbonVideoCheckbox);
        result = 31 * result + Objects.hash(lowCarbonSettingChangeAlert);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format("LowCarbonSetting{title=%s}",
            LogHelper.debugStringValue("title", title))
        ;
    }
}
