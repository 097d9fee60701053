/*
 * Carries one advanced-settings entry (item type, subtitle and selected flag) on top of the fields
 * PreferenceSection holds, and moves it across Android Parcels. writeToParcel lets the superclass
 * write first and then appends the three fields with writeValue. The Parcel constructor reads them
 * back in that same order after super(parcel), so the two methods must change together. CREATOR is
 * the hook Android uses to rebuild instances from a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class AdvancedPreferenceSection extends PreferenceSection implements Parcelable {
    public AdvancedSettingsItemType itemType;
    public String subtitle = "";
    public boolean selected;

    public AdvancedPreferenceSection(Parcel parcel){
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads follow writeToParcel's order exactly; any mismatch would cast the wrong value.
        itemType = (AdvancedSettingsItemType)parcel.readValue(classLoader);
        subtitle = (String)parcel.readValue(classLoader);
        selected = (Boolean)parcel.readValue(classLoader);
    }

    public AdvancedPreferenceSection() {
        this(true);
    }

    public AdvancedPreferenceSection(boolean initProperties) {
        if (initProperties) {
            // values()[0] is Unknown, the enum's first constant.
            itemType = AdvancedSettingsItemType.values()[0];
            subtitle = "";
        }
    }

    public static final Parcelable.Creator<AdvancedPreferenceSection> CREATOR = new Parcelable.Creator<AdvancedPreferenceSection>(){

        @Override
        public AdvancedPreferenceSection createFromParcel(Parcel source) {
            return new AdvancedPreferenceSection(source);
        }

        @Override
        public AdvancedPreferenceSection[] newArray(int size) {
            return new AdvancedPreferenceSection[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString() {
        return String.format("AdvancedPreferenceSection{itemType=%s}"
            , LogHelper.debugStringValue("itemType", this.itemType)
          );
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(subtitle);
        out.writeValue(selected);
    }


}
