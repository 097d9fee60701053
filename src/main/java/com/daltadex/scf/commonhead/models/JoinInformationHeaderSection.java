/*
 * Holds the data for the join information header: a title label, a copy button, the text shown
 * once something is copied, a label for when there is no join information, and a flag saying
 * whether the section is shown. Instances compare and hash by all five fields, but print only the
 * title. They travel through an Android Parcel, with writeToParcel and the Parcel constructor
 * reading and writing the same fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * The state maintaining title and button data for the join information header
 */
public class JoinInformationHeaderSection implements Parcelable {
    public Label title;
    public Button copyButton;
    /**
     * This field keeps "" from its initializer even when the constructor skips defaults, while
     * title, copyButton and noJoinInfoText stay null in that case.
     */
    public String copiedButtonText = "";
    public Label noJoinInfoText;
    public boolean shouldShowJoinInfoSection = false;

    public JoinInformationHeaderSection() {
    	// The no-argument form always fills in defaults, so both labels start as fresh Label
    	// objects.
    	this(true);
    }

    public JoinInformationHeaderSection(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.title = new Label();
            // Every default-built header holds the same ModelConstants.EMPTY_BUTTON reference
            // rather than a Button of its own.
            this.copyButton = ModelConstants.EMPTY_BUTTON;
            this.copiedButtonText = "";
            this.noJoinInfoText = new Label();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals a plain header.
        if (obj == null || getClass() != obj.getClass())
            return false;
        JoinInformationHeaderSection that = (JoinInformationHeaderSection) obj;

        return (Objects.equals(this.title, that.title)
                && Objects.equals(this.copyButton, that.copyButton)
                && Objects.equals(this.copiedButtonText, that.copiedButtonText)
                && Objects.equals(this.noJoinInfoText, that.noJoinInfoText)
                && Objects.equals(this.shouldShowJoinInfoSection, that.shouldShowJoinInfoSection)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash with one argument gives 31 plus the field's hash, or 31 for null; for
        // example, a false flag adds 31 + 1237 = 1268 at the last step.
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.copyButton);
        hash = 31 * hash + Objects.hash(this.copiedButtonText);
        hash = 31 * hash + Objects.hash(this.noJoinInfoText);
        hash = 31 * hash + Objects.hash(this.shouldShowJoinInfoSection);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("JoinInformationHeaderSection{title=%s}",
           LogHelper.debugStringValue("title", title)
        );
    }

//Begin Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read the fields back in this exact order, so a new field
        // needs the same position in both methods.
        dest.writeValue(this.title);
        dest.writeValue(this.copyButton);
        dest.writeValue(this.copiedButtonText);
        dest.writeValue(this.noJoinInfoText);
        dest.writeValue(this.shouldShowJoinInfoSection);
    }

    public JoinInformationHeaderSection(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (Label) in.readValue(cl);
        this.copyButton = (Button) in.readValue(cl);
        this.copiedButtonText = (String) in.readValue(cl);
        this.noJoinInfoText = (Label) in.readValue(cl);
        this.shouldShowJoinInfoSection = (Boolean) in.readValue(cl);
    }

    public static final Creator<JoinInformationHeaderSection> CREATOR = new Creator<JoinInformationHeaderSection>() {
        @Override
        public JoinInformationHeaderSection createFromParcel(Parcel source) {
            return new JoinInformationHeaderSection(source);
        }

        @Override
        public JoinInformationHeaderSection[] newArray(int size) {
            return new JoinInformationHeaderSection[size];
        }
    };
//End Parcelable implementation
}
