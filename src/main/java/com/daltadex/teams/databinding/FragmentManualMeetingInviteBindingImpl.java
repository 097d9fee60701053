/*
 * Binds a ManualMeetingInvite item and a ManualMeetingInviteHandler to the manual meeting invite
 * screen. The constructor unpacks 32 mapped view slots, two of which are included copied_button
 * bindings, and then schedules a full bind. Each setter records a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under a lock and uses them to choose
 * its work: item changes drive texts, visibilities and accessibility descriptions, and handler
 * changes drive four click listeners. Every pass ends by running the two included bindings, and
 * four small static listener classes each forward clicks to one handler method.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentManualMeetingInviteBindingImpl extends FragmentManualMeetingInviteBinding  {

    /**
     * Tells mapBindings which views hold included layouts and which array slots receive those
     * included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 31 for views that carry no bound expressions here but are still
     * handed to the parent as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 32, the same slot count that mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 2 contains a copied_button layout whose binding is stored in slot 19;
        // the next call does the same for slot 6 into slot 20.
        sIncludes.setIncludes(2, 
            new String[] {"copied_button"},
            new int[] {19},
            new int[] {com.daltadex.teams.R.layout.copied_button});
        sIncludes.setIncludes(6, 
            new String[] {"copied_button"},
            new int[] {20},
            new int[] {com.daltadex.teams.R.layout.copied_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_spaceball_container, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_spaceball_schedule, 22);
        sViewsWithIds.put(com.daltadex.teams.R.id.shrunken_heads_view, 23);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_information_title, 24);
        sViewsWithIds.put(com.daltadex.teams.R.id.join_by_phone_label, 25);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_pstn_toll_free_container, 26);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_pstn_toll_free_label, 27);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_pstn_toll_container, 28);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_pstn_toll_label, 29);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_number_container, 30);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_number_label, 31);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * The frames in slots 2 and 6 hold the included buttons and are kept privately because the
     * parent constructor does not take them; only slot 2 gets a bound visibility.
     */
    @NonNull
    private final FrameLayout mboundView6;
    // variables
    private OnClickListenerImpl mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener;
    /**
     * These four fields cache one listener of each kind. Each is created on first use in
     * executeBindings and then reused, with only its handler reference replaced.
     */
    private OnClickListenerImpl1 mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener;
    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 32-slot array with views and included bindings,
     * which the private constructor then unpacks.
     */
    public FragmentManualMeetingInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentManualMeetingInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, the two included bindings watched through
        // onFieldChange; slot 0 holds the ScrollView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.daltadex.teams.databinding.CopiedButtonBinding) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.daltadex.teams.databinding.CopiedButtonBinding) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (com.daltadex.teams.ui.spaceball.ShrunkenHeadsView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each bound view carried while being mapped into the bindings array.
        this.copyEmailAddress.setTag(null);
        this.copyMeetingInfoContainer.setTag(null);
        this.copyMeetingLink.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange and it
        // follows this binding's lifecycle calls.
        setContainedBinding(this.emailAddressCopied);
        this.invitePeopleTitle.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.meetingGlobalCallinLabel.setTag(null);
        this.meetingLink.setTag(null);
        setContainedBinding(this.meetingLinkCopied);
        this.meetingLinkLabel.setTag(null);
        this.meetingNumber.setTag(null);
        this.meetingPstnToll.setTag(null);
        this.meetingPstnTollFree.setTag(null);
        this.meetingTollFreeRestrictionLabel.setTag(null);
        this.progressBarMeetingInfo.setTag(null);
        this.pstnInfoContainer.setTag(null);
        this.scrollView.setTag(null);
        this.sipAddressContainer.setTag(null);
        this.videoAddress.setTag(null);
        this.videoAddressLabel.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all texts, visibilities and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x10 alone matches both
                // masks that executeBindings tests (0x14 and 0x18), so every section is rebound.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their next pass is also a full one.
        emailAddressCopied.invalidateAll();
        meetingLinkCopied.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailAddressCopied.hasPendingBindings()) {
            return true;
        }
        if (meetingLinkCopied.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 and 59 are the variable ids this binding accepts, matching the ids passed to
        // notifyPropertyChanged in the two setters.
        if (51 == variableId) {
            setItem((com.daltadex.scf.commonhead.models.ManualMeetingInvite) variable);
        }
        else if (59 == variableId) {
            setManualMeetingInviteHandler((com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; a value
            // of the wrong type for a known id fails its cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltadex.scf.commonhead.models.ManualMeetingInvite Item) {
        // The field is stored before the flag is raised, so the pass this triggers reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new item rebinds texts and visibilities and
            // leaves the click listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        // Informs observers registered on this binding that the item property changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setManualMeetingInviteHandler(@Nullable com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler ManualMeetingInviteHandler) {
        this.mManualMeetingInviteHandler = ManualMeetingInviteHandler;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so a new handler rewires the four click listeners
            // and touches no text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included buttons observe with the same owner as this binding.
        emailAddressCopied.setLifecycleOwner(lifecycleOwner);
        meetingLinkCopied.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings; any other id is not watched here, so
        // false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingLinkCopied(((com.daltadex.teams.databinding.CopiedButtonBinding) object), fieldId);
            case 1 :
                return onChangeEmailAddressCopied(((com.daltadex.teams.databinding.CopiedButtonBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingLinkCopied(com.daltadex.teams.databinding.CopiedButtonBinding MeetingLinkCopied, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; returning true tells the
        // base class a rebind is needed.
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailAddressCopied(com.daltadex.teams.databinding.CopiedButtonBinding EmailAddressCopied, int fieldId) {
        // Same rule as above for the other included binding, recorded as bit 0x2.
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit meanings in mDirtyFlags: 0x1 and 0x2 come from the included bindings, 0x4 from
        // setItem, 0x8 from setManualMeetingInviteHandler, and 0x10 from invalidateAll.
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setter running during this pass sets fresh bits
        // and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one item and one handler even if a setter swaps a
        // field meanwhile.
        com.daltadex.scf.commonhead.models.ManualMeetingInvite item = mItem;
        com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler manualMeetingInviteHandler = mManualMeetingInviteHandler;
        java.lang.String itemMeetingNumber = null;
        java.lang.String itemVideoAddress = null;
        java.lang.String itemTollNumber = null;
        java.lang.String itemTollFreeNumber = null;
        java.lang.String itemMeetingLink = null;
        java.lang.String videoAddressContentDescription = null;
        java.lang.String meetingLinkContentDescription = null;
        int pstnInfoContainerVisibility = 0;
        int videoAddressVisibility = 0;
        int meetingPstnTollVisibility = 0;
        int meetingPstnTollFreeVisibility = 0;
        int meetingLinkVisibility = 0;
        int meetingNumberVisibility = 0;
        int meetingTollFreeRestrictionLabelVisibility = 0;
        int copyMeetingInfoContainerVisibility = 0;
        int meetingGlobalCallinLabelVisibility = 0;
        int progressBarMeetingInfoVisibility = 0;
        int invitePeopleTitleVisibility = 0;
        OnClickListenerImpl manualMeetingInviteHandlerClickGlobalCallInNum = null;
        OnClickListenerImpl1 manualMeetingInviteHandlerClickCopiedMeetingInfo = null;
        OnClickListenerImpl2 manualMeetingInviteHandlerClickCopiedEmails = null;
        OnClickListenerImpl3 manualMeetingInviteHandlerClickTollFreeCallingRestrictions = null;

        // For example, after only setItem, dirtyFlags is 0x4; 0x4 & 0x14 is 0x4, so this block
        // runs, while 0x4 & 0x18 is 0, so the listener blocks below are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String itemEmails = null;
            boolean itemIsPSTNInfoAvailable = false;
            boolean itemShowVideoAddress = false;
            boolean itemShowTollNumber = false;
            boolean itemShowTollFreeNumber = false;
            boolean itemShowMeetingLink = false;
            boolean itemShowMeetingNumber = false;
            boolean itemShowTollFreeCallingRestrictionsUrl = false;
            boolean itemSuccess = false;
            boolean itemShowGlobalCallInNumberUrl = false;
            // With a null item every flag stays false and every text stays null. All optional rows
            // then end up GONE, while the progress bar, driven by !success, ends up VISIBLE.
            if (item != null) {
                // read item.meetingNumber
                itemMeetingNumber = item.meetingNumber;
                // read item.isPSTNInfoAvailable
                itemIsPSTNInfoAvailable = item.isPSTNInfoAvailable;
                // read item.showVideoAddress
                itemShowVideoAddress = item.showVideoAddress;
                // read item.showTollNumber
                itemShowTollNumber = item.showTollNumber;
                // read item.showTollFreeNumber
                itemShowTollFreeNumber = item.showTollFreeNumber;
                // read item.videoAddress
                itemVideoAddress = item.videoAddress;
                // read item.tollNumber
                itemTollNumber = item.tollNumber;
                // read item.showMeetingLink
                itemShowMeetingLink = item.showMeetingLink;
                // read item.showMeetingNumber
                itemShowMeetingNumber = item.showMeetingNumber;
                // read item.showTollFreeCallingRestrictionsUrl
                itemShowTollFreeCallingRestrictionsUrl = item.showTollFreeCallingRestrictionsUrl;
                // read item.emails
                itemEmails = item.emails;
                // read item.success
                itemSuccess = item.success;
                // read item.meetingLink
                itemMeetingLink = item.meetingLink;
                // read item.showGlobalCallInNumberUrl
                itemShowGlobalCallInNumberUrl = item.showGlobalCallInNumberUrl;
                // read item.tollFreeNumber
                itemTollFreeNumber = item.tollFreeNumber;
            }
            // These tests and the ones after them OR a branch bit into the local copy only;
            // nothing here writes back to mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(itemIsPSTNInfoAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowVideoAddress) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowTollNumber) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowTollFreeNumber) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowMeetingLink) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowMeetingNumber) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowTollFreeCallingRestrictionsUrl) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemSuccess) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemShowGlobalCallInNumberUrl) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // Each show flag maps to VISIBLE when true and GONE when false, so a hidden row takes
            // no layout space.
            pstnInfoContainerVisibility = itemIsPSTNInfoAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            videoAddressVisibility = itemShowVideoAddress ? android.view.View.VISIBLE : android.view.View.GONE;
            meetingPstnTollVisibility = itemShowTollNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            meetingPstnTollFreeVisibility = itemShowTollFreeNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            // The text spoken by accessibility services is the address followed by a role string
            // from resources: the button role here and the link role for the meeting link.
            videoAddressContentDescription = itemVideoAddress + this.videoAddress.getResources().getString(com.daltadex.teams.R.string.accessibility_role_button);
            meetingLinkVisibility = itemShowMeetingLink ? android.view.View.VISIBLE : android.view.View.GONE;
            meetingNumberVisibility = itemShowMeetingNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            meetingTollFreeRestrictionLabelVisibility = itemShowTollFreeCallingRestrictionsUrl ? android.view.View.VISIBLE : android.view.View.GONE;
            // The copy container shows only on success, while the progress bar uses the inverse,
            // so exactly one of the two is visible.
            copyMeetingInfoContainerVisibility = itemSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
            meetingLinkContentDescription = itemMeetingLink + this.meetingLink.getResources().getString(com.daltadex.teams.R.string.accessibility_role_link);
            meetingGlobalCallinLabelVisibility = itemShowGlobalCallInNumberUrl ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x14L) != 0) {
                if(!itemSuccess) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            int emailsLength = itemEmails != null ? itemEmails.length() : 0;
            progressBarMeetingInfoVisibility = !itemSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean hasEmails = emailsLength > 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(hasEmails) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            invitePeopleTitleVisibility = hasEmails ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // With a null handler this block is skipped, the four locals stay null, and the
            // setOnClickListener calls below clear every listener.
            if (manualMeetingInviteHandler != null) {
                // read manualMeetingInviteHandler::clickGlobalCallInNum
                OnClickListenerImpl __manualMeetingInviteHandlerClickGlobalCallInNum = mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener;
                if (__manualMeetingInviteHandlerClickGlobalCallInNum == null) {
                    __manualMeetingInviteHandlerClickGlobalCallInNum = new OnClickListenerImpl();
                    mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener = __manualMeetingInviteHandlerClickGlobalCallInNum;
                }
                // setValue points the cached listener at the new handler and returns that same
                // object; it would return null only for a null handler, which this check excludes.
                manualMeetingInviteHandlerClickGlobalCallInNum = __manualMeetingInviteHandlerClickGlobalCallInNum.setValue(manualMeetingInviteHandler);

                // read manualMeetingInviteHandler::clickCopiedMeetingInfo
                OnClickListenerImpl1 __manualMeetingInviteHandlerClickCopiedMeetingInfo = mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener;
                if (__manualMeetingInviteHandlerClickCopiedMeetingInfo == null) {
                    __manualMeetingInviteHandlerClickCopiedMeetingInfo = new OnClickListenerImpl1();
                    mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener = __manualMeetingInviteHandlerClickCopiedMeetingInfo;
                }
                manualMeetingInviteHandlerClickCopiedMeetingInfo = __manualMeetingInviteHandlerClickCopiedMeetingInfo.setValue(manualMeetingInviteHandler);

                // read manualMeetingInviteHandler::clickCopiedEmails
                OnClickListenerImpl2 __manualMeetingInviteHandlerClickCopiedEmails = mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener;
                if (__manualMeetingInviteHandlerClickCopiedEmails == null) {
                    __manualMeetingInviteHandlerClickCopiedEmails = new OnClickListenerImpl2();
                    mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener = __manualMeetingInviteHandlerClickCopiedEmails;
                }
                manualMeetingInviteHandlerClickCopiedEmails = __manualMeetingInviteHandlerClickCopiedEmails.setValue(manualMeetingInviteHandler);

                // read manualMeetingInviteHandler::clickTollFreeCallingRestrictions
                OnClickListenerImpl3 __manualMeetingInviteHandlerClickTollFreeCallingRestrictions = mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener;
                if (__manualMeetingInviteHandlerClickTollFreeCallingRestrictions == null) {
                    __manualMeetingInviteHandlerClickTollFreeCallingRestrictions = new OnClickListenerImpl3();
                    mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener = __manualMeetingInviteHandlerClickTollFreeCallingRestrictions;
                }
                manualMeetingInviteHandlerClickTollFreeCallingRestrictions = __manualMeetingInviteHandlerClickTollFreeCallingRestrictions.setValue(manualMeetingInviteHandler);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each view gets the listener for its matching handler method, for example
            // copyEmailAddress calls clickCopiedEmails.
            this.copyEmailAddress.setOnClickListener(manualMeetingInviteHandlerClickCopiedEmails);
            this.copyMeetingLink.setOnClickListener(manualMeetingInviteHandlerClickCopiedMeetingInfo);
            this.meetingGlobalCallinLabel.setOnClickListener(manualMeetingInviteHandlerClickGlobalCallInNum);
            this.meetingTollFreeRestrictionLabel.setOnClickListener(manualMeetingInviteHandlerClickTollFreeCallingRestrictions);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.copyMeetingInfoContainer.setVisibility(copyMeetingInfoContainerVisibility);
            this.invitePeopleTitle.setVisibility(invitePeopleTitleVisibility);
            // The frame in slot 2 follows the same rule as the title, so it shows only when emails
            // is non-empty.
            this.mboundView2.setVisibility(invitePeopleTitleVisibility);
            this.meetingGlobalCallinLabel.setVisibility(meetingGlobalCallinLabelVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.meetingLink, itemMeetingLink);
            this.meetingLink.setVisibility(meetingLinkVisibility);
            this.meetingLinkLabel.setVisibility(meetingLinkVisibility);
            TextViewBindingAdapter.setText(this.meetingNumber, itemMeetingNumber);
            this.meetingNumber.setVisibility(meetingNumberVisibility);
            TextViewBindingAdapter.setText(this.meetingPstnToll, itemTollNumber);
            this.meetingPstnToll.setVisibility(meetingPstnTollVisibility);
            TextViewBindingAdapter.setText(this.meetingPstnTollFree, itemTollFreeNumber);
            this.meetingPstnTollFree.setVisibility(meetingPstnTollFreeVisibility);
            this.meetingTollFreeRestrictionLabel.setVisibility(meetingTollFreeRestrictionLabelVisibility);
            this.progressBarMeetingInfo.setVisibility(progressBarMeetingInfoVisibility);
            this.pstnInfoContainer.setVisibility(pstnInfoContainerVisibility);
            // The show-video-address flag controls three views: this container, the address and
            // its label.
            this.sipAddressContainer.setVisibility(videoAddressVisibility);
            TextViewBindingAdapter.setText(this.videoAddress, itemVideoAddress);
            this.videoAddress.setVisibility(videoAddressVisibility);
            this.videoAddressLabel.setVisibility(videoAddressVisibility);
            // Content descriptions are only applied when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.meetingLink.setContentDescription(meetingLinkContentDescription);
                this.videoAddress.setContentDescription(videoAddressContentDescription);
            }
        }
        // The included bindings run their own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(emailAddressCopied);
        executeBindingsOn(meetingLinkCopied);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler the listener forwards to, and setValue replaces it on each handler
         * change.
         */
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        /**
         * Returns itself so the caller can store and attach it in one step; a null handler yields
         * null, so the view gets no listener.
         */
        public OnClickListenerImpl setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs a non-null handler, which holds because the binding attaches this listener
            // only when setValue returned it.
            this.value.clickGlobalCallInNum(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to clickCopiedMeetingInfo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl1 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopiedMeetingInfo(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickCopiedEmails.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl2 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopiedEmails(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickTollFreeCallingRestrictions.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl3 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTollFreeCallingRestrictions(arg0); 
        }
    }
}
