/*
 * Concrete binding for the feedback bottom sheet. A static table gives each identified view a
 * slot, the public constructor fills a six-slot array by walking the root, and the private
 * constructor passes those slots to the superclass in its field order. With no variables, the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltadex.teams.R;

public class DialogFeedbackBottomsheetBindingImpl extends DialogFeedbackBottomsheetBinding 
{
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 5 follow this table, with slot 0 reserved for the root bottom sheet.
		sViewsWithIds.put(R.id.bottom_sheet_title, 1);
		sViewsWithIds.put(R.id.view_report_an_issue, 2);
		sViewsWithIds.put(R.id.view_feedback_send_mail, 3);
		sViewsWithIds.put(R.id.view_feedback_send_websupport, 4);
		sViewsWithIds.put(R.id.view_feedback_send_teams, 5);
	}
	
	public DialogFeedbackBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds ));
	}
	
	private DialogFeedbackBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[])
	{
		// Slots are reordered to match the superclass parameters. For example,
		// viewFeedbackSendMail takes slot 3 and viewReportAnIssue takes slot 2, so changing the
		// table means changing these indices too.
		super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[4], (LinearLayout)bindings[2]);
		mDirtyFlags = -1L;
		bottomSheet.setTag(null);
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
