/*
 * Describes the policy settings of a space: flags for showing policy, retention and classification
 * sections, whether changes are allowed with a reason text, the section texts, and the selected
 * and available conversation classifications. All fifteen fields go through a Parcel in one fixed
 * order, written by writeToParcel and read back by the Parcel constructor. CREATOR uses that
 * constructor to rebuild instances. equals and hashCode use the same fifteen fields in the same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpacePolicyInfo implements Parcelable {
    public boolean showPolicyInfo = false;

    public String accessDescription = "";

    public boolean canMakeChanges = false;

    public String disablementReason = "";

    public boolean showRetentionPolicy = false;

    public String retentionHeader = "";

    public String retentionPolicy = "";

    public String headerStr = "";

    public boolean showSpaceClassificationSettings = false;

    public boolean showExternalClassification = false;

    public String classificationHeader = "";

    public String classificationDescription = "";

    public String classificationLevelHeader = "";

    public ConversationClassification selectedClassification;

    public List<ConversationClassification> classifications;

    /**
     * Reads values in exactly the order writeToParcel writes them: booleans come back as Boolean
     * and are unboxed, texts as String, then the selected classification and the list. Adding or
     * moving a field on one side only shifts every later read, so casts fail or values land in the
     * wrong fields.
     */
    public SpacePolicyInfo(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.showPolicyInfo = (Boolean) in.readValue(classLoader);
        this.accessDescription = (String) in.readValue(classLoader);
        this.canMakeChanges = (Boolean) in.readValue(classLoader);
        this.disablementReason = (String) in.readValue(classLoader);
        this.showRetentionPolicy = (Boolean) in.readValue(classLoader);
        this.retentionHeader = (String) in.readValue(classLoader);
        this.retentionPolicy = (String) in.readValue(classLoader);
        this.headerStr = (String) in.readValue(classLoader);
        this.showSpaceClassificationSettings = (Boolean) in.readValue(classLoader);
        this.showExternalClassification = (Boolean) in.readValue(classLoader);
        this.classificationHeader = (String) in.readValue(classLoader);
        this.classificationDescription = (String) in.readValue(classLoader);
        this.classificationLevelHeader = (String) in.readValue(classLoader);
        // The class's own loader is passed so stored ConversationClassification objects can be
        // resolved when read.
        this.selectedClassification = (ConversationClassification) in.readValue(classLoader);
        this.classifications = (List<ConversationClassification>) in.readValue(classLoader);
    }

    /**
     * The booleans are left alone because their initializers already set them false. With
     * setDefaults false the texts still hold "" from their initializers, and only
     * selectedClassification and classifications stay null.
     */
    public SpacePolicyInfo(boolean setDefaults) {
        if (setDefaults) {
            this.accessDescription = "";
            this.disablementReason = "";
            this.retentionHeader = "";
            this.retentionPolicy = "";
            this.headerStr = "";
            this.classificationHeader = "";
            this.classificationDescription = "";
            this.classificationLevelHeader = "";
            // Each default instance gets its own fresh ConversationClassification rather than
            // null.
            this.selectedClassification = new ConversationClassification();
            // Capacity 0 gives an empty list that allocates storage only once something is added.
            this.classifications = new ArrayList<>(0);
        }
    }

    public SpacePolicyInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals a SpacePolicyInfo.
        if (o == null || getClass() != o.getClass()) return false;

        SpacePolicyInfo that = (SpacePolicyInfo) o;

        // Objects.equals autoboxes the booleans and compares them by value; texts and
        // classifications use their own equals, and null equals only null.
        return (Objects.equals(this.showPolicyInfo, that.showPolicyInfo)
            && Objects.equals(this.accessDescription, that.accessDescription)
            && Objects.equals(this.canMakeChanges, that.canMakeChanges)
            && Objects.equals(this.disablementReason, that.disablementReason)
            && Objects.equals(this.showRetentionPolicy, that.showRetentionPolicy)
            && Objects.equals(this.retentionHeader, that.retentionHeader)
            && Objects.equals(this.retentionPolicy, that.retentionPolicy)
            && Objects.equals(this.headerStr, that.headerStr)
            && Objects.equals(this.showSpaceClassificationSettings, that.showSpaceClassificationSettings)
            && Objects.equals(this.showExternalClassification, that.showExternalClassification)
            && Objects.equals(this.classificationHeader, that.classificationHeader)
            && Objects.equals(this.classificationDescription, that.classificationDescription)
            && Objects.equals(this.classificationLevelHeader, that.classificationLevelHeader)
            && Objects.equals(this.selectedClassification, that.selectedClassification)
            && Objects.equals(this.classifications, that.classifications)
        );
    }

    @Override
    public int hashCode() {
        // Uses the same 7-and-31 scheme as the other models, with one step per field in the order
        // equals checks them. Because both methods read the same fields, equal objects get equal
        // hashes.
        int result = 7;
        result = 31 * result + Objects.hash(showPolicyInfo);
        result = 31 * result + Objects.hash(accessDescription);
        result = 31 * result + Objects.hash(canMakeChanges);
        result = 31 * result + Objects.hash(disablementReason);
        result = 31 * result + Objects.hash(showRetentionPolicy);
        result = 31 * result + Objects.hash(retentionHeader);
        result = 31 * result + Objects.hash(retentionPolicy);
        result = 31 * result + Objects.hash(headerStr);
        result = 31 * result + Objects.hash(showSpaceClassificationSettings);
        result = 31 * result + Objects.hash(showExternalClassification);
        result = 31 * result + Objects.hash(classificationHeader);
        result = 31 * result + Objects.hash(classificationDescription);
        result = 31 * result + Objects.hash(classificationLevelHeader);
        result = 31 * result + Objects.hash(selectedClassification);
        result = 31 * result + Objects.hash(classifications);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only showPolicyInfo appears in the output; the other fourteen fields are left out.
        return String.format("SpacePolicyInfo{showPolicyInfo=%s}",
            LogHelper.debugStringValue("showPolicyInfo", showPolicyInfo)
        );
    }

    /**
     * This order is the parcel layout and must match the Parcel constructor's reads one to one.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(this.showPolicyInfo);
        parcel.writeValue(this.accessDescription);
        parcel.writeValue(this.canMakeChanges);
        parcel.writeValue(this.disablementReason);
        parcel.writeValue(this.showRetentionPolicy);
        parcel.writeValue(this.retentionHeader);
        parcel.writeValue(this.retentionPolicy);
        parcel.writeValue(this.headerStr);
        parcel.writeValue(this.showSpaceClassificationSettings);
        parcel.writeValue(this.showExternalClassification);
        parcel.writeValue(this.classificationHeader);
        parcel.writeValue(this.classificationDescription);
        parcel.writeValue(this.classificationLevelHeader);
        parcel.writeValue(this.selectedClassification);
        parcel.writeValue(this.classifications);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this static field by the name CREATOR to unparcel the class; newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<SpacePolicyInfo> CREATOR = new Parcelable.Creator<>() {
        @Override
        @NonNull
        public SpacePolicyInfo createFromParcel(@NonNull Parcel in) {
            return new SpacePolicyInfo(in);
        }

        @Override
        @NonNull
        public SpacePolicyInfo[] newArray(int size) {
            return new SpacePolicyInfo[size];
        }
    };
}
