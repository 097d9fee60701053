package com.daltadex.teams.ui.settings

/**
 * An activity that holds the navigation drawer; the drawer's rows close it once they have acted.
 */
interface DrawerActivity {
    fun closeDrawers()
}
