/*
 * Activity with no layout of its own; when created it only applies window insets to the platform's
 * root content view.
 */
package com.daltadex.teams.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.util.UIUtils

class EmptyFragmentActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtils.applyWindowInsets(findViewById(android.R.id.content))
    }

}
