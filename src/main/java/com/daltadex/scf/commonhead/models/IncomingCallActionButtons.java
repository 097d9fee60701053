/*
 * Holds the state of an incoming call's action buttons and passes it between processes as an
 * Android Parcelable. The state is a validity flag, Button values for decline, accept,
 * end-and-accept and hold-and-accept, and a hint text with its show flag. writeToParcel and the
 * Parcel constructor handle the seven fields in one fixed order, which both must keep. equals and
 * hashCode use all seven fields, while toString prints only the validity flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class IncomingCallActionButtons implements Parcelable {

    public boolean isIncomingCallActionButtonsValid;

    public Button declineBtn;

    public Button acceptBtn;

    public Button endAndAcceptBtn;

    public Button holdAndAcceptBtn;

    public boolean showHintText;

    public String hintText;

    /**
     * With initializeValues false the four buttons are left null; the two flags start false and
     * hintText starts empty either way.
     */
    public IncomingCallActionButtons(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.isIncomingCallActionButtonsValid = false;

        this.showHintText = false;

        this.hintText = "";

        if (initializeValues) {

            // Each button gets the same shared ModelConstants.EMPTY_BUTTON reference.
            this.declineBtn = ModelConstants.EMPTY_BUTTON;

            this.acceptBtn = ModelConstants.EMPTY_BUTTON;

            this.endAndAcceptBtn = ModelConstants.EMPTY_BUTTON;

            this.holdAndAcceptBtn = ModelConstants.EMPTY_BUTTON;

            this.hintText = "";

        }

    }

    /**
     * The no-argument constructor always fills the buttons, so none of them is null.
     */
    public IncomingCallActionButtons() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Comparing classes exactly means a subclass instance is never equal to this type.
        if (other == null || getClass() != other.getClass()) return false;

        IncomingCallActionButtons that = (IncomingCallActionButtons)other;

        // Objects.equals boxes the primitive flags first, which gives the same result as comparing
        // them with ==.
        return Objects.equals(this.isIncomingCallActionButtonsValid, that.isIncomingCallActionButtonsValid) && Objects.equals(this.declineBtn, that.declineBtn) && Objects.equals(this.acceptBtn, that.acceptBtn) && Objects.equals(this.endAndAcceptBtn, that.endAndAcceptBtn) && Objects.equals(this.holdAndAcceptBtn, that.holdAndAcceptBtn) && Objects.equals(this.showHintText, that.showHintText) && Objects.equals(this.hintText, that.hintText);
    }

    @Override
    public int hashCode() {
        // Folds all seven fields in declaration order, starting from 7. For example, with the
        // validity flag false its step gives 31 * 7 + (31 + 1237) = 1485, and a showHintText of
        // true contributes 31 + 1231 = 1262 at its own step.
        int result = 7;

        {
            int value = 31 * result + Objects.hash(this.isIncomingCallActionButtonsValid);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.declineBtn);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.acceptBtn);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.endAndAcceptBtn);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.holdAndAcceptBtn);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.showHintText);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.hintText);result = value;
        }
        return result;
    }

    @Override
    public String toString() {
        // The text carries only the validity flag, not the buttons or the hint.
        return String.format("IncomingCallActionButtons{isIncomingCallActionButtonsValid=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("isIncomingCallActionButtonsValid", this.isIncomingCallActionButtonsValid))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public IncomingCallActionButtons(Parcel in) {
        // The class loader allows readValue to rebuild the Button values from the parcel.
        ClassLoader classLoader = this.getClass().getClassLoader();

        // The order must match writeToParcel: the validity flag first, then the four buttons, then
        // showHintText and hintText.
        this.isIncomingCallActionButtonsValid = (Boolean)in.readValue(classLoader);

        this.declineBtn = (Button)in.readValue(classLoader);

        this.acceptBtn = (Button)in.readValue(classLoader);

        this.endAndAcceptBtn = (Button)in.readValue(classLoader);

        this.holdAndAcceptBtn = (Button)in.readValue(classLoader);

        // The boxed Boolean read here is unboxed into the primitive field.
        this.showHintText = (Boolean)in.readValue(classLoader);

        this.hintText = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue call stores a type tag ahead of the value, and the Parcel constructor
        // reads the values back in this same sequence.
        dest.writeValue(this.isIncomingCallActionButtonsValid);

        dest.writeValue(this.declineBtn);

        dest.writeValue(this.acceptBtn);

        dest.writeValue(this.endAndAcceptBtn);

        dest.writeValue(this.holdAndAcceptBtn);

        dest.writeValue(this.showHintText);

        dest.writeValue(this.hintText);
    }

    /**
     * Android requires this public static CREATOR field to recreate instances from a Parcel.
     */
    public static final Creator<IncomingCallActionButtons> CREATOR = new Creator<IncomingCallActionButtons>() {
        @Override
        public IncomingCallActionButtons createFromParcel(Parcel source) {
            return new IncomingCallActionButtons(source);
        }

        @Override
        public IncomingCallActionButtons[] newArray(int size) {
            return new IncomingCallActionButtons[size];
        }
    };
}
