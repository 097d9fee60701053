/*
 * Carries the draft text, labels, placeholders, option lists and buttons of a message-rewrite view
 * across Android Parcel boundaries. It has 13 String fields, two lists and 14 Button fields. The
 * boolean constructor always sets every String to empty. When true, it also points each Button at
 * a shared empty constant and gives each list an empty ArrayList; with false those 16 references
 * stay null. writeToParcel and the Parcel constructor move all 29 fields in one fixed order, and
 * equals and hashCode cover the same 29.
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
 * Fields are public and mutable, so changing one after the object is used as a HashMap key or
 * HashSet element changes its hash and lookups miss it.
 */
public class RewriteMessageModel implements Parcelable {
    public String originalDraftMessage;
    public String titleLabel;
    public String messageAnalysisLabel;
    public String messageAnalysisColorToken;
    public String originalLabel;
    public String originalPlaceholder;
    public String previewLabel;
    public String previewPlaceholder;
    public String aiGeneratedInfoLabel;
    public String wasThisHelpfulLabel;
    public String nextLevelLabel;
    public String formalitiesDropdownPlaceholder;
    public String toneDropdownPlaceholder;
    /**
     * List equality is element-wise and in order, so the same formalities in another order make
     * two models unequal.
     */
    public List<RewriteMessageFormality> rewriteMessageFormalities;
    public List<RewriteMessageTone> rewriteMessageTones;
    /**
     * With true, all 14 Button fields refer to the one ModelConstants.EMPTY_BUTTON object, not
     * separate copies.
     */
    public Button reviewButton;
    public Button applyButton;
    public Button refreshButton;
    public Button thumbsUpButton;
    public Button thumbsDownButton;
    public Button updateMessageButton;
    public Button cancelButton;
    public Button rewriteRichtextInfoButton;
    public Button improveButton;
    public Button fixErrorsButton;
    public Button formatButton;
    public Button shorterButton;
    public Button longerButton;
    public Button markUpWithEmojisButton;

    /**
     * The 13 String assignments before the branch run either way, so a false argument still yields
     * empty strings while Buttons and lists are left null.
     */
    public RewriteMessageModel(boolean zPopulateWithDefaultsOrNulls) {
        originalDraftMessage = "";
        titleLabel = "";
        messageAnalysisLabel = "";
        messageAnalysisColorToken = "";
        originalLabel = "";
        originalPlaceholder = "";
        previewLabel = "";
        previewPlaceholder = "";
        aiGeneratedInfoLabel = "";
        wasThisHelpfulLabel = "";
        nextLevelLabel = "";
        formalitiesDropdownPlaceholder = "";
        toneDropdownPlaceholder = "";
        // Over the lines above, this branch adds the 14 Button references and the two empty lists.
        if (zPopulateWithDefaultsOrNulls) {
            originalDraftMessage = "";
            titleLabel = "";
            messageAnalysisLabel = "";
            messageAnalysisColorToken = "";
            originalLabel = "";
            originalPlaceholder = "";
            previewLabel = "";
            previewPlaceholder = "";
            aiGeneratedInfoLabel = "";
            wasThisHelpfulLabel = "";
            nextLevelLabel = "";
            reviewButton = ModelConstants.EMPTY_BUTTON;
            applyButton = ModelConstants.EMPTY_BUTTON;
            refreshButton = ModelConstants.EMPTY_BUTTON;
            thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            updateMessageButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            rewriteRichtextInfoButton = ModelConstants.EMPTY_BUTTON;
            improveButton = ModelConstants.EMPTY_BUTTON;
            fixErrorsButton = ModelConstants.EMPTY_BUTTON;
            formatButton = ModelConstants.EMPTY_BUTTON;
            shorterButton = ModelConstants.EMPTY_BUTTON;
            longerButton = ModelConstants.EMPTY_BUTTON;
            markUpWithEmojisButton = ModelConstants.EMPTY_BUTTON;
            formalitiesDropdownPlaceholder = "";
            // Capacity 0 keeps the empty list small until items are added.
            rewriteMessageFormalities = new ArrayList<>(0);
            toneDropdownPlaceholder = "";
            rewriteMessageTones = new ArrayList<>(0);
        }
    }


    /**
     * The no-argument form chooses the populated defaults, so lists are empty rather than null.
     */
    public RewriteMessageModel() {
        this(true);
    }

    /**
     * Order here is writeToParcel's, not declaration order: formalitiesDropdownPlaceholder and
     * toneDropdownPlaceholder are read after the buttons, each just before its list. A new field
     * must be added at the same position on both sides.
     */
    public RewriteMessageModel(Parcel in) {
        // The class loader is what readValue uses to rebuild nested Parcelable values such as
        // RewriteMessageFormality entries.
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue reads a type tag before each value, so a null written by writeToParcel comes
        // back as null and the String cast still succeeds.
        originalDraftMessage = (String) in.readValue(classLoader);
        titleLabel = (String) in.readValue(classLoader);
        messageAnalysisLabel = (String) in.readValue(classLoader);
        messageAnalysisColorToken = (String) in.readValue(classLoader);
        originalLabel = (String) in.readValue(classLoader);
        originalPlaceholder = (String) in.readValue(classLoader);
        previewLabel = (String) in.readValue(classLoader);
        previewPlaceholder = (String) in.readValue(classLoader);
        aiGeneratedInfoLabel = (String) in.readValue(classLoader);
        wasThisHelpfulLabel = (String) in.readValue(classLoader);
        nextLevelLabel = (String) in.readValue(classLoader);
        reviewButton = (Button) in.readValue(classLoader);
        applyButton = (Button) in.readValue(classLoader);
        refreshButton = (Button) in.readValue(classLoader);
        thumbsUpButton = (Button) in.readValue(classLoader);
        thumbsDownButton = (Button) in.readValue(classLoader);
        updateMessageButton = (Button) in.readValue(classLoader);
        cancelButton = (Button) in.readValue(classLoader);
        rewriteRichtextInfoButton = (Button) in.readValue(classLoader);
        improveButton = (Button) in.readValue(classLoader);
        fixErrorsButton = (Button) in.readValue(classLoader);
        formatButton = (Button) in.readValue(classLoader);
        shorterButton = (Button) in.readValue(classLoader);
        longerButton = (Button) in.readValue(classLoader);
        markUpWithEmojisButton = (Button) in.readValue(classLoader);
        formalitiesDropdownPlaceholder = (String) in.readValue(classLoader);
        //noinspection unchecked,rawtypes
        rewriteMessageFormalities = (List<RewriteMessageFormality>) (List) in.readValue(classLoader);
        toneDropdownPlaceholder = (String) in.readValue(classLoader);
        //noinspection unchecked,rawtypes
        rewriteMessageTones = (List<RewriteMessageTone>) (List) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps a subclass instance from ever equalling this class, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageModel toCompare = (RewriteMessageModel) o;
        // All 29 fields take part; a null field equals only a null field in the other model.
        return Objects.equals(originalDraftMessage, toCompare.originalDraftMessage)
                && Objects.equals(titleLabel, toCompare.titleLabel)
                && Objects.equals(messageAnalysisLabel, toCompare.messageAnalysisLabel)
                && Objects.equals(messageAnalysisColorToken, toCompare.messageAnalysisColorToken)
                && Objects.equals(originalLabel, toCompare.originalLabel)
                && Objects.equals(originalPlaceholder, toCompare.originalPlaceholder)
                && Objects.equals(previewLabel, toCompare.previewLabel)
                && Objects.equals(previewPlaceholder, toCompare.previewPlaceholder)
                && Objects.equals(aiGeneratedInfoLabel, toCompare.aiGeneratedInfoLabel)
                && Objects.equals(wasThisHelpfulLabel, toCompare.wasThisHelpfulLabel)
                && Objects.equals(nextLevelLabel, toCompare.nextLevelLabel)
                && Objects.equals(reviewButton, toCompare.reviewButton)
                && Objects.equals(applyButton, toCompare.applyButton)
                && Objects.equals(refreshButton, toCompare.refreshButton)
                && Objects.equals(thumbsUpButton, toCompare.thumbsUpButton)
                && Objects.equals(thumbsDownButton, toCompare.thumbsDownButton)
                && Objects.equals(updateMessageButton, toCompare.updateMessageButton)
                && Objects.equals(cancelButton, toCompare.cancelButton)
                && Objects.equals(rewriteRichtextInfoButton, toCompare.rewriteRichtextInfoButton)
                && Objects.equals(improveButton, toCompare.improveButton)
                && Objects.equals(fixErrorsButton, toCompare.fixErrorsButton)
                && Objects.equals(formatButton, toCompare.formatButton)
                && Objects.equals(shorterButton, toCompare.shorterButton)
                && Objects.equals(longerButton, toCompare.longerButton)
                && Objects.equals(markUpWithEmojisButton, toCompare.markUpWithEmojisButton)
                && Objects.equals(formalitiesDropdownPlaceholder, toCompare.formalitiesDropdownPlaceholder)
                && Objects.equals(rewriteMessageFormalities, toCompare.rewriteMessageFormalities)
                && Objects.equals(toneDropdownPlaceholder, toCompare.toneDropdownPlaceholder)
                && Objects.equals(rewriteMessageTones, toCompare.rewriteMessageTones);
    }

    @Override
    public int hashCode() {
        // Each of the 29 steps multiplies by 31 and adds Objects.hash of one field, which is 31 +
        // that field's hash; int overflow wraps, which hashCode permits. A null field adds exactly
        // 31 at its step.
        int hashCode = 7;
        hashCode = hashCode * 31 + Objects.hash(originalDraftMessage);
        hashCode = hashCode * 31 + Objects.hash(titleLabel);
        hashCode = hashCode * 31 + Objects.hash(messageAnalysisLabel);
        hashCode = hashCode * 31 + Objects.hash(messageAnalysisColorToken);
        hashCode = hashCode * 31 + Objects.hash(originalLabel);
        hashCode = hashCode * 31 + Objects.hash(originalPlaceholder);
        hashCode = hashCode * 31 + Objects.hash(previewLabel);
        hashCode = hashCode * 31 + Objects.hash(previewPlaceholder);
        hashCode = hashCode * 31 + Objects.hash(aiGeneratedInfoLabel);
        hashCode = hashCode * 31 + Objects.hash(wasThisHelpfulLabel);
        hashCode = hashCode * 31 + Objects.hash(nextLevelLabel);
        hashCode = hashCode * 31 + Objects.hash(reviewButton);
        hashCode = hashCode * 31 + Objects.hash(applyButton);
        hashCode = hashCode * 31 + Objects.hash(refreshButton);
        hashCode = hashCode * 31 + Objects.hash(thumbsUpButton);
        hashCode = hashCode * 31 + Objects.hash(thumbsDownButton);
        hashCode = hashCode * 31 + Objects.hash(updateMessageButton);
        hashCode = hashCode * 31 + Objects.hash(cancelButton);
        hashCode = hashCode * 31 + Objects.hash(rewriteRichtextInfoButton);
        hashCode = hashCode * 31 + Objects.hash(improveButton);
        hashCode = hashCode * 31 + Objects.hash(fixErrorsButton);
        hashCode = hashCode * 31 + Objects.hash(formatButton);
        hashCode = hashCode * 31 + Objects.hash(shorterButton);
        hashCode = hashCode * 31 + Objects.hash(longerButton);
        hashCode = hashCode * 31 + Objects.hash(markUpWithEmojisButton);
        hashCode = hashCode * 31 + Objects.hash(formalitiesDropdownPlaceholder);
        hashCode = hashCode * 31 + Objects.hash(rewriteMessageFormalities);
        hashCode = hashCode * 31 + Objects.hash(toneDropdownPlaceholder);
        hashCode = hashCode * 31 + Objects.hash(rewriteMessageTones);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only originalDraftMessage is formatted, passed with its name to
        // LogHelper.debugStringValue; none of the other 28 fields appear.
        return String.format("RewriteMessageModel{originalDraftMessage=%s}",
                LogHelper.debugStringValue("originalDraftMessage", originalDraftMessage));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 29 values; the Parcel constructor must read exactly this sequence.
        dest.writeValue(originalDraftMessage);
        dest.writeValue(titleLabel);
        dest.writeValue(messageAnalysisLabel);
        dest.writeValue(messageAnalysisColorToken);
        dest.writeValue(originalLabel);
        dest.writeValue(originalPlaceholder);
        dest.writeValue(previewLabel);
        dest.writeValue(previewPlaceholder);
        dest.writeValue(aiGeneratedInfoLabel);
        dest.writeValue(wasThisHelpfulLabel);
        dest.writeValue(nextLevelLabel);
        // Buttons go in declaration order, from reviewButton through markUpWithEmojisButton.
        dest.writeValue(reviewButton);
        dest.writeValue(applyButton);
        dest.writeValue(refreshButton);
        dest.writeValue(thumbsUpButton);
        dest.writeValue(thumbsDownButton);
        dest.writeValue(updateMessageButton);
        dest.writeValue(cancelButton);
        dest.writeValue(rewriteRichtextInfoButton);
        dest.writeValue(improveButton);
        dest.writeValue(fixErrorsButton);
        dest.writeValue(formatButton);
        dest.writeValue(shorterButton);
        dest.writeValue(longerButton);
        dest.writeValue(markUpWithEmojisButton);
        // Each dropdown placeholder goes just before its list, unlike the field declarations,
        // where both placeholders come before the lists.
        dest.writeValue(formalitiesDropdownPlaceholder);
        dest.writeValue(rewriteMessageFormalities);
        dest.writeValue(toneDropdownPlaceholder);
        dest.writeValue(rewriteMessageTones);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays through
     * newArray.
     */
    public static final Creator<RewriteMessageModel> CREATOR = new Creator<RewriteMessageModel>() {
        @Override
        public RewriteMessageModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all read logic lives in one place.
            return new RewriteMessageModel(in);
        }

        @Override
        public RewriteMessageModel[] newArray(int size) {
            // Returns an array of nulls of the requested size; the caller fills the elements.
            return new RewriteMessageModel[size];
        }
    };
}
