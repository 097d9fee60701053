/*
 * Concrete binding for the meeting card: it maps the layout's views, including the join-button
 * include, and copies five bindable values into them when they change. Each setter stores its
 * value, sets one dirty bit, notifies its property and requests a rebind. The bits are 0x2 for
 * time, 0x4 for location, 0x8 for subject, 0x10 for colour and 0x20 for the content description.
 * invalidateAll sets 0x40, which every view update also tests. executeBindings snapshots and
 * clears the bits under the lock, updates only the views whose bit or 0x40 is set, then runs the
 * included child binding. Lifecycle owner, invalidation and pending checks are forwarded to that
 * child as well.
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

public class ListItemMeetingBindingImpl extends ListItemMeetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the total slot count. setIncludes(1, ...) places the include inside the view at slot 1,
    // mboundView1, with its binding in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1
        , new String[] {"join_btn_with_people"}
        , new int[] {6}
        , new int[] {R.layout.join_btn_with_people});
    sViewsWithIds = new android.util.SparseIntArray();
        // meetingContentState is the only view located by id, and it fills slot 7.
        sViewsWithIds.put(R.id.meetingContentState, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // state
  private long mDirtyFlags = -1L;

  public ListItemMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemMeetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field. onFieldChange treats local field 0 as joinedPeopleLayout.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
        );
    this.calendarColorItem.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.meetingHubListItemLocation.setTag(null);
    this.meetingHubListItemTime.setTag(null);
    this.meetingHubListItemTitle.setTag(null);
    this.meetingItemCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone means rebind everything, because every check in executeBindings masks with
        // 0x40 plus its own bit. The child binding is invalidated too, so the included layout also
        // refreshes.
        mDirtyFlags = 0x40L;
    }
    joinedPeopleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included layout counts as pending here, even when this binding's own
    // flags are zero.
    if (joinedPeopleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 65, 63, 64, 16 and 82 match the ids each setter passes to notifyPropertyChanged. Meeting
    // has no branch here, so setVariable returns false for its id.
    if (65 == variableId) {
      setMeetingTime((String) variable);
    }
    else if (63 == variableId) {
      setMeetingLocation((String) variable);
    }
    else if (64 == variableId) {
      setMeetingSubject((String) variable);
    }
    else if (16 == variableId) {
      // The Integer cast is followed by unboxing, so a null value throws NullPointerException.
      setCalendarColor((Integer) variable);
    }
    else if (82 == variableId) {
      setMtContentDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMeetingTime(@Nullable String MeetingTime) {
    this.mMeetingTime = MeetingTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  /**
   * Only stores the field. There is no dirty bit, notification or rebind, and executeBindings
   * never reads mMeeting.
   */
  public void setMeeting(@Nullable com.daltadex.scf.commonhead.models.Meeting Meeting) {
    this.mMeeting = Meeting;
  }

  public void setMeetingLocation(@Nullable String MeetingLocation) {
    this.mMeetingLocation = MeetingLocation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  public void setMeetingSubject(@Nullable String MeetingSubject) {
    this.mMeetingSubject = MeetingSubject;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  public void setCalendarColor(int CalendarColor) {
    this.mCalendarColor = CalendarColor;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  public void setMtContentDescription(@Nullable String MtContentDescription) {
    this.mMtContentDescription = MtContentDescription;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes LiveData against the same lifecycle owner as this
    // card.
    joinedPeopleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, and any other id returns false.
        return onChangeJoinedPeopleLayout((com.daltadex.teams.databinding.JoinBtnWithPeopleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeJoinedPeopleLayout(JoinBtnWithPeopleBinding JoinedPeopleLayout, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1. No check in executeBindings tests 0x1, so the bit only keeps
      // hasPendingBindings true until the next pass clears it.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step makes setters that run mid-pass set bits
    // for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String meetingTime = mMeetingTime;
    java.lang.String meetingLocation = mMeetingLocation;
    java.lang.String meetingSubject = mMeetingSubject;
    int calendarColor = mCalendarColor;
    java.lang.String mtContentDescription = mMtContentDescription;

    // Example: after setMeetingTime alone the flags are 0x2. 0x2 & 0x42 = 0x2, so the time text is
    // written, while 0x2 & 0x44 = 0, so location is skipped.
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHubListItemTime, meetingTime);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHubListItemLocation, meetingLocation);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingHubListItemTitle, meetingSubject);
    }
    // The int colour is converted into a single-colour ColorStateList and applied as the image's
    // background tint.
    if ((dirtyFlags & 0x50L) != 0) {
      // api target 21

      if (getBuildSdkInt() >= 21) {
          this.calendarColorItem.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(calendarColor));
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
          // The content description is placed on the time text view, not on the card.
          this.meetingHubListItemTime.setContentDescription(mtContentDescription);
      }
    }
    // Runs the child binding's pending work within this pass, after this card's own views are
    // updated.
    executeBindingsOn(joinedPeopleLayout);
  }
}
