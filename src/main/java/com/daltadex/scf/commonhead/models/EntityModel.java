/*
 * Holds the display state of one entity entry as a mutable Parcelable value object: identifiers,
 * sort order, type and lifecycle state, labels, text, buttons and content lists. The no-argument
 * constructor fills every non-primitive field with a default. The boolean constructor given false
 * leaves each field without an initializer null, for the caller to fill. writeToParcel and the
 * Parcel constructor move the same 34 fields in one fixed order, and CREATOR is the entry point
 * Android uses to rebuild the object from that stream. equals and hashCode cover all 34 fields, so
 * two models match only when every field does.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and a setter for each field, while the fields are also public, so both
 * routes read and write the same state.
 */
@SuppressWarnings("unused")
@Getter
@Setter
public class EntityModel implements Parcelable
{
    /**
     * Field initializers run before any constructor body, so the string fields and primitives hold
     * these values even when the constructor skips defaults.
     */
    @NonNull public String id = "";
    @NonNull public String primaryResourceId = "";
    @NonNull public String secondaryResourceId = "";
    public long sortOrder = 0L;
    /**
     * Has no initializer, so it is set only by the default-filling constructor, the Parcel
     * constructor or a setter.
     */
    @NonNull public EntityType entityType;
    @NonNull public EntityState entityState;
    public boolean hasTitleBlock = true;
    public boolean isCollapsed = false;
    public boolean isFirstInGroup = false;
    public boolean isLastInGroup = false;
    public boolean willAcceptUserInput = false;
    @NonNull public String iconName = "";
    @NonNull public String titleLabel = "";
    @NonNull public Button collapseButton;
    @NonNull public EntitySubTitle subTitle;
    @NonNull public EntityErrorDetails aiErrorDetails;
    @NonNull public String waitingString = "";
    @NonNull public String textTitle = "";
    @NonNull public String textContent = "";
    @NonNull public TextFormat textFormat;
    @NonNull public String beginEndTimeLabel = "";
    @NonNull public String beginEndTimeLabelAccessibility = "";
    @NonNull public String aiGeneratedInfoLabel = "";
    @NonNull public String isThisHelpfulLabel = "";
    /**
     * Marked nullable, yet the default constructor assigns EMPTY_BUTTON here; equals and hashCode
     * accept a null through Objects.
     */
    @Nullable public Button thumbsUpButton;
    @Nullable public Button thumbsDownButton;
    @NonNull public List<MoreActionButton> moreActionButtons;
    @Nullable public Button getNextPageButton;
    @Nullable public Button tryAgainButton;
    @NonNull public List<EntityActionButton> actionButtons;
    public boolean isContentCollapsed = false;
    /**
     * May be null; Objects.equals and Objects.hash treat a null list as a value of its own, so a
     * null list never equals an empty one.
     */
    @Nullable public List<EntityContentData> contentDataList;
    public boolean restrictSummaryCopy = false;
    @NonNull public EntityContentProvider contentProvider;

    // region Constructors
    @SuppressWarnings({"EmptyMethod"})
    public EntityModel()
    {
        // Delegates with true so a plain new EntityModel() has every field populated.
        this(true);
    }

    /**
     * With setDefaults false the body is skipped: fields with initializers keep them (empty
     * strings, 0L, the booleans shown) and the rest stay null.
     */
    public EntityModel(boolean setDefaults)
    {
        if (setDefaults)
        {
            this.id = "";
            this.primaryResourceId = "";
            this.secondaryResourceId = "";
            // values()[0] picks the first declared constant: Messaging for EntityType and None for
            // EntityState, so reordering either enum changes these defaults.
            this.entityType = EntityType.values()[0];
            this.entityState = EntityState.values()[0];
            this.iconName = "";
            this.titleLabel = "";
            // Each default button field takes the same ModelConstants.EMPTY_BUTTON reference
            // rather than a new object per model.
            this.collapseButton = ModelConstants.EMPTY_BUTTON;
            this.subTitle = new EntitySubTitle();
            this.aiErrorDetails = new EntityErrorDetails();
            this.waitingString = "";
            this.textTitle = "";
            this.textContent = "";
            // Takes the first declared TextFormat constant, in the same way as the enums above.
            this.textFormat = TextFormat.values()[0];
            this.beginEndTimeLabel = "";
            this.beginEndTimeLabelAccessibility = "";
            this.aiGeneratedInfoLabel = "";
            this.isThisHelpfulLabel = "";
            this.thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            this.thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            // Each list is a new ArrayList with zero initial capacity, so adding to one model's
            // list leaves other models' lists unchanged.
            this.moreActionButtons = new ArrayList<>(0);
            this.getNextPageButton = ModelConstants.EMPTY_BUTTON;
            this.tryAgainButton = ModelConstants.EMPTY_BUTTON;
            this.actionButtons = new ArrayList<>(0);
            this.contentDataList = new ArrayList<>(0);
            this.contentProvider = new EntityContentProvider();
        }
    }
    // endregion

    // region Equality Method
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of a subclass is
        // never equal to a plain EntityModel, which keeps equals symmetric.
        if (null == o || getClass() != o.getClass())
        {
            return false;
        }
        EntityModel other = (EntityModel)o;
        // Primitives are boxed by Objects.equals, and lists compare element by element in order,
        // so the same buttons in a different order make two models unequal.
        return Objects.equals(this.id, other.id)
            && Objects.equals(this.primaryResourceId, other.primaryResourceId)
            && Objects.equals(this.secondaryResourceId, other.secondaryResourceId)
            && Objects.equals(this.sortOrder, other.sortOrder)
            && Objects.equals(this.entityType, other.entityType)
            && Objects.equals(this.entityState, other.entityState)
            && Objects.equals(this.hasTitleBlock, other.hasTitleBlock)
            && Objects.equals(this.isCollapsed, other.isCollapsed)
            && Objects.equals(this.isFirstInGroup, other.isFirstInGroup)
            && Objects.equals(this.isLastInGroup, other.isLastInGroup)
            && Objects.equals(this.willAcceptUserInput, other.willAcceptUserInput)
            && Objects.equals(this.iconName, other.iconName)
            && Objects.equals(this.titleLabel, other.titleLabel)
            && Objects.equals(this.collapseButton, other.collapseButton)
            && Objects.equals(this.subTitle, other.subTitle)
            && Objects.equals(this.aiErrorDetails, other.aiErrorDetails)
            && Objects.equals(this.waitingString, other.waitingString)
            && Objects.equals(this.textTitle, other.textTitle)
            && Objects.equals(this.textContent, other.textContent)
            && Objects.equals(this.textFormat, other.textFormat)
            && Objects.equals(this.beginEndTimeLabel, other.beginEndTimeLabel)
            && Objects.equals(this.beginEndTimeLabelAccessibility, other.beginEndTimeLabelAccessibility)
            && Objects.equals(this.aiGeneratedInfoLabel, other.aiGeneratedInfoLabel)
            && Objects.equals(this.isThisHelpfulLabel, other.isThisHelpfulLabel)
            && Objects.equals(this.thumbsUpButton, other.thumbsUpButton)
            && Objects.equals(this.thumbsDownButton, other.thumbsDownButton)
            && Objects.equals(this.moreActionButtons, other.moreActionButtons)
            && Objects.equals(this.getNextPageButton, other.getNextPageButton)
            && Objects.equals(this.tryAgainButton, other.tryAgainButton)
            && Objects.equals(this.actionButtons, other.actionButtons)
            && Objects.equals(this.isContentCollapsed, other.isContentCollapsed)
            && Objects.equals(this.contentDataList, other.contentDataList)
            && Objects.equals(this.restrictSummaryCopy, other.restrictSummaryCopy)
            && Objects.equals(this.contentProvider, other.contentProvider);
    }
    @Override
    public int hashCode()
    {
        // Each step folds in one field as 31 * hash + Objects.hash(field), where Objects.hash(x)
        // is 31 + x.hashCode(), or 31 for null. With id "" the first step gives 31 * 7 + 31 = 248.
        // Int overflow wraps around, and the fields match equals, so equal models hash alike.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.id);
        hash = 31 * hash + Objects.hash(this.primaryResourceId);
        hash = 31 * hash + Objects.hash(this.secondaryResourceId);
        hash = 31 * hash + Objects.hash(this.sortOrder);
        hash = 31 * hash + Objects.hash(this.entityType);
        hash = 31 * hash + Objects.hash(this.entityState);
        hash = 31 * hash + Objects.hash(this.hasTitleBlock);
        hash = 31 * hash + Objects.hash(this.isCollapsed);
        hash = 31 * hash + Objects.hash(this.isFirstInGroup);
        hash = 31 * hash + Objects.hash(this.isLastInGroup);
        hash = 31 * hash + Objects.hash(this.willAcceptUserInput);
        hash = 31 * hash + Objects.hash(this.iconName);
        hash = 31 * hash + Objects.hash(this.titleLabel);
        hash = 31 * hash + Objects.hash(this.collapseButton);
        hash = 31 * hash + Objects.hash(this.subTitle);
        hash = 31 * hash + Objects.hash(this.aiErrorDetails);
        hash = 31 * hash + Objects.hash(this.waitingString);
        hash = 31 * hash + Objects.hash(this.textTitle);
        hash = 31 * hash + Objects.hash(this.textContent);
        hash = 31 * hash + Objects.hash(this.textFormat);
        hash = 31 * hash + Objects.hash(this.beginEndTimeLabel);
        hash = 31 * hash + Objects.hash(this.beginEndTimeLabelAccessibility);
        hash = 31 * hash + Objects.hash(this.aiGeneratedInfoLabel);
        hash = 31 * hash + Objects.hash(this.isThisHelpfulLabel);
        hash = 31 * hash + Objects.hash(this.thumbsUpButton);
        hash = 31 * hash + Objects.hash(this.thumbsDownButton);
        hash = 31 * hash + Objects.hash(this.moreActionButtons);
        hash = 31 * hash + Objects.hash(this.getNextPageButton);
        hash = 31 * hash + Objects.hash(this.tryAgainButton);
        hash = 31 * hash + Objects.hash(this.actionButtons);
        hash = 31 * hash + Objects.hash(this.isContentCollapsed);
        hash = 31 * hash + Objects.hash(this.contentDataList);
        hash = 31 * hash + Objects.hash(this.restrictSummaryCopy);
        hash = 31 * hash + Objects.hash(this.contentProvider);
        return hash;
    }
    @Override
    @NonNull
    public String toString()
    {
        // Only id appears in the output, so models that differ in any other field print the same.
        return String.format("EntityModel{id=%s}", LogHelper.debugStringValue("id", this.id));
    }
    // endregion

    // region Parcelable
    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // writeValue puts a type tag before each value. The Parcel constructor must read the same
        // 34 fields in exactly this order, so adding or moving a field means changing both places
        // together.
        out.writeValue(this.id);
        out.writeValue(this.primaryResourceId);
        out.writeValue(this.secondaryResourceId);
        // The long is boxed to a Long here, which is why the reader casts to Long before unboxing.
        out.writeValue(this.sortOrder);
        out.writeValue(this.entityType);
        out.writeValue(this.entityState);
        out.writeValue(this.hasTitleBlock);
        out.writeValue(this.isCollapsed);
        out.writeValue(this.isFirstInGroup);
        out.writeValue(this.isLastInGroup);
        out.writeValue(this.willAcceptUserInput);
        out.writeValue(this.iconName);
        out.writeValue(this.titleLabel);
        out.writeValue(this.collapseButton);
        out.writeValue(this.subTitle);
        out.writeValue(this.aiErrorDetails);
        out.writeValue(this.waitingString);
        out.writeValue(this.textTitle);
        out.writeValue(this.textContent);
        out.writeValue(this.textFormat);
        out.writeValue(this.beginEndTimeLabel);
        out.writeValue(this.beginEndTimeLabelAccessibility);
        out.writeValue(this.aiGeneratedInfoLabel);
        out.writeValue(this.isThisHelpfulLabel);
        out.writeValue(this.thumbsUpButton);
        out.writeValue(this.thumbsDownButton);
        out.writeValue(this.moreActionButtons);
        out.writeValue(this.getNextPageButton);
        out.writeValue(this.tryAgainButton);
        out.writeValue(this.actionButtons);
        out.writeValue(this.isContentCollapsed);
        out.writeValue(this.contentDataList);
        out.writeValue(this.restrictSummaryCopy);
        out.writeValue(this.contentProvider);
    }

    @SuppressWarnings("unchecked")
    public EntityModel(Parcel in)
    {
        // The class's own loader is passed so readValue can find the classes of nested values such
        // as the buttons, the subtitle and the list elements.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.id = (String)in.readValue(classLoader);
        this.primaryResourceId = (String)in.readValue(classLoader);
        this.secondaryResourceId = (String)in.readValue(classLoader);
        // The value is cast to Long and unboxed, so this slot must hold a non-null Long, as
        // writeToParcel produces by boxing the primitive.
        this.sortOrder = (Long)in.readValue(classLoader);
        this.entityType = (EntityType)in.readValue(classLoader);
        this.entityState = (EntityState)in.readValue(classLoader);
        this.hasTitleBlock = (Boolean)in.readValue(classLoader);
        this.isCollapsed = (Boolean)in.readValue(classLoader);
        this.isFirstInGroup = (Boolean)in.readValue(classLoader);
        this.isLastInGroup = (Boolean)in.readValue(classLoader);
        this.willAcceptUserInput = (Boolean)in.readValue(classLoader);
        this.iconName = (String)in.readValue(classLoader);
        this.titleLabel = (String)in.readValue(classLoader);
        this.collapseButton = (Button)in.readValue(classLoader);
        this.subTitle = (EntitySubTitle)in.readValue(classLoader);
        this.aiErrorDetails = (EntityErrorDetails)in.readValue(classLoader);
        this.waitingString = (String)in.readValue(classLoader);
        this.textTitle = (String)in.readValue(classLoader);
        this.textContent = (String)in.readValue(classLoader);
        this.textFormat = (TextFormat)in.readValue(classLoader);
        this.beginEndTimeLabel = (String)in.readValue(classLoader);
        this.beginEndTimeLabelAccessibility = (String)in.readValue(classLoader);
        this.aiGeneratedInfoLabel = (String)in.readValue(classLoader);
        this.isThisHelpfulLabel = (String)in.readValue(classLoader);
        this.thumbsUpButton = (Button)in.readValue(classLoader);
        this.thumbsDownButton = (Button)in.readValue(classLoader);
        // readValue returns a List with no element type, hence the unchecked cast; the elements
        // keep whatever class was written.
        this.moreActionButtons = (List<MoreActionButton>)in.readValue(classLoader);
        this.getNextPageButton = (Button)in.readValue(classLoader);
        this.tryAgainButton = (Button)in.readValue(classLoader);
        this.actionButtons = (List<EntityActionButton>)in.readValue(classLoader);
        this.isContentCollapsed = (Boolean)in.readValue(classLoader);
        this.contentDataList = (List<EntityContentData>)in.readValue(classLoader);
        this.restrictSummaryCopy = (Boolean)in.readValue(classLoader);
        this.contentProvider = (EntityContentProvider)in.readValue(classLoader);
    }

    /**
     * Android looks up this static CREATOR field to unparcel an EntityModel; createFromParcel
     * hands the parcel straight to the Parcel constructor.
     */
    public static final Parcelable.Creator<EntityModel> CREATOR = new Parcelable.Creator<EntityModel>()
    {
        @Override
        public EntityModel createFromParcel(Parcel in)
        {
            return new EntityModel(in);
        }

        @Override
        public EntityModel[] newArray(int size)
        {
            // Returns an array of nulls of the requested size for callers that unparcel typed
            // arrays.
            return new EntityModel[size];
        }
    };
    // endregion
}
