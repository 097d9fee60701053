/*
 * Carries a screen's display state as a Parcelable value: four text labels, fifteen Button fields,
 * one boolean flag and five typed lists of models, feature items and duration presets. An instance
 * is built in one of three ways: fully defaulted by the no-arg constructor, bare when
 * applicationMode is false, or rebuilt from a Parcel through CREATOR. writeToParcel, the Parcel
 * constructor, equals and hashCode all walk the same 25 fields in one fixed order. Changing a
 * field means changing all four. toString shows only the title label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AiStudioModel implements Parcelable {
    public String titleLabel = "";
    public String promptCycleLabel = "";
    public String summaryCycleLabel = "";
    public String timeLabel = "";
    public Button summariseButton;
    public Button promptForwardButton;
    public Button promptBackButton;
    public Button regenerateButton;
    public Button summaryForwardButton;
    public Button summaryBackButton;
    public Button resetPromptButton;
    public Button savePromptButton;
    public Button copyAllButton;
    public Button copyPromptButton;
    public Button copySummaryButton;
    public Button helpButton;
    public Button spaceTitleButton;
    public Button stopStreamingButton;
    public Button closeButton;
    public boolean isHideEditingPrompt = false;
    public List<AImodel> catchMeUpModelList;
    public List<AImodel> whyWasIAddedModelList;
    public List<AImodel> chatModelList;
    public List<SummarizerFeatureTypeDisplayItem> featureList;
    public List<CatchMeUpDurationPresetDisplayItem> durationList;

    /**
     * Takes the fully defaulted path, so every button is ModelConstants.EMPTY_BUTTON and every
     * list is an empty ArrayList rather than null.
     */
    public AiStudioModel() {
        this(true);
    }

    /**
     * With applicationMode false the constructor returns at once and only the field initializers
     * apply: the four labels are "" and isHideEditingPrompt is false, but all fifteen buttons and
     * all five lists stay null, so code reading them must expect null. With true, the label
     * assignments repeat the initializers, and every button field points at the one shared
     * ModelConstants.EMPTY_BUTTON reference.
     */
    public AiStudioModel(boolean applicationMode) {
        if(!applicationMode)
            return;        titleLabel = "";
        promptCycleLabel = "";
        summaryCycleLabel = "";
        timeLabel = "";
        summariseButton = ModelConstants.EMPTY_BUTTON;
        promptForwardButton = ModelConstants.EMPTY_BUTTON;
        promptBackButton = ModelConstants.EMPTY_BUTTON;
        regenerateButton = ModelConstants.EMPTY_BUTTON;
        summaryForwardButton = ModelConstants.EMPTY_BUTTON;
        summaryBackButton = ModelConstants.EMPTY_BUTTON;
        resetPromptButton = ModelConstants.EMPTY_BUTTON;
        savePromptButton = ModelConstants.EMPTY_BUTTON;
        copyAllButton = ModelConstants.EMPTY_BUTTON;
        copyPromptButton = ModelConstants.EMPTY_BUTTON;
        copySummaryButton = ModelConstants.EMPTY_BUTTON;
        helpButton = ModelConstants.EMPTY_BUTTON;
        spaceTitleButton = ModelConstants.EMPTY_BUTTON;
        stopStreamingButton = ModelConstants.EMPTY_BUTTON;
        closeButton = ModelConstants.EMPTY_BUTTON;
        // Each instance gets its own list objects, so adding to one model's list never touches
        // another model's list.
        catchMeUpModelList = new ArrayList<>(0);
        whyWasIAddedModelList = new ArrayList<>(0);
        chatModelList = new ArrayList<>(0);
        featureList = new ArrayList<>(0);
        durationList = new ArrayList<>(0);
    }

/**
 * Rebuilds an instance from a Parcel. The reads must keep the same order and count as the writes
 * in writeToParcel, because readValue returns whatever value comes next; a mismatch hands a value
 * to the wrong field and the cast throws ClassCastException. This class's own loader is passed so
 * readValue can resolve the app's types.
 */
public AiStudioModel(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
            titleLabel = (String)in.readValue(loader);
            promptCycleLabel = (String)in.readValue(loader);
            summaryCycleLabel = (String)in.readValue(loader);
            timeLabel = (String)in.readValue(loader);
            summariseButton = (Button)in.readValue(loader);
            promptForwardButton = (Button)in.readValue(loader);
            promptBackButton = (Button)in.readValue(loader);
            regenerateButton = (Button)in.readValue(loader);
            summaryForwardButton = (Button)in.readValue(loader);
            summaryBackButton = (Button)in.readValue(loader);
            resetPromptButton = (Button)in.readValue(loader);
            savePromptButton = (Button)in.readValue(loader);
            copyAllButton = (Button)in.readValue(loader);
            copyPromptButton = (Button)in.readValue(loader);
            copySummaryButton = (Button)in.readValue(loader);
            helpButton = (Button)in.readValue(loader);
            spaceTitleButton = (Button)in.readValue(loader);
            stopStreamingButton = (Button)in.readValue(loader);
            closeButton = (Button)in.readValue(loader);
            // The primitive flag was boxed to a non-null Boolean on write, so this unboxing never
            // meets null.
            isHideEditingPrompt = (boolean)in.readValue(loader);
            // The cast to a typed list is unchecked, so element types are not verified here; a
            // wrong element type would only surface when an element is used.
            catchMeUpModelList = (List<AImodel>)in.readValue(loader);
            whyWasIAddedModelList = (List<AImodel>)in.readValue(loader);
            chatModelList = (List<AImodel>)in.readValue(loader);
            featureList = (List<SummarizerFeatureTypeDisplayItem>)in.readValue(loader);
            durationList = (List<CatchMeUpDurationPresetDisplayItem>)in.readValue(loader);
        }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<AiStudioModel> CREATOR = new Creator<AiStudioModel>() {
        @Override
        public AiStudioModel createFromParcel(Parcel in) {
            return new AiStudioModel(in);
        }

        @Override
        public AiStudioModel[] newArray(int size) {
            return new AiStudioModel[size];
        }
    };

    /**
     * Zero declares that the parcelled form holds no file descriptors.
     */
    @Override
        public int describeContents() {
            return 0;
        }

    /**
     * Compares all 25 fields with Objects.equals, which treats two nulls as equal, so two bare
     * instances built with applicationMode false compare equal. Using getClass() instead of
     * instanceof means a subclass instance never equals a base instance. The boolean is boxed and
     * compared by value.
     */
    @Override
        public boolean equals(Object o) {
                if(this == o) {
                return true;
            }

                if(o == null || getClass() != o.getClass()) {
                return false;
            }

                AiStudioModel other = (AiStudioModel)o;
                return Objects.equals(titleLabel, other.titleLabel) && Objects.equals(promptCycleLabel, other.promptCycleLabel) && Objects.equals(summaryCycleLabel, other.summaryCycleLabel) && Objects.equals(timeLabel, other.timeLabel) && Objects.equals(summariseButton, other.summariseButton) && Objects.equals(promptForwardButton, other.promptForwardButton) && Objects.equals(promptBackButton, other.promptBackButton) && Objects.equals(regenerateButton, other.regenerateButton) && Objects.equals(summaryForwardButton, other.summaryForwardButton) && Objects.equals(summaryBackButton, other.summaryBackButton) && Objects.equals(resetPromptButton, other.resetPromptButton) && Objects.equals(savePromptButton, other.savePromptButton) && Objects.equals(copyAllButton, other.copyAllButton) && Objects.equals(copyPromptButton, other.copyPromptButton) && Objects.equals(copySummaryButton, other.copySummaryButton) && Objects.equals(helpButton, other.helpButton) && Objects.equals(spaceTitleButton, other.spaceTitleButton) && Objects.equals(stopStreamingButton, other.stopStreamingButton) && Objects.equals(closeButton, other.closeButton) && Objects.equals(isHideEditingPrompt, other.isHideEditingPrompt) && Objects.equals(catchMeUpModelList, other.catchMeUpModelList) && Objects.equals(whyWasIAddedModelList, other.whyWasIAddedModelList) && Objects.equals(chatModelList, other.chatModelList) && Objects.equals(featureList, other.featureList) && Objects.equals(durationList, other.durationList);
            }

    /**
     * Starts at 217 (7 × 31) and folds in each field with the usual multiply-by-31 step.
     * Objects.hash of a single value is 31 plus that value's hash, or 31 for null. For example,
     * titleLabel "" gives 217 + (31 + 0) = 248 for the first step. int overflow wraps silently,
     * which only changes the spread of values. Because the field list matches equals, equal
     * instances hash alike.
     */
    @Override
        public int hashCode() {
                int result = 217 + Objects.hash(titleLabel);
                result = 31 * result + Objects.hash(promptCycleLabel);
                result = 31 * result + Objects.hash(summaryCycleLabel);
                result = 31 * result + Objects.hash(timeLabel);
                result = 31 * result + Objects.hash(summariseButton);
                result = 31 * result + Objects.hash(promptForwardButton);
                result = 31 * result + Objects.hash(promptBackButton);
                result = 31 * result + Objects.hash(regenerateButton);
                result = 31 * result + Objects.hash(summaryForwardButton);
                result = 31 * result + Objects.hash(summaryBackButton);
                result = 31 * result + Objects.hash(resetPromptButton);
                result = 31 * result + Objects.hash(savePromptButton);
                result = 31 * result + Objects.hash(copyAllButton);
                result = 31 * result + Objects.hash(copyPromptButton);
                result = 31 * result + Objects.hash(copySummaryButton);
                result = 31 * result + Objects.hash(helpButton);
                result = 31 * result + Objects.hash(spaceTitleButton);
                result = 31 * result + Objects.hash(stopStreamingButton);
                result = 31 * result + Objects.hash(closeButton);
                result = 31 * result + Objects.hash(isHideEditingPrompt);
                result = 31 * result + Objects.hash(catchMeUpModelList);
                result = 31 * result + Objects.hash(whyWasIAddedModelList);
                result = 31 * result + Objects.hash(chatModelList);
                result = 31 * result + Objects.hash(featureList);
                result = 31 * result + Objects.hash(durationList);
                return result;
            }

    /**
     * Only titleLabel, passed with its name through LogHelper.debugStringValue, appears in the
     * output; the other 24 fields are left out.
     */
    @Override
        public String toString() {
                return String.format("AiStudioModel{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
            }

    /**
     * Writes the 25 fields in declaration order with writeValue, which tags each value with its
     * type so readValue in the Parcel constructor can return it. The flags argument is not used. A
     * new field must go at the same position here and in the Parcel constructor.
     */
    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(titleLabel);
            dest.writeValue(promptCycleLabel);
            dest.writeValue(summaryCycleLabel);
            dest.writeValue(timeLabel);
            dest.writeValue(summariseButton);
            dest.writeValue(promptForwardButton);
            dest.writeValue(promptBackButton);
            dest.writeValue(regenerateButton);
            dest.writeValue(summaryForwardButton);
            dest.writeValue(summaryBackButton);
            dest.writeValue(resetPromptButton);
            dest.writeValue(savePromptButton);
            dest.writeValue(copyAllButton);
            dest.writeValue(copyPromptButton);
            dest.writeValue(copySummaryButton);
            dest.writeValue(helpButton);
            dest.writeValue(spaceTitleButton);
            dest.writeValue(stopStreamingButton);
            dest.writeValue(closeButton);
            dest.writeValue(isHideEditingPrompt);
            dest.writeValue(catchMeUpModelList);
            dest.writeValue(whyWasIAddedModelList);
            dest.writeValue(chatModelList);
            dest.writeValue(featureList);
            dest.writeValue(durationList);
        }
}
