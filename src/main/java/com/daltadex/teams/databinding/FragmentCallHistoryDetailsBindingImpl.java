/*
 * Implements the call history details binding by mapping the layout's views into a 39-slot array
 * once, then pushing four String variables into them in batched passes. Each setter stores its
 * value, sets one dirty bit under the object lock, notifies observers and asks for a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views tied to dirty
 * variables, so several setter calls before a pass cost one pass. The constructor starts with the
 * full-rebind bit, so the first pass writes every bound view even if no setter was called.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCallHistoryDetailsBindingImpl extends FragmentCallHistoryDetailsBinding {

    /**
     * With no included layouts registered, slot 11 arrives as a plain View, and the constructor
     * wraps it with LayoutCallButtonsBinding.bind itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the views that carry no binding expressions to fixed slots 12 to 38. Slots 0 to 10
     * hold views found through layout tags, which the constructor clears, and slot 11 holds the
     * call buttons. The count of 39 passed to mapBindings is one more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.collapseToolbarLayout, 13);
        sViewsWithIds.put(R.id.cover_image, 14);
        sViewsWithIds.put(R.id.toolbarComposeView, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.block_progress, 17);
        sViewsWithIds.put(R.id.toolbar_title_container, 18);
        sViewsWithIds.put(R.id.header, 19);
        sViewsWithIds.put(R.id.avatarView, 20);
        sViewsWithIds.put(R.id.contact_info_container, 21);
        sViewsWithIds.put(R.id.spamIndicatorContainer, 22);
        sViewsWithIds.put(R.id.spamIndicatorIcon, 23);
        sViewsWithIds.put(R.id.blockText, 24);
        sViewsWithIds.put(R.id.block_label, 25);
        sViewsWithIds.put(R.id.multiline_label, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.sendMessageContainer, 28);
        sViewsWithIds.put(R.id.sendMessage, 29);
        sViewsWithIds.put(R.id.callSendMessageText, 30);
        sViewsWithIds.put(R.id.playRecordingContainer, 31);
        sViewsWithIds.put(R.id.playRecording, 32);
        sViewsWithIds.put(R.id.playRecordingText, 33);
        sViewsWithIds.put(R.id.cross_launch_native_sms_banner, 34);
        sViewsWithIds.put(R.id.callHistoryDetailsView, 35);
        sViewsWithIds.put(R.id.callHistoryDetailsComposeView, 36);
        sViewsWithIds.put(R.id.page_title, 37);
        sViewsWithIds.put(R.id.tool_bar_compose, 38);
    }

    private final LayoutCallButtonsBinding includedCallButtons;

    public FragmentCallHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentCallHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the parent constructor's parameter order. For
        // example, appBar takes slot 12, the value sViewsWithIds gives R.id.appBar. A wrong index
        // would bind a field to another view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[34]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[37]
                , (androidx.compose.ui.platform.ComposeView) bindings[38]
            );
        // Clears the tags that mapBindings used to find slots 0 to 10, so those tags no longer
        // hold binding markers.
        this.callButtons.setTag(null);
        this.callForwardInfo.setTag(null);
        this.callForwardInfoCopyButton.setTag(null);
        this.contactName.setTag(null);
        this.contactNameCopyButton.setTag(null);
        this.contactNumber.setTag(null);
        this.contactNumberCopyButton.setTag(null);
        // Creates the nested binding only when a view filled slot 11; otherwise the field stays
        // null.
        this.includedCallButtons = (bindings[11] != null) ? LayoutCallButtonsBinding.bind((android.view.View) bindings[11]) : null;
        this.root.setTag(null);
        this.spamIndicatorText.setTag(null);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-rebind bit. That bit makes
        // every mask in executeBindings match on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the typed setter. The ids are the same values each
        // setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing,
        // while a non-String value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (122 == variableId) {
            setSpamIndicatorTitle((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setPresenceStatus((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setCallForwardingInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpamIndicatorTitle(@Nullable java.lang.String SpamIndicatorTitle) {
        // Bit 0x1 selects only the spamIndicatorText update, through mask 0x11 in executeBindings.
        this.mSpamIndicatorTitle = SpamIndicatorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setPresenceStatus(@Nullable java.lang.String PresenceStatus) {
        // Bit 0x2 triggers the presence block, mask 0x12, which updates contactNumber's text and
        // visibility, toolbarSubtitle's text and both copy buttons' visibility.
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Bit 0x4 writes the name into both contactName and toolbarTitle through mask 0x14,
        // leaving visibilities untouched.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setCallForwardingInfo(@Nullable java.lang.String CallForwardingInfo) {
        // Bit 0x8 updates callForwardInfo's text and the visibility of it and its copy button,
        // through mask 0x18.
        this.mCallForwardingInfo = CallForwardingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called while views are being
        // written then sets a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may already see a value whose bit
        // belongs to the next pass. That next pass then writes the same value again.
        java.lang.String spamIndicatorTitle = mSpamIndicatorTitle;
        int callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE = 0;
        int booleanVisibleGone = 0;
        java.lang.String presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        java.lang.String callForwardingInfo = mCallForwardingInfo;
        java.lang.Boolean presenceEmptied = null;
        boolean callForwardInfoEmpty = false;
        int callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE1 = 0;
        int presenceStatusViewVISIBLEViewGONE1 = 0;
        int booleanVisibleGone1 = 0;

        // For example, with presenceStatus null or empty, TextUtils.isEmpty is true: contactNumber
        // and contactNumberCopyButton become GONE and contactNameCopyButton VISIBLE. With
        // "Available", all three flip.
        if ((dirtyFlags & 0x12L) != 0) {
            // read TextUtils.isEmpty(presenceStatus)
            presenceEmptied = android.text.TextUtils.isEmpty(presenceStatus);
            if((dirtyFlags & 0x12L) != 0) {
                if(presenceEmptied) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read TextUtils.isEmpty(presenceStatus) ? View.GONE : View.VISIBLE
            presenceStatusViewVISIBLEViewGONE1 = ((presenceEmptied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(presenceStatus) ? View.GONE : View.VISIBLE
            booleanVisibleGone = ((presenceEmptied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(presenceStatus) ? View.VISIBLE : View.GONE
            booleanVisibleGone1 = ((presenceEmptied) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Null or empty callForwardingInfo hides both the text and its copy button, while any
        // other text shows both. The two locals always hold the same value.
        if ((dirtyFlags & 0x18L) != 0) {
            // read TextUtils.isEmpty(callForwardingInfo)
            callForwardInfoEmpty = android.text.TextUtils.isEmpty(callForwardingInfo);
            if((dirtyFlags & 0x18L) != 0) {
                if(callForwardInfoEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read TextUtils.isEmpty(callForwardingInfo) ? View.GONE : View.VISIBLE
            callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE1 = ((callForwardInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(callForwardingInfo) ? View.GONE : View.VISIBLE
            callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE = ((callForwardInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callForwardInfo, callForwardingInfo);
            this.callForwardInfo.setVisibility(callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE1);
            this.callForwardInfoCopyButton.setVisibility(callForwardInfoFLOATBUTTONVISILEFLOATBUTTONGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        // contactNumber and toolbarSubtitle both show presenceStatus, but only contactNumber is
        // hidden when it is empty. toolbarSubtitle keeps its visibility and just gets empty text.
        if ((dirtyFlags & 0x12L) != 0) {

            this.contactNameCopyButton.setVisibility(booleanVisibleGone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumber, presenceStatus);
            this.contactNumber.setVisibility(booleanVisibleGone);
            this.contactNumberCopyButton.setVisibility(presenceStatusViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitle, presenceStatus);
        }
        // Only the text is bound here. Neither spamIndicatorContainer nor spamIndicatorIcon is
        // changed by any pass.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spamIndicatorText, spamIndicatorTitle);
        }
    }
    // bits 0-3 mark spamIndicatorTitle, presenceStatus, name and callForwardingInfo as changed; bit 4 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
