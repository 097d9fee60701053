/*
 * Builds the car screen's tab contents from three tab repositories, each fetched from Koin on
 * first use. The tab map holds the tab headers in a fixed order. activeTabContentId picks which
 * repository's list the tabContents getter builds. updateActiveTab, or any change a repository
 * reports, calls invalidate so the host asks for a fresh template. Row actions run in
 * lifecycleScope or through a repository callback, and onDestroy lets each repository clean up.
 */
package com.daltadex.teams.auto

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Tab
import androidx.car.app.model.TabContents
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltadex.teams.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The car screen's tabs (calls, meetings, contacts), each a list from its tab repository: a row
 * calls back, joins the meeting or calls the contact. A tab shows loading until its repository has
 * its first list; each change of a list rebuilds the template.
 */
abstract class MainTabsBaseScreen(carContext: CarContext) : Screen(carContext), DefaultLifecycleObserver {

    /**
     * Resolved from Koin's global container on first read, so the container must be started before
     * onCreate or the first template touches these.
     */
    protected val autoAppData: AutoAppData by lazy { GlobalContext.get().get() }
    private val callingTabRepo: AutoCallingTabRepo by lazy { GlobalContext.get().get() }
    private val meetingsTabRepo: AutoMeetingsTabRepo by lazy { GlobalContext.get().get() }
    private val contactsTabRepo: AutoContactsTabRepo by lazy { GlobalContext.get().get() }

    /**
     * A linked map keeps insertion order, so the tabs appear as calls, meetings, contacts; the
     * keys are the content ids that tabContents switches on.
     */
    protected val tabs: Map<String, Tab> = linkedMapOf(
        tab(CALLS_TAB, R.string.calls, R.drawable.ic_call_in_20),
        tab(MEETINGS_TAB, R.string.meetings, R.drawable.ic_demo_meeting),
        tab(CONTACTS_TAB, R.string.contacts, R.drawable.ic_contacts_regular)
    )

    protected var activeTabContentId: String = CALLS_TAB
        private set

    /**
     * Built anew on every read, so each template shows the repository's current list; any id other
     * than the meetings or contacts one, the default included, yields the calls list.
     */
    protected val tabContents: TabContents
        get() = TabContents.Builder(
            when (activeTabContentId) {
                MEETINGS_TAB -> meetingsList()
                CONTACTS_TAB -> contactsList()
                else -> callsList()
            }
        ).build()

    private fun tab(id: String, title: Int, icon: Int): Pair<String, Tab> = id to Tab.Builder()
        .setContentId(id)
        .setTitle(carContext.getString(title))
        .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, icon)).build())
        .build()

    protected fun updateActiveTab(tabContentId: String) {
        activeTabContentId = tabContentId
        invalidate()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each observer is tied to this screen's lifecycle; a change in any list rebuilds the
        // whole template, even when that tab is not the one shown.
        callingTabRepo.callHistoryListChangedLiveData.observe(this) { invalidate() }
        meetingsTabRepo.meetingListChangedLiveData.observe(this) { invalidate() }
        contactsTabRepo.contactListChangedLiveData.observe(this) { invalidate() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        callingTabRepo.cleanUp()
        meetingsTabRepo.cleanUp()
        contactsTabRepo.cleanUp()
    }

    private fun callsList() = list(callingTabRepo.isDataReady, callingTabRepo.getCallHistoryList().map { info ->
        row(info.primaryDisplayString, info.detail) {
            // Launched in the screen's lifecycleScope, so it is cancelled if the screen is
            // destroyed before it finishes.
            lifecycleScope.launch { callingTabRepo.callBack(info.callHistoryRecord) }
        }
    })

    private fun meetingsList() = list(meetingsTabRepo.isDataReady, meetingsTabRepo.getMeetings().map { meeting ->
        row(meeting.subject, meeting.subtitle) {
            // Whatever the repository passes to this callback is shown as a long car toast.
            meetingsTabRepo.joinMeeting(meeting.callId) { CarToast.makeText(carContext, it, CarToast.LENGTH_LONG).show() }
        }
    })

    private fun contactsList() = list(contactsTabRepo.isDataReady, contactsTabRepo.getContactList().map { contact ->
        row(contact.displayName, contact.phoneNumber.number) {
            lifecycleScope.launch { contactsTabRepo.callContact(contact) }
        }
    })

    /**
     * An empty title becomes a single space so the row still has title text, and an empty detail
     * adds no second line.
     */
    private fun row(title: String, text: String, onClick: () -> Unit): Row = Row.Builder()
        .setTitle(title.ifEmpty { " " })
        .apply { if (text.isNotEmpty()) addText(text) }
        .setOnClickListener(onClick)
        .build()

    /**
     * While the repository is not ready, the rows already mapped are dropped and the template only
     * shows loading; once it is ready, every row goes into one list in the repository's order.
     */
    private fun list(ready: Boolean, rows: List<Row>): ListTemplate = if (!ready) {
        ListTemplate.Builder().setLoading(true).build()
    } else {
        ListTemplate.Builder().setSingleList(ItemList.Builder().apply { rows.forEach { addItem(it) } }.build()).build()
    }

    companion object {
        const val CALLS_TAB = "calls"
        const val MEETINGS_TAB = "meetings"
        const val CONTACTS_TAB = "contacts"
    }
}
