/*
 * Connects the meeting-recording sheet to a MeetingRecordingCallback. The title and details text
 * come from two observable string fields the callback exposes, and the close button calls the
 * callback's closeSheet. Assigning the callback, or a change in either field, sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock, then re-reads and
 * re-registers only the fields whose bits ask for it. The click listener is attached only after a
 * full invalidation.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingRecordingBindingImpl extends FragmentMeetingRecordingBinding implements com.daltadex.teams.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are views found by id; slots 0 to 3 are the root, the close button, the
        // title and the details, which are located through their tags.
        sViewsWithIds.put(R.id.meeting_recording_separator, 4);
        sViewsWithIds.put(R.id.meeting_recording_calendar_icon, 5);
        sViewsWithIds.put(R.id.loading_overlay, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.meeting_recording_web_view, 8);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMeetingRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the duration field and 1 for the title field, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.daltadex.teams.ui.views.TeamsWebView) bindings[8]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[7]
            );
        // The tags used to find these views during mapping are cleared once the fields are set.
        this.meetingRecordingClose.setTag(null);
        this.meetingRecordingContainer.setTag(null);
        this.meetingRecordingDetails.setTag(null);
        this.meetingRecordingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltadex.teams.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it makes both texts re-read and attaches the close
                // listener again.
                mDirtyFlags = 0x8L;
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
        // 131 is the only id accepted; any other id returns false.
        if (131 == variableId) {
            setViewModel((com.daltadex.teams.ui.recording.MeetingRecordingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltadex.teams.ui.recording.MeetingRecordingCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the callback itself as changed, so both field reads in executeBindings run
            // again against the new object.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the new value first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetMeetingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetMeetingDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelGetMeetingDuration, int fieldId) {
        // Only a whole-object change (fieldId 0) of the duration field sets bit 0x1, which
        // re-reads the details text on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMeetingTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGetMeetingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMeetingDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMeetingDuration = null;
        com.daltadex.teams.ui.recording.MeetingRecordingCallback viewModel = mViewModel;
        java.lang.String viewModelGetMeetingTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMeetingTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8: the duration field, the callback or a full rebind. A
                // title change alone sets 0x2, which fails this test (0x2 & 0xd is 0) but passes
                // the 0xe test, so only the title text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMeetingDuration
                            viewModelGetMeetingDuration = viewModel.getGetMeetingDuration();
                        }
                        // Points local field 0 at the current duration field; with a null callback
                        // this ends the observation, and the details text is set to null.
                        updateRegistration(0, viewModelGetMeetingDuration);


                        if (viewModelGetMeetingDuration != null) {
                            // read viewModel.getMeetingDuration.get()
                            viewModelGetMeetingDurationGet = viewModelGetMeetingDuration.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the title field, the callback or a full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMeetingTitle
                            viewModelGetMeetingTitle = viewModel.getGetMeetingTitle();
                        }
                        // Points local field 1 at the current title field; with a null callback
                        // the title text becomes null.
                        updateRegistration(1, viewModelGetMeetingTitle);


                        if (viewModelGetMeetingTitle != null) {
                            // read viewModel.getMeetingTitle.get()
                            viewModelGetMeetingTitleGet = viewModelGetMeetingTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets 0x8, so the listener is set on the first pass and after a
            // full invalidation, not after setViewModel.
            this.meetingRecordingClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingDetails, viewModelGetMeetingDurationGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingTitle, viewModelGetMeetingTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.daltadex.teams.ui.recording.MeetingRecordingCallback viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // sourceId is not checked because only callback 1 exists; mViewModel is read once into a
        // local, and a click with no callback assigned does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeSheet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMeetingDuration
        flag 1 (0x2L): viewModel.getMeetingTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
