/*
 * Provides the typed binding for one health checker result row. It exposes two text views, a
 * category header and a detail text, and five bindable values: an expand flag, a category title, a
 * category tag, the result detail text and a click listener. A subclass implements the abstract
 * setters; the getters return the last stored value, or null before any is set. The static
 * factories resolve to the fragment_health_checker_result_item layout, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentHealthCheckerResultItemBinding extends ViewDataBinding {
    /**
     * The base constructor runs first; the two text views are then kept as final fields for the
     * row's whole life.
     */
    protected FragmentHealthCheckerResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView healthCheckerCategory,
                                                     AppCompatTextView healthCheckerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthCheckerCategory = healthCheckerCategory;
        this.healthCheckerDetail = healthCheckerDetail;
    }

    /**
     * Implementations store the value and schedule a rebind. In the subclass, only true shows the
     * detail view; null and false hide it.
     */
    public abstract void setExpand(@Nullable Boolean expand);

    public abstract void setCategoryTitle(@Nullable String categoryTitle);

    public abstract void setCategoryTag(@Nullable String categoryTag);

    public abstract void setResultDetail(@Nullable String resultDetail);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * These fields hold the last set values. They are protected so the subclass can read them when
     * it applies bindings.
     */
    @Bindable
    protected Boolean mExpand;
    @Bindable
    protected String mCategoryTitle;
    @Bindable
    protected String mCategoryTag;
    @Bindable
    protected String mResultDetail;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * In the subclass, this view receives the title text, the category tag and the click listener.
     */
    @NonNull
    public final AppCompatTextView healthCheckerCategory;
    @NonNull
    public final AppCompatTextView healthCheckerDetail;

    @Nullable
    public Boolean getExpand() {
        return mExpand;
    }

    @Nullable
    public String getCategoryTitle() {
        return mCategoryTitle;
    }

    @Nullable
    public String getCategoryTag() {
        return mCategoryTag;
    }

    @Nullable
    public String getResultDetail() {
        return mResultDetail;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentHealthCheckerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthCheckerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHealthCheckerResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthCheckerResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthCheckerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned row has no parent layout parameters.
        return (FragmentHealthCheckerResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker_result_item, null, false, component);
    }

    public static FragmentHealthCheckerResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthCheckerResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated row view, which is expected to come from
        // fragment_health_checker_result_item.
        return (FragmentHealthCheckerResultItemBinding)bind(component, view, R.layout.fragment_health_checker_result_item);
    }
}
