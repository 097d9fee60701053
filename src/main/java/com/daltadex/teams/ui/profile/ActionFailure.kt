/*
 * Holds a ProfileViewModelFailureType together with a title and a description text, all read-only
 * after construction.
 */
package com.daltadex.teams.ui.profile

import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType

class ActionFailure(val type: ProfileViewModelFailureType, val title: String, val desc: String)
