/*
 * Holds three strings, appId, appName and body, and carries them through Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. equals and hashCode cover all three fields, while toString shows appId alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DisabledFavouriteAppDetails implements Parcelable {
	@NonNull
	public String appId = "";
	@NonNull
	public String appName = "";
	@NonNull
	public String body = "";

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel; newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<DisabledFavouriteAppDetails> CREATOR = new Parcelable.Creator<DisabledFavouriteAppDetails>() {
        @Override
        public DisabledFavouriteAppDetails createFromParcel(Parcel in) {
            return new DisabledFavouriteAppDetails(in);
        }

        @Override
        public DisabledFavouriteAppDetails[] newArray(int size) {
            return new DisabledFavouriteAppDetails[size];
        }
    };

    public DisabledFavouriteAppDetails(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly. All three values are Strings, so
        // swapping two reads would not fail; it would quietly put, say, appName into appId.
        this.appId =(String)in.readValue(loader);
        this.appName =(String)in.readValue(loader);
        this.body =(String)in.readValue(loader);
    }

    public DisabledFavouriteAppDetails() {
        this(true);
    }

    /**
    * Sets the default field values when init is true.
    */
    public DisabledFavouriteAppDetails(boolean init) {
        // Field initializers have already set each string to an empty string before this body
        // runs, so passing true or false gives the same object.
        if (init) {
			this.appId = "";
			this.appName = "";
			this.body = "";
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

		DisabledFavouriteAppDetails other = (DisabledFavouriteAppDetails) obj;
		if (!(Objects.equals(this.appId, other.appId)
		&& Objects.equals(this.appName, other.appName)
		&& Objects.equals(this.body, other.body))){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 7;

		// Objects.hash of one value is 31 plus that value's hash, or 31 for null. For a default
		// instance with three empty strings, the steps are 31*7+31 = 248, then 7719, then 239320.
		result = 31 * result + Objects.hash(appId);
		result = 31 * result + Objects.hash(appName);
		result = 31 * result + Objects.hash(body);

		return result;
	}

	@NonNull
	@Override
	public String toString() {
		String appIdDesc = LogHelper.debugStringValue("appId", appId);
		return String.format("DisabledFavouriteAppDetails{appId=%s}", appIdDesc);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor; a new field must go at the
        // same position in both.
        dest.writeValue(appId);
        dest.writeValue(appName);
        dest.writeValue(body);
    }
}
