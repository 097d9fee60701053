/*
 * Second concrete dialpad binding, with the same thirteen-slot table and constructor as the other
 * dialpad implementation. The array is filled by one walk over the root and reordered into the
 * superclass fields. The root ConstraintLayout sits in slot 0 and is kept in a private field, and
 * executeBindings only clears the pending flag because the layout binds no variables.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltadex.teams.R;

public class DialpadBindingLandImpl extends DialpadBinding 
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
		// Table order assigns slots 1 to 12 as n1 through n9, then star, n0 and pound; the table
		// must stay in step with the indices in the constructor.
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
	
	public DialpadBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds ));
	}
	
	private DialpadBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[])
	{
		// Worked mapping: the n0 parameter reads slot 11, pound reads slot 12 and star reads slot
		// 10.
		super(bindingComponent, root, 0, (ImageView)bindings[11], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[12], (ImageView)bindings[10]);
		mDirtyFlags = -1L;
		mboundView0 = (ConstraintLayout)bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		// Sets the flag to pending and requests a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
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
