/*
 * Binds the selected variant of the theme option thumbnail row, which adds a highlight view mapped
 * by id to the name text, thumbnail image and clickable container. The click listener and the
 * ThemeOptionItem each set a dirty bit and queue a rebind. executeBindings copies and clears the
 * bits under the lock. It pulls the content description, drawable and option name from the item
 * when its bit or the full-refresh bit is set, and it reassigns the listener under its own mask.
 * The highlight view receives no bound values.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemAppearanceThumbnailSelectedBindingImpl extends ListItemAppearanceThumbnailSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four slots: 0 is the container, 1 the image, 2 the name text and 3 the highlight view
        // mapped here by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeThumbnailHighlight, 3);
    }
    /**
     * Every bit starts set until invalidateAll in the constructor narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemAppearanceThumbnailSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAppearanceThumbnailSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the highlight view is passed to the base class but never touched
        // by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.themeName.setTag(null);
        this.themeThumbnail.setTag(null);
        this.themeThumbnailItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x5 masks, so this refreshes every bound view
                // and the listener.
                mDirtyFlags = 0x4L;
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
        // 158: themeOptionItemClickListener, 157: themeOptionItem
        if (158 == variableId) {
            setThemeOptionItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (157 == variableId) {
            setThemeOptionItem((com.daltadex.teams.ui.settings.model.ThemeOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids this row does not declare.
            return variableSet;
    }

    @Override
    public void setThemeOptionItemClickListener(@Nullable android.view.View.OnClickListener ThemeOptionItemClickListener) {
        this.mThemeOptionItemClickListener = ThemeOptionItemClickListener;
        synchronized(this) {
            // Sets the listener's own bit, which only the 0x5 check reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setThemeOptionItem(@Nullable com.daltadex.teams.ui.settings.model.ThemeOptionItem ThemeOptionItem) {
        this.mThemeOptionItem = ThemeOptionItem;
        synchronized(this) {
            // Sets the item's own bit, which only the 0x6 check reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the copy and resetting inside one lock keeps a concurrent setter's bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentDescription = null;
        android.graphics.drawable.Drawable thumbnailImage = null;
        android.view.View.OnClickListener themeOptionItemClickListener = mThemeOptionItemClickListener;
        com.daltadex.teams.ui.settings.model.ThemeOptionItem themeOptionItem = mThemeOptionItem;
        java.lang.String name = null;
        com.daltadex.scf.commonhead.models.ThemeOption themeOption = null;

        // Example: setting only the item gives dirtyFlags 0x2. Since 0x2 & 0x6 passes, the item
        // views are rebound, and since 0x2 & 0x5 fails, the listener is left as is.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no item, all three read values stay null.
            if (themeOptionItem != null) {
                // read themeOptionItem.contentDescription()
                contentDescription = themeOptionItem.contentDescription();
                // read themeOptionItem.thumbnailImage()
                thumbnailImage = themeOptionItem.thumbnailImage();
                // read themeOptionItem.themeOption
                themeOption = themeOptionItem.getThemeOption();
            }

            // The theme option can be null even for a present item, which leaves the name null.
            if (themeOption != null) {
                // read themeOptionItem.themeOption.name
                name = themeOption.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Nulls are applied as is, blanking the name and image left from an earlier item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeName, name);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.themeThumbnail, thumbnailImage);
            // Guarded by the SDK level the base class reports; below 4 the description is not set.
            if(getBuildSdkInt() >= 4) {
                this.themeThumbnailItemContainer.setContentDescription(contentDescription);
            }
        }
        // Only the listener bit or the full-refresh bit reassigns the click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.themeThumbnailItemContainer.setOnClickListener(themeOptionItemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound here, so callbacks report no change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): themeOptionItemClickListener
        flag 1 (0x2L): themeOptionItem
        flag 2 (0x4L): null
    flag mapping end*/
}
