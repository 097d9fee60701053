/*
 * Concrete dialpad binding that maps twelve key views into a thirteen-slot array, with slot 0 as
 * the ConstraintLayout root. The static table assigns slots, the public constructor fills the
 * array once from the root, and the private constructor reorders the slots into the superclass
 * parameters. No variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltadex.teams.R;

public class DialpadBindingImpl extends DialpadBinding 
{
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout mboundView0;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Keys get slots in table order: n1 to n9 take slots 1 to 9, star takes 10, n0 takes 11,
		// and pound takes 12.
		sViewsWithIds.put(R.id.n1, 1);
		sViewsWithIds.put(R.id.n2, 2);
		sViewsWithIds.put(R.id.n3, 3);
		sViewsWithIds.put(R.id.n4, 4);
		sViewsWithIds.put(R.id.n5, 5);
		sViewsWithIds.put(R.id.n6, 6);
		sViewsWithIds.put(R.id.n7, 7);
		sViewsWithIds.put(R.id.n8, 8);
		sViewsWithIds.put(R.id.n9, 9);
		sViewsWithIds.put(R.id.star, 10);
		sViewsWithIds.put(R.id.n0, 11);
		sViewsWithIds.put(R.id.pound, 12);
	}
	
	public DialpadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds ));
	}
	
	private DialpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[])
	{
		// The superclass wants n0 first and star last, so slot 11 goes first, then slots 1 to 9,
		// then 12 for pound and 10 for star.
		super(bindingComponent, root, 0, (ImageView)bindings[11], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[12], (ImageView)bindings[10]);
		mDirtyFlags = -1L;
		mboundView0 = (ConstraintLayout)bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this) {
			if(mDirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int branch)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		return true;
	}
}
