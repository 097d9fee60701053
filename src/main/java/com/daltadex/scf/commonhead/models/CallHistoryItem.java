/*
 * Holds one call history entry as a flat set of public, mutable fields: IDs, flags, enum states,
 * display labels, copy buttons, menus and a list of per-call details. It moves between Android
 * components through Parcel. The no-argument and boolean constructors build a fully populated
 * default, while the Parcel constructor rebuilds an item slot by slot in the exact order
 * writeToParcel wrote them, reached through CREATOR. equals and hashCode walk the same field set,
 * so items with equal contents hash alike, and toString exposes only the id. The class never
 * copies nested labels, buttons or lists, so whoever mutates one changes every item that holds it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class CallHistoryItem implements Parcelable
{
    /**
     * Compared in equals and hashed like every other field, and the only value toString prints;
     * the default constructors set it to ModelConstants.EMPTY_UUID instead of leaving it null.
     */
    public UUID id;

    /**
     * Declared initializers such as this one run before every constructor body, so even
     * CallHistoryItem(false) leaves the String fields at their declared value while the UUID,
     * enum, label, button and list fields stay null.
     */
    public String sessionId = "";

    public UUID contactId;

    public UUID conversationId;

    public String callBackNumber = "";

    public boolean isNarrowMode = false;

    public boolean isPounceStatusAdded = false;

    public boolean hasTranscript = false;

    public boolean hasSummary = false;

    public SummaryFetchState summaryFetchState;

    public UUID managedByContactId;

    public CallHistoryItemCallMode callMode;

    public CallHistoryItemDirection callDirection;

    public CallHistoryItemDisposition callDisposition;

    public String callDirectionIcon = "";

    /**
     * The init block never assigns this, so it stays 0 until set; writeToParcel autoboxes it to a
     * Long for the parcel.
     */
    public long startTime = 0L;

    public CallHistoryLabel callDirectionLabel;

    public CallHistoryLabel callStartDateAndTimeLabel;

    public CallHistoryLabel callStartTimeLabel;

    public CallHistoryLabel callStartDateLabel;

    public CallHistoryLabel primaryTextLabel;

    public CallHistoryLabel secondaryTextLabel;

    public CallHistoryLabel secondaryDetailTextLabel;

    public CallHistoryLabel answeredBy;

    public CallHistoryLabel forwardedBy;

    public CallHistoryLabel callCountLabel;

    public CallHistoryLoadingLabel managedByLabel;

    public CallHistoryButton copyPrimaryDisplayTextButton;

    public CallHistoryButton copySecondaryDisplayTextButton;

    public CallHistoryButton copyForwardedInfoButton;

    public String itemActionsA11yLabel = "";

    /**
     * Like startTime and lineBadgeColor, it is not touched by the init block and keeps its
     * declared 0.
     */
    public int lineId = 0;

    public String lineBadgeText = "";

    public int lineBadgeColor = 0;

    public String lineChipA11yLabel = "";

    public VerificationStatus verificationStatus;

    public CallHistoryLabel callDetailsListTitle;

    public CallHistoryDetailsTitle callDetailsTitle;

    /**
     * The list fields hold whatever list is assigned, with no copy made; equals compares them
     * element by element in order through List.equals.
     */
    public List<CallHistoryAction> buttonActions;

    public List<CallHistoryMenuItem> moreMenu;

    public List<CallHistoryMenuItem> contextMenu;

    public List<CallHistoryItemDetails> callDetailsList;

    public MultilineMenuInfo multilineMenuInfo;

    public PhoneNumberType callbackPhoneNumberType;

    public String containerId = "";

    public CallStyle callStyle;

    //region Constructors
    public CallHistoryItem()
    {
        // Delegates with init set to true, so a default-constructed item has no null reference
        // field and can be parceled, compared or hashed at once.
        this(true);
    }

    /**
     * When init is false, none of the assignments below run, and only the declared initializers
     * apply.
     */
    @SuppressWarnings("java:S3776")
    public CallHistoryItem(boolean init)
    {
        if (init)
        {
            // Unset IDs get the shared EMPTY_UUID constant rather than null, so the ID fields are
            // non-null by default.
            this.id = ModelConstants.EMPTY_UUID;
            this.sessionId = "";
            this.contactId = ModelConstants.EMPTY_UUID;
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.callBackNumber = "";
            // values()[0] picks the first declared constant. For the call mode, direction and
            // disposition enums that is Unknown. It would throw ArrayIndexOutOfBoundsException for
            // an enum with no constants, and reordering an enum's constants changes these
            // defaults.
            this.summaryFetchState = SummaryFetchState.values()[0];
            this.managedByContactId = ModelConstants.EMPTY_UUID;
            this.callMode = CallHistoryItemCallMode.values()[0];
            this.callDirection = CallHistoryItemDirection.values()[0];
            this.callDisposition = CallHistoryItemDisposition.values()[0];
            this.callDirectionIcon = "";
            // Each label, button and nested model gets its own new instance, so two default items
            // never share a mutable sub-object.
            this.callDirectionLabel = new CallHistoryLabel();
            this.callStartDateAndTimeLabel = new CallHistoryLabel();
            this.callStartTimeLabel = new CallHistoryLabel();
            this.callStartDateLabel = new CallHistoryLabel();
            this.primaryTextLabel = new CallHistoryLabel();
            this.secondaryTextLabel = new CallHistoryLabel();
            this.secondaryDetailTextLabel = new CallHistoryLabel();
            this.answeredBy = new CallHistoryLabel();
            this.forwardedBy = new CallHistoryLabel();
            this.callCountLabel = new CallHistoryLabel();
            this.managedByLabel = new CallHistoryLoadingLabel();
            this.copyPrimaryDisplayTextButton = new CallHistoryButton();
            this.copySecondaryDisplayTextButton = new CallHistoryButton();
            this.copyForwardedInfoButton = new CallHistoryButton();
            this.itemActionsA11yLabel = "";
            this.lineBadgeText = "";
            this.lineChipA11yLabel = "";
            this.containerId = "";
            this.verificationStatus = new VerificationStatus();
            this.callDetailsListTitle = new CallHistoryLabel();
            this.callDetailsTitle = new CallHistoryDetailsTitle();
            this.multilineMenuInfo = new MultilineMenuInfo();
            this.callbackPhoneNumberType = PhoneNumberType.values()[0];
            this.callStyle = CallStyle.values()[0];
            // Empty, mutable ArrayLists with zero initial capacity, so entries can be appended
            // without replacing the field.
            this.buttonActions = new ArrayList<>(0);
            this.moreMenu = new ArrayList<>(0);
            this.contextMenu = new ArrayList<>(0);
            this.callDetailsList = new ArrayList<>(0);
        }
    }

    /**
     * Reads values back in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later slot and ends in a ClassCastException
     * or silently wrong data.
     */
    public CallHistoryItem(Parcel in)
    {
        // Passing this class's loader lets readValue find the classes of the nested labels,
        // buttons, models and list elements when rebuilding them.
        ClassLoader cl = this.getClass().getClassLoader();
        this.id = (UUID) in.readValue(cl);
        this.sessionId = (String) in.readValue(cl);
        this.contactId = (UUID) in.readValue(cl);
        this.conversationId = (UUID) in.readValue(cl);
        this.callBackNumber = (String) in.readValue(cl);
        // These casts unbox, so the slot must hold a non-null Boolean. That holds because
        // writeToParcel writes the primitive fields autoboxed; a null here would throw
        // NullPointerException.
        this.isNarrowMode = (boolean) in.readValue(cl);
        this.isPounceStatusAdded = (boolean) in.readValue(cl);
        this.hasTranscript = (boolean) in.readValue(cl);
        this.hasSummary = (boolean) in.readValue(cl);
        this.summaryFetchState = (SummaryFetchState) in.readValue(cl);
        this.managedByContactId = (UUID) in.readValue(cl);
        this.callMode = (CallHistoryItemCallMode) in.readValue(cl);
        this.callDirection = (CallHistoryItemDirection) in.readValue(cl);
        this.callDisposition = (CallHistoryItemDisposition) in.readValue(cl);
        this.callDirectionIcon = (String) in.readValue(cl);
        // Casting to long first casts to Long, so this works only because writeToParcel stored a
        // boxed Long; an Integer in this slot would throw ClassCastException.
        this.startTime = (long) in.readValue(cl);
        this.callDirectionLabel = (CallHistoryLabel) in.readValue(cl);
        this.callStartDateAndTimeLabel = (CallHistoryLabel) in.readValue(cl);
        this.callStartTimeLabel = (CallHistoryLabel) in.readValue(cl);
        this.callStartDateLabel = (CallHistoryLabel) in.readValue(cl);
        this.primaryTextLabel = (CallHistoryLabel) in.readValue(cl);
        this.secondaryTextLabel = (CallHistoryLabel) in.readValue(cl);
        this.secondaryDetailTextLabel = (CallHistoryLabel) in.readValue(cl);
        this.answeredBy = (CallHistoryLabel) in.readValue(cl);
        this.forwardedBy = (CallHistoryLabel) in.readValue(cl);
        this.callCountLabel = (CallHistoryLabel) in.readValue(cl);
        this.managedByLabel = (CallHistoryLoadingLabel) in.readValue(cl);
        this.copyPrimaryDisplayTextButton = (CallHistoryButton) in.readValue(cl);
        this.copySecondaryDisplayTextButton = (CallHistoryButton) in.readValue(cl);
        this.copyForwardedInfoButton = (CallHistoryButton) in.readValue(cl);
        this.itemActionsA11yLabel = (String) in.readValue(cl);
        // lineId and lineBadgeColor come back as Integer for the same reason and must stay int on
        // both sides.
        this.lineId = (int) in.readValue(cl);
        this.lineBadgeText = (String) in.readValue(cl);
        this.lineBadgeColor = (int) in.readValue(cl);
        this.lineChipA11yLabel = (String) in.readValue(cl);
        this.containerId = (String) in.readValue(cl);
        this.verificationStatus = (VerificationStatus) in.readValue(cl);
        this.callDetailsListTitle = (CallHistoryLabel) in.readValue(cl);
        this.callDetailsTitle = (CallHistoryDetailsTitle) in.readValue(cl);
        this.multilineMenuInfo = (MultilineMenuInfo) in.readValue(cl);
        this.callbackPhoneNumberType = (PhoneNumberType) in.readValue(cl);
        this.callStyle = (CallStyle) in.readValue(cl);
        // The generic list casts are unchecked: the list readValue returns is accepted as is, so
        // an element of the wrong type shows up only when it is used.
        this.buttonActions = (List<CallHistoryAction>) in.readValue(cl);
        this.moreMenu = (List<CallHistoryMenuItem>) in.readValue(cl);
        this.contextMenu = (List<CallHistoryMenuItem>) in.readValue(cl);
        this.callDetailsList = (List<CallHistoryItemDetails>) in.readValue(cl);
    }

    /**
     * Zero flags no special marshalled contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object obj)
    {
        // Identity short-circuits before the field-by-field walk.
        if (this == obj)
            return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain CallHistoryItem.
        if (obj == null || getClass() != obj.getClass())
            return false;

        CallHistoryItem o = (CallHistoryItem) obj;
        // Objects.equals accepts nulls, so items built with init false still compare. It boxes the
        // primitive fields and defers labels, buttons, nested models and lists to their own
        // equals.
        return Objects.equals(this.id, o.id)
            && Objects.equals(this.sessionId, o.sessionId)
            && Objects.equals(this.contactId, o.contactId)
            && Objects.equals(this.conversationId, o.conversationId)
            && Objects.equals(this.callBackNumber, o.callBackNumber)
            && Objects.equals(this.isNarrowMode, o.isNarrowMode)
            && Objects.equals(this.isPounceStatusAdded, o.isPounceStatusAdded)
            && Objects.equals(this.hasTranscript, o.hasTranscript)
            && Objects.equals(this.hasSummary, o.hasSummary)
            && Objects.equals(this.summaryFetchState, o.summaryFetchState)
            && Objects.equals(this.managedByContactId, o.managedByContactId)
            && Objects.equals(this.callMode, o.callMode)
            && Objects.equals(this.callDirection, o.callDirection)
            && Objects.equals(this.callDisposition, o.callDisposition)
            && Objects.equals(this.callDirectionIcon, o.callDirectionIcon)
            && Objects.equals(this.startTime, o.startTime)
            && Objects.equals(this.callDirectionLabel, o.callDirectionLabel)
            && Objects.equals(this.callStartDateAndTimeLabel, o.callStartDateAndTimeLabel)
            && Objects.equals(this.callStartTimeLabel, o.callStartTimeLabel)
            && Objects.equals(this.callStartDateLabel, o.callStartDateLabel)
            && Objects.equals(this.primaryTextLabel, o.primaryTextLabel)
            && Objects.equals(this.secondaryTextLabel, o.secondaryTextLabel)
            && Objects.equals(this.secondaryDetailTextLabel, o.secondaryDetailTextLabel)
            && Objects.equals(this.answeredBy, o.answeredBy)
            && Objects.equals(this.forwardedBy, o.forwardedBy)
            && Objects.equals(this.callCountLabel, o.callCountLabel)
            && Objects.equals(this.managedByLabel, o.managedByLabel)
            && Objects.equals(this.copyPrimaryDisplayTextButton, o.copyPrimaryDisplayTextButton)
            && Objects.equals(this.copySecondaryDisplayTextButton, o.copySecondaryDisplayTextButton)
            && Objects.equals(this.copyForwardedInfoButton, o.copyForwardedInfoButton)
            && Objects.equals(this.itemActionsA11yLabel, o.itemActionsA11yLabel)
            && Objects.equals(this.lineId, o.lineId)
            && Objects.equals(this.lineBadgeText, o.lineBadgeText)
            && Objects.equals(this.lineBadgeColor, o.lineBadgeColor)
            && Objects.equals(this.lineChipA11yLabel, o.lineChipA11yLabel)
            && Objects.equals(this.containerId, o.containerId)
            && Objects.equals(this.verificationStatus, o.verificationStatus)
            && Objects.equals(this.callDetailsListTitle, o.callDetailsListTitle)
            && Objects.equals(this.callDetailsTitle, o.callDetailsTitle)
            && Objects.equals(this.multilineMenuInfo, o.multilineMenuInfo)
            && Objects.equals(this.callbackPhoneNumberType, o.callbackPhoneNumberType)
            && Objects.equals(this.callStyle, o.callStyle)
            && Objects.equals(this.buttonActions, o.buttonActions)
            && Objects.equals(this.moreMenu, o.moreMenu)
            && Objects.equals(this.contextMenu, o.contextMenu)
            && Objects.equals(this.callDetailsList, o.callDetailsList);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash on a single value gives 31 + h(x), with h(null) = 0, so each step is result
        // = 31*result + 31 + h(field). For example, the first step gives 217 + 31 + h(id) = 248 +
        // h(id). int overflow wraps, which does not matter for a hash. It covers the same fields
        // as equals, so equal items hash equal.
        int result = 7;
        result = 31 * result + Objects.hash(this.id);
        result = 31 * result + Objects.hash(this.sessionId);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.callBackNumber);
        // Boolean fields are boxed by Objects.hash, so true and false each add a fixed Boolean
        // hash rather than 1 or 0.
        result = 31 * result + Objects.hash(this.isNarrowMode);
        result = 31 * result + Objects.hash(this.isPounceStatusAdded);
        result = 31 * result + Objects.hash(this.hasTranscript);
        result = 31 * result + Objects.hash(this.hasSummary);
        result = 31 * result + Objects.hash(this.summaryFetchState);
        result = 31 * result + Objects.hash(this.managedByContactId);
        result = 31 * result + Objects.hash(this.callMode);
        result = 31 * result + Objects.hash(this.callDirection);
        result = 31 * result + Objects.hash(this.callDisposition);
        result = 31 * result + Objects.hash(this.callDirectionIcon);
        result = 31 * result + Objects.hash(this.startTime);
        result = 31 * result + Objects.hash(this.callDirectionLabel);
        result = 31 * result + Objects.hash(this.callStartDateAndTimeLabel);
        result = 31 * result + Objects.hash(this.callStartTimeLabel);
        result = 31 * result + Objects.hash(this.callStartDateLabel);
        result = 31 * result + Objects.hash(this.primaryTextLabel);
        result = 31 * result + Objects.hash(this.secondaryTextLabel);
        result = 31 * result + Objects.hash(this.secondaryDetailTextLabel);
        result = 31 * result + Objects.hash(this.answeredBy);
        result = 31 * result + Objects.hash(this.forwardedBy);
        result = 31 * result + Objects.hash(this.callCountLabel);
        result = 31 * result + Objects.hash(this.managedByLabel);
        result = 31 * result + Objects.hash(this.copyPrimaryDisplayTextButton);
        result = 31 * result + Objects.hash(this.copySecondaryDisplayTextButton);
        result = 31 * result + Objects.hash(this.copyForwardedInfoButton);
        result = 31 * result + Objects.hash(this.itemActionsA11yLabel);
        result = 31 * result + Objects.hash(this.lineId);
        result = 31 * result + Objects.hash(this.lineBadgeText);
        result = 31 * result + Objects.hash(this.lineBadgeColor);
        result = 31 * result + Objects.hash(this.lineChipA11yLabel);
        result = 31 * result + Objects.hash(this.containerId);
        result = 31 * result + Objects.hash(this.verificationStatus);
        result = 31 * result + Objects.hash(this.callDetailsListTitle);
        result = 31 * result + Objects.hash(this.callDetailsTitle);
        result = 31 * result + Objects.hash(this.multilineMenuInfo);
        result = 31 * result + Objects.hash(this.callbackPhoneNumberType);
        result = 31 * result + Objects.hash(this.callStyle);
        result = 31 * result + Objects.hash(this.buttonActions);
        result = 31 * result + Objects.hash(this.moreMenu);
        result = 31 * result + Objects.hash(this.contextMenu);
        result = 31 * result + Objects.hash(this.callDetailsList);
        return result;
    }

    @Override
    public String toString()
    {
        // Only the id goes into the text, passed through LogHelper.debugStringValue; labels,
        // numbers and lists never appear when an item is logged.
        return String.format("CallHistoryItem{id=%s}", LogHelper.debugStringValue("id", this.id));
    }

    /**
     * writeValue prefixes each value with a type tag that readValue uses to rebuild it, and
     * primitives are autoboxed on the way in. flags is not consulted. This sequence must stay
     * identical to the Parcel constructor's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.id);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.contactId);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.callBackNumber);
        dest.writeValue(this.isNarrowMode);
        dest.writeValue(this.isPounceStatusAdded);
        dest.writeValue(this.hasTranscript);
        dest.writeValue(this.hasSummary);
        dest.writeValue(this.summaryFetchState);
        dest.writeValue(this.managedByContactId);
        dest.writeValue(this.callMode);
        dest.writeValue(this.callDirection);
        dest.writeValue(this.callDisposition);
        dest.writeValue(this.callDirectionIcon);
        dest.writeValue(this.startTime);
        dest.writeValue(this.callDirectionLabel);
        dest.writeValue(this.callStartDateAndTimeLabel);
        dest.writeValue(this.callStartTimeLabel);
        dest.writeValue(this.callStartDateLabel);
        dest.writeValue(this.primaryTextLabel);
        dest.writeValue(this.secondaryTextLabel);
        dest.writeValue(this.secondaryDetailTextLabel);
        dest.writeValue(this.answeredBy);
        dest.writeValue(this.forwardedBy);
        dest.writeValue(this.callCountLabel);
        dest.writeValue(this.managedByLabel);
        dest.writeValue(this.copyPrimaryDisplayTextButton);
        dest.writeValue(this.copySecondaryDisplayTextButton);
        dest.writeValue(this.copyForwardedInfoButton);
        dest.writeValue(this.itemActionsA11yLabel);
        dest.writeValue(this.lineId);
        dest.writeValue(this.lineBadgeText);
        dest.writeValue(this.lineBadgeColor);
        dest.writeValue(this.lineChipA11yLabel);
        dest.writeValue(this.containerId);
        dest.writeValue(this.verificationStatus);
        dest.writeValue(this.callDetailsListTitle);
        dest.writeValue(this.callDetailsTitle);
        dest.writeValue(this.multilineMenuInfo);
        dest.writeValue(this.callbackPhoneNumberType);
        dest.writeValue(this.callStyle);
        // Lists are written with their elements, each tagged in turn, so CallHistoryItemDetails
        // entries go through that class's own writeToParcel.
        dest.writeValue(this.buttonActions);
        dest.writeValue(this.moreMenu);
        dest.writeValue(this.contextMenu);
        dest.writeValue(this.callDetailsList);
    }

    /**
     * Parcelable readers look up this public static field named CREATOR, including when a
     * CallHistoryItem is nested inside another parceled value.
     */
    public static final Creator<CallHistoryItem> CREATOR = new Creator<CallHistoryItem>()
    {
        @Override
        public CallHistoryItem createFromParcel(Parcel in)
        {
            // Delegates to the Parcel constructor, which assumes the parcel is positioned at the
            // first slot written by writeToParcel.
            return new CallHistoryItem(in);
        }

        @Override
        public CallHistoryItem[] newArray(int size)
        {
            // Every slot of the new array starts null; the caller fills it.
            return new CallHistoryItem[size];
        }
    };
    //endregion
}
