/*
 * Carries a team-creation form: a participant limit, page text, classification choices and their
 * header, field labels, three buttons, a warning banner and an add-people label. It is Parcelable,
 * so the constructor that takes a Parcel and writeToParcel must list the fields in one shared
 * order. That order differs from the declaration order. equals and hashCode cover the same fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateTeamInfo implements Parcelable {
    /**
     * Found by the framework through its name. It delegates to the Parcel constructor or allocates
     * an array of nulls.
     */
    public static final Creator<CreateTeamInfo> CREATOR = new Creator<CreateTeamInfo>() {
        public CreateTeamInfo createFromParcel(Parcel source) {
            return new CreateTeamInfo(source);
        }

        public CreateTeamInfo[] newArray(int size) {
            return new CreateTeamInfo[size];
        }
    };

    /**
     * The boolean constructor leaves this at 0. Only a Parcel or a direct assignment sets another
     * value.
     */
    public long createTeamParticipantLimit = 0;
    public String pageTitle = "";
    public String bodyDescription = "";
    public boolean showClassifications = false;
    public List<ConversationClassification> classifications;
    public Label classificationHeader;
    public Label teamNameField;
    public Label teamDescriptionField;
    public Button toggleO365Button;
    public Button cancelButton;
    public Button createButton;
    public AlertBanner createTeamWarningBanner;
    public Label addPeopleField;
    public Label o365SubText;

    /**
     * Each cast expects the type written at the same position in writeToParcel. Moving one line
     * here without the matching line there shifts every later value and breaks the casts.
     */
    public CreateTeamInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.createTeamParticipantLimit = (Long) in.readValue(loader);
        this.pageTitle = (String) in.readValue(loader);
        this.bodyDescription = (String) in.readValue(loader);
        this.showClassifications = (Boolean) in.readValue(loader);
        this.classifications = (List) in.readValue(loader);
        this.classificationHeader = (Label) in.readValue(loader);
        this.teamNameField = (Label) in.readValue(loader);
        this.teamDescriptionField = (Label) in.readValue(loader);
        // o365SubText is declared last but travels right after teamDescriptionField. Only this
        // read order and the write order need to agree.
        this.o365SubText = (Label) in.readValue(loader);
        this.toggleO365Button = (Button) in.readValue(loader);
        this.cancelButton = (Button) in.readValue(loader);
        this.createButton = (Button) in.readValue(loader);
        this.createTeamWarningBanner = (AlertBanner) in.readValue(loader);
        this.addPeopleField = (Label) in.readValue(loader);
    }

    /**
     * With true, every label and the banner is a new instance and classifications is a new empty
     * list, while all three buttons share one ModelConstants.EMPTY_BUTTON reference. With false,
     * those fields stay null, and only the string, long and boolean initializers apply.
     */
    public CreateTeamInfo(boolean useEmptyValues) {
        if (useEmptyValues) {
            this.pageTitle = "";
            this.bodyDescription = "";
            this.classifications = new ArrayList(0);
            this.classificationHeader = new Label();
            this.teamNameField = new Label();
            this.teamDescriptionField = new Label();
            this.o365SubText = new Label();
            this.toggleO365Button = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.createButton = ModelConstants.EMPTY_BUTTON;
            this.createTeamWarningBanner = new AlertBanner();
            this.addPeopleField = new Label();
        }
    }

    public CreateTeamInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;

        CreateTeamInfo that = (CreateTeamInfo) o;
        // The limit and the boolean are autoboxed. The same fields feed hashCode, so equal objects
        // hash alike.
        return Objects.equals(createTeamParticipantLimit, that.createTeamParticipantLimit)
                && Objects.equals(pageTitle, that.pageTitle)
                && Objects.equals(bodyDescription, that.bodyDescription)
                && Objects.equals(showClassifications, that.showClassifications)
                && Objects.equals(classifications, that.classifications)
                && Objects.equals(classificationHeader, that.classificationHeader)
                && Objects.equals(teamNameField, that.teamNameField)
                && Objects.equals(teamDescriptionField, that.teamDescriptionField)
                && Objects.equals(o365SubText, that.o365SubText)
                && Objects.equals(toggleO365Button, that.toggleO365Button)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(createButton, that.createButton)
                && Objects.equals(createTeamWarningBanner, that.createTeamWarningBanner)
                && Objects.equals(addPeopleField, that.addPeopleField);
    }

    /**
     * Starts at 7 and folds in Objects.hash of each field with a factor of 31. For example, the
     * default limit 0 gives Objects.hash 31 + 0 = 31, so the first step yields 31 * 7 + 31 = 248.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(createTeamParticipantLimit);
        result = 31 * result + Objects.hash(pageTitle);
        result = 31 * result + Objects.hash(bodyDescription);
        result = 31 * result + Objects.hash(showClassifications);
        result = 31 * result + Objects.hash(classifications);
        result = 31 * result + Objects.hash(classificationHeader);
        result = 31 * result + Objects.hash(teamNameField);
        result = 31 * result + Objects.hash(teamDescriptionField);
        result = 31 * result + Objects.hash(o365SubText);
        result = 31 * result + Objects.hash(toggleO365Button);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(createButton);
        result = 31 * result + Objects.hash(createTeamWarningBanner);
        result = 31 * result + Objects.hash(addPeopleField);

        return result;
    }

    /**
     * Shows only the participant limit, routed through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format("CreateTeamInfo{createTeamParticipantLimit=%s}",
                LogHelper.debugStringValue("createTeamParticipantLimit", createTeamParticipantLimit));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the read order for the Parcel constructor, including o365SubText right
     * after teamDescriptionField. Null labels or buttons are written as null markers and come back
     * as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.createTeamParticipantLimit);
        dest.writeValue(this.pageTitle);
        dest.writeValue(this.bodyDescription);
        dest.writeValue(this.showClassifications);
        dest.writeValue(this.classifications);
        dest.writeValue(this.classificationHeader);
        dest.writeValue(this.teamNameField);
        dest.writeValue(this.teamDescriptionField);
        dest.writeValue(this.o365SubText);
        dest.writeValue(this.toggleO365Button);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.createButton);
        dest.writeValue(this.createTeamWarningBanner);
        dest.writeValue(this.addPeopleField);
    }
}
