/*
 * Declares an open, empty DialogFragment subclass that app dialogs can extend.
 */
package com.daltadex.teams.ui.dialogbox.dialogfragment

import androidx.fragment.app.DialogFragment

open class TeamsDialogFragment : DialogFragment()
