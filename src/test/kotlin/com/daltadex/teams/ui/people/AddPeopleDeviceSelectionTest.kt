/*
 * Tests the add-people screen: device selection in AddPeopleViewModel, the search results list of
 * AddPeopleFragment, and the accessibility text of a rebound person row. Both fragment tests start
 * the app, attach the fragment to a bare AppCompatActivity and drive the main looper by hand. The
 * search test swaps in CoreSearch through Koin, so replies can be pushed straight into the
 * callback the screen registered.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.DeviceImageType
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.scf.commonhead.models.Presence
import androidx.lifecycle.MutableLiveData
import org.koin.core.context.GlobalContext
import java.time.Duration
import java.util.UUID
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding people: a device is picked from the search results as AddPeopleFragment makes a row's device for each result. */
@RunWith(RobolectricTestRunner::class)
class AddPeopleDeviceSelectionTest {

    /**
     * Each call makes a new AuxiliaryDevice with the same id, email and name, so isDeviceSelected
     * and the second selectDevice receive a different instance from the one picked first.
     */
    private fun boardRoom() = AuxiliaryDevice("8a1f5c2e-3b4d-4e6f-9a0b-1c2d3e4f5a6b", "board-room@example.com",
        "Board Room", deviceImageType = DeviceImageType.Unknown)

    @Test
    fun devicePickedAgainFromNewResultsIsUnpicked() {
        val viewModel = AddPeopleViewModel(IMeetingContentViewModel())

        viewModel.selectDevice(boardRoom(), true)
        // A new search shows the same device again, as a new row's device.
        assertTrue(viewModel.isDeviceSelected(boardRoom()))

        // Selecting the same device again with true removes it rather than adding a duplicate,
        // which leaves the selection empty.
        viewModel.selectDevice(boardRoom(), true)
        assertEquals(emptyList<AuxiliaryDevice>(), viewModel.selectedDeviceList.value!!.toList())
    }

    /** The core's search, keeping the screen's listener and the queries it is asked. */
    private class CoreSearch : ISearchViewModel() {
        val queries = mutableListOf<String>()
        var listener: ISearchViewModelCallback? = null
        /**
         * queries records the text sent through either search overload, and listener holds the
         * screen's callback. register still calls the base so that its own registration also runs.
         */
        override fun register(callback: ISearchViewModelCallback) { listener = callback; super.register(callback) }
        override fun search(queryText: String, queryType: QueryTypeInfo) { queries += queryText }
        override fun search(queryText: String, modifiers: List<QueryModifier>, queryType: QueryTypeInfo, queryOverwrite: Boolean) { queries += queryText }
    }

    /** Adding a person to a call: the devices that the search finds after the people do not take the people's place. */
    @Test
    fun devicesFoundAfterThePeopleKeepThePeopleListed() {
        startFromLauncher()
        val search = CoreSearch()
        // The Koin factory returns this one CoreSearch each time, after passing it to
        // createSearchViewModel with the CoreFramework from Koin, so the fragment's searches and
        // callbacks go through it.
        loadKoinModules(module {
            factory<ISearchViewModel> { search.also { AndroidViewModelFactory.createSearchViewModel(get<CoreFramework>(), it) } }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AddPeopleFragment().apply { arguments = AddPeopleFragmentArgs.Builder().setSearchToAddPerson(true).build().toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // settle advances the main looper twenty times in 100 ms steps, two seconds of looper time
        // in all, and sleeps briefly between steps so that real time passes as well.
        fun settle() { for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) } }
        // views walks the view tree depth first, each parent before its children. listed collects
        // the text of every TextView under the results list.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        fun listed() = views(page.binding.list).mapNotNull { (it as? TextView)?.text?.toString() }

        page.binding.recipients.setText("Ann")
        // The search waits for the user to stop typing.
        settle()
        assertEquals("Ann", search.queries.last())
        // answer delivers one finished result of the given type, with the query text as its
        // searchId so that it counts as the reply to the current query.
        fun answer(type: QueryType, result: QueryResult) = search.listener!!.onSearchResultsInfo(SearchResultsInfo(true).apply {
            queryType = type
            queryResults = listOf(result)
            isFinishedSearch = true
            searchId = "Ann"
        })
        answer(QueryType.People, QueryResult(true).apply {
            primaryDisplayInfo = "Ann Lee"; participantId = UUID.randomUUID(); primaryResultId = participantId; email = "ann@example.com"
        })
        settle()
        assertTrue(listed().contains("Ann Lee"))

        // A Devices reply to the same query arrives after the People reply, and the person must
        // still be listed once it is processed.
        answer(QueryType.Devices, QueryResult(true).apply {
            primaryDisplayInfo = "Board Room"; auxiliaryDeviceId = UUID.randomUUID(); primaryResultId = auxiliaryDeviceId
        })
        settle()
        assertTrue(listed().contains("Ann Lee"))
    }

    /** A person's row rebound to another person names only that person when the first one's presence changes. */
    @Test
    fun reboundPersonRowNamesOnlyThePersonNowShown() {
        startFromLauncher()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AddPeopleFragment().apply { arguments = AddPeopleFragmentArgs.Builder().setSearchToAddPerson(true).build().toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The adapter and a row holder are created directly on the fragment's list, so bindView
        // can be called twice on one holder, as happens when a recycled row is rebound.
        val people = page.binding.list.adapter as AddPeopleFragment.SpaceMemberAdapter
        val row = people.onCreateViewHolder(page.binding.list, R.layout.list_item_add_people) as AddPeopleFragment.SpaceMemberAdapter.SpaceMemberViewHolder
        val ann = Person(id = UUID.randomUUID().toString(), displayName = "Ann Lee")
        row.bindView(ann, false)
        row.bindView(Person(id = UUID.randomUUID().toString(), displayName = "Bob Roy"), false)
        (GlobalContext.get().get<AvatarViewModel>().getPresenceState(ann.id) as MutableLiveData).value =
            Presence(true).apply { combinedPresenceString = "Available" }
        // After Ann's presence changes, the row that now shows Bob must still describe Bob.
        assertTrue(row.itemView.contentDescription.contains("Bob Roy"))
    }
}
