/*
 * Bundles three button values and a list of PromptButton entries into a Parcelable object.
 * Defaults come from ModelConstants and a new AccessibleButton, the Parcel constructor restores
 * the four fields in the order writeToParcel writes them, and equals and hashCode cover the same
 * four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantPromptsSetting implements Parcelable {

    public Button promptButton;
    public AccessibleButton showPromptsButton;
    public Button summaryStateButton;
    public List<PromptButton> assistantPrompts;

    public AssistantPromptsSetting() {
        this(true);
    }

    public AssistantPromptsSetting(boolean initializeValues) {
        if (initializeValues == true) {
        // promptButton and summaryStateButton both start as the same ModelConstants.EMPTY_BUTTON
        // reference, while showPromptsButton gets its own new instance; false leaves all four
        // fields null.
        promptButton = ModelConstants.EMPTY_BUTTON;
        showPromptsButton = new AccessibleButton();
        summaryStateButton = ModelConstants.EMPTY_BUTTON;
        assistantPrompts = new ArrayList<PromptButton>(0);
        }
    }

    /**
     * Each cast must match what writeToParcel put at that position; readValue uses this class's
     * loader to rebuild the button objects and the PromptButton list elements.
     */
    public AssistantPromptsSetting(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        promptButton = (Button)in.readValue(cl);
        showPromptsButton = (AccessibleButton)in.readValue(cl);
        summaryStateButton = (Button)in.readValue(cl);
        assistantPrompts = (List<PromptButton>)in.readValue(cl);
    }
    
    public static final Creator<AssistantPromptsSetting> CREATOR = new Creator<AssistantPromptsSetting>() {
        @Override
        public AssistantPromptsSetting createFromParcel(Parcel in) {
            return new AssistantPromptsSetting(in);
        }

        @Override
        public AssistantPromptsSetting[] newArray(int size) {
            return new AssistantPromptsSetting[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssistantPromptsSetting assistantPromptsSetting = (AssistantPromptsSetting) o;
        return Objects.equals(promptButton, assistantPromptsSetting.promptButton) &&
            Objects.equals(showPromptsButton, assistantPromptsSetting.showPromptsButton) &&
            Objects.equals(summaryStateButton, assistantPromptsSetting.summaryStateButton) &&
            Objects.equals(assistantPrompts, assistantPromptsSetting.assistantPrompts);
    }

    /**
     * Objects.hash gives 31 for a null field, so instances built with false hash without throwing,
     * and the result stays consistent with equals because both use the same four fields.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(promptButton);
        result = 31 * result + Objects.hash(showPromptsButton);
        result = 31 * result + Objects.hash(summaryStateButton);
        result = 31 * result + Objects.hash(assistantPrompts);
        return result;
    }

    @Override
    public String toString() {
        // Only promptButton is rendered, through LogHelper.debugStringValue; the other three
        // fields are omitted.
        return String.format("AssistantPromptsSetting{promptButton=%s}", LogHelper.debugStringValue("promptButton", promptButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(promptButton);
        dest.writeValue(showPromptsButton);
        dest.writeValue(summaryStateButton);
        dest.writeValue(assistantPrompts);
    }
}
