/*
 * Bundles the labels and buttons for an upgrade prompt into one Parcelable value: a title, a
 * description, a quit label, a learn-more link and primary and secondary buttons. Instances start
 * with defaults or are rebuilt from a Parcel. The Parcel constructor reads the six fields in the
 * order writeToParcel writes them. equals and hashCode use all six in that order, while toString
 * shows only mustUpdateLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class UpgradeViewInfo implements Parcelable {
    public Label mustUpdateLabel;
    public Label mustUpdateDescription;
    public Label quitLabel;
    public HyperlinkButton learnMoreButton;
    public Button primaryButton;
    public Button secondaryButton;

//region Constructors

    public UpgradeViewInfo() {
        this(true);
    }

    /**
     * With true, each label and the learn-more button get their own new instance. primaryButton
     * and secondaryButton both point to the same ModelConstants.EMPTY_BUTTON object. With false,
     * all six fields stay null.
     */
    public UpgradeViewInfo(boolean generateDefaults) {
        if (generateDefaults) {
            this.mustUpdateLabel = new Label();
            this.mustUpdateDescription = new Label();
            this.quitLabel = new Label();
            this.learnMoreButton = new HyperlinkButton();
            this.primaryButton = ModelConstants.EMPTY_BUTTON;
            this.secondaryButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public UpgradeViewInfo(@NonNull Parcel parcel) {
        // The loader lets readValue resolve the app's Label, HyperlinkButton and Button values.
        // Fields come back in write order, so the two methods must change together.
        ClassLoader cl = getClass().getClassLoader();
        this.mustUpdateLabel = (Label) parcel.readValue(cl);
        this.mustUpdateDescription = (Label) parcel.readValue(cl);
        this.quitLabel = (Label) parcel.readValue(cl);
        this.learnMoreButton = (HyperlinkButton) parcel.readValue(cl);
        this.primaryButton = (Button) parcel.readValue(cl);
        this.secondaryButton = (Button) parcel.readValue(cl);
    }
//endregion

//region Public methods

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance is never equal to this one.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UpgradeViewInfo that = (UpgradeViewInfo) o;
        // Each field is compared through its own type's equals, and a pair of nulls counts as
        // equal.
        return Objects.equals(this.mustUpdateLabel, that.mustUpdateLabel) &&
                Objects.equals(this.mustUpdateDescription, that.mustUpdateDescription) &&
                Objects.equals(this.quitLabel, that.quitLabel) &&
                Objects.equals(this.learnMoreButton, that.learnMoreButton) &&
                Objects.equals(this.primaryButton, that.primaryButton) &&
                Objects.equals(this.secondaryButton, that.secondaryButton);
    }

    @Override
    public int hashCode() {
        // A null field contributes Objects.hash(null) = 31. For example, with every field null
        // (generateDefaults false), 7 becomes 31*7+31 = 248, then 31*248+31 = 7719, and so on for
        // the remaining four fields.
        int result = 7;
        result = (31 * result) + Objects.hash(this.mustUpdateLabel);
        result = (31 * result) + Objects.hash(this.mustUpdateDescription);
        result = (31 * result) + Objects.hash(this.quitLabel);
        result = (31 * result) + Objects.hash(this.learnMoreButton);
        result = (31 * result) + Objects.hash(this.primaryButton);
        result = (31 * result) + Objects.hash(this.secondaryButton);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only mustUpdateLabel is printed, so infos that differ elsewhere print alike.
        return String.format(
                "UpgradeViewInfo{mustUpdateLabel=%s}",
                LogHelper.debugStringValue("mustUpdateLabel", this.mustUpdateLabel));
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UpgradeViewInfo> CREATOR = new Creator<UpgradeViewInfo>() {
        @NonNull
        @Override
        public UpgradeViewInfo createFromParcel(@NonNull Parcel in) {
            return new UpgradeViewInfo(in);
        }

        @NonNull
        @Override
        public UpgradeViewInfo[] newArray(int size) {
            return new UpgradeViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The order is title, description, quit label, learn-more, primary, secondary, and it must
        // match the Parcel constructor.
        out.writeValue(this.mustUpdateLabel);
        out.writeValue(this.mustUpdateDescription);
        out.writeValue(this.quitLabel);
        out.writeValue(this.learnMoreButton);
        out.writeValue(this.primaryButton);
        out.writeValue(this.secondaryButton);
    }
//endregion
}
