/*
 * Fills the meeting details header from a MeetingDetailHeaderViewModel: subject, calendar color,
 * title and container, date with its spoken description, time, location and people count. Three of
 * these views are shown or hidden by integer visibility values that the view model supplies. setVm
 * stores the view model and sets a dirty bit. executeBindings takes and clears the bits under the
 * lock and, when any bit is set, reads every getter once and writes all bound views. Nothing
 * inside the view model is observed, so it is read again only when it is replaced or the binding
 * is invalidated.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.meetings.MeetingDetailHeaderViewModel;

public class ListItemMeetingDetailsHeaderBindingImpl extends ListItemMeetingDetailsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 9 to 13, where mapBindings
        // finds them by id. Slots 0 to 8 hold the root and the eight bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.meeting_link, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.meeting_description, 12);
        sViewsWithIds.put(R.id.line3, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemMeetingDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the eight bound views and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this binding watches no LiveData or observable field. The
        // id-only lines and buttons are passed through but receive no values here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[12]
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.calendarColor.setTag(null);
        this.calendarContainer.setTag(null);
        this.calendarTitle.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingDate.setTag(null);
        this.meetingDetailSubject.setTag(null);
        this.meetingLocation.setTag(null);
        this.meetingTimeText.setTag(null);
        this.person.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 a new view model. executeBindings
                // handles both the same way through its 0x3 test.
                mDirtyFlags = 0x2L;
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
        // Id 135 is the only variable id accepted. It goes to setVm, and any other id returns
        // false.
        if (135 == variableId) {
            setVm((MeetingDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MeetingDetailHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmViewPeopleGoneBoolean = 0;
        java.lang.String vmMtLocation = null;
        java.lang.String vmMtDate = null;
        java.lang.String vmMtCalendarTitle = null;
        int vmViewCalendarGoneBoolean = 0;
        int vmViewLocationGoneBoolean = 0;
        java.lang.String vmMtDateContentDescription = null;
        int vmMtCalendarColor = 0;
        java.lang.String vmMtSubject = null;
        java.lang.String vmMtTime = null;
        // Reading mVm once keeps every read in this pass on the same view model, even if setVm
        // runs meanwhile.
        MeetingDetailHeaderViewModel vm = mVm;
        java.lang.String vmMtPeopleCount = null;

        // With a null view model every string is null and every int is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.mtLocation
                    vmMtLocation = vm != null ? vm.getMtLocation() : null;
                    // read vm.viewPeopleGone
                    vmViewPeopleGoneBoolean = vm != null ? vm.getViewPeopleGone() : 0;
                    // read vm.mtDate
                    vmMtDate = vm != null ? vm.getMtDate() : null;
                    // read vm.mtCalendarTitle
                    vmMtCalendarTitle = vm != null ? vm.getMtCalendarTitle() : null;
                    // read vm.viewLocationGone
                    vmViewLocationGoneBoolean = vm != null ? vm.getViewLocationGone() : 0;
                    // read vm.mtDateContentDescription
                    vmMtDateContentDescription = vm != null ? vm.getMtDateContentDescription() : null;
                    // read vm.mtCalendarColor
                    vmMtCalendarColor = vm != null ? vm.getMtCalendarColor() : 0;
                    // read vm.mtSubject
                    vmMtSubject = vm != null ? vm.getMtSubject() : null;
                    // read vm.viewCalendarGone
                    vmViewCalendarGoneBoolean = vm != null ? vm.getViewCalendarGone() : 0;
                    // read vm.mtTime
                    vmMtTime = vm != null ? vm.getMtTime() : null;
                    // read vm.mtPeopleCount
                    vmMtPeopleCount = vm != null ? vm.getMtPeopleCount() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // Background tint lists exist from API 21, so older builds keep the layout's own
                // background. A color of 0 gives a fully transparent tint.
                this.calendarColor.setBackgroundTintList(Converters.convertColorToColorStateList(vmMtCalendarColor));
            }
            // Visibility values come from the view model as ints and are passed straight to
            // setVisibility, so they must be View.VISIBLE, INVISIBLE or GONE. With a null view
            // model they are 0, which is View.VISIBLE.
            this.calendarContainer.setVisibility(vmViewCalendarGoneBoolean);
            TextViewBindingAdapter.setText(this.calendarTitle, vmMtCalendarTitle);
            TextViewBindingAdapter.setText(this.meetingDate, vmMtDate);
            TextViewBindingAdapter.setText(this.meetingDetailSubject, vmMtSubject);
            TextViewBindingAdapter.setText(this.meetingLocation, vmMtLocation);
            this.meetingLocation.setVisibility(vmViewLocationGoneBoolean);
            TextViewBindingAdapter.setText(this.meetingTimeText, vmMtTime);
            TextViewBindingAdapter.setText(this.person, vmMtPeopleCount);
            this.person.setVisibility(vmViewPeopleGoneBoolean);
            if (getBuildSdkInt() >= 4) {
                // Accessibility services read the date from this separate description rather than
                // from its displayed text.
                this.meetingDate.setContentDescription(vmMtDateContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
