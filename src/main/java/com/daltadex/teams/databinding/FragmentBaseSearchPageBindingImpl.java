/*
 * Concrete search-page binding: static tables map the included empty-state layout and the
 * id-bearing views to slots of the array that mapBindings fills, and the constructor casts those
 * slots into the parent's fields. A dirty bitmask tracks pending work: invalidateAll sets 0x2 and
 * cascades to the include, a change reported by the include sets 0x1, and executeBindings clears
 * the mask and then runs the include's own bindings. The included binding is the only observed
 * local field, so the include is the only source of rebinds apart from invalidation.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class FragmentBaseSearchPageBindingImpl extends FragmentBaseSearchPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all: slot 0 is the root container, and setIncludes on index 0 says the root
    // holds one include whose binding goes into slot 2, inflated from search_list_empty_container.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"search_list_empty_container"},
        new int[] {2},
        new int[] {R.layout.search_list_empty_container});
    // Views with ids but no expressions, mapped to their slots: header 1, group 3, list 4;
    // together with the root and the include this covers all five slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.joinSearchHeaderView, 1);
    sViewsWithIds.put(R.id.emptySearchListViewBodyGroup, 3);
    sViewsWithIds.put(R.id.searchList, 4);
  }

  public FragmentBaseSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree once and fills a 5-entry array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBaseSearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the included empty container, observed as local field 0. Slot 1 holds
    // a plain View, so it is wrapped with JoinSearchHeaderViewBinding.bind, or left null when
    // mapBindings found nothing there.
    super(bindingComponent, root, 1
        , (com.daltadex.teams.databinding.SearchListEmptyContainerBinding) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (bindings[1] != null) ? com.daltadex.teams.databinding.JoinSearchHeaderViewBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Registers the include as a child so its changes reach onFieldChange and later
    // executeBindingsOn calls act on it.
    setContainedBinding(this.emptySearchListContainer);
    // Clears the root container's view tag once mapBindings has read it.
    this.searchListContainer.setTag(null);
    // Stores this binding on the root so a later bind or getBinding on the same view returns it.
    setRootTag(root);
    // Forces the first binding pass by marking everything dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment overwrites any pending 0x1 bit; 0x2 is this binding's own
        // invalidate-all bit.
        mDirtyFlags = 0x2L;
    }
    // Cascades so the include also rebinds on the next pass.
    emptySearchListContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending; with none, the include's pending state still counts,
        // so a dirty child makes this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptySearchListContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so its observers follow this fragment's lifecycle.
    emptySearchListContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is observed; any other id returns false and schedules no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptySearchListContainer((com.daltadex.teams.databinding.SearchListEmptyContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptySearchListContainer(com.daltadex.teams.databinding.SearchListEmptyContainerBinding EmptySearchListContainer, int fieldId) {
    // Field id 0 is the catch-all id, so any general change in the child sets bit 0x1 and returns
    // true to request a rebind.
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
    synchronized(this) {
      // Flags are cleared before running the include; this binding has no expressions, so its only
      // work is executeBindingsOn on the child.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptySearchListContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptySearchListContainer
      flag 1 (0x2L): null
    flag mapping end*/
}
