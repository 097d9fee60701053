/*
 * Holds the state of an assistant tab as twenty-five public fields and moves it between Android
 * components through a Parcel. The no-argument constructor and AssistantTabModel(true) fill every
 * object field with an empty default. AssistantTabModel(false) leaves those fields null and keeps
 * only the field initializers. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads values back in exactly the order writeToParcel writes them. equals and hashCode both cover
 * all twenty-five fields, and toString shows only titleHeaderVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantTabModel implements Parcelable {
    /**
     * The boolean and the three string fields have initializers, so they hold true or "" even
     * after AssistantTabModel(false); every other field stays null in that case.
     */
    public boolean titleHeaderVisible = true;
    public String titleLabel = "";
    public String assistantUnavailableInfoLabel = "";
    public AssistantFTEStateType assistantFTEStateType;
    public AssistantInitialState assistantInitialState;
    public AlertBanner microsoftKnowledgeSourceDiscoveryAlert;
    public AlertBanner jiraSalesforceDiscoveryAlert;
    public AlertBanner schedulePromptDiscoveryAlert;
    public Button customDatePopoverButton;
    public List<MessagingSummaryDateRangeButton> customDateRangeButtons;
    public Button catchMeUpButton;
    public Button stopButton;
    public Button demoOptionsButton;
    public Button wasNameMentionedButton;
    public Button whatAreActionItemsButton;
    public Button infoButton;
    public Button clearButton;
    public Button settingButton;
    public Button popoutButton;
    public Button summaryStateButton;
    public Button findRecordingsButton;
    public List<DemoOptionListButton> demoOptionListButtons;
    public ConversationalAiSettings conversationalAiSettings;
    public AssistantPromptsSetting assistantPromptsSetting;
    public String summaryStatusChangedDatetime = "";

    public AssistantTabModel() {
        this(true);
    }

    /**
     * When init is true, titleHeaderVisible is not touched here and keeps its initializer value of
     * true.
     */
    public AssistantTabModel(boolean init) {
        if (init) {
            titleLabel = "";
            assistantUnavailableInfoLabel = "";
            // values()[0] is the first declared constant of AssistantFTEStateType, so reordering
            // that enum changes the starting state of every new model.
            assistantFTEStateType = AssistantFTEStateType.values()[0];
            assistantInitialState = new AssistantInitialState();
            microsoftKnowledgeSourceDiscoveryAlert = new AlertBanner();
            jiraSalesforceDiscoveryAlert = new AlertBanner();
            schedulePromptDiscoveryAlert = new AlertBanner();
            // All twelve button fields receive the one ModelConstants.EMPTY_BUTTON reference
            // rather than separate objects. To change a single button, assign a new Button to its
            // field; a change made through one field reaches every field that still holds the
            // shared object.
            customDatePopoverButton = ModelConstants.EMPTY_BUTTON;
            // Both list fields start empty rather than null, so callers can iterate or add to them
            // right after construction.
            customDateRangeButtons = new ArrayList<>(0);
            catchMeUpButton = ModelConstants.EMPTY_BUTTON;
            stopButton = ModelConstants.EMPTY_BUTTON;
            demoOptionsButton = ModelConstants.EMPTY_BUTTON;
            wasNameMentionedButton = ModelConstants.EMPTY_BUTTON;
            whatAreActionItemsButton = ModelConstants.EMPTY_BUTTON;
            infoButton = ModelConstants.EMPTY_BUTTON;
            clearButton = ModelConstants.EMPTY_BUTTON;
            settingButton = ModelConstants.EMPTY_BUTTON;
            popoutButton = ModelConstants.EMPTY_BUTTON;
            summaryStateButton = ModelConstants.EMPTY_BUTTON;
            findRecordingsButton = ModelConstants.EMPTY_BUTTON;
            demoOptionListButtons = new ArrayList<>(0);
            conversationalAiSettings = new ConversationalAiSettings();
            assistantPromptsSetting = new AssistantPromptsSetting();
            summaryStatusChangedDatetime = "";
        }
    }

    /**
     * A Parcel carries no field names, so reads must match writeToParcel in count and order.
     * Adding, removing or moving a field in only one of the two methods shifts every later read
     * onto the wrong value, and the casts then fail with ClassCastException.
     */
    public AssistantTabModel(Parcel in) {
        // Passing this class's loader lets readValue locate the nested model classes recorded in
        // the stream.
        ClassLoader classLoader = this.getClass().getClassLoader();
        // writeValue boxed the boolean into a Boolean, so readValue returns a Boolean that this
        // cast unboxes.
        this.titleHeaderVisible = (boolean) in.readValue(classLoader);
        this.titleLabel = (String) in.readValue(classLoader);
        this.assistantUnavailableInfoLabel = (String) in.readValue(classLoader);
        this.assistantFTEStateType = (AssistantFTEStateType) in.readValue(classLoader);
        this.assistantInitialState = (AssistantInitialState) in.readValue(classLoader);
        this.microsoftKnowledgeSourceDiscoveryAlert = (AlertBanner) in.readValue(classLoader);
        this.jiraSalesforceDiscoveryAlert = (AlertBanner) in.readValue(classLoader);
        this.schedulePromptDiscoveryAlert = (AlertBanner) in.readValue(classLoader);
        this.customDatePopoverButton = (Button) in.readValue(classLoader);
        // readValue returns the list without a generic type, and this cast is unchecked; the
        // elements are whatever writeToParcel stored and are not verified here.
        this.customDateRangeButtons = (List<MessagingSummaryDateRangeButton>) in.readValue(classLoader);
        this.catchMeUpButton = (Button) in.readValue(classLoader);
        this.stopButton = (Button) in.readValue(classLoader);
        this.demoOptionsButton = (Button) in.readValue(classLoader);
        this.wasNameMentionedButton = (Button) in.readValue(classLoader);
        this.whatAreActionItemsButton = (Button) in.readValue(classLoader);
        this.infoButton = (Button) in.readValue(classLoader);
        this.clearButton = (Button) in.readValue(classLoader);
        this.settingButton = (Button) in.readValue(classLoader);
        this.popoutButton = (Button) in.readValue(classLoader);
        this.summaryStateButton = (Button) in.readValue(classLoader);
        this.findRecordingsButton = (Button) in.readValue(classLoader);
        this.demoOptionListButtons = (List<DemoOptionListButton>) in.readValue(classLoader);
        this.conversationalAiSettings = (ConversationalAiSettings) in.readValue(classLoader);
        this.assistantPromptsSetting = (AssistantPromptsSetting) in.readValue(classLoader);
        this.summaryStatusChangedDatetime = (String) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only titleHeaderVisible goes through LogHelper.debugStringValue; the labels, buttons and
        // settings never appear in the text.
        return String.format("AssistantTabModel{titleHeaderVisible=%s}",
                LogHelper.debugStringValue("titleHeaderVisible", titleHeaderVisible));
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with a type tag, one after another in declaration order, and the
        // Parcel constructor mirrors that sequence. The flags argument is not consulted.
        dest.writeValue(titleHeaderVisible);
        dest.writeValue(titleLabel);
        dest.writeValue(assistantUnavailableInfoLabel);
        dest.writeValue(assistantFTEStateType);
        dest.writeValue(assistantInitialState);
        dest.writeValue(microsoftKnowledgeSourceDiscoveryAlert);
        dest.writeValue(jiraSalesforceDiscoveryAlert);
        dest.writeValue(schedulePromptDiscoveryAlert);
        dest.writeValue(customDatePopoverButton);
        dest.writeValue(customDateRangeButtons);
        dest.writeValue(catchMeUpButton);
        dest.writeValue(stopButton);
        dest.writeValue(demoOptionsButton);
        dest.writeValue(wasNameMentionedButton);
        dest.writeValue(whatAreActionItemsButton);
        dest.writeValue(infoButton);
        dest.writeValue(clearButton);
        dest.writeValue(settingButton);
        dest.writeValue(popoutButton);
        dest.writeValue(summaryStateButton);
        dest.writeValue(findRecordingsButton);
        dest.writeValue(demoOptionListButtons);
        dest.writeValue(conversationalAiSettings);
        dest.writeValue(assistantPromptsSetting);
        dest.writeValue(summaryStatusChangedDatetime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AssistantTabModel assistantTabModel = (AssistantTabModel) o;
        // Objects.equals counts two nulls as equal, so two models built with init false can still
        // compare equal. The boolean is boxed for the call, and lists compare element by element
        // in order.
        return Objects.equals(this.titleHeaderVisible, assistantTabModel.titleHeaderVisible) &&
               Objects.equals(this.titleLabel, assistantTabModel.titleLabel) &&
               Objects.equals(this.assistantUnavailableInfoLabel, assistantTabModel.assistantUnavailableInfoLabel) &&
               Objects.equals(this.assistantFTEStateType, assistantTabModel.assistantFTEStateType) &&
               Objects.equals(this.assistantInitialState, assistantTabModel.assistantInitialState) &&
               Objects.equals(this.microsoftKnowledgeSourceDiscoveryAlert, assistantTabModel.microsoftKnowledgeSourceDiscoveryAlert) &&
               Objects.equals(this.jiraSalesforceDiscoveryAlert, assistantTabModel.jiraSalesforceDiscoveryAlert) &&
               Objects.equals(this.schedulePromptDiscoveryAlert, assistantTabModel.schedulePromptDiscoveryAlert) &&
               Objects.equals(this.customDatePopoverButton, assistantTabModel.customDatePopoverButton) &&
               Objects.equals(this.customDateRangeButtons, assistantTabModel.customDateRangeButtons) &&
               Objects.equals(this.catchMeUpButton, assistantTabModel.catchMeUpButton) &&
               Objects.equals(this.stopButton, assistantTabModel.stopButton) &&
               Objects.equals(this.demoOptionsButton, assistantTabModel.demoOptionsButton) &&
               Objects.equals(this.wasNameMentionedButton, assistantTabModel.wasNameMentionedButton) &&
               Objects.equals(this.whatAreActionItemsButton, assistantTabModel.whatAreActionItemsButton) &&
               Objects.equals(this.infoButton, assistantTabModel.infoButton) &&
               Objects.equals(this.clearButton, assistantTabModel.clearButton) &&
               Objects.equals(this.settingButton, assistantTabModel.settingButton) &&
               Objects.equals(this.popoutButton, assistantTabModel.popoutButton) &&
               Objects.equals(this.summaryStateButton, assistantTabModel.summaryStateButton) &&
               Objects.equals(this.findRecordingsButton, assistantTabModel.findRecordingsButton) &&
               Objects.equals(this.demoOptionListButtons, assistantTabModel.demoOptionListButtons) &&
               Objects.equals(this.conversationalAiSettings, assistantTabModel.conversationalAiSettings) &&
               Objects.equals(this.assistantPromptsSetting, assistantTabModel.assistantPromptsSetting) &&
               Objects.equals(this.summaryStatusChangedDatetime, assistantTabModel.summaryStatusChangedDatetime);
    }

    /**
     * Objects.hash of one value is 31 plus that value's hashCode, or 31 for null, and 217 is 7
     * times 31. For titleHeaderVisible true, Boolean's hash is 1231, so the start is 217 + 1262 =
     * 1479. After titleLabel "" it becomes 1479 * 31 + 31 = 45880. The int arithmetic wraps on
     * overflow. Because equals uses the same fields, equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31.
        int result = 217 + Objects.hash(this.titleHeaderVisible);
        result = result * 31 + Objects.hash(this.titleLabel);
        result = result * 31 + Objects.hash(this.assistantUnavailableInfoLabel);
        result = result * 31 + Objects.hash(this.assistantFTEStateType);
        result = result * 31 + Objects.hash(this.assistantInitialState);
        result = result * 31 + Objects.hash(this.microsoftKnowledgeSourceDiscoveryAlert);
        result = result * 31 + Objects.hash(this.jiraSalesforceDiscoveryAlert);
        result = result * 31 + Objects.hash(this.schedulePromptDiscoveryAlert);
        result = result * 31 + Objects.hash(this.customDatePopoverButton);
        result = result * 31 + Objects.hash(this.customDateRangeButtons);
        result = result * 31 + Objects.hash(this.catchMeUpButton);
        result = result * 31 + Objects.hash(this.stopButton);
        result = result * 31 + Objects.hash(this.demoOptionsButton);
        result = result * 31 + Objects.hash(this.wasNameMentionedButton);
        result = result * 31 + Objects.hash(this.whatAreActionItemsButton);
        result = result * 31 + Objects.hash(this.infoButton);
        result = result * 31 + Objects.hash(this.clearButton);
        result = result * 31 + Objects.hash(this.settingButton);
        result = result * 31 + Objects.hash(this.popoutButton);
        result = result * 31 + Objects.hash(this.summaryStateButton);
        result = result * 31 + Objects.hash(this.findRecordingsButton);
        result = result * 31 + Objects.hash(this.demoOptionListButtons);
        result = result * 31 + Objects.hash(this.conversationalAiSettings);
        result = result * 31 + Objects.hash(this.assistantPromptsSetting);
        result = result * 31 + Objects.hash(this.summaryStatusChangedDatetime);
        return result;
    }

    /**
     * The Parcelable framework looks up CREATOR by name, so it must stay a public static field
     * with that name.
     */
    public static final Creator<AssistantTabModel> CREATOR = new Creator<AssistantTabModel>() {
        @Override
        public AssistantTabModel createFromParcel(Parcel in) {
            // Delegates straight to the Parcel constructor, which carries all the read logic.
            return new AssistantTabModel(in);
        }

        @Override
        public AssistantTabModel[] newArray(int size) {
            // newArray only allocates; every slot of the returned array is null.
            return new AssistantTabModel[size];
        }
    };
}
