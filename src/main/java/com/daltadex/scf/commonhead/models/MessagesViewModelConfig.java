/*
 * Bundles display settings for a messages view (a participant cap, two boolean flags, a legacy
 * group type and a participant id) and passes them between Android components as a Parcelable.
 * writeToParcel emits the five fields in declaration order, and the Parcel constructor reads them
 * back in exactly that order. Adding a field therefore means editing both methods, plus equals and
 * hashCode, which cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesViewModelConfig implements Parcelable {
	public int maxNumberOfDisplayedParticipants = 0;
	

	public boolean peekMode = false;
	

	public boolean useUpdatedConversationStreamVisuals = false;
	

	@NonNull public LegacyWebexMessageGroupType legacyGroupType;
	

	@NonNull public String legacyParticipantId = "";
	
	/**
	 * The casts unbox Integer and Boolean values. The primitives are boxed when writeToParcel
	 * writes them, so these reads receive non-null objects.
	 */
	public MessagesViewModelConfig(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		maxNumberOfDisplayedParticipants = (Integer)in.readValue(loader);
		peekMode = (Boolean)in.readValue(loader);
		useUpdatedConversationStreamVisuals = (Boolean)in.readValue(loader);
		legacyGroupType = (LegacyWebexMessageGroupType)in.readValue(loader);
		legacyParticipantId = (String)in.readValue(loader);
		
	}

	/**
	 * With false, the enum field stays null and the id keeps its empty-string field default. The
	 * int and the booleans are 0 and false either way.
	 */
	public MessagesViewModelConfig(boolean inittialize) {
		if(inittialize){
			legacyGroupType = LegacyWebexMessageGroupType.values()[0];
			legacyParticipantId = "";
			
		}
	}

	public MessagesViewModelConfig() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesViewModelConfig that = (MessagesViewModelConfig) o;
		return Objects.equals(maxNumberOfDisplayedParticipants, that.maxNumberOfDisplayedParticipants)&&Objects.equals(peekMode, that.peekMode)&&Objects.equals(useUpdatedConversationStreamVisuals, that.useUpdatedConversationStreamVisuals)&&Objects.equals(legacyGroupType, that.legacyGroupType)&&Objects.equals(legacyParticipantId, that.legacyParticipantId);
		
	}

	@Override
	public int hashCode() {
		// Each step adds Objects.hash of one field, which is 31 plus that field's hash. With a
		// participant cap of 0, the first step gives 31*7 + 31 + 0 = 248.
		int result = 7;
		result = 31 * result + Objects.hash(maxNumberOfDisplayedParticipants);
		result = 31 * result + Objects.hash(peekMode);
		result = 31 * result + Objects.hash(useUpdatedConversationStreamVisuals);
		result = 31 * result + Objects.hash(legacyGroupType);
		result = 31 * result + Objects.hash(legacyParticipantId);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagesViewModelConfig{maxNumberOfDisplayedParticipants=%s}",
			LogHelper.debugStringValue("maxNumberOfDisplayedParticipants", maxNumberOfDisplayedParticipants)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(maxNumberOfDisplayedParticipants);
		out.writeValue(peekMode);
		out.writeValue(useUpdatedConversationStreamVisuals);
		out.writeValue(legacyGroupType);
		out.writeValue(legacyParticipantId);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesViewModelConfig> CREATOR = new Creator<MessagesViewModelConfig>() {
		@Override
		public MessagesViewModelConfig createFromParcel(Parcel in) {
			return new MessagesViewModelConfig(in);
		}
		@Override
		public MessagesViewModelConfig[] newArray(int size) {
			return new MessagesViewModelConfig[size];
		}
	};

}
