/*
 * Holds the display and state values for one line entry, from badge and labels through connection
 * state to a counter badge, and carries them across Android component boundaries as a Parcelable.
 * The no-argument constructor gives every reference field a default. writeToParcel flattens the 32
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. equals and hashCode cover the same 32 fields, so models that compare equal also
 * hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultilineModel implements Parcelable {

	public boolean isSelected = false;
	public int lineId = 0;
	public String badgeText = "";
	public int badgeColor = 0;
	public boolean showBadge = true;
	public String title = "";
	public boolean showTitle = false;
	public String subtitle = "";
	public boolean showSubtitle = false;
	public String name = "";
	public boolean showName = false;
	public String number = "";
	public boolean showNumber = false;
	public String tooltip = "";
	public boolean isShared = false;
	public boolean isForwarded = false;
	public boolean isUnknownLine = false;
	public boolean isBossLine = false;
	/**
	 * lineType, dnisModel, connectionState and multilineLineStatusInfo have no declared default,
	 * so they stay null unless a constructor assigns them; the initialize branch is the one place
	 * that gives them non-null defaults.
	 */
	public MultiLineType lineType;
	public String uid = "";
	public String accessibleName = "";
	public String accessibleBadge = "";
	public String forwardedNumber = "";
	public DNISModel dnisModel;
	public MultilineConnectionState connectionState;
	public MultilineLineStatusInfo multilineLineStatusInfo;
	public boolean showCallCenterAgentACDState = false;
	public String callCenterAgentACDState = "";
	public boolean showExtraIndentation = false;
	public int counterBadgeCount = 0;
	public boolean showCounterBadge = false;
	public boolean showCheckIcon = true;

	/**
	 * Delegates with true, so a plain new instance has no null reference fields: every string is
	 * "" and the four object fields get defaults.
	 */
	public MultilineModel() {
		this(true);
	}

	/**
	 * With initialize false, the string fields still hold "" from their declarations, but the four
	 * object fields stay null; pass false only when every field will be assigned afterwards.
	 */
	public MultilineModel(boolean initialize) {
		if (initialize) {
			badgeText = "";
			title = "";
			subtitle = "";
			name = "";
			number = "";
			tooltip = "";
			// values()[0] picks the first declared constant, so reordering MultiLineType, or
			// MultilineConnectionState a few lines below, silently changes the default.
			lineType = MultiLineType.values()[0];
			uid = "";
			accessibleName = "";
			accessibleBadge = "";
			forwardedNumber = "";
			// Each instance gets its own fresh DNISModel and MultilineLineStatusInfo, so two
			// default models do not share these nested objects.
			dnisModel = new DNISModel();
			connectionState = MultilineConnectionState.values()[0];
			multilineLineStatusInfo = new MultilineLineStatusInfo();
			callCenterAgentACDState = "";
		}
	}

	/**
	 * Returns 0, reporting no special contents such as file descriptors in the flattened data.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each field goes through writeValue, which tags its type so that readValue can rebuild it.
	 * This sequence is a contract with the Parcel constructor: adding, removing or moving a field
	 * means making the same change at the same position there, or every later field is read into
	 * the wrong slot.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(isSelected);
		dest.writeValue(lineId);
		dest.writeValue(badgeText);
		dest.writeValue(badgeColor);
		dest.writeValue(showBadge);
		dest.writeValue(title);
		dest.writeValue(showTitle);
		dest.writeValue(subtitle);
		dest.writeValue(showSubtitle);
		dest.writeValue(name);
		dest.writeValue(showName);
		dest.writeValue(number);
		dest.writeValue(showNumber);
		dest.writeValue(tooltip);
		dest.writeValue(isShared);
		dest.writeValue(isForwarded);
		dest.writeValue(isUnknownLine);
		dest.writeValue(isBossLine);
		dest.writeValue(lineType);
		dest.writeValue(uid);
		dest.writeValue(accessibleName);
		dest.writeValue(accessibleBadge);
		dest.writeValue(forwardedNumber);
		dest.writeValue(dnisModel);
		dest.writeValue(connectionState);
		dest.writeValue(multilineLineStatusInfo);
		dest.writeValue(showCallCenterAgentACDState);
		dest.writeValue(callCenterAgentACDState);
		dest.writeValue(showExtraIndentation);
		dest.writeValue(counterBadgeCount);
		dest.writeValue(showCounterBadge);
		dest.writeValue(showCheckIcon);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, using this class's loader so
	 * that nested model types can be resolved. The int and boolean fields were written from
	 * primitives, so they come back as non-null boxed values; a null in those slots would make the
	 * unboxing casts throw NullPointerException. String and object fields come back null if null
	 * was written.
	 */
	@SuppressWarnings({"unchecked"})
	public MultilineModel(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		isSelected = (Boolean) in.readValue(classLoader);
		lineId = (int) in.readValue(classLoader);
		badgeText = (String) in.readValue(classLoader);
		badgeColor = (int) in.readValue(classLoader);
		showBadge = (Boolean) in.readValue(classLoader);
		title = (String) in.readValue(classLoader);
		showTitle = (Boolean) in.readValue(classLoader);
		subtitle = (String) in.readValue(classLoader);
		showSubtitle = (Boolean) in.readValue(classLoader);
		name = (String) in.readValue(classLoader);
		showName = (Boolean) in.readValue(classLoader);
		number = (String) in.readValue(classLoader);
		showNumber = (Boolean) in.readValue(classLoader);
		tooltip = (String) in.readValue(classLoader);
		isShared = (Boolean) in.readValue(classLoader);
		isForwarded = (Boolean) in.readValue(classLoader);
		isUnknownLine = (Boolean) in.readValue(classLoader);
		isBossLine = (Boolean) in.readValue(classLoader);
		lineType = (MultiLineType) in.readValue(classLoader);
		uid = (String) in.readValue(classLoader);
		accessibleName = (String) in.readValue(classLoader);
		accessibleBadge = (String) in.readValue(classLoader);
		forwardedNumber = (String) in.readValue(classLoader);
		dnisModel = (DNISModel) in.readValue(classLoader);
		connectionState = (MultilineConnectionState) in.readValue(classLoader);
		multilineLineStatusInfo = (MultilineLineStatusInfo) in.readValue(classLoader);
		showCallCenterAgentACDState = (Boolean) in.readValue(classLoader);
		callCenterAgentACDState = (String) in.readValue(classLoader);
		showExtraIndentation = (Boolean) in.readValue(classLoader);
		counterBadgeCount = (int) in.readValue(classLoader);
		showCounterBadge = (Boolean) in.readValue(classLoader);
		showCheckIcon = (Boolean) in.readValue(classLoader);
	}

	/**
	 * Android uses CREATOR to rebuild instances and arrays from a Parcel; createFromParcel hands
	 * the parcel straight to the Parcel constructor.
	 */
	public static final Creator<MultilineModel> CREATOR = new Creator<MultilineModel>() {
		@Override
		public MultilineModel createFromParcel(Parcel in) {
			return new MultilineModel(in);
		}

		@Override
		public MultilineModel[] newArray(int size) {
			return new MultilineModel[size];
		}
	};

	/**
	 * Compares all 32 fields. Objects.equals is null-safe for the strings and nested models, and
	 * it boxes the primitives before comparing.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (this == obj)
			return true;
		// Because classes are compared exactly, an instance of a subclass never equals a
		// MultilineModel, even when every field matches.
		if (getClass() != obj.getClass())
			return false;

		MultilineModel item = (MultilineModel) obj;
		return
				Objects.equals(isSelected, item.isSelected) &&
						Objects.equals(lineId, item.lineId) &&
						Objects.equals(badgeText, item.badgeText) &&
						Objects.equals(badgeColor, item.badgeColor) &&
						Objects.equals(showBadge, item.showBadge) &&
						Objects.equals(title, item.title) &&
						Objects.equals(showTitle, item.showTitle) &&
						Objects.equals(subtitle, item.subtitle) &&
						Objects.equals(showSubtitle, item.showSubtitle) &&
						Objects.equals(name, item.name) &&
						Objects.equals(showName, item.showName) &&
						Objects.equals(number, item.number) &&
						Objects.equals(showNumber, item.showNumber) &&
						Objects.equals(tooltip, item.tooltip) &&
						Objects.equals(isShared, item.isShared) &&
						Objects.equals(isForwarded, item.isForwarded) &&
						Objects.equals(isUnknownLine, item.isUnknownLine) &&
						Objects.equals(isBossLine, item.isBossLine) &&
						Objects.equals(lineType, item.lineType) &&
						Objects.equals(uid, item.uid) &&
						Objects.equals(accessibleName, item.accessibleName) &&
						Objects.equals(accessibleBadge, item.accessibleBadge) &&
						Objects.equals(forwardedNumber, item.forwardedNumber) &&
						Objects.equals(dnisModel, item.dnisModel) &&
						Objects.equals(connectionState, item.connectionState) &&
						Objects.equals(multilineLineStatusInfo, item.multilineLineStatusInfo) &&
						Objects.equals(showCallCenterAgentACDState, item.showCallCenterAgentACDState) &&
						Objects.equals(callCenterAgentACDState, item.callCenterAgentACDState) &&
						Objects.equals(showExtraIndentation, item.showExtraIndentation) &&
						Objects.equals(counterBadgeCount, item.counterBadgeCount) &&
						Objects.equals(showCounterBadge, item.showCounterBadge) &&
						Objects.equals(showCheckIcon, item.showCheckIcon);
	}

	/**
	 * Starts at 7, then for each field multiplies by 31 and adds Objects.hash of that field, which
	 * for a single value is 31 plus its hashCode (0 for null). For example, with isSelected true
	 * the first step gives 31 * 7 + (31 + 1231) = 1479. Overflow wraps silently, and only the
	 * resulting bits matter.
	 */
	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(isSelected);
		result = 31 * result + Objects.hash(lineId);
		result = 31 * result + Objects.hash(badgeText);
		result = 31 * result + Objects.hash(badgeColor);
		result = 31 * result + Objects.hash(showBadge);
		result = 31 * result + Objects.hash(title);
		result = 31 * result + Objects.hash(showTitle);
		result = 31 * result + Objects.hash(subtitle);
		result = 31 * result + Objects.hash(showSubtitle);
		result = 31 * result + Objects.hash(name);
		result = 31 * result + Objects.hash(showName);
		result = 31 * result + Objects.hash(number);
		result = 31 * result + Objects.hash(showNumber);
		result = 31 * result + Objects.hash(tooltip);
		result = 31 * result + Objects.hash(isShared);
		result = 31 * result + Objects.hash(isForwarded);
		result = 31 * result + Objects.hash(isUnknownLine);
		result = 31 * result + Objects.hash(isBossLine);
		result = 31 * result + Objects.hash(lineType);
		result = 31 * result + Objects.hash(uid);
		result = 31 * result + Objects.hash(accessibleName);
		result = 31 * result + Objects.hash(accessibleBadge);
		result = 31 * result + Objects.hash(forwardedNumber);
		result = 31 * result + Objects.hash(dnisModel);
		result = 31 * result + Objects.hash(connectionState);
		result = 31 * result + Objects.hash(multilineLineStatusInfo);
		result = 31 * result + Objects.hash(showCallCenterAgentACDState);
		result = 31 * result + Objects.hash(callCenterAgentACDState);
		result = 31 * result + Objects.hash(showExtraIndentation);
		result = 31 * result + Objects.hash(counterBadgeCount);
		result = 31 * result + Objects.hash(showCounterBadge);
		result = 31 * result + Objects.hash(showCheckIcon);
		return result;
	}


	/**
	 * Reports only isSelected, passed with its label through LogHelper.debugStringValue; none of
	 * the other fields appear in the output.
	 */
	@Override
	public String toString() {
		return String.format("MultilineModel{isSelected=%s}",
				LogHelper.debugStringValue("isSelected", isSelected));
	}
}
