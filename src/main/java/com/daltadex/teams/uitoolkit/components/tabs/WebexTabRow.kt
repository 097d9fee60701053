/*
 * Builds a scrollable tab row with a transparent container, no divider and 16 dp edge padding. Its
 * selection indicator slides between tabs. PrimaryTabRow hands an indicator lambda to
 * TabUtils.WebexScrollableTabRow, and the row calls that lambda with the measured tab positions.
 * TabIndicator turns those positions into two spring-animated edges and draws a pill between them.
 * selectedTabIndex must be a valid index into those positions, because both edges are looked up by
 * index.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * A tab row composable that is a wrapper around [TabUtils.WebexScrollableTabRow].
 */
object WebexTabRow {
    /**
     * These labels only name the transition and its two animations for Compose animation tooling.
     * They have no effect on behaviour.
     */
    private const val ANIMATE_LEFT_LABEL = "Animate left label"
    private const val ANIMATE_RIGHT_LABEL = "Animate right label"
    private const val ANIMATE_TABS_LABEL = "Animate selected tabs label"

    /**
     * A wrapper composable around [WebexScrollableTabRow] with a transparent background, no
     * divider and an animated tab indicator.
     *
     * @param selectedTabIndex The index of the selected tab.
     * @param modifier The [Modifier] to be applied to the tab row
     * @param content A composable block describing the scope of a Tab layout.
     */
    @Composable
    fun PrimaryTabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        // The indicator lambda captures selectedTabIndex from this call. A new index therefore
        // recomposes the indicator with a new transition target.
        TabUtils.WebexScrollableTabRow(
            selectedTabIndex,
            modifier,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 16.dp,
            divider = {},
            indicator = { tabPositions ->
                TabIndicator(
                    tabPositions = tabPositions,
                    selectedTab = selectedTabIndex,
                )
            },
            tabs = content,
        )
    }

    /**
     * Pill-shaped indicator whose left and right edges animate towards the selected tab.
     */
    @Suppress("MagicNumber")
    @Composable
    internal fun TabIndicator(tabPositions: List<TabPosition>, selectedTab: Int) {
        // A single transition keyed on the selected index drives both edges, so they start moving
        // on the same frame.
        val transition = updateTransition(selectedTab, label = ANIMATE_TABS_LABEL)
        // Stiffness 200f is softer than spring's default, so the edges settle more slowly. Because
        // the edges are separate animations, the pill can stretch while it moves. An index outside
        // tabPositions makes this lookup throw.
        val animateLeft by transition.animateDp(
            transitionSpec = {
                spring(stiffness = 200f)
            },
            label = ANIMATE_LEFT_LABEL,
        ) { value -> tabPositions[value].left }

        val animateRight by transition.animateDp(
            transitionSpec = {
                spring(stiffness = 200f)
            },
            label = ANIMATE_RIGHT_LABEL,
        ) { value -> tabPositions[value].right }

        // wrapContentSize(BottomStart) anchors the box at the row's bottom-start. offset then
        // moves it by the left edge, and width spans the two edges. For example, a left edge of 96
        // dp and a right edge of 200 dp give an offset of 96 dp and a width of 104 dp. The second
        // fillMaxSize only fills the height inside that width. The test tag lets UI tests find the
        // indicator.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = animateLeft)
                .width(
                    width = animateRight - animateLeft,
                )
                .fillMaxSize()
                .clip(roundedCornerFiftyPercentShape)
                .background(color = WebexTeamsTheme.colors.tabColors.tabActiveBackground)
                .padding(horizontal = 12.dp, vertical = 7.dp)
                .testTag(tag = "webex_tab_navigation_indicator"),
        )
    }
}


@Preview
@Composable
fun WebexTabBarPreview() {
    WebexTeamsTheme {
    }
}
