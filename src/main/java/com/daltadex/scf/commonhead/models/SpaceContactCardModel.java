/*
 * Holds the display state of a space's contact card in public, mutable fields, and lets it be
 * compared, hashed and sent through an Android Parcel. The no-argument constructor delegates with
 * true, so every reference field gets a non-null empty value. The Parcel constructor instead
 * rebuilds all 35 fields from a stream. writeToParcel and the Parcel constructor share one fixed
 * field order, and the nested SpaceContactCardTeamInfo travels through its own Parcelable methods.
 * equals and hashCode cover the same full set of fields, so two cards that compare equal also hash
 * equally.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SpaceContactCardModel implements Parcelable
{
    /**
     * With true, each field that has no initializer (the UUIDs, enums, buttons and nested objects)
     * gets an empty value, and the strings are set to "" again. With false only the field
     * initializers run, so strings stay "" and booleans false. conversationId, teamInfo,
     * spaceType, joinState, recommendationInfo, whoAddedYouContactId, sessionId and every Button
     * field then stay null.
     */
    public SpaceContactCardModel(boolean generateEmpty) {
        if (generateEmpty) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.title = "";
            this.spaceDescription = "";
            this.teamInfo = new SpaceContactCardTeamInfo();
            this.publicLabel = "";
            this.publicLabelTooltip = "";
            this.archivedLabel = "";
            this.lastActivityInfo = "";
            this.rosterCountInfo = "";
            this.spaceLink = "";
            this.moderatedSpaceLabel = "";
            this.joinModeratedSpaceInfoLabel = "";
            this.detailsLabel = "";
            // values()[0] takes whichever ContactCardSpaceType constant is declared first, so
            // reordering that enum changes the type of every empty card.
            this.spaceType = ContactCardSpaceType.values()[0];
            // All nine Button fields set here point at the same ModelConstants.EMPTY_BUTTON
            // reference. Changing that object's contents in place, rather than replacing the
            // field, would show on every empty button of every card.
            this.messageButton = ModelConstants.EMPTY_BUTTON;
            this.meetButton = ModelConstants.EMPTY_BUTTON;
            this.copyDetailsButton = ModelConstants.EMPTY_BUTTON;
            this.searchButton = ModelConstants.EMPTY_BUTTON;
            this.joinButton = ModelConstants.EMPTY_BUTTON;
            this.activateButton = ModelConstants.EMPTY_BUTTON;
            this.peekButton = ModelConstants.EMPTY_BUTTON;
            this.leaveButton = ModelConstants.EMPTY_BUTTON;
            // Same rule as spaceType: the default join state is the first declared JoinState
            // constant.
            this.joinState = JoinState.values()[0];
            this.recommendationInfo = new SpaceRecommendationInfo();
            this.psCardInGridPrimaryAccessibiltyText = "";
            this.psCardInGridExtraInfoAccessibiltyText = "";
            this.spaceCardPopoverAccessibilityText = "";
            this.whoAddedYouContactId = ModelConstants.EMPTY_UUID;
            this.sessionId = ModelConstants.EMPTY_UUID;
            this.whoAddedYouAccessibleText = "";
            this.whoAddedYouLabelText = "";
            this.whyWasIAddedButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Gives a card with no null reference fields, unlike passing false.
     */
    public SpaceContactCardModel() {
        this(true);
    }

    public UUID conversationId;
    public String title = "";
    public String spaceDescription = "";
    public SpaceContactCardTeamInfo teamInfo;
    public String publicLabel = "";
    public String publicLabelTooltip = "";
    public String archivedLabel = "";
    public String lastActivityInfo = "";
    public String rosterCountInfo = "";
    public String spaceLink = "";
    public String moderatedSpaceLabel = "";
    public String joinModeratedSpaceInfoLabel = "";
    public String detailsLabel = "";
    public ContactCardSpaceType spaceType;
    public Button messageButton;
    public Button meetButton;
    public Button copyDetailsButton;
    public Button searchButton;
    public Button joinButton;
    public Button activateButton;
    public Button peekButton;
    public Button leaveButton;
    /**
     * The booleans have no case in the generateEmpty branch because their initializers already
     * give false on every construction path.
     */
    public boolean isFetchingSpaceInfo = false;
    public boolean isPublicSpaceLabelActionable = false;
    public JoinState joinState;
    public SpaceRecommendationInfo recommendationInfo;
    public String psCardInGridPrimaryAccessibiltyText = "";
    public String psCardInGridExtraInfoAccessibiltyText = "";
    public String spaceCardPopoverAccessibilityText = "";
    public boolean hasGeneratedWhyAddedSummary = false;
    public UUID whoAddedYouContactId;
    public UUID sessionId;
    public String whoAddedYouAccessibleText = "";
    public String whoAddedYouLabelText = "";
    public Button whyWasIAddedButton;

    /**
     * getClass() must match exactly, so an instance of a subclass never equals a plain
     * SpaceContactCardModel. The booleans are boxed for Objects.equals, which gives the same
     * result as ==. teamInfo and recommendationInfo are compared by their own equals. Any new
     * field must be added here and in hashCode together, or equal cards could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceContactCardModel that = (SpaceContactCardModel) o;
        return Objects.equals(conversationId, that.conversationId) && Objects.equals(title, that.title) && Objects.equals(spaceDescription, that.spaceDescription) && Objects.equals(teamInfo, that.teamInfo) && Objects.equals(publicLabel, that.publicLabel) && Objects.equals(publicLabelTooltip, that.publicLabelTooltip) && Objects.equals(archivedLabel, that.archivedLabel) && Objects.equals(lastActivityInfo, that.lastActivityInfo) && Objects.equals(rosterCountInfo, that.rosterCountInfo) && Objects.equals(spaceLink, that.spaceLink) && Objects.equals(moderatedSpaceLabel, that.moderatedSpaceLabel) && Objects.equals(joinModeratedSpaceInfoLabel, that.joinModeratedSpaceInfoLabel) && Objects.equals(detailsLabel, that.detailsLabel) && Objects.equals(spaceType, that.spaceType) && Objects.equals(messageButton, that.messageButton) && Objects.equals(meetButton, that.meetButton) && Objects.equals(copyDetailsButton, that.copyDetailsButton) && Objects.equals(searchButton, that.searchButton) && Objects.equals(joinButton, that.joinButton) && Objects.equals(activateButton, that.activateButton) && Objects.equals(peekButton, that.peekButton) && Objects.equals(leaveButton, that.leaveButton) && Objects.equals(isFetchingSpaceInfo, that.isFetchingSpaceInfo) && Objects.equals(isPublicSpaceLabelActionable, that.isPublicSpaceLabelActionable) && Objects.equals(joinState, that.joinState) && Objects.equals(recommendationInfo, that.recommendationInfo) && Objects.equals(psCardInGridPrimaryAccessibiltyText, that.psCardInGridPrimaryAccessibiltyText) && Objects.equals(psCardInGridExtraInfoAccessibiltyText, that.psCardInGridExtraInfoAccessibiltyText) && Objects.equals(spaceCardPopoverAccessibilityText, that.spaceCardPopoverAccessibilityText) && Objects.equals(hasGeneratedWhyAddedSummary, that.hasGeneratedWhyAddedSummary) && Objects.equals(whoAddedYouContactId, that.whoAddedYouContactId) && Objects.equals(sessionId, that.sessionId) && Objects.equals(whoAddedYouAccessibleText, that.whoAddedYouAccessibleText) && Objects.equals(whoAddedYouLabelText, that.whoAddedYouLabelText) && Objects.equals(whyWasIAddedButton, that.whyWasIAddedButton);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument returns 31 plus that value's hashCode, or 31 for null.
        // Each step multiplies the running total by 31 and adds that, letting int overflow wrap.
        // For example, a null conversationId gives 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(spaceDescription);
        result = 31 * result + Objects.hash(teamInfo);
        result = 31 * result + Objects.hash(publicLabel);
        result = 31 * result + Objects.hash(publicLabelTooltip);
        result = 31 * result + Objects.hash(archivedLabel);
        result = 31 * result + Objects.hash(lastActivityInfo);
        result = 31 * result + Objects.hash(rosterCountInfo);
        result = 31 * result + Objects.hash(spaceLink);
        result = 31 * result + Objects.hash(moderatedSpaceLabel);
        result = 31 * result + Objects.hash(joinModeratedSpaceInfoLabel);
        result = 31 * result + Objects.hash(detailsLabel);
        result = 31 * result + Objects.hash(spaceType);
        result = 31 * result + Objects.hash(messageButton);
        result = 31 * result + Objects.hash(meetButton);
        result = 31 * result + Objects.hash(copyDetailsButton);
        result = 31 * result + Objects.hash(searchButton);
        result = 31 * result + Objects.hash(joinButton);
        result = 31 * result + Objects.hash(activateButton);
        result = 31 * result + Objects.hash(peekButton);
        result = 31 * result + Objects.hash(leaveButton);
        result = 31 * result + Objects.hash(isFetchingSpaceInfo);
        result = 31 * result + Objects.hash(isPublicSpaceLabelActionable);
        result = 31 * result + Objects.hash(joinState);
        result = 31 * result + Objects.hash(recommendationInfo);
        result = 31 * result + Objects.hash(psCardInGridPrimaryAccessibiltyText);
        result = 31 * result + Objects.hash(psCardInGridExtraInfoAccessibiltyText);
        result = 31 * result + Objects.hash(spaceCardPopoverAccessibilityText);
        result = 31 * result + Objects.hash(hasGeneratedWhyAddedSummary);
        result = 31 * result + Objects.hash(whoAddedYouContactId);
        result = 31 * result + Objects.hash(sessionId);
        result = 31 * result + Objects.hash(whoAddedYouAccessibleText);
        result = 31 * result + Objects.hash(whoAddedYouLabelText);
        result = 31 * result + Objects.hash(whyWasIAddedButton);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId appears in the text, passed through LogHelper.debugStringValue with
        // its field name; no other field is printed.
        return String.format("SpaceContactCardModel{" +
                "conversationId=%s" +
                "}"
                , LogHelper.debugStringValue("conversationId", this.conversationId)
        );
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because readValue has no field
     * names. A reorder or an addition on one side only shifts every later value into the wrong
     * field, and the casts then throw ClassCastException. Field initializers still run first, but
     * every field is overwritten here.
     */
    public SpaceContactCardModel(Parcel in) {
        // This class's loader is passed so readValue can resolve nested Parcelable values such as
        // teamInfo by class name.
        ClassLoader loader = getClass().getClassLoader();
        conversationId = (UUID) in.readValue(loader);
        title = (String) in.readValue(loader);
        spaceDescription = (String) in.readValue(loader);
        teamInfo = (SpaceContactCardTeamInfo) in.readValue(loader);
        publicLabel = (String) in.readValue(loader);
        publicLabelTooltip = (String) in.readValue(loader);
        archivedLabel = (String) in.readValue(loader);
        lastActivityInfo = (String) in.readValue(loader);
        rosterCountInfo = (String) in.readValue(loader);
        spaceLink = (String) in.readValue(loader);
        moderatedSpaceLabel = (String) in.readValue(loader);
        joinModeratedSpaceInfoLabel = (String) in.readValue(loader);
        detailsLabel = (String) in.readValue(loader);
        spaceType = (ContactCardSpaceType) in.readValue(loader);
        messageButton = (Button) in.readValue(loader);
        meetButton = (Button) in.readValue(loader);
        copyDetailsButton = (Button) in.readValue(loader);
        searchButton = (Button) in.readValue(loader);
        joinButton = (Button) in.readValue(loader);
        activateButton = (Button) in.readValue(loader);
        peekButton = (Button) in.readValue(loader);
        leaveButton = (Button) in.readValue(loader);
        // readValue returns a boxed Boolean that is unboxed into the primitive field. Parcels
        // written by writeToParcel always hold a non-null Boolean at this position.
        isFetchingSpaceInfo = (Boolean) in.readValue(loader);
        isPublicSpaceLabelActionable = (Boolean) in.readValue(loader);
        joinState = (JoinState) in.readValue(loader);
        recommendationInfo = (SpaceRecommendationInfo) in.readValue(loader);
        psCardInGridPrimaryAccessibiltyText = (String) in.readValue(loader);
        psCardInGridExtraInfoAccessibiltyText = (String) in.readValue(loader);
        spaceCardPopoverAccessibilityText = (String) in.readValue(loader);
        hasGeneratedWhyAddedSummary = (Boolean) in.readValue(loader);
        whoAddedYouContactId = (UUID) in.readValue(loader);
        sessionId = (UUID) in.readValue(loader);
        whoAddedYouAccessibleText = (String) in.readValue(loader);
        whoAddedYouLabelText = (String) in.readValue(loader);
        whyWasIAddedButton = (Button) in.readValue(loader);
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<SpaceContactCardModel> CREATOR = new Creator<SpaceContactCardModel>() {
        @Override
        public SpaceContactCardModel createFromParcel(Parcel in) {
            return new SpaceContactCardModel(in);
        }

        @Override
        public SpaceContactCardModel[] newArray(int size) {
            return new SpaceContactCardModel[size];
        }
    };

    /**
     * Zero declares that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversationId);
        dest.writeValue(title);
        dest.writeValue(spaceDescription);
        dest.writeValue(teamInfo);
        dest.writeValue(publicLabel);
        dest.writeValue(publicLabelTooltip);
        dest.writeValue(archivedLabel);
        dest.writeValue(lastActivityInfo);
        dest.writeValue(rosterCountInfo);
        dest.writeValue(spaceLink);
        dest.writeValue(moderatedSpaceLabel);
        dest.writeValue(joinModeratedSpaceInfoLabel);
        dest.writeValue(detailsLabel);
        dest.writeValue(spaceType);
        dest.writeValue(messageButton);
        dest.writeValue(meetButton);
        dest.writeValue(copyDetailsButton);
        dest.writeValue(searchButton);
        dest.writeValue(joinButton);
        dest.writeValue(activateButton);
        dest.writeValue(peekButton);
        dest.writeValue(leaveButton);
        // Primitive booleans are autoboxed here, which is why the Parcel constructor casts to
        // Boolean.
        dest.writeValue(isFetchingSpaceInfo);
        dest.writeValue(isPublicSpaceLabelActionable);
        dest.writeValue(joinState);
        dest.writeValue(recommendationInfo);
        dest.writeValue(psCardInGridPrimaryAccessibiltyText);
        dest.writeValue(psCardInGridExtraInfoAccessibiltyText);
        dest.writeValue(spaceCardPopoverAccessibilityText);
        dest.writeValue(hasGeneratedWhyAddedSummary);
        dest.writeValue(whoAddedYouContactId);
        dest.writeValue(sessionId);
        dest.writeValue(whoAddedYouAccessibleText);
        dest.writeValue(whoAddedYouLabelText);
        dest.writeValue(whyWasIAddedButton);
    }
}
