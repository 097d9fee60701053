/*
 * Gathers what a writing assistant panel shows: text labels, a color token, five buttons,
 * placeholder texts, lists of improvement and style options, and a block of voice options. It
 * travels as a Parcelable. Parcel.writeValue stores each value according to its runtime type, and
 * readValue rebuilds nested objects with this class's loader. The Parcel constructor,
 * writeToParcel, equals and hashCode all walk the fifteen fields in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WritingAssistantModel implements Parcelable {
    public String messageAnalysisLabel = "";
    public String messageAnalysisColorToken = "";
    public String aiGeneratedInfoLabel = "";
    public String wasThisHelpfulLabel = "";
    public Button reviewButton;
    public Button applyButton;
    public Button regenerateButton;
    public Button thumbsUpButton;
    public Button thumbsDownButton;
    public String improvementOptionsPlaceholder = "";
    public String styleOptionsPlaceholder = "";
    public String voiceOptionsPlaceholder = "";
    public List<WritingAssistantImprovementOption> improvementOptions;
    public List<WritingAssistantStyleOption> styleOptions;
    public WritingAssistantVoiceOptions voiceOptions;

    public WritingAssistantModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        messageAnalysisLabel = (String) in.readValue(loader);
        messageAnalysisColorToken = (String) in.readValue(loader);
        aiGeneratedInfoLabel = (String) in.readValue(loader);
        wasThisHelpfulLabel = (String) in.readValue(loader);
        reviewButton = (Button) in.readValue(loader);
        applyButton = (Button) in.readValue(loader);
        regenerateButton = (Button) in.readValue(loader);
        thumbsUpButton = (Button) in.readValue(loader);
        thumbsDownButton = (Button) in.readValue(loader);
        improvementOptionsPlaceholder = (String) in.readValue(loader);
        styleOptionsPlaceholder = (String) in.readValue(loader);
        voiceOptionsPlaceholder = (String) in.readValue(loader);
        // These generic casts are unchecked. readValue returns a plain List, so a wrong element
        // type only shows up later, when an element is cast on use.
        improvementOptions = (List<WritingAssistantImprovementOption>) in.readValue(loader);
        styleOptions = (List<WritingAssistantStyleOption>) in.readValue(loader);
        voiceOptions = (WritingAssistantVoiceOptions) in.readValue(loader);
    }

    public WritingAssistantModel(boolean initDefaultValues) {
        // With false, the string fields keep "" from their initializers while the buttons, lists
        // and voiceOptions stay null. writeToParcel then writes those nulls, and the Parcel
        // constructor reads them back as null.
        if (initDefaultValues) {
            messageAnalysisLabel = "";
            messageAnalysisColorToken = "";
            aiGeneratedInfoLabel = "";
            wasThisHelpfulLabel = "";
            // All five button fields refer to the same ModelConstants.EMPTY_BUTTON object rather
            // than to separate instances.
            reviewButton = ModelConstants.EMPTY_BUTTON;
            applyButton = ModelConstants.EMPTY_BUTTON;
            regenerateButton = ModelConstants.EMPTY_BUTTON;
            thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            improvementOptionsPlaceholder = "";
            styleOptionsPlaceholder = "";
            voiceOptionsPlaceholder = "";
            // These are empty lists with capacity 0 rather than null, so a default model can be
            // iterated at once. A list grows on its first add.
            improvementOptions = new ArrayList<WritingAssistantImprovementOption>(0);
            styleOptions = new ArrayList<WritingAssistantStyleOption>(0);
            // voiceOptions gets its own defaults: empty labels and empty formality and tone lists.
            voiceOptions = new WritingAssistantVoiceOptions();
        }
    }

    public WritingAssistantModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WritingAssistantModel that = (WritingAssistantModel) o;
        // The list fields compare element by element, in order, through List.equals, so the same
        // options in a different order make two models unequal. Nested option objects use their
        // own equals.
        return Objects.equals(messageAnalysisLabel, that.messageAnalysisLabel)
            && Objects.equals(messageAnalysisColorToken, that.messageAnalysisColorToken)
            && Objects.equals(aiGeneratedInfoLabel, that.aiGeneratedInfoLabel)
            && Objects.equals(wasThisHelpfulLabel, that.wasThisHelpfulLabel)
            && Objects.equals(reviewButton, that.reviewButton)
            && Objects.equals(applyButton, that.applyButton)
            && Objects.equals(regenerateButton, that.regenerateButton)
            && Objects.equals(thumbsUpButton, that.thumbsUpButton)
            && Objects.equals(thumbsDownButton, that.thumbsDownButton)
            && Objects.equals(improvementOptionsPlaceholder, that.improvementOptionsPlaceholder)
            && Objects.equals(styleOptionsPlaceholder, that.styleOptionsPlaceholder)
            && Objects.equals(voiceOptionsPlaceholder, that.voiceOptionsPlaceholder)
            && Objects.equals(improvementOptions, that.improvementOptions)
            && Objects.equals(styleOptions, that.styleOptions)
            && Objects.equals(voiceOptions, that.voiceOptions);
    }

    /**
     * Fields are hashed in the same order as in equals. An empty list hashes to 1, so Objects.hash
     * of an empty options list adds 31 + 1 = 32 at that step.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(messageAnalysisLabel);
        result = 31 * result + Objects.hash(messageAnalysisColorToken);
        result = 31 * result + Objects.hash(aiGeneratedInfoLabel);
        result = 31 * result + Objects.hash(wasThisHelpfulLabel);
        result = 31 * result + Objects.hash(reviewButton);
        result = 31 * result + Objects.hash(applyButton);
        result = 31 * result + Objects.hash(regenerateButton);
        result = 31 * result + Objects.hash(thumbsUpButton);
        result = 31 * result + Objects.hash(thumbsDownButton);
        result = 31 * result + Objects.hash(improvementOptionsPlaceholder);
        result = 31 * result + Objects.hash(styleOptionsPlaceholder);
        result = 31 * result + Objects.hash(voiceOptionsPlaceholder);
        result = 31 * result + Objects.hash(improvementOptions);
        result = 31 * result + Objects.hash(styleOptions);
        result = 31 * result + Objects.hash(voiceOptions);
        return result;
    }

    /**
     * Only messageAnalysisLabel is shown; the other fourteen fields are left out of the text.
     */
    public String toString() {
        return String.format("WritingAssistantModel{messageAnalysisLabel=%s}", 
            LogHelper.debugStringValue("messageAnalysisLabel", messageAnalysisLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout. The Parcel constructor reads the fifteen
        // values back in this order, so a new field must go in at the same position in both.
        dest.writeValue(messageAnalysisLabel);
        dest.writeValue(messageAnalysisColorToken);
        dest.writeValue(aiGeneratedInfoLabel);
        dest.writeValue(wasThisHelpfulLabel);
        dest.writeValue(reviewButton);
        dest.writeValue(applyButton);
        dest.writeValue(regenerateButton);
        dest.writeValue(thumbsUpButton);
        dest.writeValue(thumbsDownButton);
        dest.writeValue(improvementOptionsPlaceholder);
        dest.writeValue(styleOptionsPlaceholder);
        dest.writeValue(voiceOptionsPlaceholder);
        dest.writeValue(improvementOptions);
        dest.writeValue(styleOptions);
        dest.writeValue(voiceOptions);
    }

    public static final Parcelable.Creator<WritingAssistantModel> CREATOR =
        new Parcelable.Creator<WritingAssistantModel>() {
            @Override
            public WritingAssistantModel createFromParcel(Parcel in) {
                // Parcel.readValue looks up CREATOR when this model is stored inside another
                // parcel.
                return new WritingAssistantModel(in);
            }

            @Override
            public WritingAssistantModel[] newArray(int size) {
                return new WritingAssistantModel[size];
            }
        };
}
