/*
 * Provides the typed binding for the health checker screen. It holds fixed references to a
 * progress bar, a results list and a start button, plus two bindable values: an in-progress flag
 * and a click listener, whose setters a subclass must implement. All static inflate and bind
 * factories resolve to the fragment_health_checker layout. The overloads that take no component
 * pass DataBindingUtil's default one and forward to the explicit overloads.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentHealthCheckerBinding extends ViewDataBinding {
    /**
     * The base constructor records the root view and binding component first. The three views are
     * then stored as final fields, so they are the same objects for the whole life of the binding.
     */
    protected FragmentHealthCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount, WebexProgressBar healthCheckProgressBar,
                                           RecyclerView healthCheckerRecyclerView, AppCompatButton startHealthCheckerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthCheckProgressBar = healthCheckProgressBar;
        this.healthCheckerRecyclerView = healthCheckerRecyclerView;
        this.startHealthCheckerView = startHealthCheckerView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setIsDoingHealthChecker(@Nullable Boolean isDoingHealthChecker);

    /**
     * Holds the last value given to setIsDoingHealthChecker and is null until one is given. The
     * subclass unboxes it with safeUnbox, so null is treated as false.
     */
    @Bindable
    protected Boolean mIsDoingHealthChecker;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final WebexProgressBar healthCheckProgressBar;
    @NonNull
    public final RecyclerView healthCheckerRecyclerView;
    @NonNull
    public final AppCompatButton startHealthCheckerView;

    @Nullable
    public Boolean getIsDoingHealthChecker() {
        return mIsDoingHealthChecker;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource named here is bound to this binding type.
        return (FragmentHealthCheckerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the hierarchy comes back detached and
        // without parent layout parameters.
        return (FragmentHealthCheckerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker, null, false, component);
    }

    public static FragmentHealthCheckerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthCheckerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The view is
        // expected to be the root of a fragment_health_checker hierarchy.
        return (FragmentHealthCheckerBinding)bind(component, view, R.layout.fragment_health_checker);
    }
}
