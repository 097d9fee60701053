/*
 * Holds a title label, three buttons and a summary card model, and carries them across Android
 * Parcels. The Parcel constructor reads the five fields in the order writeToParcel writes them, so
 * both must change together. equals and hashCode use all five fields, while toString shows only
 * actionTitleLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class WhyWasIAddedModel implements Parcelable {

    public String actionTitleLabel = "";
    public Button messageButton;
    public Button peekButton;
    public Button leaveButton;
    public SummaryCardModel cardModel;

    public WhyWasIAddedModel(boolean initData) {
        if (initData) {
            actionTitleLabel = "";
            // All three buttons start as the same ModelConstants.EMPTY_BUTTON reference, so
            // changing that object in place would show through every button of every default
            // model.
            messageButton = ModelConstants.EMPTY_BUTTON;
            peekButton = ModelConstants.EMPTY_BUTTON;
            leaveButton = ModelConstants.EMPTY_BUTTON;
            // Unlike the buttons, each model gets its own new SummaryCardModel.
            cardModel = new SummaryCardModel();
        }
    }

    public WhyWasIAddedModel() {
        this(true);
    }

    public WhyWasIAddedModel(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        actionTitleLabel = (String)in.readValue(loader);
        // Buttons and card model come back as whatever object readValue rebuilds and are then
        // cast; a different stored type throws ClassCastException.
        messageButton = (Button)in.readValue(loader);
        peekButton = (Button)in.readValue(loader);
        leaveButton = (Button)in.readValue(loader);
        cardModel = (SummaryCardModel)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WhyWasIAddedModel target = (WhyWasIAddedModel)o;
        // For two default models the shared EMPTY_BUTTON makes the button checks pass by identity,
        // while the separate card models compare through SummaryCardModel.equals.
        return Objects.equals(actionTitleLabel, target.actionTitleLabel)
            && Objects.equals(messageButton, target.messageButton)
            && Objects.equals(peekButton, target.peekButton)
            && Objects.equals(leaveButton, target.leaveButton)
            && Objects.equals(cardModel, target.cardModel);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // This is a 31-based chain over the five fields, starting at 7; reordering these lines
        // changes every hash value.
        result = prime * result + Objects.hash(actionTitleLabel);
        result = prime * result + Objects.hash(messageButton);
        result = prime * result + Objects.hash(peekButton);
        result = prime * result + Objects.hash(leaveButton);
        result = prime * result + Objects.hash(cardModel);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "WhyWasIAddedModel{"
                + "actionTitleLabel=%s"
                + "}",
            LogHelper.debugStringValue("actionTitleLabel", actionTitleLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actionTitleLabel);
        dest.writeValue(messageButton);
        dest.writeValue(peekButton);
        dest.writeValue(leaveButton);
        dest.writeValue(cardModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhyWasIAddedModel> CREATOR = new Creator<WhyWasIAddedModel>() {
        @Override
        public WhyWasIAddedModel createFromParcel(Parcel in) {
            return new WhyWasIAddedModel(in);
        }

        @Override
        public WhyWasIAddedModel[] newArray(int size) {
            return new WhyWasIAddedModel[size];
        }
    };
}
