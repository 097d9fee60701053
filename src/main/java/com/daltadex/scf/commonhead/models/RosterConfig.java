package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Roster configuration used to specify how the roster view should
 * be initialized.
 */
public class RosterConfig implements Parcelable {
	/**
	 * ID of the conversation
	 */
	public String conversationId = "";

	/**
	 * Associated callID
	 */
	public String callId = "";

	/**
	 * Determines whether to display the conversation roster, call roster, or combined
	 * conversation and call roster.
	 */
	public RosterDisplayType displayType;

	/**
	 * Determines whether or not to display the raise hand button.
	 */
	public boolean showRaiseHandButton = false;

	/**
	 * Determines if the active speaker should be refreshed.
	 */
	public boolean needRefreshActiveSpeaker = true;

	/**
	 * Empty constructor. The emptyItem flag can be set to true to ensure that properties
	 * of the object are not null.
	 */
	public RosterConfig(boolean emptyItem) {
		// With emptyItem false, only displayType stays null. The strings keep their ""
		// initializers, and needRefreshActiveSpeaker starts as true either way.
		if (emptyItem) {
			conversationId = "";
			callId = "";
			// values()[0] is ConversationAndCall, the constant documented as the default.
			displayType = RosterDisplayType.values()[0];
		}
	}

	/**
	 * Empty constructor. Properties of the object will not be null. But they will be default values.
	 */
	public RosterConfig() {
		this(true);
	}

	/**
	 * Compares this instance to the specified object.
	 *
	 * @param o The object to compare this instance with.
	 *
	 * @return True if the specified object is equal to this instance; otherwise, false.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) {
			return false;
		}

		if (getClass() != o.getClass())
			return false;

		RosterConfig rhs = (RosterConfig) o;
		// This must use the same fields as hashCode, and in practice the same order.
		return Objects.equals(this.conversationId, rhs.conversationId)
			&& Objects.equals(this.callId, rhs.callId)
			&& Objects.equals(this.displayType, rhs.displayType)
			&& Objects.equals(this.showRaiseHandButton, rhs.showRaiseHandButton)
			&& Objects.equals(this.needRefreshActiveSpeaker, rhs.needRefreshActiveSpeaker);
	}

	/**
	 * Returns the string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString() {
		return String.format("RosterConfig{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
	}

	/**
	 * Calculates a hash value for this instance.
	 *
	 * @return The hash value for this instance.
	 */
	@Override
	public int hashCode() {
		// This uses the same scheme as the other models: a seed of 217 = 7 * 31, then a multiply
		// by 31 for each field in equals order.
		int hash = 217 + Objects.hash(this.conversationId);
		hash = hash * 31 + Objects.hash(this.callId);
		hash = hash * 31 + Objects.hash(this.displayType);
		hash = hash * 31 + Objects.hash(this.showRaiseHandButton);
		hash = hash * 31 + Objects.hash(this.needRefreshActiveSpeaker);
		return hash;
	}

	/**
	 * Constructor which sets the fields from a parcel.
	 **/
	public RosterConfig(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();

		// The read order must mirror writeToParcel exactly. The two booleans are written from
		// primitives, so the unboxing casts never see null.
		this.conversationId = (String) in.readValue(loader);
		this.callId = (String) in.readValue(loader);
		this.displayType = (RosterDisplayType) in.readValue(loader);
		this.showRaiseHandButton = (Boolean) in.readValue(loader);
		this.needRefreshActiveSpeaker = (Boolean) in.readValue(loader);
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.conversationId);
		dest.writeValue(this.callId);
		dest.writeValue(this.displayType);
		dest.writeValue(this.showRaiseHandButton);
		dest.writeValue(this.needRefreshActiveSpeaker);
	}

	public static final Parcelable.Creator<RosterConfig> CREATOR =
		new Parcelable.Creator<RosterConfig>() {
			@Override
			public RosterConfig createFromParcel(Parcel source) {
				return new RosterConfig(source);
			}

			@Override
			public RosterConfig[] newArray(int size) {
				return new RosterConfig[size];
			}
		};
}
