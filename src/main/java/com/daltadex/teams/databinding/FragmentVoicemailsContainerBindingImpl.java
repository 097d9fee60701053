/*
 * Concrete binding for the voicemail container: it maps seven views and turns two nullable Boolean
 * variables into view visibility. Setters record a dirty bit and request a rebind. executeBindings
 * later snapshots and clears the bits, updates only the views whose inputs changed, then runs the
 * nested non-visual page binding. The bits are 0x1 for the nested binding, 0x2 for
 * showVisualVoicemail, 0x4 for filterVisible and 0x8 for a full refresh, and each view check
 * includes 0x8 so invalidateAll reapplies both visibilities.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentVoicemailsContainerBindingImpl extends FragmentVoicemailsContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, which holds the include in slot 2; slot 1, the voicemail
        // container, has no entry in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nonvisual_voicemail_page"},
            new int[] {2},
            new int[] { R.layout.nonvisual_voicemail_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visualContainer, 3);
        sViewsWithIds.put(R.id.compose_spinner, 4);
        sViewsWithIds.put(R.id.sendVoiceMailIcon, 5);
        sViewsWithIds.put(R.id.voicemailConnectionStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public FragmentVoicemailsContainerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVoicemailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the nested page, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.daltadex.teams.databinding.NonvisualVoicemailPageBinding) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nonVisualContainer);
        // Clears the mapping tag on slot 1 as well, since the id table does not cover that view.
        this.voicemailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every view check masks with 0xa or 0xc, and both
                // include 0x8.
                mDirtyFlags = 0x8L;
        }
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
        if (nonVisualContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 and 43 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows nothing was set.
        if (115 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through.
            setShowVisualVoicemail((Boolean) variable);
        }
        else if (43 == variableId) {
            setFilterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVisualVoicemail(@Nullable Boolean ShowVisualVoicemail) {
        // The value is stored before the dirty bit is set, so the next pass reads the new value.
        this.mShowVisualVoicemail = ShowVisualVoicemail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers now; the rebind requested next runs later, not inside this
        // call.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setFilterVisible(@Nullable Boolean FilterVisible) {
        this.mFilterVisible = FilterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nonVisualContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNonVisualContainer((com.daltadex.teams.databinding.NonvisualVoicemailPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNonVisualContainer(com.daltadex.teams.databinding.NonvisualVoicemailPageBinding NonVisualContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field 0 of the child sets 0x1; no view check masks that bit, so it only
                    // makes hasPendingBindings report true until the next pass.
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
            // Snapshot and clear under the lock, so changes made during the pass stay recorded for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVisualVoicemail = mShowVisualVoicemail;
        java.lang.Boolean filterVisible = mFilterVisible;
        int showVisualVoicemailViewVISIBLEViewGONE = 0;
        int filterVisibleViewGONEViewVISIBLE = 0;
        boolean showVisualVoicemailJavaLangBooleanFalseBooleanTrue = false;
        boolean filterVisibleJavaLangBooleanFalse = false;

        // 0xa is 0x2 or 0x8: it runs when showVisualVoicemail changed or everything was
        // invalidated. For example, null or false unboxes to false, the comparison gives true, and
        // the non-visual page becomes VISIBLE; true makes it GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                // visible only while the visual voicemail is not shown
                showVisualVoicemailJavaLangBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showVisualVoicemail) == false;
            if((dirtyFlags & 0xaL) != 0) {
                if(showVisualVoicemailJavaLangBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                showVisualVoicemailViewVISIBLEViewGONE = (showVisualVoicemailJavaLangBooleanFalseBooleanTrue) ? (View.VISIBLE) : (View.GONE);
        }
        // 0xc is 0x4 or 0x8. For example, setFilterVisible(true) sets 0x4, this unboxes to true,
        // and the container below becomes GONE; false or null leaves it VISIBLE, and with only 0x4
        // set the 0xa block is skipped, so the non-visual page keeps its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
                filterVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(filterVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(filterVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                filterVisibleViewGONEViewVISIBLE = (filterVisibleJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility is set on the included page's root view, because the nested binding
            // itself is not a view.
            this.nonVisualContainer.getRoot().setVisibility(showVisualVoicemailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.voicemailContainer.setVisibility(filterVisibleViewGONEViewVISIBLE);
        }
        // Runs last so the child's own pending changes are applied in the same pass, even when
        // none of this binding's bits were set.
        executeBindingsOn(nonVisualContainer);
    }
}
