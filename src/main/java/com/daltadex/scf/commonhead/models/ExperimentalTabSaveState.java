/*
 * Records the saved values of four capabilities and a preferred model setting for the experimental
 * tab, as public fields. Instances start with fresh defaults, start with all fields null, or are
 * read from a Parcel. The Parcel constructor reads the five fields in the same order writeToParcel
 * writes them. equals and hashCode use all five fields, while toString shows only the experimental
 * capability.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Captures the user's saved capability and preferred model values for the experimental tab.
 */
public class ExperimentalTabSaveState implements Parcelable {

    public SavedCapability savedExperimentalCapability;
    public SavedCapability savedMyDayCapability;
    public SavedCapability savedAgentSkillsCapability;
    public SavedCapability savedPromptStudioCapability;
    public com.daltadex.scf.commonhead.models.SavedConfigValue savedPreferredModel;

    /**
     * Creates an instance with populated default values.
     */
    public ExperimentalTabSaveState() {
        // Passes true, so each field gets its own newly created object and no two fields share an
        // instance.
        this(true);
    }

    /**
     * Creates an instance, populating the default values if {@code initialize} is true.
     */
    public ExperimentalTabSaveState(boolean initialize) {
        // None of the fields has an initializer, so with false all five stay null.
        if (initialize) {
            this.savedExperimentalCapability = new SavedCapability();
            this.savedMyDayCapability = new SavedCapability();
            this.savedAgentSkillsCapability = new SavedCapability();
            this.savedPromptStudioCapability = new SavedCapability();
            this.savedPreferredModel = new SavedConfigValue();
        }
    }

    public ExperimentalTabSaveState(Parcel in) {
        // This class's loader lets readValue rebuild SavedCapability and SavedConfigValue values.
        ClassLoader cl = this.getClass().getClassLoader();

        this.savedExperimentalCapability = (SavedCapability) in.readValue(cl);
        this.savedMyDayCapability = (SavedCapability) in.readValue(cl);
        this.savedAgentSkillsCapability = (SavedCapability) in.readValue(cl);
        this.savedPromptStudioCapability = (SavedCapability) in.readValue(cl);
        this.savedPreferredModel = (SavedConfigValue) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null and for any other runtime class, subclasses included, before the
        // cast below can run.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ExperimentalTabSaveState objTyped = (ExperimentalTabSaveState) other;
        return Objects.equals(this.savedExperimentalCapability, objTyped.savedExperimentalCapability)
                && Objects.equals(this.savedMyDayCapability, objTyped.savedMyDayCapability)
                && Objects.equals(this.savedAgentSkillsCapability, objTyped.savedAgentSkillsCapability)
                && Objects.equals(this.savedPromptStudioCapability, objTyped.savedPromptStudioCapability)
                && Objects.equals(this.savedPreferredModel, objTyped.savedPreferredModel);
    }

    @Override
    public int hashCode() {
        // Same scheme as the other models: start at 217, then for each field multiply by 31 and
        // add Objects.hash(field), which is 31 for null. For an instance built with false, all
        // five fields are null: 248 → 7719 → 239320 → 7418951 → 229987512.
        return ((((217 + Objects.hash(this.savedExperimentalCapability)) * 31
                + Objects.hash(this.savedMyDayCapability)) * 31
                + Objects.hash(this.savedAgentSkillsCapability)) * 31
                + Objects.hash(this.savedPromptStudioCapability)) * 31
                + Objects.hash(this.savedPreferredModel);
    }

    @Override
    public String toString() {
        // Only savedExperimentalCapability is rendered; the other four fields are left out of the
        // output.
        return String
                .format(
                        "ExperimentalTabSaveState{savedExperimentalCapability=%s}",
                        LogHelper.debugStringValue(
                                "savedExperimentalCapability",
                                this.savedExperimentalCapability
                        )
                );
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are present in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these five values back in exactly this order, so any change
        // here must be mirrored there.
        dest.writeValue(this.savedExperimentalCapability);
        dest.writeValue(this.savedMyDayCapability);
        dest.writeValue(this.savedAgentSkillsCapability);
        dest.writeValue(this.savedPromptStudioCapability);
        dest.writeValue(this.savedPreferredModel);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray returns an array of
     * nulls.
     */
    public static final Creator<ExperimentalTabSaveState> CREATOR = new Creator<ExperimentalTabSaveState>() {
        @Override
        public ExperimentalTabSaveState createFromParcel(Parcel source) {
            return new ExperimentalTabSaveState(source);
        }

        @Override
        public ExperimentalTabSaveState[] newArray(int size) {
            return new ExperimentalTabSaveState[size];
        }
    };
}
