package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun Timer(startTime: String) {
    // Parses "mm:ss" and counts up from it, so "01:05" starts at 65000 ms. Input without two
    // integer parts throws.
    val (minutes, seconds) = startTime.split(":").map (String::toInt)
    val durationInMillis =
        TimeUnit.MINUTES.toMillis(minutes.toLong()) + TimeUnit.SECONDS.toMillis(seconds.toLong())

    // remember has no key, so a later startTime does not reset the count.
    val time = remember { mutableStateOf(durationInMillis) }
    val lastTickTime = remember { mutableStateOf(System.currentTimeMillis()) }

    val localTime = time.value
    val minutesString = TimeUnit.MILLISECONDS.toMinutes(localTime)
    val secondsString = TimeUnit.MILLISECONDS.toSeconds(localTime) % 60
    val timeText = String.format(Locale.getDefault(), "%02d:%02d", minutesString, secondsString)

    LaunchedEffect(key1 = "chronometer") {
        delay(1000)
        while (true) {
            val currentTime = System.currentTimeMillis()
            // Adds the measured gap rather than a fixed 1000, so late ticks do not make the
            // display drift.
            val elapsedTime = currentTime - lastTickTime.value
            time.value += elapsedTime
            lastTickTime.value = currentTime

            delay(1000)
        }
    }

    WebexText.SecondaryText(
        text = timeText,
        color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
    )
}
