/*
 * Shows recorded asserts on a developer-options screen, either as a centered empty-state message
 * or as a lazy list whose rows switch between a short and a full view when tapped.
 * SparkAssertScreen picks the branch from the ListUIState it is given. Each row keeps its own
 * expanded flag, and both detail views emit labeled rows through DelimitedPropertyText. Creation
 * times are formatted by one file-level formatter tied to the device's default time zone.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.components.DelimitedPropertyText
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * The default zone is read once, when this file's top-level properties are first initialized, so a
 * later change of device zone is not picked up until the process restarts.
 */
private val deviceTimeZone: ZoneId = TimeZone.getDefault().toZoneId()
/**
 * The pattern gives 24-hour time with milliseconds, then the standalone short month name, the day
 * and the four-digit year. Because of withZone, the formatter can format values that carry no zone
 * of their own, such as an Instant.
 */
private val instantFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("HH:mm:ss.SSS LLL dd, yyyy")
    .withZone(deviceTimeZone)

/**
 * Always shows the location, then at most one more row: the message if it is non-blank, otherwise
 * the expression if that is non-blank. For example, a null message with the expression "x > 0"
 * gives the location and expression rows.
 */
@Composable
fun AssertTextContracted(
    assert: SparkAssert,
) {
    DelimitedPropertyText(stringResource(R.string.spark_assert_location), assert.location)
    if (assert.message.isNullOrBlank()) {
        if (!assert.expression.isNullOrBlank()) {
            DelimitedPropertyText(stringResource(R.string.spark_assert_expression), assert.expression)
        }
    } else {
        DelimitedPropertyText(stringResource(R.string.spark_assert_message), assert.message)
    }
}

/**
 * Shows every field whether or not it is blank, and adds the location's filename as the path row.
 */
@Composable
fun AssertTextExpanded(
    assert: SparkAssert,
) {
    DelimitedPropertyText(stringResource(R.string.spark_assert_location), assert.location)
    DelimitedPropertyText(stringResource(R.string.spark_assert_funcname), assert.funcname)
    DelimitedPropertyText(stringResource(R.string.spark_assert_expression), assert.expression)
    DelimitedPropertyText(stringResource(R.string.spark_assert_message), assert.message)
    DelimitedPropertyText(stringResource(R.string.spark_assert_path), assert.location.filename)
    DelimitedPropertyText(stringResource(R.string.spark_assert_created), instantFormatter.format(assert.timeCreated))
}

@Composable
fun SparkAssertScreen(
    paddingValues: PaddingValues,
    uiState: ListUIState<SparkAssert>,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(15.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    val noSparkAssertsYet = stringResource(R.string.no_spark_asserts)
    // Only the list branch uses this modifier, which adds 15dp of horizontal padding on top of the
    // screen padding; the empty-state Box starts from a fresh Modifier.
    val modifier = Modifier
        .padding(paddingValues)
        .padding(horizontal = 15.dp)
    when (uiState) {
        is ListUIState.NoItems -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("noItemsText"),
                contentAlignment = Alignment.Center
            ) {
                WebexText.PrimaryText(
                    text = noSparkAssertsYet,
                    fontSize = FontSize.XLARGE,
                    textAlign = TextAlign.Center
                )
            }
        }
        is ListUIState.HasItems -> {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .testTag("hasItemsColumn"),
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment
            ) {
                // This runs each time the lazy list's content lambda is re-executed, so the count
                // can be logged many times.
                TeamsLogger.info("TTI-ListComponents",
                    "list size from ListUI: ${uiState.items.size}")
                // Compose throws if two items share a key. Because the key is stable, each row's
                // remembered expanded flag stays with its assert when items are added or
                // reordered.
                itemsIndexed(
                    items = uiState.items,
                    key = uiState.key
                ) { _, item ->
                    // Tapping an assert switches between its short and its full details.
                    var expanded by remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { expanded = !expanded }
                    ) {
                        if (expanded) {
                            AssertTextExpanded(item)
                        } else {
                            AssertTextContracted(item)
                        }
                    }
                }
            }
        }
    }
}
