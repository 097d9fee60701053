/*
 * Holds visibility flags, text labels, a check box button, a classification list and two UUIDs as
 * public fields, and moves them through a Parcel. The Parcel constructor reads the fourteen fields
 * in the order writeToParcel writes them, and equals and hashCode each cover all fourteen. The
 * no-argument constructor calls AssociateSpaceData(true), which sets defaults for the object
 * fields. The five flags keep their false initializers on either path.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class AssociateSpaceData implements Parcelable {
    public boolean showAssociateSpace = false;
    public LabelWithIcon mainTitle;
    public Button createSpaceCheckBox;
    public boolean createAssociatedSpace = false;
    public boolean showClassifications = false;
    public List<ConversationClassification> classifications;
    public UUID classificationId;
    public String errorMessage = "";
    public boolean showBanner = false;
    public String bannerText = "";
    public boolean showLinkedSpace = false;
    public String linkedSpaceTitle = "";
    public UUID linkedSpaceId;
    public String linkedSpaceDisplayName = "";

    /**
     * With init false, mainTitle, createSpaceCheckBox, classifications and both UUIDs stay null.
     * The string fields still hold "" from their initializers.
     */
    public AssociateSpaceData(boolean init) {
        if (init) {
            mainTitle = new LabelWithIcon();
            createSpaceCheckBox = ModelConstants.EMPTY_BUTTON;
            classifications = new ArrayList<>(0);
            // Both UUID fields start as ModelConstants.EMPTY_UUID rather than null, so equals and
            // hashCode see that value until a real id is assigned.
            classificationId = ModelConstants.EMPTY_UUID;
            errorMessage = "";
            bannerText = "";
            linkedSpaceTitle = "";
            linkedSpaceId = ModelConstants.EMPTY_UUID;
            linkedSpaceDisplayName = "";
        }
    }

    /**
     * Each read must line up with the write at the same position in writeToParcel. Three of the
     * flags sit between object fields, so a misplaced read can land a Boolean where a String or
     * UUID is expected.
     */
    public AssociateSpaceData(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.showAssociateSpace = (boolean) in.readValue(classLoader);
        this.mainTitle = (LabelWithIcon) in.readValue(classLoader);
        this.createSpaceCheckBox = (Button) in.readValue(classLoader);
        this.createAssociatedSpace = (boolean) in.readValue(classLoader);
        this.showClassifications = (boolean) in.readValue(classLoader);
        this.classifications = (List<ConversationClassification>) in.readValue(classLoader);
        // UUID is not Parcelable, so writeValue stores it through Java serialization, and
        // readValue deserializes a new UUID that equals the one written.
        this.classificationId = (java.util.UUID) in.readValue(classLoader);
        this.errorMessage = (String) in.readValue(classLoader);
        this.showBanner = (boolean) in.readValue(classLoader);
        this.bannerText = (String) in.readValue(classLoader);
        this.showLinkedSpace = (boolean) in.readValue(classLoader);
        this.linkedSpaceTitle = (String) in.readValue(classLoader);
        this.linkedSpaceId = (java.util.UUID) in.readValue(classLoader);
        this.linkedSpaceDisplayName = (String) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only showAssociateSpace is passed to LogHelper.debugStringValue; errorMessage,
        // bannerText and the space titles stay out of the text.
        return String.format("AssociateSpaceData{showAssociateSpace=%s}",
                LogHelper.debugStringValue("showAssociateSpace", showAssociateSpace));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored. Every value is written with a type tag so readValue can
        // restore it, but only when read back in this exact sequence.
        dest.writeValue(showAssociateSpace);
        dest.writeValue(mainTitle);
        dest.writeValue(createSpaceCheckBox);
        dest.writeValue(createAssociatedSpace);
        dest.writeValue(showClassifications);
        dest.writeValue(classifications);
        dest.writeValue(classificationId);
        dest.writeValue(errorMessage);
        dest.writeValue(showBanner);
        dest.writeValue(bannerText);
        dest.writeValue(showLinkedSpace);
        dest.writeValue(linkedSpaceTitle);
        dest.writeValue(linkedSpaceId);
        dest.writeValue(linkedSpaceDisplayName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AssociateSpaceData associateSpaceData = (AssociateSpaceData) o;
        // Text fields count as much as ids, so two instances with the same linkedSpaceId but a
        // different bannerText are not equal.
        return Objects.equals(this.showAssociateSpace, associateSpaceData.showAssociateSpace) &&
               Objects.equals(this.mainTitle, associateSpaceData.mainTitle) &&
               Objects.equals(this.createSpaceCheckBox, associateSpaceData.createSpaceCheckBox) &&
               Objects.equals(this.createAssociatedSpace, associateSpaceData.createAssociatedSpace) &&
               Objects.equals(this.showClassifications, associateSpaceData.showClassifications) &&
               Objects.equals(this.classifications, associateSpaceData.classifications) &&
               Objects.equals(this.classificationId, associateSpaceData.classificationId) &&
               Objects.equals(this.errorMessage, associateSpaceData.errorMessage) &&
               Objects.equals(this.showBanner, associateSpaceData.showBanner) &&
               Objects.equals(this.bannerText, associateSpaceData.bannerText) &&
               Objects.equals(this.showLinkedSpace, associateSpaceData.showLinkedSpace) &&
               Objects.equals(this.linkedSpaceTitle, associateSpaceData.linkedSpaceTitle) &&
               Objects.equals(this.linkedSpaceId, associateSpaceData.linkedSpaceId) &&
               Objects.equals(this.linkedSpaceDisplayName, associateSpaceData.linkedSpaceDisplayName);
    }

    /**
     * With showAssociateSpace false, Boolean's hash is 1237, so the start is 217 + 31 + 1237 =
     * 1485. Each later step multiplies by 31 before adding the next field's Objects.hash, so the
     * same values placed in a different order produce a different result.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31.
        int result = 217 + Objects.hash(this.showAssociateSpace);
        result = result * 31 + Objects.hash(this.mainTitle);
        result = result * 31 + Objects.hash(this.createSpaceCheckBox);
        result = result * 31 + Objects.hash(this.createAssociatedSpace);
        result = result * 31 + Objects.hash(this.showClassifications);
        result = result * 31 + Objects.hash(this.classifications);
        result = result * 31 + Objects.hash(this.classificationId);
        result = result * 31 + Objects.hash(this.errorMessage);
        result = result * 31 + Objects.hash(this.showBanner);
        result = result * 31 + Objects.hash(this.bannerText);
        result = result * 31 + Objects.hash(this.showLinkedSpace);
        result = result * 31 + Objects.hash(this.linkedSpaceTitle);
        result = result * 31 + Objects.hash(this.linkedSpaceId);
        result = result * 31 + Objects.hash(this.linkedSpaceDisplayName);
        return result;
    }

    /**
     * Delegates with true, so a plain new AssociateSpaceData() gets every object-field default
     * from the init branch.
     */
    public AssociateSpaceData() {
        this(true);
    }

    /**
     * The framework finds CREATOR by name; createFromParcel hands the parcel straight to the
     * Parcel constructor.
     */
    public static final Creator<AssociateSpaceData> CREATOR = new Creator<AssociateSpaceData>() {
        @Override
        public AssociateSpaceData createFromParcel(Parcel in) {
            return new AssociateSpaceData(in);
        }

        @Override
        public AssociateSpaceData[] newArray(int size) {
            return new AssociateSpaceData[size];
        }
    };
}
