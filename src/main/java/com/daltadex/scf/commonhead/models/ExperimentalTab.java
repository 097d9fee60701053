/*
 * Holds the settings for an experimental features tab as public fields: a title, four toggle
 * buttons, a preferred model combo and a list of supported models. Instances come from the default
 * constructor, from the boolean constructor or from a Parcel. The Parcel constructor must read the
 * seven fields in the exact order writeToParcel writes them. Equality and hashing cover all seven
 * fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Experimental tab settings.
 */
public class ExperimentalTab implements Parcelable {

    /** Experimental tab title. */
    public String experimentalTitle = "";

    /** Toggle button for enabling experimental features. */
    public Button experimentalToggleButton;

    /** Toggle button for enabling My Day. */
    public Button myDayToggleButton;

    /** Toggle button for enabling Agent Skills. */
    public Button agentSkillsToggleButton;

    /** Toggle button for enabling Prompt Studio. */
    public Button promptStudioToggleButton;

    /** Combo box for the preferred model. */
    public PreferredModelCombo preferredModelCombo;


    /**
     * List of supported models.
     */
    public List<com.daltadex.scf.commonhead.models.SupportedModel> supportedModels;

    /** Creates a default instance with populated default data. */
    public ExperimentalTab() {
        // Passes true, so a no-argument instance has no null fields.
        this(true);
    }

    /**
     * Creates an instance.
     * @param populateDefaultValues if true, the default values are populated.
     */
    public ExperimentalTab(boolean populateDefaultValues) {
        // With false, experimentalTitle keeps its "" initializer and every other field stays null.
        // equals, hashCode and writeToParcel still accept those nulls, because Objects and
        // writeValue take null values.
        if(populateDefaultValues) {
            this.experimentalTitle = "";
            // All four toggle fields refer to the one constant instance. Changing that object in
            // place, rather than assigning a new Button to a field, would show through every field
            // and every other holder of the constant.
            this.experimentalToggleButton = ModelConstants.EMPTY_BUTTON;
            this.myDayToggleButton = ModelConstants.EMPTY_BUTTON;
            this.agentSkillsToggleButton = ModelConstants.EMPTY_BUTTON;
            this.promptStudioToggleButton = ModelConstants.EMPTY_BUTTON;
            this.preferredModelCombo = new PreferredModelCombo();
            // Capacity 0 starts the list empty; it grows on the first add.
            this.supportedModels = new ArrayList<>(0);
        }
    }

    public ExperimentalTab(Parcel in) {
        // This class's loader is passed so readValue can rebuild types that are not part of the
        // framework, such as Button and PreferredModelCombo.
        ClassLoader cl = this.getClass().getClassLoader();
        this.experimentalTitle = (String) in.readValue(cl);
        this.experimentalToggleButton = (Button) in.readValue(cl);
        this.myDayToggleButton = (Button) in.readValue(cl);
        this.agentSkillsToggleButton = (Button) in.readValue(cl);
        this.promptStudioToggleButton = (Button) in.readValue(cl);
        this.preferredModelCombo = (PreferredModelCombo) in.readValue(cl);
        // The cast is unchecked: readValue returns whatever list was written, and nothing here
        // checks the element types.
        this.supportedModels = (List<SupportedModel>) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an ExperimentalTab, which keeps equals symmetric.
        if((other != null) && (getClass() == other.getClass())) {
            ExperimentalTab objTyped = (ExperimentalTab) other;
            return
                    Objects.equals(this.experimentalTitle, objTyped.experimentalTitle) &&
                            Objects.equals(this.experimentalToggleButton, objTyped.experimentalToggleButton) &&
                            Objects.equals(this.myDayToggleButton, objTyped.myDayToggleButton) &&
                            Objects.equals(this.agentSkillsToggleButton, objTyped.agentSkillsToggleButton) &&
                            Objects.equals(this.promptStudioToggleButton, objTyped.promptStudioToggleButton) &&
                            Objects.equals(this.preferredModelCombo, objTyped.preferredModelCombo) &&
                            Objects.equals(this.supportedModels, objTyped.supportedModels);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 217 (7 × 31). Each step multiplies the running total by 31 and adds
        // Objects.hash of the next field, which is 31 plus the field's hash, or 31 for null. Equal
        // objects therefore hash equally. Int overflow wraps silently, which does no harm to a
        // hash.
        return
                ((((((217 + Objects.hash(this.experimentalTitle)) * 31 +
                        Objects.hash(this.experimentalToggleButton)) * 31 +
                        Objects.hash(this.myDayToggleButton)) * 31 +
                        Objects.hash(this.agentSkillsToggleButton)) * 31 +
                        Objects.hash(this.promptStudioToggleButton)) * 31 +
                        Objects.hash(this.preferredModelCombo)) * 31 +
                        Objects.hash(this.supportedModels);
    }

    @Override
    public String toString() {
        // Only the title is formatted; the buttons, combo and model list never appear in the
        // output.
        return String.format(
                "ExperimentalTab{experimentalTitle=%s}",
                LogHelper.debugStringValue("experimentalTitle", this.experimentalTitle)
        );
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Adding, removing or reordering a field needs the same
        // change in the Parcel constructor, or values will be cast to the wrong types.
        dest.writeValue(this.experimentalTitle);
        dest.writeValue(this.experimentalToggleButton);
        dest.writeValue(this.myDayToggleButton);
        dest.writeValue(this.agentSkillsToggleButton);
        dest.writeValue(this.promptStudioToggleButton);
        dest.writeValue(this.preferredModelCombo);
        dest.writeValue(this.supportedModels);
    }
    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray returns
     * an array filled with nulls.
     */
    public static final Creator<ExperimentalTab> CREATOR = new Creator<ExperimentalTab>() {
        @Override
        public ExperimentalTab createFromParcel(Parcel source) {
            return new ExperimentalTab(source);
        }

        @Override
        public ExperimentalTab[] newArray(int size) {
            return new ExperimentalTab[size];
        }
    };
}
