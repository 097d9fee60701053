/*
 * Concrete binding that turns the one boolean mIsGlobalPlusFabEnabled into four properties of
 * pmrInfoOrShareButton: background, padding, image and content description. The constructor maps
 * views into a slot array and invalidates everything. The setters record the value and set a dirty
 * bit. executeBindings later snapshots and clears mDirtyFlags under the lock, then resolves and
 * applies resources only if bit 1 or bit 2 is set.
 */
package com.daltadex.teams.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltadex.teams.R;

public class PersonalRoomBarBindingImpl extends PersonalRoomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the flag changed and bit 2 means a full invalidation. The starting value -1 sets
     * every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // Id table for slots 2 to 5. Slots 0 (myPmr) and 1 (pmrInfoOrShareButton) have no entry,
        // so mapBindings fills them without it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_bottom, 2);
        sViewsWithIds.put(R.id.pmr_icon, 3);
        sViewsWithIds.put(R.id.pmr_title, 4);
        sViewsWithIds.put(R.id.pmr_start_meeting_button, 5);
    }

    public PersonalRoomBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 6, sIncludes, sViewsWithIds));
    }

    private PersonalRoomBarBindingImpl(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slot order differs from parameter order: [2] is dividerBottom, [0] myPmr, [3] pmrIcon,
        // [1] pmrInfoOrShareButton, [5] the start button and [4] pmrTitle.
        super(bindingComponent, contentView, 0, (View) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (AppCompatButton) bindings[5], (TextView) bindings[4]);
        this.myPmr.setTag((Object) null);
        this.pmrInfoOrShareButton.setTag((Object) null);
        setRootTag(contentView);
        invalidateAll();
    }

    protected void executeBindings() {
        boolean isGlobalPlusFabEnabled;
        String pmrFabContentDescription;
        Drawable pmrFabDrawable;
        Drawable pmrFabIcon;
        float pmrFabPadding;
        long dirtyFlags;
        // Reads and resets the flags in one locked step. A setter that runs during this pass sets
        // its bit on the fresh value and requests another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        isGlobalPlusFabEnabled = this.mIsGlobalPlusFabEnabled;
        // Example: after setIsGlobalPlusFabEnabled(true) the flags are 1, and 1 & 3 is nonzero.
        // The branch then picks the transparent background, pmr_info_2, size_1 padding and the
        // info icon. With false it picks btn_icon_secondary, accessibility_share_pmr, size_8 and
        // the share icon.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (isGlobalPlusFabEnabled) {
                    dirtyFlags |= 680;
                } else {
                    dirtyFlags |= 340;
                }
            }
            pmrFabDrawable = AppCompatResources.getDrawable(this.pmrInfoOrShareButton.getContext(), isGlobalPlusFabEnabled ? R.drawable.transparent : R.drawable.btn_icon_secondary);
            pmrFabContentDescription = this.pmrInfoOrShareButton.getResources().getString(isGlobalPlusFabEnabled ? R.string.pmr_info_2 : R.string.accessibility_share_pmr);
            pmrFabPadding = this.pmrInfoOrShareButton.getResources().getDimension(isGlobalPlusFabEnabled ? R.dimen.size_1 : R.dimen.size_8);
            pmrFabIcon = AppCompatResources.getDrawable(this.pmrInfoOrShareButton.getContext(), isGlobalPlusFabEnabled ? com.daltadex.teams.palette.R.drawable.ic_info_circle_regular : com.daltadex.teams.palette.R.drawable.ic_share_c_native_adr_bold);
        } else {
            // These placeholders never reach the view, because the apply step below checks the
            // same mask.
            pmrFabDrawable = null;
            pmrFabContentDescription = null;
            pmrFabPadding = 0.0f;
            pmrFabIcon = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.pmrInfoOrShareButton, pmrFabDrawable);
            ViewBindingAdapter.setPadding(this.pmrInfoOrShareButton, pmrFabPadding);
            ImageViewBindingAdapter.setImageDrawable(this.pmrInfoOrShareButton, pmrFabIcon);
            if (getBuildSdkInt() >= 4) {
                this.pmrInfoOrShareButton.setContentDescription(pmrFabContentDescription);
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 47 is handled. Any other id returns false and changes nothing, and a
        // null or non-Boolean value throws during the cast and unboxing.
        if (47 != variableId) {
            return false;
        }
        setIsGlobalPlusFabEnabled(((Boolean) variable).booleanValue());
        return true;
    }

    public void setIsGlobalPlusFabEnabled(boolean IsGlobalPlusFabEnabled) {
        this.mIsGlobalPlusFabEnabled = IsGlobalPlusFabEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners for property 47 are told before the rebind is scheduled. The field is already
        // written by then.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
