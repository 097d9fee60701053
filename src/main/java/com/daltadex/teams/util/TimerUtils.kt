/*
 * Supplies an endless ticker flow: each collector gets its own loop, which ticks at once and then
 * after every period milliseconds.
 */
package com.daltadex.teams.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object TimerUtils {

    fun tickerFlow(period: Long): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
}
