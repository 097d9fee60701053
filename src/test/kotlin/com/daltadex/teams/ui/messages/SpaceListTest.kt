/*
 * Drives the message navigation graph inside a bare AppCompatActivity to check the space list's
 * filter button, the filter screen and a filtered list's navigation rail. openSpaceList must run
 * first: it brings the core up through the launcher, registers a recording bricklets bridge and a
 * three-filter filters bridge with the core, serves both through Koin, and opens the graph. Taps
 * go through Compose semantics. nodes walks the view tree down to each Compose root, all flattens
 * that root's semantics tree, and tap invokes the first match's click action, then idles the main
 * looper unless told not to.
 */
package com.daltadex.teams.ui.messages

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The messages tab's space list, its filter button and the filter screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SpaceListTest {

    /** The core's bricklets bridge, recording the filter that the space list asks it for. */
    private class CoreBricklets : IBrickletsViewModel() {
        /**
         * Each entry is "type/list type", so a test can compare the last filter asked for as a
         * plain string, such as Unread/All.
         */
        val filters: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun setCurrentFilterBySubtype(typeFilter: FilterType, filterListFilter: FilterListType) {
            filters.add("$typeFilter/$filterListFilter")
        }
    }

    /** The core's filters bridge, listing three filters. */
    private class CoreFilters : IFiltersViewModel() {
        /**
         * Labels are the enum names. Only these three filter types are offered to the filter
         * screen.
         */
        override fun getFilteredItems() = listOf(FilterType.All, FilterType.Unread, FilterType.Flags)
            .map { FilteredItem().apply { filterType = it; filterString = it.name } }
    }

    /**
     * Created with the test object and shared by every Koin lookup, so all filter requests land in
     * the one list the tests read.
     */
    private val bricklets = CoreBricklets()
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Brings the core up through the launcher, then opens the messages graph at its start, the space list. */
    private fun openSpaceList() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Waits, as in the other helpers, up to 100 idle-and-sleep rounds for the launcher to
        // start its next activity. The loop ends quietly if it never does.
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        val cf = CoreFramework.getInstance()
        // Both bridges are registered with the same core instance before Koin is given them.
        AndroidViewModelFactory.createBrickletsViewModel(cf, bricklets)
        val filters = CoreFilters().also { AndroidViewModelFactory.createFiltersViewModel(cf, it) }
        loadKoinModules(module {
            factory<IBrickletsViewModel> { bricklets }
            factory<IFiltersViewModel> { filters }
        })
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment.create(R.navigation.nav_message)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        idle()
        // The graph's start destination has to be the space list, since every test begins its taps
        // from there.
        assertEquals(R.id.spaceListFragment, host.navController.currentDestination!!.id)
    }

    /**
     * Recurses through view groups and, at each Compose host, switches to that host's semantics
     * tree. Plain views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes before its children, so first() in tap picks the outermost match.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun tap(settle: Boolean = true, match: (SemanticsNode) -> Boolean) {
        // Throws if no node matches or the match has no click action, so a missing row or button
        // fails the test at this point.
        nodes(activity.window.decorView).first(match).config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) idle()
    }

    private fun openFilters() {
        // The button is matched by a content description that contains this string, so extra words
        // in the description still match.
        val filterBy = activity.getString(R.string.filter_by)
        tap { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(filterBy) == true }
        assertEquals(R.id.filterFragment, host.navController.currentDestination!!.id)
    }

    private fun tapFilter(type: FilterType, settle: Boolean = true) =
        tap(settle) { it.config.getOrNull(SemanticsProperties.TestTag) == "filterRow:${type.name}" }

    @Test
    fun filterPickedOnTheFilterScreenFiltersTheSpaceListInTheCore() {
        openSpaceList()
        openFilters()

        tapFilter(FilterType.Unread)

        assertEquals(R.id.spaceListFragment, host.navController.currentDestination!!.id)
        // Picking Unread is expected to pop back to the space list, having asked the core for
        // Unread within the All list type.
        assertEquals("Unread/All", bricklets.filters.last())
    }

    @Test
    fun flagsFilterOpensTheFlaggedMessages() {
        openSpaceList()
        openFilters()

        // Not settled: the flags list's global header needs a toolbar layout that the tree does not hold yet.
        tapFilter(FilterType.Flags, settle = false)

        // Flags is expected to open the flags screen rather than return to the list, while still
        // setting the core's filter to Flags/All.
        assertEquals(R.id.flagsFragment, host.navController.currentDestination!!.id)
        assertEquals("Flags/All", bricklets.filters.last())
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun filteredListOffersNoTeamCreationOnTheRailWhileCreationIsLocked() {
        openSpaceList()
        // Space and team creation locked by the mobile settings (an organization's policy).
        loadKoinModules(module {
            // A single settings model whose creation lock is always true; its other constructor
            // arguments are resolved from Koin. It is loaded after the space list is already open.
            single<MobileSettingsViewModel> {
                object : MobileSettingsViewModel(get(), get(), get(), androidApplication(), get()) {
                    override val isSpaceAndTeamCreationLocked = true
                }
            }
        })
        // What the filter screen's "sent by me" row opens. Its list loads with an endless animation, so frames are
        // held while the screen is made.
        ShadowChoreographer.setPaused(true)
        // Navigates straight to the sent-messages destination while frames are paused.
        host.navController.navigate(R.id.sentMessagesFragment)
        idle()
        // Frames resume once the screen exists, so later drawing is no longer held back.
        ShadowChoreographer.setPaused(false)

        // The filter's screen hands its creation menu to the navigation rail.
        val rail = activity.getViewModel<TeamsActivity.ApplicationViewModel>().getFabData().value!!
        // With creation locked, the rail's creation menu is expected to hold no items at all.
        assertEquals(emptyList<String>(), rail.fabMenuItems.map { it.label })
    }
}
