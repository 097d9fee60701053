/*
 * Supplies the navigation action from the group selection screen to the create-or-rename section
 * screen, with no arguments attached.
 */
package com.daltadex.teams.ui.groups;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class SelectGroupFragmentDirections
{

    private SelectGroupFragmentDirections()
    {

    }

    public static NavDirections actionSelectGroupFragmentToCreateOrRenameSectionFragment()
    {
        return new ActionOnlyNavDirections(R.id.action_selectGroupFragment_to_createOrRenameSectionFragment);
    }
}
