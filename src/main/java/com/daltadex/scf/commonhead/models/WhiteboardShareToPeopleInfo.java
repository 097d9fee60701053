/*
 * A mutable value holder of five buttons, three labels, several strings and flags and a hit
 * position for a share-to-people screen, compared by value, hashed, and sent through Android
 * Parcels. The no-argument constructor gives every object field a non-null default. The Parcel
 * constructor rebuilds an instance by reading fields in the same fixed order that writeToParcel
 * writes them, and CREATOR connects that constructor to the Parcelable machinery. equals and
 * hashCode both cover all seventeen fields, so equal instances always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

// MARK: - Declaration
public class WhiteboardShareToPeopleInfo implements Parcelable {
    // back button
    public Button backButton;
    // Title string set to label
    public Label titleLabel;
    // Description string
    public Label descriptionLabel;
    // Search field placeholder string: Prompt for members to whom the whiteboard will be shared
    public String searchPlaceHolderString = "";
    //  Show or hide the search field
    public boolean showSearchField = false;
    // Section header text: Members
    public Label membersHeaderLabel;
    // Copy link button
    public Button copyLinkButton;
    // Shared link
    public String sharedLink = "";
    // Copied
    public boolean isCopied = false;
    // Done button
    public Button doneButton;
    // Share button
    public Button shareButton;
    // Cancel button
    public Button cancelButton;
    // Space board sharing or normal board sharing
    public boolean isSpaceBoard = false;
    // Space name
    public String spaceName = "";
    // Space link
    public String spaceLink = "";
    // Hit position
    public HitPosition hitPosition;
    // In edit mode
    public boolean inEditMode = false;
    // MARK: - Initializers
    public WhiteboardShareToPeopleInfo() {
        // Delegates with true, so a plain new instance never has null Button, Label or HitPosition
        // fields.
        this(true);
    }

    /**
     * With initialize false, only the field initializers run. Strings stay "" and booleans stay
     * false, but all five buttons, all three labels and hitPosition stay null. equals, hashCode
     * and the parcel methods all accept those nulls.
     */
    public WhiteboardShareToPeopleInfo(boolean initialize) {
        if (initialize) {
            // All five button fields get the same EMPTY_BUTTON reference rather than separate
            // objects. Each label and hitPosition gets its own fresh instance.
            backButton = ModelConstants.EMPTY_BUTTON;
            titleLabel = new Label();
            descriptionLabel = new Label();
            // Repeats the "" from the field initializers. The four boolean fields are not touched
            // here, so they keep false.
            searchPlaceHolderString = "";
            membersHeaderLabel = new Label();
            copyLinkButton = ModelConstants.EMPTY_BUTTON;
            sharedLink = "";
            doneButton = ModelConstants.EMPTY_BUTTON;
            shareButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            spaceName = "";
            spaceLink = "";
            hitPosition = new HitPosition();
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        // Compares exact classes instead of using instanceof, so an instance of a subclass never
        // equals a base instance, and equals stays symmetric.
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardShareToPeopleInfo it = (WhiteboardShareToPeopleInfo) that;
        // Objects.equals accepts null on either side. The boolean fields are boxed for the call,
        // and nested buttons, labels and hitPosition are compared with their own equals.
        return
                Objects.equals(backButton, it.backButton)
                        && Objects.equals(titleLabel, it.titleLabel)
                        && Objects.equals(descriptionLabel, it.descriptionLabel)
                        && Objects.equals(searchPlaceHolderString, it.searchPlaceHolderString)
                        && Objects.equals(showSearchField, it.showSearchField)
                        && Objects.equals(membersHeaderLabel, it.membersHeaderLabel)
                        && Objects.equals(copyLinkButton, it.copyLinkButton)
                        && Objects.equals(sharedLink, it.sharedLink)
                        && Objects.equals(isCopied, it.isCopied)
                        && Objects.equals(doneButton, it.doneButton)
                        && Objects.equals(shareButton, it.shareButton)
                        && Objects.equals(cancelButton, it.cancelButton)
                        && Objects.equals(isSpaceBoard, it.isSpaceBoard)
                        && Objects.equals(spaceName, it.spaceName)
                        && Objects.equals(spaceLink, it.spaceLink)
                        && Objects.equals(hitPosition, it.hitPosition)
                        && Objects.equals(inEditMode, it.inEditMode);
    }

    // MARK: - Hashable
    public int hashCode() {
        // Each step computes h = 31 * h + Objects.hash(f), and Objects.hash of one value is 31 +
        // f.hashCode(), or 31 for null. Starting from 7, a null backButton gives 31 * 7 + 31 = 248
        // after the first step. Overflow wraps silently, and the field order changes the value but
        // not whether it agrees with equals.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(backButton);
        hashCode = 31 * hashCode + Objects.hash(titleLabel);
        hashCode = 31 * hashCode + Objects.hash(descriptionLabel);
        hashCode = 31 * hashCode + Objects.hash(searchPlaceHolderString);
        hashCode = 31 * hashCode + Objects.hash(showSearchField);
        hashCode = 31 * hashCode + Objects.hash(membersHeaderLabel);
        hashCode = 31 * hashCode + Objects.hash(copyLinkButton);
        hashCode = 31 * hashCode + Objects.hash(sharedLink);
        hashCode = 31 * hashCode + Objects.hash(isCopied);
        hashCode = 31 * hashCode + Objects.hash(doneButton);
        hashCode = 31 * hashCode + Objects.hash(shareButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);
        hashCode = 31 * hashCode + Objects.hash(isSpaceBoard);
        hashCode = 31 * hashCode + Objects.hash(spaceName);
        hashCode = 31 * hashCode + Objects.hash(spaceLink);
        hashCode = 31 * hashCode + Objects.hash(hitPosition);
        hashCode = 31 * hashCode + Objects.hash(inEditMode);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        // Prints only backButton, so two unequal instances can produce the same text.
        return String.format("WhiteboardShareToPeopleInfo{backButton=%s}", LogHelper.debugStringValue("backButton", backButton));
    }

    // MARK: - Parcelable
    public WhiteboardShareToPeopleInfo(Parcel in) {
        // readValue uses this loader to locate the CREATOR of nested Parcelable types such as
        // Button, Label and HitPosition.
        ClassLoader cl = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly. A shifted position throws
        // ClassCastException, or silently swaps two same-typed fields such as
        // searchPlaceHolderString and sharedLink.
        backButton = (Button) in.readValue(cl);
        titleLabel = (Label) in.readValue(cl);
        descriptionLabel = (Label) in.readValue(cl);
        searchPlaceHolderString = (String) in.readValue(cl);
        // The cast unboxes a Boolean. writeToParcel always writes a boxed primitive here, so the
        // value is not null.
        showSearchField = (boolean) in.readValue(cl);
        membersHeaderLabel = (Label) in.readValue(cl);
        copyLinkButton = (Button) in.readValue(cl);
        sharedLink = (String) in.readValue(cl);
        isCopied = (boolean) in.readValue(cl);
        doneButton = (Button) in.readValue(cl);
        shareButton = (Button) in.readValue(cl);
        cancelButton = (Button) in.readValue(cl);
        isSpaceBoard = (boolean) in.readValue(cl);
        spaceName = (String) in.readValue(cl);
        spaceLink = (String) in.readValue(cl);
        hitPosition = (HitPosition) in.readValue(cl);
        inEditMode = (boolean) in.readValue(cl);
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so that readValue can restore it. A new field
        // must be added here and in the Parcel constructor at the same position.
        dest.writeValue(backButton);
        dest.writeValue(titleLabel);
        dest.writeValue(descriptionLabel);
        dest.writeValue(searchPlaceHolderString);
        dest.writeValue(showSearchField);
        dest.writeValue(membersHeaderLabel);
        dest.writeValue(copyLinkButton);
        dest.writeValue(sharedLink);
        dest.writeValue(isCopied);
        dest.writeValue(doneButton);
        dest.writeValue(shareButton);
        dest.writeValue(cancelButton);
        dest.writeValue(isSpaceBoard);
        dest.writeValue(spaceName);
        dest.writeValue(spaceLink);
        dest.writeValue(hitPosition);
        dest.writeValue(inEditMode);
    }

    /**
     * Parcelable requires this public static CREATOR. readValue also finds it by reflection when
     * this object is nested inside another parcel.
     */
    public static final Creator<WhiteboardShareToPeopleInfo> CREATOR = new Creator<WhiteboardShareToPeopleInfo>() {
        public WhiteboardShareToPeopleInfo createFromParcel(Parcel in) {
            return new WhiteboardShareToPeopleInfo(in);
        }

        // Only allocates the array, and every slot starts out null.
        public WhiteboardShareToPeopleInfo[] newArray(int size) {
            return new WhiteboardShareToPeopleInfo[size];
        }
    };
}
