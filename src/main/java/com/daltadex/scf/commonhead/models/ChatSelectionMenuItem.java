/*
 * Describes one entry of a chat selection menu as a Parcelable: its text, read state, action,
 * contact, recipients and menu group. The seven fields travel through writeToParcel and the Parcel
 * constructor in one fixed order, and all seven take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ChatSelectionMenuItem implements Parcelable {
	/**
	 * Menu item text
	 */
	@NonNull
	public String text = "";
	/**
	 * Menu item subtext
	 */
	@NonNull
	public String subText = "";
	/**
	 * If the menu item is read
	 */
	public boolean isRead = true;
	/**
	 * Action type for the menu item
	 */
	@NonNull
	public ChatSelectionMenuAction action;
	/**
	 * ContactId for the menu item
	 */
	@NonNull
	public UUID contactId;
	/**
	 * Recipients in the menu item
	 */
	@NonNull
	public List<Recipient> recipients;
	/**
	 * Type of the menu grouped item belongs to
	 */
	@NonNull
	public ChatSelectionMenuGroup groupType;

	/**
	 * contactId and the two enums come back through Parcel's Serializable handling. The recipients
	 * list is rebuilt element by element, which needs a class loader for the element classes.
	 */
	public ChatSelectionMenuItem(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.text = (String) in.readValue(loader);
		this.subText = (String) in.readValue(loader);
		this.isRead = (boolean) in.readValue(loader);
		this.action = (ChatSelectionMenuAction) in.readValue(loader);
		this.contactId = (UUID) in.readValue(loader);
		this.recipients = (List<Recipient>) in.readValue(loader);
		this.groupType = (ChatSelectionMenuGroup) in.readValue(loader);
	}

	/**
	 * True fills every non-null field: the enums take their first constants, EveryoneChat and
	 * EveryoneAndAllPanelists, and contactId takes ModelConstants.EMPTY_UUID, while isRead keeps
	 * its initializer true. False leaves action, contactId, recipients and groupType null.
	 */
	public ChatSelectionMenuItem(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			this.text = "";
			this.subText = "";
			this.action = ChatSelectionMenuAction.values()[0];
			this.contactId = ModelConstants.EMPTY_UUID;
			this.recipients = new ArrayList<>(0);
			this.groupType = ChatSelectionMenuGroup.values()[0];
		}
	}
	public ChatSelectionMenuItem() {
		this(true);
	}

	public static final Creator<ChatSelectionMenuItem> CREATOR = new Creator<ChatSelectionMenuItem>() {
		@Override
		public ChatSelectionMenuItem createFromParcel(Parcel in) {
			return new ChatSelectionMenuItem(in);
		}

		@Override
		public ChatSelectionMenuItem[] newArray(int size) {
			return new ChatSelectionMenuItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		ChatSelectionMenuItem obj = (ChatSelectionMenuItem) o;
		// recipients is compared with List.equals, so the same recipients in another order make
		// the items unequal.
		return Objects.equals(this.text, obj. text)
				&& Objects.equals(this.subText, obj. subText)
				&& Objects.equals(this.isRead, obj. isRead)
				&& Objects.equals(this.action, obj. action)
				&& Objects.equals(this.contactId, obj. contactId)
				&& Objects.equals(this.recipients, obj. recipients)
				&& Objects.equals(this.groupType, obj.groupType);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.text);
		hash = 31 * hash + Objects.hash(this.subText);
		hash = 31 * hash + Objects.hash(this.isRead);
		hash = 31 * hash + Objects.hash(this.action);
		hash = 31 * hash + Objects.hash(this.contactId);
		hash = 31 * hash + Objects.hash(this.recipients);
		hash = 31 * hash + Objects.hash(this.groupType);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Only the text appears, through LogHelper.debugStringValue.
		return String.format("ChatSelectionMenuItem{text=%s}", LogHelper.debugStringValue("text", this.text));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		// The order must match the Parcel constructor; isRead is written as a boxed Boolean and
		// unboxed on read.
		dest.writeValue(this.text);
		dest.writeValue(this.subText);
		dest.writeValue(this.isRead);
		dest.writeValue(this.action);
		dest.writeValue(this.contactId);
		dest.writeValue(this.recipients);
		dest.writeValue(this.groupType);
	}
}
