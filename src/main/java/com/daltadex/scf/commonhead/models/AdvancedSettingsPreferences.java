/*
 * Holds the list of advanced preference sections and passes it through an Android Parcel as a
 * single value. writeToParcel writes the whole list with writeValue, and the Parcel constructor
 * reads it back with this class's loader, so each element is rebuilt through
 * AdvancedPreferenceSection's Parcelable support.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class AdvancedSettingsPreferences implements Parcelable {
    public List<AdvancedPreferenceSection> sections;

    public AdvancedSettingsPreferences(Parcel parcel){
        sections = (List<AdvancedPreferenceSection>)parcel.readValue(getClass().getClassLoader());
    }

    public AdvancedSettingsPreferences() {
        this(true);
    }

    /**
     * With initProperties false, sections stays null.
     */
    public AdvancedSettingsPreferences(boolean initProperties) {
        if (initProperties) {
            // Assigns the shared ModelConstants.EMPTY_LIST instance rather than a new list.
            sections = ModelConstants.EMPTY_LIST;
        }
    }

    public static final Parcelable.Creator<AdvancedSettingsPreferences> CREATOR = new Parcelable.Creator<AdvancedSettingsPreferences>(){

        @Override
        public AdvancedSettingsPreferences createFromParcel(Parcel source) {
            return new AdvancedSettingsPreferences(source);
        }

        @Override
        public AdvancedSettingsPreferences[] newArray(int size) {
            return new AdvancedSettingsPreferences[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString() {
        return String.format("AdvancedSettingsPreferences{sections=%s}"
            , LogHelper.debugStringValue("sections", this.sections)
          );
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(sections);
    }
}
