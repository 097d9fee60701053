/*
 * Fills a call history row from one CallHistory item, plus the avatar LiveData that the item
 * exposes. setVm stores the item, sets bit 0x2 and requests a rebind; executeBindings then reads
 * the item's texts, listeners, icon, color and visibility values and writes them to the views. The
 * avatar stream is read from the item again on every pass and registered in observation slot 0. A
 * new avatar value therefore sets only bit 0x1 through onFieldChange and redraws just the avatar,
 * while bit 0x4 marks a full refresh from invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemCallHistoryBindingImpl extends ListItemCallHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression and are located by id into indexes 10 to
        // 13.
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.frameLayout, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.historyInfoContainer, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.barrier, 13);
    }

    public ListItemCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 9 for the bound views, 10 to 13 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the avatar LiveData obtained from vm; bindings index 0 is
        // the row's root ConstraintLayout.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were only needed to locate bound views; the id-located checkbox,
        // frameLayout, historyInfoContainer and barrier are left alone.
        this.avatarView.setTag(null);
        this.call.setTag(null);
        this.callDescription.setTag(null);
        this.callLayout.setTag(null);
        this.conversationListItem.setTag(null);
        this.count.setTag(null);
        this.date.setTag(null);
        this.outgoingCallIcon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any id other than the one setVm reports returns false, signalling the variable does not
        // belong to this layout.
        if (135 == variableId) {
            setVm((com.daltadex.teams.ui.calls.callhistory.CallHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.calls.callhistory.CallHistory Vm) {
        // Only sets bit 0x2; the avatar LiveData is registered later in executeBindings, after it
        // is read from the new item.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings; returning true requests
                // a rebind.
                return onChangeVmGetAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmGetAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while binding marks bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.calls.callhistory.CallHistory vm = mVm;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmGetAvatar = null;
        android.view.View.OnClickListener vmGetAvatarOnClickListener = null;
        int vmShowStartCallIcon = 0;
        android.view.View.OnClickListener vmGetCallHistoryDetailsListener = null;
        java.lang.CharSequence vmGetDate = null;
        java.lang.String vmGetCallDescription = null;
        android.graphics.drawable.Drawable vmGetIcon = null;
        int vmIsShowDate = 0;
        java.lang.String vmGetTitle = null;
        int vmShowCallIcon = 0;
        java.lang.String vmGetTime = null;
        android.view.View.OnClickListener vmGetItemClickListener = null;
        int vmGetTextColor = 0;
        int vmNeedShowCallDescription = 0;
        com.daltadex.scf.commonhead.models.Avatar vmGetAvatarGetValue = null;
        java.lang.String vmGetCount = null;

        // 0x7 covers any change. Example: an avatar emission alone gives 0x1, so 0x1 & 0x6 is zero
        // and the texts, listeners and visibility are skipped, while the avatar below is still
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null vm every value keeps its default: null texts and listeners, 0
                    // for visibility (View.VISIBLE), and 0 for text color, which is fully
                    // transparent.
                    if (vm != null) {
                        // read vm.getAvatarOnClickListener()
                        vmGetAvatarOnClickListener = vm.getAvatarOnClickListener();
                        // read vm.showStartCallIcon()
                        vmShowStartCallIcon = vm.getShowStartCallIcon();
                        // read vm.getCallHistoryDetailsListener()
                        vmGetCallHistoryDetailsListener = vm.getCallHistoryDetailsListener();
                        // read vm.getDate()
                        vmGetDate = vm.getDate();
                        // read vm.getCallDescription()
                        vmGetCallDescription = vm.getCallDescription();
                        // read vm.getIcon()
                        vmGetIcon = vm.getIcon();
                        // read vm.isShowDate()
                        vmIsShowDate = vm.isShowDate();
                        // read vm.getTitle()
                        vmGetTitle = vm.getTitle();
                        // read vm.showCallIcon()
                        vmShowCallIcon = vm.getShowCallIcon();
                        // read vm.getTime()
                        vmGetTime = vm.getTime();
                        // read vm.getItemClickListener()
                        vmGetItemClickListener = vm.getItemClickListener();
                        // read vm.getTextColor()
                        vmGetTextColor = vm.getTextColor();
                        // read vm.needShowCallDescription()
                        vmNeedShowCallDescription = vm.getNeedShowCallDescription();
                        // read vm.getCount()
                        vmGetCount = vm.getCount();
                    }
            }


                // Read again on every pass, including avatar-only ones, so the slot tracks
                // whichever LiveData the current vm returns.
                if (vm != null) {
                    // read vm.getAvatar()
                    vmGetAvatar = vm.getAvatar();
                }
            // Registering null or a different LiveData stops observation of the previous one, so
            // an old item's avatar cannot mark this row dirty.
            updateLiveDataRegistration(0, vmGetAvatar);


                // A null LiveData, or one with no value set yet, passes null to setAvatar.
                if (vmGetAvatar != null) {
                    // read vm.getAvatar().getValue()
                    vmGetAvatarGetValue = vmGetAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setOnClickListener(vmGetAvatarOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.call, vmGetIcon);
            // The int values go straight to setVisibility, so the item's visibility getters must
            // return View.VISIBLE, View.INVISIBLE or View.GONE.
            this.call.setVisibility(vmShowStartCallIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDescription, vmGetCallDescription);
            this.callDescription.setVisibility(vmNeedShowCallDescription);
            this.callLayout.setOnClickListener(vmGetCallHistoryDetailsListener);
            this.conversationListItem.setOnClickListener(vmGetItemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, vmGetCount);
            // The same color value is applied to both count and title.
            this.count.setTextColor(vmGetTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmGetDate);
            this.date.setVisibility(vmIsShowDate);
            this.outgoingCallIcon.setVisibility(vmShowCallIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmGetTitle);
            this.title.setTextColor(vmGetTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.avatarView.setAvatar(vmGetAvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
