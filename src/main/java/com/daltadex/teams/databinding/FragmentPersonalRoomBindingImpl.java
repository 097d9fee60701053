/*
 * Pushes a PersonalRoomMeetingDetails object, a LiveData avatar and four click listeners into the
 * personal-room ScrollView. Each of the six setters stores its value, sets one dirty bit, notifies
 * the property change and requests a rebind, and setVariable maps the numeric ids onto those
 * setters. The avatar is the only observed value: setAvatar registers its LiveData in local field
 * 0, and each emission reaches onFieldChange and onChangeAvatar, which set the avatar bit again.
 * executeBindings copies and clears the bits under the lock and derives texts and boolean flags
 * from the details only when their bit or the full-rebind bit is set. It then writes only the
 * views tied to the bits that were set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentPersonalRoomBindingImpl extends FragmentPersonalRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound values take slots 11–18. Slots 1–10 hold the bound views and
        // slot 0 the root, which makes the 19 slots passed to mapBindings.
        sViewsWithIds.put(R.id.my_personal_room_info_label, 11);
        sViewsWithIds.put(R.id.pr_header_divider_line, 12);
        sViewsWithIds.put(R.id.pmr_join_from_video_system_label, 13);
        sViewsWithIds.put(R.id.join_by_phone_label, 14);
        sViewsWithIds.put(R.id.toll_free_number_label, 15);
        sViewsWithIds.put(R.id.toll_number_label, 16);
        sViewsWithIds.put(R.id.access_code_label, 17);
        sViewsWithIds.put(R.id.pmr_join_meeting_button, 18);
    }
    // one bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root sits in slot 0 of the mapped array and is kept privately, because the base class
     * has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentPersonalRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observed slot that the avatar LiveData uses.
        // The bindings indexes follow the constructor's parameter order, not slot order, so
        // accessCode comes from slot 8 and avatarView from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[18]
            );
        // Tags are cleared on the root and the ten views reached through binding tags; the views
        // found through sViewsWithIds are left as they are.
        this.accessCode.setTag(null);
        this.avatarView.setTag(null);
        this.globalCallNumberLink.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.pmrLink.setTag(null);
        this.pmrShareButton.setTag(null);
        this.pmrStartMeetingButton.setTag(null);
        this.tollFreeNumber.setTag(null);
        this.tollFreeRestrictions.setTag(null);
        this.tollNumber.setTag(null);
        this.webexAddress.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first binding pass sees
        // all the views and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing drops any single bits already set. Nothing is
                // lost, because 0x40 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x40L;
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
        // Example: setVariable(127, details) reaches setPrmd and returns true, while an unknown id
        // returns false and stores nothing. A non-null value of the wrong type for a known id
        // fails its cast with ClassCastException; null passes every cast.
        if (143 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        }
        else if (169 == variableId) {
            setTollFreeRestrictionsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setStartMeetingClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (53 == variableId) {
            setGlobalCallNumberLinkClickListener((android.view.View.OnClickListener) variable);
        }
        else if (127 == variableId) {
            setPrmd((com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener) {
        this.mShareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setTollFreeRestrictionsClickListener(@Nullable android.view.View.OnClickListener TollFreeRestrictionsClickListener) {
        this.mTollFreeRestrictionsClickListener = TollFreeRestrictionsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setStartMeetingClickListener(@Nullable android.view.View.OnClickListener StartMeetingClickListener) {
        this.mStartMeetingClickListener = StartMeetingClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registering before storing moves slot 0's observer from any previous LiveData to this
        // one; passing null only removes the old registration.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setGlobalCallNumberLinkClickListener(@Nullable android.view.View.OnClickListener GlobalCallNumberLinkClickListener) {
        this.mGlobalCallNumberLinkClickListener = GlobalCallNumberLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPrmd(@Nullable com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails Prmd) {
        // Nothing observes prmd, so changes made inside the same object show up only after setPrmd
        // or invalidateAll is called.
        this.mPrmd = Prmd;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // A fieldId of 0 marks a change to the whole value, which is how a LiveData emission
        // arrives. Setting 0x1 makes the next pass call getValue again and redraw the avatar.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the same lock. A setter that runs after this
            // point therefore marks a fresh bit and schedules another pass, and its change is not
            // wiped unseen.
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when prmd or the avatar LiveData is null. The
        // exception is startMeetingButtonHidden, which the prmd block flips afterwards.
        com.daltadex.scf.commonhead.models.Avatar avatarAvatar = null;
        java.lang.String prmdMeetingUri = null;
        java.lang.String prmdMeetingNumber = null;
        java.lang.String prmdTollFreeNumber = null;
        android.view.View.OnClickListener shareClickListener = mShareClickListener;
        boolean tollNumberVisible = false;
        android.view.View.OnClickListener tollFreeRestrictionsClickListener = mTollFreeRestrictionsClickListener;
        java.lang.String prmdPersonalRoomInfoSummary = null;
        boolean startMeetingButtonEnabled = false;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        android.view.View.OnClickListener startMeetingClickListener = mStartMeetingClickListener;
        com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails prmd = mPrmd;
        java.lang.String prmdWebExMeetingLink = null;
        boolean startMeetingButtonHidden = false;
        java.lang.String startMyPersonalRoomButtonText = null;
        android.view.View.OnClickListener globalCallNumberLinkClickListener = mGlobalCallNumberLinkClickListener;
        java.lang.String prmdTollNumber = null;
        // After the negations below, each of these five flags is true exactly when its string is
        // non-empty. They are computed only inside the 0x60 block.
        boolean prmdWebExMeetingLinkJavaLangObjectNull = false;
        boolean prmdMeetingNumberJavaLangObjectNull = false;
        boolean prmdMeetingUriJavaLangObjectNull = false;
        boolean prmdPersonalRoomInfoSummaryJavaLangObjectNull = false;
        boolean prmdTollFreeNumberJavaLangObjectNull = false;

        // Each mask pairs one variable's bit with 0x40, so a variable's views are rewritten when
        // that variable changed or on a full rebind. Example: after only setShareClickListener the
        // flags are 0x2, so only dirtyFlagsOrMask0x42 is non-zero and only the share button's
        // listener is reset.
        long dirtyFlagsOrMask0x42 = dirtyFlags & 0x42L;
        long dirtyFlagsOrMask0x44 = dirtyFlags & 0x44L;
        long dirtyFlagsOrMask0x48 = dirtyFlags & 0x48L;
        long dirtyFlagsOrMask0x41 = dirtyFlags & 0x41L;
        // The current LiveData value is read only when the avatar bit or the full-rebind bit is
        // set; a LiveData that has never had a value set yields null.
        if (dirtyFlagsOrMask0x41 != 0) {
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarAvatar = avatar.getValue();
                }
        }
        long dirtyFlagsOrMask0x50 = dirtyFlags & 0x50L;
        long dirtyFlagsOrMask0x60 = dirtyFlags & 0x60L;
        if (dirtyFlagsOrMask0x60 != 0) {
                com.daltadex.scf.commonhead.models.Button prmdStartMyPersonalRoomButton = null;
                if (prmd != null) {
                    // read prmd.tollNumber
                    prmdTollNumber = prmd.tollNumber;
                    // read prmd.webExMeetingLink
                    prmdWebExMeetingLink = prmd.webExMeetingLink;
                    // read prmd.meetingNumber
                    prmdMeetingNumber = prmd.meetingNumber;
                    // read prmd.meetingUri
                    prmdMeetingUri = prmd.meetingUri;
                    // read prmd.personalRoomInfoSummary
                    prmdPersonalRoomInfoSummary = prmd.personalRoomInfoSummary;
                    // read prmd.startMyPersonalRoomButton
                    prmdStartMyPersonalRoomButton = prmd.startMyPersonalRoomButton;
                    // read prmd.tollFreeNumber
                    prmdTollFreeNumber = prmd.tollFreeNumber;
                }


                    // read TextUtils.isEmpty(prmd.tollNumber)
                    boolean prmdTollNumberJavaLangObjectNull = false;
                    // read TextUtils.isEmpty(prmd.tollNumber)
                    prmdTollNumberJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdTollNumber);
                    // read TextUtils.isEmpty(prmd.webExMeetingLink)
                    prmdWebExMeetingLinkJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdWebExMeetingLink);
                    // read TextUtils.isEmpty(prmd.meetingNumber)
                    prmdMeetingNumberJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdMeetingNumber);
                    // read TextUtils.isEmpty(prmd.meetingUri)
                    prmdMeetingUriJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdMeetingUri);
                    // read TextUtils.isEmpty(prmd.personalRoomInfoSummary)
                    prmdPersonalRoomInfoSummaryJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdPersonalRoomInfoSummary);
                    // read TextUtils.isEmpty(prmd.tollFreeNumber)
                    prmdTollFreeNumberJavaLangObjectNull = android.text.TextUtils.isEmpty(prmdTollFreeNumber);


                    // read !TextUtils.isEmpty(prmd.tollNumber)
                    tollNumberVisible = !prmdTollNumberJavaLangObjectNull;
                    // read !TextUtils.isEmpty(prmd.webExMeetingLink)
                    prmdWebExMeetingLinkJavaLangObjectNull = !prmdWebExMeetingLinkJavaLangObjectNull;
                    // read !TextUtils.isEmpty(prmd.meetingNumber)
                    prmdMeetingNumberJavaLangObjectNull = !prmdMeetingNumberJavaLangObjectNull;
                    // read !TextUtils.isEmpty(prmd.meetingUri)
                    prmdMeetingUriJavaLangObjectNull = !prmdMeetingUriJavaLangObjectNull;
                    // read !TextUtils.isEmpty(prmd.personalRoomInfoSummary)
                    prmdPersonalRoomInfoSummaryJavaLangObjectNull = !prmdPersonalRoomInfoSummaryJavaLangObjectNull;
                    // read !TextUtils.isEmpty(prmd.tollFreeNumber)
                    prmdTollFreeNumberJavaLangObjectNull = !prmdTollFreeNumberJavaLangObjectNull;
                // With a null prmd or no start button, the enabled flag stays false and the text
                // stays null. The hidden flag also stays false until the flip below turns it true.
                if (prmdStartMyPersonalRoomButton != null) {
                    // read prmd.startMyPersonalRoomButton.isEnabled
                    startMeetingButtonEnabled = prmdStartMyPersonalRoomButton.isEnabled;
                    // read prmd.startMyPersonalRoomButton.isHidden
                    startMeetingButtonHidden = prmdStartMyPersonalRoomButton.isHidden;
                    // read prmd.startMyPersonalRoomButton.text
                    startMyPersonalRoomButtonText = prmdStartMyPersonalRoomButton.text;
                }


                    // read !prmd.startMyPersonalRoomButton.isHidden
                    startMeetingButtonHidden = !startMeetingButtonHidden;
        }
        // Example: tollNumber is null and tollFreeNumber is set. isEmpty gives true and false, and
        // the negations give tollNumberVisible false and the toll-free flag true, so goneUnless
        // gets false for tollNumber and true for tollFreeNumber. The text is written whatever the
        // flag's value.
        if (dirtyFlagsOrMask0x60 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessCode, prmdMeetingNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.accessCode, prmdMeetingNumberJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmrLink, prmdMeetingUri);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrLink, prmdMeetingUriJavaLangObjectNull);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrShareButton, prmdPersonalRoomInfoSummaryJavaLangObjectNull);
            // The enabled state, text and goneUnless flag all come from
            // prmd.startMyPersonalRoomButton in the same pass.
            this.pmrStartMeetingButton.setEnabled(startMeetingButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmrStartMeetingButton, startMyPersonalRoomButtonText);
            // startMeetingButtonHidden holds the negation of isHidden at this point, so a start
            // button whose isHidden is false passes true.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.pmrStartMeetingButton, startMeetingButtonHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tollFreeNumber, prmdTollFreeNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.tollFreeNumber, prmdTollFreeNumberJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tollNumber, prmdTollNumber);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.tollNumber, tollNumberVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webexAddress, prmdWebExMeetingLink);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.webexAddress, prmdWebExMeetingLinkJavaLangObjectNull);
        }
        if (dirtyFlagsOrMask0x41 != 0) {
            // Passes the avatar value straight through; it is null when the LiveData is null or
            // has no value.
            this.avatarView.setAvatar(avatarAvatar);
        }
        if (dirtyFlagsOrMask0x50 != 0) {
            // Listeners are set even when null, so clearing a listener variable also clears the
            // view's click handler.
            this.globalCallNumberLink.setOnClickListener(globalCallNumberLinkClickListener);
        }
        if (dirtyFlagsOrMask0x42 != 0) {
            this.pmrShareButton.setOnClickListener(shareClickListener);
        }
        if (dirtyFlagsOrMask0x48 != 0) {
            this.pmrStartMeetingButton.setOnClickListener(startMeetingClickListener);
        }
        if (dirtyFlagsOrMask0x44 != 0) {
            this.tollFreeRestrictions.setOnClickListener(tollFreeRestrictionsClickListener);
        }
    }
}
