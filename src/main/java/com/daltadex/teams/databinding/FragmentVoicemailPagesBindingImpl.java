/*
 * Binds the voicemail pages fragment layout, switching between a dial-pad action button and a
 * non-visual voicemail page from one Boolean variable. setShowVisualVoicemail stores the value,
 * sets dirty bit 0x4 and schedules a rebind. executeBindings then snapshots and clears the bit
 * mask and derives two opposite visibilities. It applies them to the dial-pad container, the
 * button binding's root and the non-visual page's root. The two included bindings are observed as
 * local fields 0 and 1, and they are invalidated, checked for pending work, given the lifecycle
 * owner and rebound together with this one.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentVoicemailPagesBindingImpl extends FragmentVoicemailPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root linear layout and 1 is the frame layout that hosts both
        // includes. Slot 2 is the dial-pad container, 3 and 4 are the included bindings, and 5 to
        // 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fab_dial_pad", "nonvisual_voicemail_page"},
            new int[] {3, 4},
            new int[] {R.layout.fab_dial_pad,
                R.layout.nonvisual_voicemail_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voicemailConnectionStatus, 5);
        sViewsWithIds.put(R.id.tabsMain, 6);
        sViewsWithIds.put(R.id.divider_top, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout dialPadContainer;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoicemailPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVoicemailPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (com.daltadex.teams.databinding.FabDialPadBinding) bindings[3]
            , (com.daltadex.teams.databinding.NonvisualVoicemailPageBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.dialPadContainer = (android.widget.LinearLayout) bindings[2];
        this.dialPadContainer.setTag(null);
        // Both includes become children, so their changes arrive through onFieldChange and their
        // rebinds run from executeBindings.
        setContainedBinding(this.floatingActionButton);
        setContainedBinding(this.nonVisualContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag; it lies inside the 0xc mask, so a full
                // invalidation also recomputes both visibilities.
                mDirtyFlags = 0x8L;
        }
        floatingActionButton.invalidateAll();
        nonVisualContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding pending.
        if (floatingActionButton.hasPendingBindings()) {
            return true;
        }
        if (nonVisualContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140: showVisualVoicemail
        if (140 == variableId) {
            setShowVisualVoicemail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVisualVoicemail(@Nullable Boolean ShowVisualVoicemail) {
        // Null is accepted; safeUnbox later reads it as false.
        this.mShowVisualVoicemail = ShowVisualVoicemail;
        synchronized(this) {
            // Bit 0x4 is what lets the visibility block in executeBindings run.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that property 140 changed before the rebind is queued.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatingActionButton.setLifecycleOwner(lifecycleOwner);
        nonVisualContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the dial-pad button binding and field 1 the non-visual page binding; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingActionButton((com.daltadex.teams.databinding.FabDialPadBinding) object, fieldId);
            case 1 :
                return onChangeNonVisualContainer((com.daltadex.teams.databinding.NonvisualVoicemailPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingActionButton(com.daltadex.teams.databinding.FabDialPadBinding FloatingActionButton, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only forces a rebind pass; it is outside the 0xc mask, so the
                    // visibilities are not recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNonVisualContainer(com.daltadex.teams.databinding.NonvisualVoicemailPageBinding NonVisualContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 likewise sits outside 0xc and only makes the children rebind.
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
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVisualVoicemail = mShowVisualVoicemail;
        int showVisualVoicemailViewVISIBLEViewGONE = 0;
        int showVisualVoicemailNotShowVisualVoicemailVfalseVViewGONEViewVISIBLE = 0;
        boolean showVisualVoicemailNotShowVisualVoicemailVfalse = false;

        // 0xc covers bit 0x4 (the variable set) and bit 0x8 (full refresh); only then are the
        // visibilities computed and applied.
        if ((dirtyFlags & 0xcL) != 0) {


            // read showVisualVoicemail
            showVisualVoicemailNotShowVisualVoicemailVfalse = androidx.databinding.ViewDataBinding.safeUnbox(showVisualVoicemail);
        if((dirtyFlags & 0xcL) != 0) {
            if(showVisualVoicemailNotShowVisualVoicemailVfalse) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read !showVisualVoicemail
            showVisualVoicemailNotShowVisualVoicemailVfalse = !showVisualVoicemailNotShowVisualVoicemailVfalse;
        if((dirtyFlags & 0xcL) != 0) {
            if(showVisualVoicemailNotShowVisualVoicemailVfalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read showVisualVoicemail ? View.VISIBLE : View.GONE
            showVisualVoicemailViewVISIBLEViewGONE = ((!showVisualVoicemailNotShowVisualVoicemailVfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !showVisualVoicemail ? View.VISIBLE : View.GONE
        showVisualVoicemailNotShowVisualVoicemailVfalseVViewGONEViewVISIBLE = ((showVisualVoicemailNotShowVisualVoicemailVfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with the variable true, the local boolean ends false after the negation, so the
        // dial pad and its button get VISIBLE and the non-visual page gets GONE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.floatingActionButton.getRoot().setVisibility(showVisualVoicemailViewVISIBLEViewGONE);
            // The container and the button root always share one visibility.
            this.dialPadContainer.setVisibility(showVisualVoicemailViewVISIBLEViewGONE);
            this.nonVisualContainer.getRoot().setVisibility(showVisualVoicemailNotShowVisualVoicemailVfalseVViewGONEViewVISIBLE);
        }
        // Both children are rebound on every pass, whichever bits were set.
        executeBindingsOn(floatingActionButton);
        executeBindingsOn(nonVisualContainer);
    }
    /* flag mapping
        flag 0 (0x1L): floatingActionButton
        flag 1 (0x2L): nonVisualContainer
        flag 2 (0x4L): showVisualVoicemail
        flag 3 (0x8L): null
        flag 4 (0x10L): !showVisualVoicemail ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !showVisualVoicemail ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showVisualVoicemail ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showVisualVoicemail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
