/*
 * Binds one MessageItem to a message header row: sender, participant role, external-domain label,
 * two published-time labels, and edited, flag, pin, reminder and translation indicators.
 * setMessageItem stores the item and sets one dirty bit, and invalidateAll sets another; both
 * request a rebind. executeBindings later reads every value from the item when either bit is set
 * and pushes them all onto the views in one pass. mDirtyFlags is the shared state between these
 * methods and is guarded by synchronizing on this binding. The constructor must call invalidateAll
 * last so the first bind is a full one.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import com.daltadex.teams.R;

public class ListItemMessageHeaderBindingImpl extends ListItemMessageHeaderBinding {

    /**
     * Null here means there are no included layouts, so mapBindings has nothing to merge from
     * other layout files.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six layout ids that the constructor needs by id to slots 11 to 16 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalBarrier, 11);
        sViewsWithIds.put(R.id.horizontalTopBarrier, 12);
        sViewsWithIds.put(R.id.horizontalBottomBarrier, 13);
        sViewsWithIds.put(R.id.flexibleContentLayout, 14);
        sViewsWithIds.put(R.id.reminder_icon_barrier, 15);
        sViewsWithIds.put(R.id.translation_icon_barrier, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 17 slots, indices 0 to 16, which matches the highest
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed to the parent in its parameter order, so a slot index must
        // match the view type of that parameter; a wrong index fails with ClassCastException here.
        // Slot 0 is the root layout, kept locally as mboundView0. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            );
        // Clears the tags that mapBindings read to find these views; the barriers and
        // flexibleContentLayout, found by id, are not touched.
        this.editMessageLabel.setTag(null);
        this.externalDomain.setTag(null);
        this.flagIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantRole.setTag(null);
        this.pinnedIcon.setTag(null);
        this.publishedTime.setTag(null);
        this.publishedTimeSecondLine.setTag(null);
        this.reminderIcon.setTag(null);
        this.sender.setTag(null);
        this.translationIconCompose.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x2 alone already selects every view update:
        // executeBindings tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 72 is handled; any other id returns false and leaves the binding untouched. For
        // id 72, a value that is not a MessageItem fails the cast.
        if (72 == variableId) {
            setMessageItem((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(com.daltadex.teams.ui.messages.nativemessages.model.MessageItem MessageItem) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads the field after it has taken its snapshot of the flags.
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It lies within the 0x3 mask, so the next
            // executeBindings refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 72 that setVariable accepts, so observers of that property are told of
        // the change before the rebind runs.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, rather than having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageItemExternalLabelText = null;
        java.lang.String messageItemPublishedTimeLabel = null;
        int messageItemPublishTimeMaxWidth = 0;
        int messageItemHeaderMaxWidth = 0;
        int messageItemShowPublishTimeNextLine = 0;
        int reminderIconTintColor = 0;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageItem = mMessageItem;
        int messageItemShowExternalLabel = 0;
        int messageItemShowReminderIcon = 0;
        boolean messageItemIsOverdueReminder = false;
        java.lang.String messageItemParticipantRole = null;
        int messageItemShowParticipantRole = 0;
        int messageItemShowPinnedIcon = 0;
        java.lang.String messageItemPublishedDateTimeLabel = null;
        int messageItemShowEdited = 0;
        int messageItemShowTranslationIcon = 0;
        int messageItemShowPublishTimeLateral = 0;
        int messageItemShowMessageHeader = 0;
        int messageItemShowFlaggedIcon = 0;
        java.lang.String messageItemSender = null;

        // Mask 0x3 is true after setMessageItem (0x1) or invalidateAll (0x2), the only two bits
        // this class sets.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: visibilities 0, which is
                // View.VISIBLE, texts null, widths 0, and overdue false, which picks the success
                // colour.
                if (messageItem != null) {
                    // the isShow* accessors already return View visibility values
                    // read messageItem.isShowExternalLabel()
                    messageItemShowExternalLabel = messageItem.isShowExternalLabel();
                    // read messageItem.isShowReminderIcon()
                    messageItemShowReminderIcon = messageItem.isShowReminderIcon();
                    // read messageItem.headerMaxWidth()
                    messageItemHeaderMaxWidth = messageItem.headerMaxWidth();
                    // read messageItem.isShowParticipantRole()
                    messageItemShowParticipantRole = messageItem.isShowParticipantRole();
                    // read messageItem.isShowPinnedIcon()
                    messageItemShowPinnedIcon = messageItem.isShowPinnedIcon();
                    // read messageItem.publishedTimeLabel()
                    messageItemPublishedTimeLabel = messageItem.publishedTimeLabel();
                    // read messageItem.publishedDateTimeLabel()
                    messageItemPublishedDateTimeLabel = messageItem.publishedDateTimeLabel();
                    // read messageItem.isShowEdited()
                    messageItemShowEdited = messageItem.isShowEdited();
                    // read messageItem.isShowTranslationIcon()
                    messageItemShowTranslationIcon = messageItem.isShowTranslationIcon();
                    // read messageItem.participantRole()
                    messageItemParticipantRole = messageItem.participantRole();
                    // read messageItem.isOverdueReminder()
                    messageItemIsOverdueReminder = messageItem.isOverdueReminder();
                    // read messageItem.isShowPublishTimeLateral()
                    messageItemShowPublishTimeLateral = messageItem.isShowPublishTimeLateral();
                    // read messageItem.publishTimeMaxWidth()
                    messageItemPublishTimeMaxWidth = messageItem.publishTimeMaxWidth();
                    // read messageItem.isShowPublishTimeNextLine()
                    messageItemShowPublishTimeNextLine = messageItem.isShowPublishTimeNextLine();
                    // read messageItem.isShowMessageHeader()
                    messageItemShowMessageHeader = messageItem.isShowMessageHeader();
                    // read messageItem.isShowFlaggedIcon()
                    messageItemShowFlaggedIcon = messageItem.isShowFlaggedIcon();
                    // read messageItem.externalLabelText()
                    messageItemExternalLabelText = messageItem.externalLabelText();
                    // read messageItem.sender()
                    messageItemSender = messageItem.sender();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageItemIsOverdueReminder) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // reminder icon tint: error colour when overdue, success colour otherwise
                    reminderIconTintColor = getColorFromResource(reminderIcon, messageItemIsOverdueReminder ? R.color.theme_text_error_normal_ldt : R.color.theme_text_success_normal_ldt);
        }

        // View writes happen only when a bit in 0x3 is set. Both time views get the same label and
        // max width, and their two visibility values decide where the time appears.
        if ((dirtyFlags & 0x3L) != 0) {

            this.editMessageLabel.setVisibility(messageItemShowEdited);
            this.externalDomain.setVisibility(messageItemShowExternalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.externalDomain, messageItemExternalLabelText);
            this.flagIcon.setVisibility(messageItemShowFlaggedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantRole, messageItemParticipantRole);
            this.participantRole.setVisibility(messageItemShowParticipantRole);
            this.pinnedIcon.setVisibility(messageItemShowPinnedIcon);
            this.publishedTime.setMaxWidth(messageItemPublishTimeMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTime, messageItemPublishedTimeLabel);
            this.publishedTime.setVisibility(messageItemShowPublishTimeLateral);
            this.publishedTimeSecondLine.setMaxWidth(messageItemPublishTimeMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTimeSecondLine, messageItemPublishedTimeLabel);
            this.publishedTimeSecondLine.setVisibility(messageItemShowPublishTimeNextLine);
            this.reminderIcon.setVisibility(messageItemShowReminderIcon);
            this.sender.setMaxWidth(messageItemHeaderMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sender, messageItemSender);
            this.sender.setVisibility(messageItemShowMessageHeader);
            this.translationIconCompose.setVisibility(messageItemShowTranslationIcon);
            // Both time views use the full date-time label as their spoken description, not the
            // shorter time label they display.
            if (getBuildSdkInt() >= 4)
                {
                this.publishedTime.setContentDescription(messageItemPublishedDateTimeLabel);
                this.publishedTimeSecondLine.setContentDescription(messageItemPublishedDateTimeLabel);
            }
            // ImageView.setImageTintList exists only from API 21, so on older builds the reminder
            // icon keeps its own colouring. The tint is a one-colour list used for every state,
            // for example the error colour when the reminder is overdue.
            if (getBuildSdkInt() >= 21)
                {
                this.reminderIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reminderIconTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
