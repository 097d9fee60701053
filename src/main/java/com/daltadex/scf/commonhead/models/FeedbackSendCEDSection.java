/*
 * Models the sendCED option section: display, accessibility and footer texts, a nested disclaimer
 * section, the sendCED flag, an info button and a visibility value. writeToParcel and the Parcel
 * constructor handle the seven fields in one fixed order, with the disclaimer written and rebuilt
 * as a whole value within that stream. equals and hashCode both cover all seven fields and compare
 * the disclaimer through its own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSendCEDSection implements Parcelable {
    public String text = "";
    public String accessibilityText = "";
    public String footerText = "";
    public FeedbackSendCEDDisclaimerSection disclaimerSection;
    /**
     * Only the Parcel constructor assigns this, so default-built sections start with false.
     */
    public boolean sendCED = false;
    public FeedbackButton infoButton;
    public FeedbackItemVisibility itemVisibility;

    public final static Creator<FeedbackSendCEDSection> CREATOR = new Creator<FeedbackSendCEDSection>() {
        @Override
        public FeedbackSendCEDSection createFromParcel(Parcel in) {
            return new FeedbackSendCEDSection(in);
        }

        @Override
        public FeedbackSendCEDSection[] newArray(int size) {
            return new  FeedbackSendCEDSection[size];
        }
    };

    public FeedbackSendCEDSection() {
        this(true);
    }

    public FeedbackSendCEDSection(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        text  = (String)in.readValue(cl);
        accessibilityText  = (String)in.readValue(cl);
        footerText  = (String)in.readValue(cl);
        disclaimerSection  = (FeedbackSendCEDDisclaimerSection)in.readValue(cl);
        // Unboxes the Boolean written by writeToParcel; a null at this position would throw
        // NullPointerException.
        sendCED  = (boolean)in.readValue(cl);
        infoButton  = (FeedbackButton)in.readValue(cl);
        itemVisibility  = (FeedbackItemVisibility)in.readValue(cl);
    }

    public FeedbackSendCEDSection(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            text = "";
            accessibilityText = "";
            footerText = "";
            // The nested section is built with its own defaults, so a default section has a
            // non-null disclaimer and button.
            disclaimerSection = new FeedbackSendCEDDisclaimerSection();
            infoButton = new FeedbackButton();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackSendCEDSection that = (FeedbackSendCEDSection) o;
        return Objects.equals(text, that.text) && Objects.equals(accessibilityText, that.accessibilityText) && Objects.equals(footerText, that.footerText) && Objects.equals(disclaimerSection, that.disclaimerSection) && Objects.equals(sendCED, that.sendCED) && Objects.equals(infoButton, that.infoButton) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public String toString() {
        return String.format("FeedbackSendCEDSection{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(accessibilityText);
        result = 31 * result + Objects.hash(footerText);
        result = 31 * result + Objects.hash(disclaimerSection);
        // Example: Boolean.FALSE hashes to 1237, so Objects.hash(false) adds 31+1237 = 1268 at
        // this step, while true gives 31+1231 = 1262.
        result = 31 * result + Objects.hash(sendCED);
        result = 31 * result + Objects.hash(infoButton);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(accessibilityText);
        dest.writeValue(footerText);
        // Written as one nested value and read back whole at the same position in the Parcel
        // constructor.
        dest.writeValue(disclaimerSection);
        dest.writeValue(sendCED);
        dest.writeValue(infoButton);
        dest.writeValue(itemVisibility);
    }
}
