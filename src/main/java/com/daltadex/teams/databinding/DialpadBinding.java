/*
 * Declares public ImageView fields for the twelve dialpad keys, n0 through n9 plus pound and star,
 * on top of ViewDataBinding. The static inflate and bind methods pass the dialpad layout id to
 * ViewDataBinding, which creates the concrete subclass and casts it back; overloads without a
 * component use DataBindingUtil's default. Implementations call the constructor with views already
 * found in the inflated tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class DialpadBinding extends ViewDataBinding 
{
	@NonNull
	public final ImageView n0;
	@NonNull
	public final ImageView n1;
	@NonNull
	public final ImageView n2;
	@NonNull
	public final ImageView n3;
	@NonNull
	public final ImageView n4;
	@NonNull
	public final ImageView n5;
	@NonNull
	public final ImageView n6;
	@NonNull
	public final ImageView n7;
	@NonNull
	public final ImageView n8;
	@NonNull
	public final ImageView n9;
	@NonNull
	public final ImageView pound;
	@NonNull
	public final ImageView star;

	/**
	 * Parameters run n0 to n9, then pound, then star. Implementations must pass views in exactly
	 * this order, because every parameter has the same type and a mix-up would still compile.
	 */
	protected DialpadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView n0, ImageView n1, ImageView n2, ImageView n3, ImageView n4, ImageView n5, ImageView n6, ImageView n7, ImageView n8, ImageView n9, ImageView pound, ImageView star)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.n0 = n0;
		this.n1 = n1;
		this.n2 = n2;
		this.n3 = n3;
		this.n4 = n4;
		this.n5 = n5;
		this.n6 = n6;
		this.n7 = n7;
		this.n8 = n8;
		this.n9 = n9;
		this.pound = pound;
		this.star = star;
	}

	
	@NonNull
	public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		// With attachToRoot false, root only supplies layout params; with true, the inflated tree
		// is added to it.
		return (DialpadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialpad, root, attachToRoot, component);
	}

	@NonNull
	public static DialpadBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		return (DialpadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialpad, null, false, component);
	}

	@NonNull
	public static DialpadBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialpadBinding bind(@NonNull View view, @Nullable Object component)
	{
		// Binds an existing view; the layout id tells ViewDataBinding which implementation to
		// construct.
		return (DialpadBinding)bind(component, view, R.layout.dialpad);
	}
}
