/*
 * Checks that AiActionsViewModel keeps the entities from every change notification that arrives
 * before the main looper runs, not only the last batch. The looper is drained once, after both
 * notifications, before the list is read.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import android.os.Looper
import com.daltadex.scf.commonhead.models.EntityChanges
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AI actions panel lists the entities that the assistant hands over change by change.
 */
@RunWith(RobolectricTestRunner::class)
class AiActionsViewModelTest {

    /**
     * Builds an EntityChanges whose added list holds one EntityModel per given id, in argument
     * order, so the expected id order can be compared directly.
     */
    private fun added(vararg ids: String) =
        EntityChanges(true).apply { added = ids.map { id -> EntityModel(true).apply { this.id = id } } }

    @Test
    fun twoChangesBeforeTheMainThreadRunsAreBothKept() {
        val viewModel = AiActionsViewModel(IMessagingAiViewModel(), IAssistantViewModel())

        viewModel.onEntitiesChanged(added("first"))
        viewModel.onEntitiesChanged(added("second"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first", "second"), viewModel.entitiesList.value?.map { it.id })
    }
}
