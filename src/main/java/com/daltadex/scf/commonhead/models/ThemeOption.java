/*
 * Describes one selectable theme entry, a MobileThemeTypes value with a name, subtitle and
 * selected flag, and moves it across Android Parcels. It writes the four fields in declaration
 * order and reads them back in that order through CREATOR and the Parcel constructor. equals and
 * hashCode use all four fields, and toString shows only the theme type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ThemeOption implements Parcelable
{
    static public final Parcelable.Creator<ThemeOption> CREATOR = new Parcelable.Creator<ThemeOption>()
    {
        @Override
        public ThemeOption createFromParcel(Parcel in)
        {
            return new ThemeOption(in);
        }

        @Override
        public ThemeOption[] newArray(int size)
        {
            return new ThemeOption[size];
        }
    };

    public ThemeOption() {
        this(true);
    }

    /**
     * With init true, themeType starts at the first declared MobileThemeTypes constant; with init
     * false it stays null. selected starts false in both cases.
     */
    public ThemeOption(boolean init) {
        if (init) {
            themeType = MobileThemeTypes.values()[0];
            name = "";
            subtitle = "";
        }
    }

    public ThemeOption(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        themeType = (MobileThemeTypes)in.readValue(loader);
        name = (String)in.readValue(loader);
        subtitle = (String)in.readValue(loader);
        // The Boolean written from the primitive field is unboxed back into it.
        selected = (Boolean)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        ThemeOption t = (ThemeOption)obj;
        return Objects.equals(this.themeType, t.themeType) &&
               Objects.equals(this.name, t.name) &&
               Objects.equals(this.subtitle, t.subtitle) &&
               Objects.equals(this.selected, t.selected);

    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.themeType);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.subtitle);
        // selected true adds 31 + 1231 = 1262 at this last step and false adds 31 + 1237 = 1268,
        // so two options that differ only in selection hash 6 apart.
        result = 31 * result + Objects.hash(this.selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ThemeOption{themeType=%s}",
                             LogHelper.debugStringValue("themeType", this.themeType));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(themeType);
        dest.writeValue(name);
        dest.writeValue(subtitle);
        dest.writeValue(selected);
    }

    public MobileThemeTypes themeType;
    public String name = "";
    public String subtitle = "";
    public boolean selected;
}
