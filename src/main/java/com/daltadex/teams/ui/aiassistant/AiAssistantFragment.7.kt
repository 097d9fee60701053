package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AiAssistantFragment : BaseFragment() {

    /**
     * Must be set before a ResponseHeader entity is composed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assistantViewModel: AiAssistantViewModel

    @Composable
    private fun SectionItemWithLeftIcon(
        txtLeft: String,
        leftIcon: Int,
        modifier: Modifier = Modifier,
        txtRight: String = "",
        isRequestFocus: Boolean = false
    ) {
        val focusRequester = remember { FocusRequester() }
        // focusRequester sits before focusable so the requester targets this row's focus node.
        // Merging semantics makes a screen reader read the icon and both texts as one item.
        Row(
            modifier = modifier
                .padding(
                    top = 5.dp,
                    end = 5.dp,
                    bottom = 5.dp
                )
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative, so it has no description; Color.Unspecified keeps the drawable's own
            // colors.
            Icon(
                modifier = Modifier
                    .size(30.dp)
                    .padding(
                        vertical = 5.dp,
                    ),
                painter = painterResource(id = leftIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    txtLeft,
                    modifier = Modifier
                        .padding(horizontal = 5.dp),
                    size = FontSize.MEDIUM,
                    textAlign = TextAlign.Start,
                    isHeading = true
                )
                // The secondary line is left out when txtRight is empty or blank, which is the
                // default.
                if (txtRight.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        txtRight,
                        modifier = Modifier
                            .padding(horizontal = 5.dp),
                        size = FontSize.MEDIUM
                    )
                }
            }
        }
        // Keyed on txtLeft only, so focus is requested once per title, not on every recomposition;
        // a change to isRequestFocus alone does not rerun it.
        LaunchedEffect(txtLeft) {
            // Move focus to this section when requested
            if (isRequestFocus) {
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun EntityItem(model: EntityModel) {
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp,
                vertical = 5.dp,
            )
        // User queries line up at the end edge and every other entity at the start edge.
        val alignment =
            if (model.entityType == EntityType.UserQuery) Alignment.End else Alignment.Start
        Column(
            modifier = itemModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment
        ) {
            when (model.entityType) {
                EntityType.Messaging -> {
                    EntityCard(model)
                }

                EntityType.Meeting -> {
                    EntityCard(model)
                }

                EntityType.Conversational -> {
                    // conversational shouldn't be shown
                }

                EntityType.UserQuery -> {
                    UserQuery(model.textContent)
                }

                EntityType.ResponseHeader -> {
                    // Only the header of the last entity asks for focus, so focus lands on the
                    // newest response.
                    SectionItemWithLeftIcon(
                        model.titleLabel,
                        R.drawable.ic_webex_assistant,
                        txtRight = model.subTitle.dateLabel,
                        isRequestFocus = assistantViewModel.isLastEntity(model.id)
                    )
                }

                EntityType.ResponseContent -> {
                }

                EntityType.Thinking -> {
                }
            }
        }
    }

}
