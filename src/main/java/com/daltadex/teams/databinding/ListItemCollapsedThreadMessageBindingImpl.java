/*
 * Binds a CollapsedThreadItem and a click listener to the views of one collapsed-thread message
 * row. Each setter stores its value, sets a bit in the shared dirty mask under the object's lock,
 * and schedules a rebind. executeBindings then takes and clears that mask and writes only the view
 * properties whose inputs changed. Bit 0x1 tracks the item, 0x2 tracks the listener, and 0x4 is
 * the full-refresh bit that invalidateAll sets, so the first pass after construction fills every
 * view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCollapsedThreadMessageBindingImpl extends ListItemCollapsedThreadMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots in the
        // bindings array: the flow at 5, the responder list at 6 and the error icon at 7. Slots 0
        // to 4 hold the views that have bound properties.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsedThreadInfoFlow, 5);
        sViewsWithIds.put(R.id.responderList, 6);
        sViewsWithIds.put(R.id.errorIcon, 7);
    }

    public ListItemCollapsedThreadMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, which covers slots 0 through 7 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCollapsedThreadMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases. Each
        // cast depends on mapBindings having put the matching view at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that let mapBindings find these views, for slot 0 and the other bound
        // views.
        this.collapsedThreadsView.setTag(null);
        this.errorLabel.setTag(null);
        this.errorLabelContainer.setTag(null);
        this.responderCount.setTag(null);
        this.responseLabel.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because both masks tested in executeBindings, 0x5 and
                // 0x6, contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or invalidateAll call until the next executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 31 goes to the thread item and 32 goes to the click
        // listener. Any other id changes nothing and returns false.
        if (31 == variableId) {
            setCollapsedThread((com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem) variable);
        }
        else if (32 == variableId) {
            setCollapsedThreadItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsedThread(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem CollapsedThread) {
        // Only the mask update is locked. notifyPropertyChanged(31) tells observers of this
        // binding, and requestRebind schedules the view update rather than running it now.
        this.mCollapsedThread = CollapsedThread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCollapsedThreadItemClickListener(@Nullable android.view.View.OnClickListener CollapsedThreadItemClickListener) {
        this.mCollapsedThreadItemClickListener = CollapsedThreadItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapsedThreadSendFailureMessage = null;
        int collapsedThreadShowResponderCount = 0;
        int collapsedThreadResponderSummaryTextColor = 0;
        java.lang.String collapsedThreadCounts = null;
        int collapsedThreadSendFailed = 0;
        android.view.View.OnClickListener collapsedThreadItemClickListener = mCollapsedThreadItemClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem collapsedThread = mCollapsedThread;
        java.lang.String collapsedThreadResponderSummaryLabel = null;
        int collapsedThreadNotNullViewVISIBLEViewGONE = 0;

        // Runs for a new item (0x1) or a full refresh (0x4), so 0x5 & 0x5 is nonzero. When the
        // item is null, every read keeps its default: null texts, color 0, and visibilities of 0,
        // which equals View.VISIBLE. The slot-0 view itself is still set to GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (collapsedThread != null) {
                    // read collapsedThread.sendFailureMessage()
                    collapsedThreadSendFailureMessage = collapsedThread.sendFailureMessage();
                    // read collapsedThread.isShowResponderCount()
                    collapsedThreadShowResponderCount = collapsedThread.isShowResponderCount();
                    // read collapsedThread.responderSummaryTextColor()
                    collapsedThreadResponderSummaryTextColor = collapsedThread.responderSummaryTextColor();
                    // read collapsedThread.counts()
                    collapsedThreadCounts = collapsedThread.counts();
                    // read collapsedThread.isShowMessageSendFailureLabel()
                    collapsedThreadSendFailed = collapsedThread.isShowMessageSendFailureLabel();
                    // read collapsedThread.responderSummaryLabel()
                    collapsedThreadResponderSummaryLabel = collapsedThread.responderSummaryLabel();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(collapsedThread != null) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read collapsedThread != null ? View.VISIBLE : View.GONE
                collapsedThreadNotNullViewVISIBLEViewGONE = ((collapsedThread != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers the listener bit or a full refresh. Replacing only the item does not reassign
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.collapsedThreadsView.setOnClickListener(collapsedThreadItemClickListener);
        }
        // Both labels use the same responderSummaryTextColor. The int values from
        // isShowMessageSendFailureLabel and isShowResponderCount are passed straight to
        // setVisibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.collapsedThreadsView.setVisibility(collapsedThreadNotNullViewVISIBLEViewGONE);
            this.errorLabel.setTextColor(collapsedThreadResponderSummaryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLabel, collapsedThreadSendFailureMessage);
            this.errorLabelContainer.setVisibility(collapsedThreadSendFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responderCount, collapsedThreadCounts);
            this.responderCount.setVisibility(collapsedThreadShowResponderCount);
            this.responseLabel.setTextColor(collapsedThreadResponderSummaryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseLabel, collapsedThreadResponderSummaryLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsedThread
        flag 1 (0x2L): collapsedThreadItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
