/*
 * Binds the contacts screen, where one Boolean decides whether the contact-actions ComposeView is
 * VISIBLE or GONE. The layout includes a permission-card layout and fifteen copies of a shimmer
 * list-item layout, each with its own child binding. mapBindings collects views and child bindings
 * into 22 slots. Slot 3 holds the card and slots 4 to 18 the shimmer items; the id table fills
 * slots 19 to 21. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own state, then forward to all sixteen child bindings. onFieldChange
 * treats local field 0 as the permission card and sets bit 0x1 when it reports a change.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root view, slot 0, includes the permission-card layout, whose binding lands in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"contact_permission_card"},
            new int[] {3},
            new int[] {com.daltadex.teams.R.layout.contact_permission_card});
        // The LinearLayout in slot 2 includes fifteen shimmer items, placed in slots 4 to 18 in
        // the order listed.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item", "fragment_shimmer_space_list_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item, com.daltadex.teams.R.layout.fragment_shimmer_space_list_item});
        // Views found by id alone take the last three slots, 19 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callPullComposeDialog, 19);
        sViewsWithIds.put(R.id.contactList, 20);
        sViewsWithIds.put(R.id.shimmerLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView21;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView210;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView211;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView212;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView213;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView214;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView215;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView22;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView23;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView24;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView25;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView26;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView27;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView28;
    @NonNull
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView29;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 matches the IncludedLayouts size and the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the permission card; each cast picks by slot, so the
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.databinding.ContactPermissionCardBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            );
        this.contactActionsLayout.setTag(null);
        this.contactListContainer.setTag(null);
        // Registers the card as a child of this binding, so a rebind request from the child is
        // routed through this one; every shimmer-item binding below is registered the same way.
        setContainedBinding(this.contactPermissionCard);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The shimmer-item bindings fill slots 4 to 18; mboundView21 takes slot 4, mboundView29
        // slot 12 and mboundView210 through mboundView215 slots 13 to 18.
        this.mboundView21 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView210 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[13];
        setContainedBinding(this.mboundView210);
        this.mboundView211 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[14];
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[15];
        setContainedBinding(this.mboundView212);
        this.mboundView213 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[16];
        setContainedBinding(this.mboundView213);
        this.mboundView214 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[17];
        setContainedBinding(this.mboundView214);
        this.mboundView215 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[18];
        setContainedBinding(this.mboundView215);
        this.mboundView22 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[11];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[12];
        setContainedBinding(this.mboundView29);
        // Attaching the binding to the root lets a later lookup on that view return this instance.
        setRootTag(root);
        // Runs last so the first pass pushes the visibility and refreshes every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask in executeBindings, so a full invalidate recomputes
                // the visibility even if the Boolean was never set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so each redraws all its own values on the next pass.
        contactPermissionCard.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView210.invalidateAll();
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        mboundView213.invalidateAll();
        mboundView214.invalidateAll();
        mboundView215.invalidateAll();
        // One rebind request after all flags are set covers this binding and its children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn, and returns true at the
        // first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactPermissionCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        if (mboundView213.hasPendingBindings()) {
            return true;
        }
        if (mboundView214.hasPendingBindings()) {
            return true;
        }
        if (mboundView215.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the binding-variable id for showContactActionLayout; any other id returns false,
        // and a non-Boolean value fails at the cast.
        if (111 == variableId) {
            setShowContactActionLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowContactActionLayout(@Nullable java.lang.Boolean ShowContactActionLayout) {
        // The field is written before the dirty bit so the next pass reads the new value.
        this.mShowContactActionLayout = ShowContactActionLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each child, so LiveData bound inside
        // the children observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contactPermissionCard.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
        this.mboundView26.setLifecycleOwner(lifecycleOwner);
        this.mboundView27.setLifecycleOwner(lifecycleOwner);
        this.mboundView28.setLifecycleOwner(lifecycleOwner);
        this.mboundView29.setLifecycleOwner(lifecycleOwner);
        this.mboundView210.setLifecycleOwner(lifecycleOwner);
        this.mboundView211.setLifecycleOwner(lifecycleOwner);
        this.mboundView212.setLifecycleOwner(lifecycleOwner);
        this.mboundView213.setLifecycleOwner(lifecycleOwner);
        this.mboundView214.setLifecycleOwner(lifecycleOwner);
        this.mboundView215.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactPermissionCard((com.daltadex.teams.databinding.ContactPermissionCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactPermissionCard(com.daltadex.teams.databinding.ContactPermissionCardBinding ContactPermissionCard, int fieldId) {
        // Only fieldId 0 marks the card dirty and returns true, which asks for a rebind.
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
        // Copy and clear under the lock, so a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContactActionLayout = mShowContactActionLayout;
        int showContactActionLayoutViewVISIBLEViewGONE = 0;
        boolean showContactActionLayoutSafeUnbox = false;

        // 0x6 is the variable bit 0x2 plus the full-invalidate bit 0x4; after
        // setShowContactActionLayout(null), flags are 0x2, safeUnbox gives false and the layout
        // becomes GONE, while TRUE gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(showContactActionLayout), null counts as false
                showContactActionLayoutSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showContactActionLayout);
            if((dirtyFlags & 0x6L) != 0) {
                if(showContactActionLayoutSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showContactActionLayout ? View.VISIBLE : View.GONE
                showContactActionLayoutViewVISIBLEViewGONE = ((showContactActionLayoutSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility changes only when bit 0x2 or 0x4 was set, so a card-only change (0x1) leaves
        // it alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactActionsLayout.setVisibility(showContactActionLayoutViewVISIBLEViewGONE);
        }
        // Each child's pending bindings run on every pass, after this binding's own view update,
        // whatever flags were set here.
        executeBindingsOn(contactPermissionCard);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView210);
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView212);
        executeBindingsOn(mboundView213);
        executeBindingsOn(mboundView214);
        executeBindingsOn(mboundView215);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactPermissionCard
        flag 1 (0x2L): showContactActionLayout
        flag 2 (0x4L): null
        flag 3 (0x8L): showContactActionLayout ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showContactActionLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
