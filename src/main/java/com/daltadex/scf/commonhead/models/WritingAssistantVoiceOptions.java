/*
 * Bundles two section labels with the formality and tone choices offered for a rewrite. Each list
 * is parcelled whole through writeValue. The Parcel constructor reads the labels, then the lists,
 * in the order writeToParcel wrote them. equals and hashCode include all four fields, and list
 * order matters to both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WritingAssistantVoiceOptions implements Parcelable {
    public String formalityTitleLabel = "";
    public String toneTitleLabel = "";
    public List<RewriteMessageFormality> formalities;
    public List<RewriteMessageTone> tones;

    public WritingAssistantVoiceOptions(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        formalityTitleLabel = (String) in.readValue(loader);
        toneTitleLabel = (String) in.readValue(loader);
        // The casts are unchecked, so element types are not verified here; a mismatch only fails
        // when an element is used.
        formalities = (List<RewriteMessageFormality>) in.readValue(loader);
        tones = (List<RewriteMessageTone>) in.readValue(loader);
    }

    public WritingAssistantVoiceOptions(boolean initDefaultValues) {
        // With false, formalities and tones stay null, while both labels keep "".
        if (initDefaultValues) {
            formalityTitleLabel = "";
            toneTitleLabel = "";
            // ArrayLists with capacity 0 start empty and grow on the first add.
            formalities = new ArrayList<RewriteMessageFormality>(0);
            tones = new ArrayList<RewriteMessageTone>(0);
        }
    }

    public WritingAssistantVoiceOptions() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WritingAssistantVoiceOptions that = (WritingAssistantVoiceOptions) o;
        // List.equals compares sizes and then each pair in order, so the same choices listed in a
        // different order are unequal.
        return Objects.equals(formalityTitleLabel, that.formalityTitleLabel)
            && Objects.equals(toneTitleLabel, that.toneTitleLabel)
            && Objects.equals(formalities, that.formalities)
            && Objects.equals(tones, that.tones);
    }

    /**
     * Each list adds 31 plus its list hash. An empty list hashes to 1, so it adds 32.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(formalityTitleLabel);
        result = 31 * result + Objects.hash(toneTitleLabel);
        result = 31 * result + Objects.hash(formalities);
        result = 31 * result + Objects.hash(tones);
        return result;
    }

    public String toString() {
        // Only formalityTitleLabel is shown; the tone label and both lists are left out.
        return String.format("WritingAssistantVoiceOptions{formalityTitleLabel=%s}", 
            LogHelper.debugStringValue("formalityTitleLabel", formalityTitleLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Labels are written before lists; the Parcel constructor depends on this order.
        dest.writeValue(formalityTitleLabel);
        dest.writeValue(toneTitleLabel);
        dest.writeValue(formalities);
        dest.writeValue(tones);
    }

    public static final Parcelable.Creator<WritingAssistantVoiceOptions> CREATOR =
        new Parcelable.Creator<WritingAssistantVoiceOptions>() {
            @Override
            public WritingAssistantVoiceOptions createFromParcel(Parcel in) {
                return new WritingAssistantVoiceOptions(in);
            }

            @Override
            public WritingAssistantVoiceOptions[] newArray(int size) {
                return new WritingAssistantVoiceOptions[size];
            }
        };
}
