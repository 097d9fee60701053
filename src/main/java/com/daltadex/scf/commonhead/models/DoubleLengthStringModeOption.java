/*
 * Couples a title string with a Button and moves both through Android Parcels, writing title then
 * toggleButton and reading them back in that order. The default constructor points toggleButton at
 * ModelConstants.EMPTY_BUTTON, so every default instance refers to that one object, and changing
 * it in place would show in all of them. equals and hashCode cover both fields; toString covers
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DoubleLengthStringModeOption implements Parcelable {
    /**
     *  The text that identifies this button's action.
     */
    @NonNull
    public String title = "";
    /**
     *  The button control to display.
     *  Defaults to {@link ModelConstants#EMPTY_BUTTON}.
     */
    @NonNull
    public Button toggleButton;

    public static final Parcelable.Creator<DoubleLengthStringModeOption> CREATOR = new Parcelable.Creator<DoubleLengthStringModeOption>() {
        @Override
        public DoubleLengthStringModeOption createFromParcel(Parcel in) {
            return new DoubleLengthStringModeOption(in);
        }

        @Override
        public DoubleLengthStringModeOption[] newArray(int size) {
            return new DoubleLengthStringModeOption[size];
        }
    };

    public DoubleLengthStringModeOption(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.title =(String)in.readValue(loader);
        // The class loader lets readValue resolve the class of the nested Button value. This read
        // must come second, just as toggleButton is written second.
        this.toggleButton =(Button)in.readValue(loader);
    }

    public DoubleLengthStringModeOption() {
        this(true);
    }

    /**
    * Sets the default field values when init is true.
    */
    public DoubleLengthStringModeOption(boolean init) {
        // With init false, toggleButton stays null and title keeps its empty initializer.
        if (init) {
			this.title = "";
			this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		DoubleLengthStringModeOption other = (DoubleLengthStringModeOption) obj;
		// Objects.equals defers to Button.equals, so two options holding distinct but equal
		// buttons count as equal.
		if (!(Objects.equals(this.title, other.title)
		&& Objects.equals(this.toggleButton, other.toggleButton))){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 7;

		result = 31 * result + Objects.hash(title);
		// Mixes in Button's own hashCode, so it must stay consistent with the Button comparison
		// that equals relies on.
		result = 31 * result + Objects.hash(toggleButton);

		return result;
	}

	@NonNull
	@Override
	public String toString() {
		String titleDesc = LogHelper.debugStringValue("title", title);
		return String.format("DoubleLengthStringModeOption{title=%s}", titleDesc);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: title, then toggleButton.
        dest.writeValue(title);
        dest.writeValue(toggleButton);
    }
}
