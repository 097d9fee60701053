/*
 * Finds the sign-in layout's views in one pass, hands them to the parent constructor and keeps a
 * dirty flag for the rebind cycle. No expressions are bound, so executeBindings only clears the
 * flag, and setVariable and onFieldChange change nothing.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentOnboardingSignInBindingImpl extends FragmentOnboardingSignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 has no entry here
    // and is left for the root, so 9 IDs need an array of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_header, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.textview_url_field, 3);
    sViewsWithIds.put(R.id.sub_header_divider_line, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.textview_sign_in_from_browser, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.webview_sign_in, 8);
    sViewsWithIds.put(R.id.composeWebErrorDialogBox, 9);
  }

  public FragmentOnboardingSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentOnboardingSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the ID map, not the field order. For example, bindings[2] is the back
    // button, and bindings[0], the root, becomes webContainer.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ScrollView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.daltadex.teams.ui.views.TeamsWebView) bindings[8]
        );
    // Clears the root's plain tag once mapBindings is done with it; setRootTag then records this
    // binding on the root.
    this.webContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 1, and
   * executeBindings clears it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
