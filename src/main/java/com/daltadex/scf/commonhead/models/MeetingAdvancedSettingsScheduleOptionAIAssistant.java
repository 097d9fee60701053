/*
 * Holds the AI assistant option shown when scheduling a meeting: a visibility flag, a title label,
 * an info button and a button for auto-starting summaries. It also parcels them between Android
 * components. With defaultInit true the three object fields are filled. The Parcel constructor,
 * reached through CREATOR, restores all four fields in the order writeToParcel writes them, and
 * equals and hashCode cover every one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionAIAssistant implements Parcelable {
    public boolean showAIAssistantOption;

    public Label mainTitle;
    public ButtonWithIcon aiAssistantInfoButton;
    public Button autoStartSummaryButton;

    public MeetingAdvancedSettingsScheduleOptionAIAssistant() {
        this(true);
    }

    /**
     * The flag is always reset to false. With defaultInit false all three object fields stay null,
     * which writeValue and Objects.equals both accept.
     */
    public MeetingAdvancedSettingsScheduleOptionAIAssistant(boolean defaultInit) {
        this.showAIAssistantOption = false;

        // define default init values for the object fields
        if (defaultInit) {
            this.mainTitle = new Label();
            this.aiAssistantInfoButton = new ButtonWithIcon();
            // Assigns the shared ModelConstants.EMPTY_BUTTON rather than a new Button, so every
            // default-built instance holds the same reference. mainTitle and
            // aiAssistantInfoButton, by contrast, are fresh per instance. An in-place change to
            // this button's fields would therefore reach all of those instances.
            this.autoStartSummaryButton = ModelConstants.EMPTY_BUTTON;
        }
    }

// == utils ==

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsScheduleOptionAIAssistant that = (MeetingAdvancedSettingsScheduleOptionAIAssistant) o;
        // Objects.equals delegates to Label, ButtonWithIcon and Button equals, so a copy read back
        // from a parcel matches only as far as those do.
        return Objects.equals(this.showAIAssistantOption, that.showAIAssistantOption) && Objects.equals(this.mainTitle, that.mainTitle) && Objects.equals(this.aiAssistantInfoButton, that.aiAssistantInfoButton) && Objects.equals(this.autoStartSummaryButton, that.autoStartSummaryButton);
    }

    /**
     * Same 217-seeded, times-31 chain as the sibling models: with showAIAssistantOption false the
     * seed is 217 + 31 + 1237 = 1485, and a null object field contributes 31.
     */
    @Override
    public int hashCode() {
        int hash = 217 + Objects.hash(this.showAIAssistantOption);
        hash = 31 * hash + Objects.hash(this.mainTitle);
        hash = 31 * hash + Objects.hash(this.aiAssistantInfoButton);
        hash = 31 * hash + Objects.hash(this.autoStartSummaryButton);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsScheduleOptionAIAssistant{showAIAssistantOption=%s}", LogHelper.debugStringValue("showAIAssistantOption", this.showAIAssistantOption));
    }

// == parcelable ==

    public MeetingAdvancedSettingsScheduleOptionAIAssistant(Parcel in) {
        // Reads must follow writeToParcel's order exactly; the Boolean cast unboxes into the
        // primitive flag.
        ClassLoader loader = getClass().getClassLoader();

        this.showAIAssistantOption = (Boolean) in.readValue(loader);

        this.mainTitle = (Label) in.readValue(loader);
        this.aiAssistantInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.autoStartSummaryButton = (Button) in.readValue(loader);
    }

    public static final Creator<MeetingAdvancedSettingsScheduleOptionAIAssistant> CREATOR = new Creator<MeetingAdvancedSettingsScheduleOptionAIAssistant>() {
        @Override
        public MeetingAdvancedSettingsScheduleOptionAIAssistant createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsScheduleOptionAIAssistant(in);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionAIAssistant[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionAIAssistant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads, so any reordering or new field must be
     * mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showAIAssistantOption);

        dest.writeValue(this.mainTitle);
        dest.writeValue(this.aiAssistantInfoButton);
        dest.writeValue(this.autoStartSummaryButton);
    }
}
