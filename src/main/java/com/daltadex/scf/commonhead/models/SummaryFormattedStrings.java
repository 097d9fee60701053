/*
 * Carries twenty-six String fields of display text as one Parcelable value object. Instances start
 * empty through the no-argument or boolean constructor and are filled by assigning the public
 * fields, or are rebuilt from a Parcel through CREATOR, which calls the Parcel constructor.
 * writeToParcel and the Parcel constructor share one fixed field order, so adding, removing or
 * moving a field means changing both together, and equals and hashCode as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@androidx.annotation.Keep
public class SummaryFormattedStrings implements Parcelable {
    /**
     * Every field starts as the empty string, so a freshly constructed instance never holds null;
     * only the Parcel constructor can leave a field null, when the writer stored null there.
     */
    public String meetingNotesTitle = "";
    public String meetingNotesNameLowerCase = "";
    public String meetingNotesLastEditedByLabel = "";
    public String meetingNotesAddLinkTitle = "";
    public String actionItemsTitle = "";
    public String actionItemsNameLowerCase = "";
    public String actionItemsLastEditedByLabel = "";
    public String actionItemsAddLinkTitle = "";
    public String generatedByAiLabel = "";
    public String revertButtonTitle = "";
    public String loadSummaryFailedMessage = "";
    public String alertNotesUpdatedTitle = "";
    public String alertNotesUpdatedMessage = "";
    public String alertActionsUpdatedTitle = "";
    public String alertActionsUpdatedMessage = "";
    public String alertKeepEditingButtonTitle = "";
    public String alertRefreshButtonTitle = "";
    public String alertSaveNotesFailedTitle = "";
    public String alertSaveNotesFailedMessage = "";
    public String alertSaveActionsFailedTitle = "";
    public String alertSaveActionsFailedMessage = "";
    public String actionItemsNewEditTitle = "";
    public String actionItemsNewEditPlaceholder = "";
    public String actionItemsNewEditAddItemButtonTitle = "";
    public String actionItemsNewEditMaxnum = "";
    public String actionItemsNewEditMaxnumLabel = "";

    /**
     * Because every value read is a String, reading in a different order than writeToParcel wrote
     * does not fail; the text silently lands in the wrong fields.
     */
    public SummaryFormattedStrings(Parcel in) {
        // readValue takes a loader for resolving Parcelable values; the Strings read here are
        // decoded from their type tag without needing it.
        ClassLoader loader = getClass().getClassLoader();
        // Each readValue returns the value written at the same position, null included, which
        // replaces the empty-string default set by the field initializer.
        this.meetingNotesTitle = (String) in.readValue(loader);
        this.meetingNotesNameLowerCase = (String) in.readValue(loader);
        this.meetingNotesLastEditedByLabel = (String) in.readValue(loader);
        this.meetingNotesAddLinkTitle = (String) in.readValue(loader);
        this.actionItemsTitle = (String) in.readValue(loader);
        this.actionItemsNameLowerCase = (String) in.readValue(loader);
        this.actionItemsLastEditedByLabel = (String) in.readValue(loader);
        this.actionItemsAddLinkTitle = (String) in.readValue(loader);
        this.generatedByAiLabel = (String) in.readValue(loader);
        this.revertButtonTitle = (String) in.readValue(loader);
        this.loadSummaryFailedMessage = (String) in.readValue(loader);
        this.alertNotesUpdatedTitle = (String) in.readValue(loader);
        this.alertNotesUpdatedMessage = (String) in.readValue(loader);
        this.alertActionsUpdatedTitle = (String) in.readValue(loader);
        this.alertActionsUpdatedMessage = (String) in.readValue(loader);
        this.alertKeepEditingButtonTitle = (String) in.readValue(loader);
        this.alertRefreshButtonTitle = (String) in.readValue(loader);
        this.alertSaveNotesFailedTitle = (String) in.readValue(loader);
        this.alertSaveNotesFailedMessage = (String) in.readValue(loader);
        this.alertSaveActionsFailedTitle = (String) in.readValue(loader);
        this.alertSaveActionsFailedMessage = (String) in.readValue(loader);
        this.actionItemsNewEditTitle = (String) in.readValue(loader);
        this.actionItemsNewEditPlaceholder = (String) in.readValue(loader);
        this.actionItemsNewEditAddItemButtonTitle = (String) in.readValue(loader);
        this.actionItemsNewEditMaxnum = (String) in.readValue(loader);
        // This twenty-sixth read pairs with the last writeValue; reading one more would consume
        // data the caller wrote after this object in the same Parcel.
        this.actionItemsNewEditMaxnumLabel = (String) in.readValue(loader);
    }

    /**
     * With true, every field is set to the empty string; with false nothing runs, but the field
     * initializers have already set the same empty strings, so both arguments give equal
     * instances.
     */
    public SummaryFormattedStrings(boolean allowSetDefaultProperties) {
        if (allowSetDefaultProperties) {
            this.meetingNotesTitle = "";
            this.meetingNotesNameLowerCase = "";
            this.meetingNotesLastEditedByLabel = "";
            this.meetingNotesAddLinkTitle = "";
            this.actionItemsTitle = "";
            this.actionItemsNameLowerCase = "";
            this.actionItemsLastEditedByLabel = "";
            this.actionItemsAddLinkTitle = "";
            this.generatedByAiLabel = "";
            this.revertButtonTitle = "";
            this.loadSummaryFailedMessage = "";
            this.alertNotesUpdatedTitle = "";
            this.alertNotesUpdatedMessage = "";
            this.alertActionsUpdatedTitle = "";
            this.alertActionsUpdatedMessage = "";
            this.alertKeepEditingButtonTitle = "";
            this.alertRefreshButtonTitle = "";
            this.alertSaveNotesFailedTitle = "";
            this.alertSaveNotesFailedMessage = "";
            this.alertSaveActionsFailedTitle = "";
            this.alertSaveActionsFailedMessage = "";
            this.actionItemsNewEditTitle = "";
            this.actionItemsNewEditPlaceholder = "";
            this.actionItemsNewEditAddItemButtonTitle = "";
            this.actionItemsNewEditMaxnum = "";
            this.actionItemsNewEditMaxnumLabel = "";
        }
    }

    public SummaryFormattedStrings() {
        this(true);
    }

    /**
     * Equal only when the runtime classes match and all twenty-six fields match; Objects.equals
     * treats two nulls as equal, but a null and an empty string as different.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early and skips all the field comparisons.
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SummaryFormattedStrings that = (SummaryFormattedStrings) o;

        // The && chain stops at the first field that differs.
        return Objects.equals(this.meetingNotesTitle, that.meetingNotesTitle) &&
                Objects.equals(this.meetingNotesNameLowerCase, that.meetingNotesNameLowerCase) &&
                Objects.equals(this.meetingNotesLastEditedByLabel, that.meetingNotesLastEditedByLabel) &&
                Objects.equals(this.meetingNotesAddLinkTitle, that.meetingNotesAddLinkTitle) &&
                Objects.equals(this.actionItemsTitle, that.actionItemsTitle) &&
                Objects.equals(this.actionItemsNameLowerCase, that.actionItemsNameLowerCase) &&
                Objects.equals(this.actionItemsLastEditedByLabel, that.actionItemsLastEditedByLabel) &&
                Objects.equals(this.actionItemsAddLinkTitle, that.actionItemsAddLinkTitle) &&
                Objects.equals(this.generatedByAiLabel, that.generatedByAiLabel) &&
                Objects.equals(this.revertButtonTitle, that.revertButtonTitle) &&
                Objects.equals(this.loadSummaryFailedMessage, that.loadSummaryFailedMessage) &&
                Objects.equals(this.alertNotesUpdatedTitle, that.alertNotesUpdatedTitle) &&
                Objects.equals(this.alertNotesUpdatedMessage, that.alertNotesUpdatedMessage) &&
                Objects.equals(this.alertActionsUpdatedTitle, that.alertActionsUpdatedTitle) &&
                Objects.equals(this.alertActionsUpdatedMessage, that.alertActionsUpdatedMessage) &&
                Objects.equals(this.alertKeepEditingButtonTitle, that.alertKeepEditingButtonTitle) &&
                Objects.equals(this.alertRefreshButtonTitle, that.alertRefreshButtonTitle) &&
                Objects.equals(this.alertSaveNotesFailedTitle, that.alertSaveNotesFailedTitle) &&
                Objects.equals(this.alertSaveNotesFailedMessage, that.alertSaveNotesFailedMessage) &&
                Objects.equals(this.alertSaveActionsFailedTitle, that.alertSaveActionsFailedTitle) &&
                Objects.equals(this.alertSaveActionsFailedMessage, that.alertSaveActionsFailedMessage) &&
                Objects.equals(this.actionItemsNewEditTitle, that.actionItemsNewEditTitle) &&
                Objects.equals(this.actionItemsNewEditPlaceholder, that.actionItemsNewEditPlaceholder) &&
                Objects.equals(this.actionItemsNewEditAddItemButtonTitle, that.actionItemsNewEditAddItemButtonTitle) &&
                Objects.equals(this.actionItemsNewEditMaxnum, that.actionItemsNewEditMaxnum) &&
                Objects.equals(this.actionItemsNewEditMaxnumLabel, that.actionItemsNewEditMaxnumLabel);
    }

    /**
     * Folds the fields in the same set as equals, so equal instances always give equal hashes.
     */
    @Override
    public int hashCode() {
        // For each field the running value is multiplied by 31 and Objects.hash of that single
        // field is added, which is 31 plus the field's hashCode, or 31 for null. Example with two
        // null fields: 7 becomes 31*7+31 = 248, then 31*248+31 = 7719. Overflow past the int range
        // wraps around without error.
        int hashCode = 7;
        hashCode = 31 * hashCode + java.util.Objects.hash(meetingNotesTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(meetingNotesNameLowerCase);
        hashCode = 31 * hashCode + java.util.Objects.hash(meetingNotesLastEditedByLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(meetingNotesAddLinkTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNameLowerCase);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsLastEditedByLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsAddLinkTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(generatedByAiLabel);
        hashCode = 31 * hashCode + java.util.Objects.hash(revertButtonTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(loadSummaryFailedMessage);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertNotesUpdatedTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertNotesUpdatedMessage);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertActionsUpdatedTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertActionsUpdatedMessage);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertKeepEditingButtonTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertRefreshButtonTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertSaveNotesFailedTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertSaveNotesFailedMessage);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertSaveActionsFailedTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(alertSaveActionsFailedMessage);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNewEditTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNewEditPlaceholder);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNewEditAddItemButtonTitle);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNewEditMaxnum);
        hashCode = 31 * hashCode + java.util.Objects.hash(actionItemsNewEditMaxnumLabel);
        // Changing any field after the instance is stored in a HashMap or HashSet changes this
        // value and leaves the entry unreachable by lookup.
        return hashCode;
    }

    /**
     * Only meetingNotesTitle, passed through LogHelper.debugStringValue, appears in the output;
     * the other twenty-five fields never do, so instances that differ can print the same.
     */
    @Override
    public String toString() {
        return String.format(
                "SummaryFormattedStrings" +
                        "{meetingNotesTitle=%s}",
                LogHelper.debugStringValue("meetingNotesTitle", this.meetingNotesTitle));
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel contents hold no file descriptors or other special objects.
        return 0;
    }

    /**
     * writeValue records a type tag before each value, which keeps a null field distinct from an
     * empty string on the other side; the flags argument is not used. This sequence is the order
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.meetingNotesTitle);
        dest.writeValue(this.meetingNotesNameLowerCase);
        dest.writeValue(this.meetingNotesLastEditedByLabel);
        dest.writeValue(this.meetingNotesAddLinkTitle);
        dest.writeValue(this.actionItemsTitle);
        dest.writeValue(this.actionItemsNameLowerCase);
        dest.writeValue(this.actionItemsLastEditedByLabel);
        dest.writeValue(this.actionItemsAddLinkTitle);
        dest.writeValue(this.generatedByAiLabel);
        dest.writeValue(this.revertButtonTitle);
        dest.writeValue(this.loadSummaryFailedMessage);
        dest.writeValue(this.alertNotesUpdatedTitle);
        dest.writeValue(this.alertNotesUpdatedMessage);
        dest.writeValue(this.alertActionsUpdatedTitle);
        dest.writeValue(this.alertActionsUpdatedMessage);
        dest.writeValue(this.alertKeepEditingButtonTitle);
        dest.writeValue(this.alertRefreshButtonTitle);
        dest.writeValue(this.alertSaveNotesFailedTitle);
        dest.writeValue(this.alertSaveNotesFailedMessage);
        dest.writeValue(this.alertSaveActionsFailedTitle);
        dest.writeValue(this.alertSaveActionsFailedMessage);
        dest.writeValue(this.actionItemsNewEditTitle);
        dest.writeValue(this.actionItemsNewEditPlaceholder);
        dest.writeValue(this.actionItemsNewEditAddItemButtonTitle);
        dest.writeValue(this.actionItemsNewEditMaxnum);
        dest.writeValue(this.actionItemsNewEditMaxnumLabel);
    }

    /**
     * Parcel looks up this public static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates, so every slot starts out
     * null.
     */
    public static final Creator<SummaryFormattedStrings> CREATOR = new Creator<SummaryFormattedStrings>() {
        @Override
        public SummaryFormattedStrings createFromParcel(Parcel in) {
            return new SummaryFormattedStrings(in);
        }

        @Override
        public SummaryFormattedStrings[] newArray(int size) {
            return new SummaryFormattedStrings[size];
        }
    };
}
