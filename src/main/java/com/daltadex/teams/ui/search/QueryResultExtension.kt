package com.daltadex.teams.ui.search

import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction

/**
 * Extensions to [QueryResult] help to explain or filter the results based on actions
 */
fun QueryResult.can(action: QueryResultAction) = queryResultActions.contains(action)

/**
 * Each helper is false unless queryResultActions contains that exact action.
 */
fun QueryResult.canJoinMeeting() = can(QueryResultAction.Meeting)

fun QueryResult.canCall() = can(QueryResultAction.Call)

fun QueryResult.canMessage() = can(QueryResultAction.Message)

fun QueryResult.canAudioCall() = can(QueryResultAction.AudioCall)

fun QueryResult.canSMS() = can(QueryResultAction.SMS)
