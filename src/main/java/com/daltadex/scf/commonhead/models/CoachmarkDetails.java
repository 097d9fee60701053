package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class represents the content to display in a coachmark popup.
 */
public class CoachmarkDetails implements Parcelable {

    /**
     * The title for the popup.
     */
    public String headerText = "";

    /**
     * The text for the body of the popup.
     */
    public String body = "";

    /**
     * The icon for the header of the popup.
     */
    public String headerIcon = "";

    /**
     * The primary button for the popup.
     */
    public Button primaryButton;

    /**
     * The secondary button for the popup.
     */
    public Button secondaryButton;

    /**
     * The hyperlink button for body content.
     */
    public HyperlinkButton hyperlinkButton;

    /**
     * The text for alternative text.
     */
    public String accessibilityText = "";

    /**
     * The rows to display in the popup.
     */
    public List<CoachmarkRow> rows;

    /**
     * The name of the image to display in the popup.
     */
    public String imageName = "";

    /**
     * Initializes a new instance of the <c>CoachmarkDetails</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CoachmarkDetails(boolean initializeFields) {
        // When false, the String fields still hold "" from their declarations, but primaryButton,
        // secondaryButton, hyperlinkButton and rows stay null, so code using such an instance must
        // handle null.
        if (initializeFields) {
            headerText = "";
            body = "";
            headerIcon = "";
            // Both buttons get the same ModelConstants.EMPTY_BUTTON reference, so an in-place
            // change through one field is also seen through the other field and through every
            // other holder of that constant.
            primaryButton = ModelConstants.EMPTY_BUTTON;
            secondaryButton = ModelConstants.EMPTY_BUTTON;
            hyperlinkButton = new HyperlinkButton();
            accessibilityText = "";
            rows = new ArrayList<>(0);
            imageName = "";
        }
    }

    /**
     * Initializes a new instance of the <c>CoachmarkDetails</c> class.
     */
    public CoachmarkDetails() {
        this(true);
    }

    /** Parcelable **/

    public CoachmarkDetails(Parcel in) {
        // The class's own loader lets readValue resolve the nested Button, HyperlinkButton and
        // CoachmarkRow values.
        final ClassLoader loader = CoachmarkDetails.this.getClass().getClassLoader();
        // Reads must follow the exact order of writeToParcel. Adding, removing or moving a field
        // on one side only shifts every later value and breaks the casts below.
        this.headerText = (String) in.readValue(loader);
        this.body = (String) in.readValue(loader);
        this.headerIcon = (String) in.readValue(loader);
        this.primaryButton = (Button) in.readValue(loader);
        this.secondaryButton = (Button) in.readValue(loader);
        this.hyperlinkButton = (HyperlinkButton) in.readValue(loader);
        this.accessibilityText = (String) in.readValue(loader);
        // This cast is unchecked, so the element type is not verified here. A wrong element only
        // shows up when a row is used.
        this.rows = (List<CoachmarkRow>) in.readValue(loader);
        this.imageName = (String) in.readValue(loader);

    }

    public static final Parcelable.Creator<CoachmarkDetails> CREATOR = new Parcelable.Creator<CoachmarkDetails>() {
        @Override
        public CoachmarkDetails createFromParcel(Parcel in) {
            return new CoachmarkDetails(in);
        }

        @Override
        public CoachmarkDetails[] newArray(int size) {
            return new CoachmarkDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass test means a subclass instance is never equal to a CoachmarkDetails.
        if (obj == null || getClass() != obj.getClass()) return false;
        final CoachmarkDetails model = (CoachmarkDetails) obj;
        // rows are compared with List.equals, so the same rows in another order make two instances
        // unequal.
        return Objects.equals(headerText, model.headerText) && Objects.equals(body, model.body) && Objects.equals(headerIcon, model.headerIcon) && Objects.equals(primaryButton, model.primaryButton) && Objects.equals(secondaryButton, model.secondaryButton) && Objects.equals(hyperlinkButton, model.hyperlinkButton) && Objects.equals(accessibilityText, model.accessibilityText) && Objects.equals(rows, model.rows) && Objects.equals(imageName, model.imageName);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(body);
        result = 31 * result + Objects.hash(headerIcon);
        result = 31 * result + Objects.hash(primaryButton);
        result = 31 * result + Objects.hash(secondaryButton);
        result = 31 * result + Objects.hash(hyperlinkButton);
        result = 31 * result + Objects.hash(accessibilityText);
        result = 31 * result + Objects.hash(rows);
        result = 31 * result + Objects.hash(imageName);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        // Only headerText is included in the string; the other fields are left out.
        return String.format("CoachmarkDetails{headerText=%s}", LogHelper.debugStringValue("headerText", headerText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout and must match the Parcel constructor. writeValue
        // also records a type tag, so a null field comes back as null rather than "".
        dest.writeValue(this.headerText);
        dest.writeValue(this.body);
        dest.writeValue(this.headerIcon);
        dest.writeValue(this.primaryButton);
        dest.writeValue(this.secondaryButton);
        dest.writeValue(this.hyperlinkButton);
        dest.writeValue(this.accessibilityText);
        dest.writeValue(this.rows);
        dest.writeValue(this.imageName);

    }
}
