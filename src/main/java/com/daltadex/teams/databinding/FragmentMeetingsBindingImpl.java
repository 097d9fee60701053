/*
 * Binds the main meetings layout: a root LinearLayout, an included toolbar layout directly under
 * it, and an app bar, calendar, Compose host and progress bar found by id. The included toolbar
 * binding is the only child binding, and invalidation, pending checks, the lifecycle owner and
 * binding passes are forwarded to it. One dirty-flag word tracks a toolbar-change bit and an
 * invalidate-all bit, and the constructor ends by invalidating everything so that the first pass
 * runs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentMeetingsBindingImpl extends FragmentMeetingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root LinearLayout sits in 0, and the toolbar included directly under it is
    // bound into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"meetings_inner_toolbar"},
        new int[] {1},
        new int[] {R.layout.meetings_inner_toolbar});
    // Id lookups fill slots 2 to 5: app bar 2, calendar 3, meeting list Compose host 4, progress
    // bar 5; the constructor's casts read these same slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.meeting_app_bar, 2);
    sViewsWithIds.put(R.id.calendar, 3);
    sViewsWithIds.put(R.id.meeting_list_compose, 4);
    sViewsWithIds.put(R.id.emptyMeetingListProgressBar, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMeetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, 0, for the toolbar binding; the view arguments follow the parent
    // constructor's order, not slot order.
    super(bindingComponent, root, 1
        , (com.daltadex.teams.meetingscalendar.CalendarView) bindings[3]
        , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as contained, so it is rebound from this binding's
    // executeBindings.
    setContainedBinding(this.meetingsToolbarContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, and bit 0x1 is reserved for toolbar changes.
      mDirtyFlags = 0x2L;
    }
    meetingsToolbarContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (meetingsToolbarContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    meetingsToolbarContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is defined, so any other localFieldId reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMeetingsToolbarContent((com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMeetingsToolbarContent(
      com.daltadex.teams.databinding.MeetingsInnerToolbarBinding MeetingsToolbarContent,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A whole-object change moves the flags from 0 to 0x1, which keeps hasPendingBindings true
        // until the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions of its own, a pass only resets the flags and runs the toolbar
      // binding's pending bindings at once.
      mDirtyFlags = 0;
    }
    executeBindingsOn(meetingsToolbarContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): meetingsToolbarContent
      flag 1 (0x2L): null
  flag mapping end*/
}
