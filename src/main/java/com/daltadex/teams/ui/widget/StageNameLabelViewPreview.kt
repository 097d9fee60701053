/*
 * Preview that stacks five FullVideoNameLabelForStage samples 8 dp apart, one for each of five
 * StageNameLabelType values, so they can be compared in one frame. Each sample builds a
 * StageNameLabelInfo from the type, a hex color string, the same name text and a LabelWithIcon
 * subtitle. Only the type and color change between rows.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.ui.calls.incall.videolayout.StageNameLabelInfo

/**
 * Unlike ToolbarPreview, this preview is public and no theme composable surrounds the labels.
 */
@Preview
@Composable
fun StageNameLabelViewPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // wrapContentSize lets each label be measured at its own size.
        FullVideoNameLabelForStage(
            modifier = Modifier.wrapContentSize(),
            stageNameLabelInfo = StageNameLabelInfo(
                StageNameLabelType.Primary, "#FC8B98", "Display Name",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "sub title"
                })
        )
        FullVideoNameLabelForStage(
            modifier = Modifier.wrapContentSize(),
            stageNameLabelInfo = StageNameLabelInfo(
                StageNameLabelType.PrimaryInverted, "#03A858", "Display Name",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "sub title"
                })
        )
        FullVideoNameLabelForStage(
            modifier = Modifier.wrapContentSize(),
            stageNameLabelInfo = StageNameLabelInfo(
                StageNameLabelType.Secondary, "#0353A8", "Display Name",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "sub title"
                })
        )
        FullVideoNameLabelForStage(
            modifier = Modifier.wrapContentSize(),
            stageNameLabelInfo = StageNameLabelInfo(
                StageNameLabelType.SecondaryInverted, "#CCCCCC", "Display Name",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "sub title"
                })
        )
        // The None row passes the same kind of arguments as the others, so any difference in it
        // comes from the type and color alone.
        FullVideoNameLabelForStage(
            modifier = Modifier.wrapContentSize(),
            stageNameLabelInfo = StageNameLabelInfo(
                StageNameLabelType.None, "#9C88D8", "Display Name",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "sub title"
                })
        )
    }
}
