/*
 * Pairs a DndOption with its menu text and sends both through Android Parcels. It writes option,
 * then text, and reads them back in that order. equals and hashCode use both fields, and toString
 * shows only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DndMenuItem implements Parcelable {
    /**
     * DND option
     */
    @NonNull
    public DndOption option;
    /**
     * Menu item text
     */
    @NonNull
    public String text = "";

    public static final Parcelable.Creator<DndMenuItem> CREATOR = new Parcelable.Creator<DndMenuItem>() {
        @Override
        public DndMenuItem createFromParcel(Parcel in) {
            return new DndMenuItem(in);
        }

        @Override
        public DndMenuItem[] newArray(int size) {
            return new DndMenuItem[size];
        }
    };

    public DndMenuItem(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // The order mirrors writeToParcel: option first, then text. The class loader lets
        // readValue resolve the enum's class.
        this.option =(DndOption)in.readValue(loader);
        this.text =(String)in.readValue(loader);
    }

    public DndMenuItem() {
        this(true);
    }

    /**
    * Sets the default field values when init is true.
    */
    public DndMenuItem(boolean init) {
        if (init) {
            // Defaults to Off, the first DndOption constant. With init false, option stays null
            // while text keeps its empty initializer.
            this.option = DndOption.values()[0];
			this.text = "";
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

		DndMenuItem other = (DndMenuItem) obj;
		if (!(Objects.equals(this.option, other.option)
		&& Objects.equals(this.text, other.text))){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 7;

		// From the seed 7 this step gives 217 + 31 + the option's hash, because Objects.hash of
		// one value is 31 plus that value's hash.
		result = 31 * result + Objects.hash(option);
		result = 31 * result + Objects.hash(text);

		return result;
	}

	@NonNull
	@Override
	public String toString() {
		String optionDesc = LogHelper.debugStringValue("option", option);
		return String.format("DndMenuItem{option=%s}", optionDesc);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's reads.
        dest.writeValue(option);
        dest.writeValue(text);
    }
}
