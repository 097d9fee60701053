/*
 * Implements the bricklet row binding. It maps the inflated views, records which inputs changed as
 * bits in mDirtyFlags, and on each rebind copies values from a BrickletViewModel and three
 * listeners onto the row's views. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The included join_btn_with_people binding is tracked as local field 1 and
 * is invalidated and given the lifecycle owner along with this binding. It is also bound at the
 * end of every executeBindings pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemBrickletBindingImpl extends ListItemBrickletBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 bound slots. Slot 0, the root, includes join_btn_with_people, whose
        // binding lands in slot 8. Slots 9 to 16 are found by id through sViewsWithIds, while
        // slots 1 to 7 are not in the id table.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"join_btn_with_people"},
            new int[] {8},
            new int[] {R.layout.join_btn_with_people});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_space, 9);
        sViewsWithIds.put(R.id.conversation_ia_info_container, 10);
        sViewsWithIds.put(R.id.multiline_badge, 11);
        sViewsWithIds.put(R.id.conversation_ia_sender_preview_container, 12);
        sViewsWithIds.put(R.id.sender, 13);
        sViewsWithIds.put(R.id.last_activity_preview, 14);
        sViewsWithIds.put(R.id.conversation_ia_info_notification_container, 15);
        sViewsWithIds.put(R.id.timestamp, 16);
    }

    /**
     * Bit layout: 0x1 avatar LiveData changed, 0x2 join binding changed, 0x4 long-click listener,
     * 0x8 model, 0x10 context-click listener, 0x20 click listener, 0x40 full invalidation. It
     * starts with every bit set; the constructor's invalidateAll then replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ListItemBrickletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemBrickletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases handled in onFieldChange. Each argument picks
        // its view's slot in bindings, so these indices must agree with the index tables above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Resets the tag of each view held in slots 0 to 7 to null once mapping is done.
        // setRootTag then attaches this binding to the root view.
        this.avatarView.setTag(null);
        this.blockedPresence.setTag(null);
        this.conversationIaListItem.setTag(null);
        // Links the included join binding to this one as its container.
        setContainedBinding(this.conversationIaListItemJoin);
        this.conversationTitle.setTag(null);
        this.failedMessageIndicator.setTag(null);
        this.notificationsIndicator.setTag(null);
        this.teamName.setTag(null);
        this.webinarIcon.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which fills every view from the current inputs. Those inputs
        // are all still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
                // so any view-updating bits it overwrites are covered anyway.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding too, because none of this binding's masks touch its
        // views.
        conversationIaListItemJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, 0x2 included, or if the included binding
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conversationIaListItemJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numeric ids are the same ones each setter passes to notifyPropertyChanged. Any
        // other id is ignored and reported as false. A value of the wrong type for a matching id
        // fails at the cast with ClassCastException.
        if (58 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.ui.messages.BrickletViewModel) variable);
        }
        else if (37 == variableId) {
            setContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        // Sets bit 0x4 under the same lock executeBindings uses, so a pass in progress either sees
        // the bit or leaves it for the next pass. Only the long-click listener is reapplied,
        // through mask 0x44.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x8 feeds both the 0x48 and 0x49 masks, so a new model re-reads every model property
        // and re-registers the avatar LiveData. Example: setVm alone gives dirty 0x8, and 0x8 AND
        // 0x44, 0x60 or 0x50 is zero, so the listeners are left as they are.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setContextClickListener(@Nullable android.view.View.OnContextClickListener ContextClickListener) {
        this.mContextClickListener = ContextClickListener;
        // Bit 0x10 is tested only by mask 0x50, which reapplies the context-click listener and
        // nothing else.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Bit 0x20 is tested only by mask 0x60, so only the row's click listener is reset.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding as well. Data binding observes LiveData
        // inputs, such as the model's avatar, only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        conversationIaListItemJoin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar LiveData registered in executeBindings, and field 1 is the
        // included join binding. Returning true signals that a rebind is needed; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeConversationIaListItemJoin((com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationIaListItemJoin(com.daltadex.teams.databinding.JoinBtnWithPeopleBinding ConversationIaListItemJoin, int fieldId) {
        // Bit 0x2 appears in none of the masks in executeBindings. It keeps hasPendingBindings
        // true until the next pass, where executeBindingsOn refreshes the included views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step. A setter that runs
            // during binding therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals once, so the whole pass works from one consistent set even
        // if a setter replaces a field meanwhile.
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        com.daltadex.teams.ui.messages.BrickletViewModel vm = mVm;
        android.view.View.OnContextClickListener contextClickListener = mContextClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults are what the views receive when the model or its bricklet is null: null
        // text and drawable, color 0 (fully transparent) and visibility 0, which equals
        // View.VISIBLE.
        com.daltadex.scf.commonhead.models.Avatar vmAvatarValue = null;
        java.lang.String vmNotificationIconContentDescription = null;
        com.daltadex.scf.commonhead.models.Bricklet vmBricklet = null;
        android.graphics.Typeface vmHeaderTextTypeface = null;
        int vmNotificationIconVisibility = 0;
        int vmFailedSendIndicator = 0;
        int vmPresenceBlockedVisibility = 0;
        boolean vmBrickletIsMessageHighlightsBricklet = false;
        int vmSubHeaderVisibility = 0;
        int vmHeaderTextColor = 0;
        int vmSubHeaderColor = 0;
        int vmNotificationIconTintColor = 0;
        java.lang.String vmBrickletHeaderText = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        boolean vmBrickletIsWebinar = false;
        android.graphics.drawable.Drawable vmNotificationIcon = null;
        java.lang.String vmBrickletSubHeaderText = null;

        // Mask 0x49 covers the avatar bit, the model bit and full invalidation. Example: an avatar
        // update alone leaves dirty 0x1. Since 0x1 AND 0x48 is zero, the model properties are
        // skipped and only the avatar value is re-read and applied below.
        if ((dirtyFlags & 0x49L) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                // With a null model every value keeps its default. vmBricklet also stays null, so
                // the bricklet fields below keep their defaults too.
                if (vm != null) {
                    // read vm.headerTextColor
                    vmHeaderTextColor = vm.getHeaderTextColor();
                    // read vm.notificationIcon
                    vmNotificationIcon = vm.getNotificationIcon();
                    // read vm.notificationIconTintColor
                    vmNotificationIconTintColor = vm.getNotificationIconTintColor();
                    // read vm.failedSendIndicator
                    vmFailedSendIndicator = vm.getFailedSendIndicator();
                    // read vm.notificationIconVisibility
                    vmNotificationIconVisibility = vm.getNotificationIconVisibility();
                    // read vm.bricklet
                    vmBricklet = vm.getBricklet();
                    // read vm.presenceBlockedVisibility
                    vmPresenceBlockedVisibility = vm.getPresenceBlockedVisibility();
                    // read vm.headerTextTypeface
                    vmHeaderTextTypeface = vm.getHeaderTextTypeface();
                    // read vm.subHeaderColor
                    vmSubHeaderColor = vm.getSubHeaderColor();
                    // read vm.notificationIconContentDescription
                    vmNotificationIconContentDescription = vm.getNotificationIconContentDescription();
                    // read vm.subHeaderVisibility
                    vmSubHeaderVisibility = vm.getSubHeaderVisibility();
                }


                if (vmBricklet != null) {
                    // read vm.bricklet.headerText
                    vmBrickletHeaderText = vmBricklet.headerText;
                    // read vm.bricklet.isMessageHighlightsBricklet
                    vmBrickletIsMessageHighlightsBricklet = vmBricklet.isMessageHighlightsBricklet;
                    // read vm.bricklet.isWebinar
                    vmBrickletIsWebinar = vmBricklet.isWebinar;
                    // read vm.bricklet.subHeaderText
                    vmBrickletSubHeaderText = vmBricklet.subHeaderText;
                }
            }


            // The avatar LiveData is fetched whenever 0x49 hits, even when only its value changed,
            // so the registration below always follows the model's current LiveData.
            if (vm != null) {
                // read vm.avatar
                vmAvatar = vm.getAvatar();
            }
            // Points observer slot 0 at this LiveData, replacing any earlier one. With no model,
            // null is passed and the earlier observation is dropped.
            updateLiveDataRegistration(0, vmAvatar);


            // getValue may return null before the LiveData has a value, in which case setAvatar
            // receives null.
            if (vmAvatar != null) {
                // read vm.avatar.getValue()
                vmAvatarValue = vmAvatar.getValue();
            }
        }
        // Each listener is reapplied only when its own bit or 0x40 is set. A null listener is
        // passed to the view as is.
        if ((dirtyFlags & 0x44L) != 0) {

            this.conversationIaListItem.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.conversationIaListItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.conversationIaListItem.setOnContextClickListener(contextClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Every model-driven view is refreshed together under mask 0x48, so any model change
            // rewrites all of them, including values that did not change.
            this.avatarView.setIsMessageHighlightsBricklet(vmBrickletIsMessageHighlightsBricklet);
            // the avatar is hidden for webinars, the webinar icon is shown instead
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.avatarView, !vmBrickletIsWebinar);
            this.blockedPresence.setVisibility(vmPresenceBlockedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTitle, vmBrickletHeaderText);
            this.conversationTitle.setTextColor(vmHeaderTextColor);
            this.conversationTitle.setTypeface(vmHeaderTextTypeface);
            this.failedMessageIndicator.setVisibility(vmFailedSendIndicator);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.notificationsIndicator, vmNotificationIcon);
            this.notificationsIndicator.setVisibility(vmNotificationIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, vmBrickletSubHeaderText);
            this.teamName.setTextColor(vmSubHeaderColor);
            this.teamName.setVisibility(vmSubHeaderVisibility);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.webinarIcon, vmBrickletIsWebinar);
            // Guards calls by platform API level. The ImageView tint-list setter exists from API
            // 21 onward.
            if (getBuildSdkInt() >= 4) {
                this.notificationsIndicator.setContentDescription(vmNotificationIconContentDescription);
            }
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single tint color in a ColorStateList. With no model the
                // color is 0.
                this.notificationsIndicator.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmNotificationIconTintColor));
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs under 0x49, so both a model change and an avatar LiveData update refresh the
            // avatar image.
            this.avatarView.setAvatar(vmAvatarValue);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set here.
        executeBindingsOn(conversationIaListItemJoin);
    }
}
