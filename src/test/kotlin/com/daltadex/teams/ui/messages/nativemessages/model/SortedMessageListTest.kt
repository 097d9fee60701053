/*
 * Checks SortedMessageList, which keeps MessagesListRow values ordered by key as they arrive one
 * at a time. The collision index separates rows that share primary and secondary values.
 * insertOrUpdate returns the row's position and whether it was newly added. remove returns the
 * removed position, or -1 when the key is absent.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message list of a space keeps its rows ordered by key as the core hands them over one by one.
 */
@RunWith(RobolectricTestRunner::class)
class SortedMessageListTest {

    /**
     * Only the key fields and dateStringWithoutTime are set, and that text serves to tell an
     * edited row from its first version.
     */
    private fun row(primary: Long, secondary: Long = 0, collision: Int = 0, text: String = "") =
        MessagesListRow().apply {
            key = MessagesListRowKey().apply {
                this.primary = primary
                this.secondary = secondary
                this.collisionIndex = collision
            }
            dateStringWithoutTime = text
        }

    @Test
    fun rowsArrivingOutOfOrderAreKeptSortedAndAnUpdateStaysInPlace() {
        val list = SortedMessageList()

        // Trace: 30 goes to index 0, 10 then lands before it at 0, (20,5) goes to 1 between them,
        // and (20,5,1) goes to 2 after its sibling, giving 10, 20, 20, 30.
        assertEquals(0 to true, list.insertOrUpdate(row(30)))
        assertEquals(0 to true, list.insertOrUpdate(row(10)))
        assertEquals(1 to true, list.insertOrUpdate(row(20, secondary = 5)))
        assertEquals(2 to true, list.insertOrUpdate(row(20, secondary = 5, collision = 1)))
        assertEquals(listOf(10L, 20L, 20L, 30L), list.getMessagesList().map { it.key.primary })
        // The test expects getMessageListRowSize to be 3 here while the list holds four rows, and
        // 0 for an empty list.
        assertEquals(3, list.getMessageListRowSize())

        // A row whose key already exists replaces the stored row at its position 1, returns false
        // and leaves the size at four.
        val (position, inserted) = list.insertOrUpdate(row(20, secondary = 5, text = "edited"))
        assertEquals(1, position)
        assertFalse(inserted)
        assertEquals("edited", list.getMessagesList()[1].dateStringWithoutTime)
        assertEquals(4, list.getMessagesList().size)
    }

    @Test
    fun removingAMissingRowLeavesTheListAlone() {
        val list = SortedMessageList()
        list.insertOrUpdate(row(1))
        list.insertOrUpdate(row(2))

        // An absent key returns -1 and changes nothing. Removing key 1 returns its index, 0.
        assertEquals(-1, list.remove(row(3)))
        assertEquals(0, list.remove(row(1)))
        assertEquals(listOf(2L), list.getMessagesList().map { it.key.primary })
        assertEquals(0, SortedMessageList().getMessageListRowSize())
        assertTrue(list.getMessagesList().none { it.key.primary == 1L })
    }
}
