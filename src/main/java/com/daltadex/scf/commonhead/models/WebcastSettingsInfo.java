/*
 * Holds the labels, link, description, buttons and two lists of layout buttons for a settings
 * screen, and carries them through an Android Parcel. writeToParcel and the Parcel constructor
 * must visit all fifteen fields in the same order, because values are written and read by position
 * with no field names. The no-argument constructor delegates to the boolean one with true, so a
 * default instance gets freshly built buttons and empty lists. equals and hashCode cover the same
 * fifteen fields, while toString shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebcastSettingsInfo implements Parcelable {
    public String title = "";
    public String viewOnlyLinkLabel = "";
    public String viewOnlyLinkLabelTooltip = "";
    public String viewOnlyLink = "";
    /**
     * Button, hyperlink and list fields have no initializer and stay null unless the true branch
     * of the boolean constructor or a caller assigns them.
     */
    public WebcastSettingsButton copyButton;
    public String viewOnlyDescription = "";
    public HyperlinkButton learnMoreButton;
    public String chooseLayoutLabel = "";
    /**
     * List equality compares elements in sequence, so the same buttons in a different order make
     * two instances unequal.
     */
    public List<WebcastLayoutButton> videoLayoutButtons;
    public String seperatorLabel = "";
    public List<WebcastLayoutButton> shareLayoutButtons;
    public Button followSyncedStageLayoutCheckbox;
    public String followSyncedStageTooltip = "";
    public WebcastSettingsButton primaryButton;
    public WebcastSettingsButton secondaryButton;

    /**
     * Rebuilds an instance by reading fifteen values in exactly the order writeToParcel wrote
     * them. Adding, removing or reordering a field in one method but not the other shifts every
     * later value, which either fails a cast or lands data in the wrong field.
     */
    public WebcastSettingsInfo(Parcel in) {
        // readValue uses this loader to create nested Parcelable values, such as the button types,
        // and the elements of the lists.
        ClassLoader loader = this.getClass().getClassLoader();

        title = (String) in.readValue(loader);
        viewOnlyLinkLabel = (String) in.readValue(loader);
        viewOnlyLinkLabelTooltip = (String) in.readValue(loader);
        viewOnlyLink = (String) in.readValue(loader);
        copyButton = (WebcastSettingsButton) in.readValue(loader);
        viewOnlyDescription = (String) in.readValue(loader);
        learnMoreButton = (HyperlinkButton) in.readValue(loader);
        chooseLayoutLabel = (String) in.readValue(loader);
        // Because of generic erasure this cast is unchecked, so list elements are not checked
        // against WebcastLayoutButton at this point.
        videoLayoutButtons = (List<WebcastLayoutButton>) in.readValue(loader);
        seperatorLabel = (String) in.readValue(loader);
        shareLayoutButtons = (List<WebcastLayoutButton>) in.readValue(loader);
        followSyncedStageLayoutCheckbox = (Button) in.readValue(loader);
        followSyncedStageTooltip = (String) in.readValue(loader);
        primaryButton = (WebcastSettingsButton) in.readValue(loader);
        secondaryButton = (WebcastSettingsButton) in.readValue(loader);
    }


    /**
     * With false, the constructor returns at once: string fields keep their empty-string
     * initializers, but every button, hyperlink and list field remains null.
     */
    public WebcastSettingsInfo(boolean isFull) {
        if (!isFull) {
            return;
        }

        title = "";
        viewOnlyLinkLabel = "";
        viewOnlyLinkLabelTooltip = "";
        viewOnlyLink = "";
        copyButton = new WebcastSettingsButton();
        viewOnlyDescription = "";
        learnMoreButton = new HyperlinkButton();
        chooseLayoutLabel = "";
        // An initial capacity of zero gives an empty list that grows on the first add.
        videoLayoutButtons = new ArrayList<WebcastLayoutButton>(0);
        seperatorLabel = "";
        shareLayoutButtons = new ArrayList<WebcastLayoutButton>(0);
        // The checkbox takes the value held in ModelConstants.EMPTY_BUTTON instead of a newly
        // constructed Button, unlike the other button fields.
        followSyncedStageLayoutCheckbox = ModelConstants.EMPTY_BUTTON;
        followSyncedStageTooltip = "";
        primaryButton = new WebcastSettingsButton();
        secondaryButton = new WebcastSettingsButton();
    }


    public WebcastSettingsInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // This is an exact class match rather than instanceof, so a subclass instance never equals
        // a base instance, even with identical fields.
        if (obj == null || getClass() != obj.getClass())
            return false;

        WebcastSettingsInfo that = (WebcastSettingsInfo) obj;

        // Objects.equals is null-safe, so two instances built with false, whose object fields are
        // all null, still compare equal on those fields.
        return Objects.equals(title, that.title)
                && Objects.equals(viewOnlyLinkLabel, that.viewOnlyLinkLabel)
                && Objects.equals(viewOnlyLinkLabelTooltip, that.viewOnlyLinkLabelTooltip)
                && Objects.equals(viewOnlyLink, that.viewOnlyLink)
                && Objects.equals(copyButton, that.copyButton)
                && Objects.equals(viewOnlyDescription, that.viewOnlyDescription)
                && Objects.equals(learnMoreButton, that.learnMoreButton)
                && Objects.equals(chooseLayoutLabel, that.chooseLayoutLabel)
                && Objects.equals(videoLayoutButtons, that.videoLayoutButtons)
                && Objects.equals(seperatorLabel, that.seperatorLabel)
                && Objects.equals(shareLayoutButtons, that.shareLayoutButtons)
                && Objects.equals(followSyncedStageLayoutCheckbox, that.followSyncedStageLayoutCheckbox)
                && Objects.equals(followSyncedStageTooltip, that.followSyncedStageTooltip)
                && Objects.equals(primaryButton, that.primaryButton)
                && Objects.equals(secondaryButton, that.secondaryButton);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field). Objects.hash
        // of a single value is 31 plus that value's hash, or 31 for null. Int overflow wraps
        // silently. Equal instances hash equally because the fields match those in equals.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(viewOnlyLinkLabel);
        result = 31 * result + Objects.hash(viewOnlyLinkLabelTooltip);
        result = 31 * result + Objects.hash(viewOnlyLink);
        result = 31 * result + Objects.hash(copyButton);
        result = 31 * result + Objects.hash(viewOnlyDescription);
        result = 31 * result + Objects.hash(learnMoreButton);
        result = 31 * result + Objects.hash(chooseLayoutLabel);
        result = 31 * result + Objects.hash(videoLayoutButtons);
        result = 31 * result + Objects.hash(seperatorLabel);
        result = 31 * result + Objects.hash(shareLayoutButtons);
        result = 31 * result + Objects.hash(followSyncedStageLayoutCheckbox);
        result = 31 * result + Objects.hash(followSyncedStageTooltip);
        result = 31 * result + Objects.hash(primaryButton);
        result = 31 * result + Objects.hash(secondaryButton);

        return result;
    }


    @Override
    public String toString() {
        // Only title appears, passed through LogHelper.debugStringValue; the other fourteen fields
        // are left out of the string.
        return String.format(
                "WebcastSettingsInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        // Returning zero declares that the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // writeValue tags each value with its type, so a null string or button comes back as null,
        // not as the empty default. The flags argument i is ignored.
        parcel.writeValue(title);
        parcel.writeValue(viewOnlyLinkLabel);
        parcel.writeValue(viewOnlyLinkLabelTooltip);
        parcel.writeValue(viewOnlyLink);
        parcel.writeValue(copyButton);
        parcel.writeValue(viewOnlyDescription);
        parcel.writeValue(learnMoreButton);
        parcel.writeValue(chooseLayoutLabel);
        parcel.writeValue(videoLayoutButtons);
        parcel.writeValue(seperatorLabel);
        parcel.writeValue(shareLayoutButtons);
        parcel.writeValue(followSyncedStageLayoutCheckbox);
        parcel.writeValue(followSyncedStageTooltip);
        parcel.writeValue(primaryButton);
        parcel.writeValue(secondaryButton);
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel rebuilds an instance
     * through the Parcel constructor, and newArray allocates typed arrays of the requested size.
     */
    public static final Creator<WebcastSettingsInfo> CREATOR = new Creator<WebcastSettingsInfo>() {
        @Override
        public WebcastSettingsInfo createFromParcel(Parcel in) {
            return new WebcastSettingsInfo(in);
        }

        @Override
        public WebcastSettingsInfo[] newArray(int size) {
            return new WebcastSettingsInfo[size];
        }
    };


}
