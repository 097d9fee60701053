/*
 * Declares the data binding type for space_list_empty_view and the SpaceListEmpty value it binds
 * as sle. It exposes six views of that layout: the header and body text views, an image, a
 * vertical Guideline, a shimmer container and the ConstraintLayout content. setSle is abstract,
 * which leaves storing a value and refreshing the views to the concrete subclass. getSle reads
 * mSle back. The inflate and bind entry points resolve to library calls keyed by
 * R.layout.space_list_empty_view, using the default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.SpaceListEmpty;

public abstract class SpaceListEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptySpaceListBody;
    @NonNull
    public final TextView emptySpaceListHeader;
    @NonNull
    public final ImageView emptySpaceListImg;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerForSpaceList;
    @NonNull
    public final ConstraintLayout spaceListEmptyContent;
    @Bindable
    protected SpaceListEmpty mSle;

    /**
     * The six views arrive in this fixed order and are stored unchanged. Each field is final, so
     * no view can be swapped after construction.
     */
    protected SpaceListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView emptySpaceListBody,
                                        TextView emptySpaceListHeader,
                                        ImageView emptySpaceListImg,
                                        Guideline guidelineVertical,
                                        ShimmerFrameLayout shimmerViewContainerForSpaceList,
                                        ConstraintLayout spaceListEmptyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptySpaceListBody = emptySpaceListBody;
        this.emptySpaceListHeader = emptySpaceListHeader;
        this.emptySpaceListImg = emptySpaceListImg;
        this.guidelineVertical = guidelineVertical;
        this.shimmerViewContainerForSpaceList = shimmerViewContainerForSpaceList;
        this.spaceListEmptyContent = spaceListEmptyContent;
    }

    /**
     * Null is allowed, as with getSle. How the views respond to a new value is up to the subclass.
     */
    public abstract void setSle(@Nullable SpaceListEmpty sle);

    @Nullable
    public SpaceListEmpty getSle() {
        return mSle;
    }

    @NonNull
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one call; when attachToRoot is true the
        // result is added to root.
        return ViewDataBinding.<SpaceListEmptyViewBinding>inflateInternal(inflater, R.layout.space_list_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpaceListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return ViewDataBinding.<SpaceListEmptyViewBinding>inflateInternal(inflater, R.layout.space_list_empty_view, null, false, component);
    }

    public static SpaceListEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpaceListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of space_list_empty_view for the cast to this type to succeed.
        return (SpaceListEmptyViewBinding)bind(component, view, R.layout.space_list_empty_view);
    }
}
