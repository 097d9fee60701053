/*
 * Data binding implementation for the main activity layout, holding its drawer, navigation rail,
 * sliding panes, banners, fragment containers and compose views. A static table maps each view id
 * to a slot in the bindings array, and mapBindings fills that array from the inflated root. The
 * constructor then casts each slot to its view type and hands them to the superclass. The layout
 * has no binding variables or observed fields, so the dirty-flag cycle only records that a rebind
 * was requested, and executeBindings clears that record without touching any view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ActivityTeamsBindingImpl extends ActivityTeamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // R.id.navigation_view goes to slot 13, which is cast to TeamsNavigationView, while slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main, 1);
        sViewsWithIds.put(R.id.navigation_rail, 2);
        sViewsWithIds.put(R.id.sliding_pane_layout, 3);
        sViewsWithIds.put(R.id.teams_activity_first_pane, 4);
        sViewsWithIds.put(R.id.integration_environment_banner, 5);
        sViewsWithIds.put(R.id.mobile_banner, 6);
        sViewsWithIds.put(R.id.complete_transfer_banner, 7);
        sViewsWithIds.put(R.id.teams_nav_fragment, 8);
        sViewsWithIds.put(R.id.bottom_nav_transparent_view, 9);
        sViewsWithIds.put(R.id.navigation_bar, 10);
        sViewsWithIds.put(R.id.compose_view, 11);
        sViewsWithIds.put(R.id.teams_nav_fragment_dual_pane, 12);
        sViewsWithIds.put(R.id.navigation_view, 13);
        sViewsWithIds.put(R.id.nav_drawer_option_list, 14);
        sViewsWithIds.put(R.id.uc_sso_background_signin_frame, 15);
    }

    public ActivityTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.daltadex.teams.ui.messages.CompleteTransferBannerView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.messages.MobileBannerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.daltadex.teams.ui.settings.TeamsNavigationView) bindings[13]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            );
        // bindings[0] is the root DrawerLayout; its tag is cleared before setRootTag associates
        // the root with this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation sets that single bit, and requestRebind
                // schedules executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all 64 bits set, and the constructor's invalidateAll narrows
            // it to 0x1, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable ids, yet every call reports success without storing the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
