/*
 * Binds the alert-with-checkbox layout through data binding. The public constructor walks the root
 * view once into a three-slot array, and the private constructor hands the typed views to the
 * superclass. The layout declares no variables, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltadex.teams.R;

public class DialogAlertWithCheckboxBindingImpl extends DialogAlertWithCheckboxBinding 
{
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static
	{
		sIncludes = null;
		// Slot 0 is the root; message and checkbox occupy slots 1 and 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.message, 1);
		sViewsWithIds.put(R.id.checkbox, 2);
	}
	
	public DialogAlertWithCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
	}
	
	private DialogAlertWithCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[])
	{
		// Argument order follows the superclass: slot 2 is the checkbox, slot 0 the root layout,
		// and slot 1 the message.
		super(bindingComponent, root, 0, (CheckBox)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
		mDirtyFlags = -1L;
		// Clears the root's marker tag before setRootTag links this binding to the root view.
		main.setTag(null);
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
