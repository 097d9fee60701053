/*
 * Provides Compose toolbar variants that all end in the general Toolbar, which fills a
 * WebexToolbar.PrimaryToolbar with a title slot built by ToolbarContent and a navigation slot
 * built by ToolbarNavigationContent. Wrappers set defaults such as the icon, the description
 * resource or the background, and the resource-id overloads resolve the title through
 * stringResource before delegating. Fragment.Toolbar wires the navigation click to popBackStack,
 * which dismisses a dialog-style fragment or pops the navigation stack. AppBarButton draws action
 * icons, mirrored in right-to-left layouts, and plays a click sound before running the caller's
 * handler.
 */
package com.daltadex.teams.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Flips the content horizontally when the layout direction is Rtl, so directional icons such as a
 * back arrow point the way the text reads. In Ltr it returns the receiver unchanged, so chaining
 * it costs nothing.
 */
private fun Modifier.mirror(
    direction: LayoutDirection,
): Modifier =
    if (direction == LayoutDirection.Rtl) {
        // A scaleX of -1 mirrors around the centre at draw time only, so the measured size and
        // position stay the same.
        scale(scaleX = -1f, scaleY = 1f)
    } else {
        this
    }

/**
 * 优先关闭以对话框形式显示的 DialogFragment，若无，则返回至上级页面。
 */
fun Fragment.popBackStack() {
    // showsDialog separates a DialogFragment shown as a dialog from one hosted like a normal
    // fragment; the second case falls through to the NavController, which throws if the fragment
    // is not inside a navigation host.
    if (this is DialogFragment && showsDialog) dismiss() else findNavController().popBackStack()
}

/**
 * 设置 ToolBar 标题标签，以标记标题所在位置
 * @param titleDescription 标题文本内容，空串时仅标记为标题
 */
@Composable
fun Modifier.titleDescription(titleDescription: String): Modifier =
    if (titleDescription.isNotEmpty()) {
        // clearAndSetSemantics drops the semantics of the child texts, so a screen reader
        // announces only this description, once, as a heading.
        clearAndSetSemantics {
            contentDescription = titleDescription
            heading()
        }
    } else {
        // With an empty string the children keep their own semantics and only the heading flag is
        // added.
        semantics { heading() }
    }

/**
 * Fragment 内 Toolbar
 *
 * @param subtitle 如果应显示副标题，则为显示的文本，否则留空
 * @param isCentered 标题是否在中心，默认为 `false`
 * @param iconRes ToolBar 的导航图标资源 ID
 * @param descriptionRes 用于描述导航按钮功能的字符串资源 ID
 * @param color 背景色
 * @param content 包含在 Row 中的组合内容
 */
@Composable
fun Fragment.Toolbar(
    title: String = "",
    subtitle: String = "",
    isCentered: Boolean = false,
    @DrawableRes iconRes: Int = PaletteR.drawable.ic_back_bold,
    @StringRes descriptionRes: Int = R.string.back_button_accessibility,
    color: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    content: @Composable RowScope.() -> Unit = {},
) {
    // Captures this fragment, so the click pops or dismisses the fragment that built the toolbar.
    val onNavigate: () -> Unit = {
        popBackStack()
    }
    // isCentered is forwarded as showTitle, which the general Toolbar passes to ToolbarContent as
    // isTitleBold, and subtitle is forwarded only as the accessibility text.
    Toolbar(
        title = title,
        subtitleAccessibilityText = subtitle,
        showTitle = isCentered,
        backgroundColor = color,
        navigationIconRes = iconRes,
        navigationDescriptionRes = descriptionRes,
        onNavigate = onNavigate,
        content = content,
    )
}

/**
 * 显示导航图标与标题的 Toolbar，当需要显示不同内容时使用 [content] 标签
 *
 * @param title 如果应显示标题，则为要显示的文本，否则留空
 * @param subtitle 如果应显示副标题，则为要显示的文本，否则留空
 * @param showTitle 是否固定标题在中心，`false` 表示将标题显示在导航按钮和操作区域之间，默认为 `false`
 * @param showSubtitle 是否显示副标题，默认为 `false`
 * @param showBorder 是否显示底部分割线
 * @param backgroundColor ToolBar 背景色
 * @param navigationIconRes 导航图标资源 ID
 * @param navigationDescriptionRes 用于描述导航按钮功能的字符串资源 ID
 * @param showNavigation 是否显示导航图标
 * @param onNavigate 返回按钮点击事件处理器
 * @param content 包含在 Row 中的组合内容
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitleSize: FontSize? = FontSize.XLARGE,
    subtitle: String = "",
    subtitleAccessibilityText: String = "",
    showTitle: Boolean = false,
    showSubtitle: Boolean = false,
    showBorder: Boolean = false,
    backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    navigationIconRes: Int = PaletteR.drawable.ic_back_bold,
    navigationDescriptionRes: Int = R.string.back_button_accessibility,
    showNavigation: Boolean = true,
    onNavigate: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) {
    // remember keeps one FocusRequester across recompositions, and the navigation content receives
    // it as its focusRequester.
    val titleFocus = remember { FocusRequester() }
    // The context is taken from the hosting view and handed to the navigation content.
    val context = LocalView.current.context

    // ToolbarContent and ToolbarNavigationContent each return a composable that is invoked at once
    // with (), inside the slot lambdas. A null subtitleSize falls back to XLARGE. The fixed test
    // tag is chained after the caller's modifier. paneTitleEnabled is true only for a non-empty
    // title, so a screen with no title reports no pane title.
    WebexToolbar.PrimaryToolbar(
        title = {
            ToolbarContent(
                title = title,
                subTitle = subtitle,
                titleDescription = subtitleAccessibilityText,
                titleFontSize = subtitleSize ?: FontSize.XLARGE,
                isTitleBold = showTitle,
            )()
        },
        modifier = modifier.testTag("webex_toolbar"),
        paneTitle = title,
        paneTitleEnabled = title.isNotEmpty(),
        navigationIcon = {
            ToolbarNavigationContent(
                hideNavigationIcon = !showNavigation,
                navigationIcon = navigationIconRes,
                focusRequester = titleFocus,
                navigationContentDescription = navigationDescriptionRes,
                navigationClick = onNavigate,
                forceFocusOnBackButton = false,
                context = context,
            )()
        },
        actions = content,
        backgroundColor = backgroundColor,
    )
}

/**
 * Resolves titleRes with stringResource during composition, so the text follows configuration
 * changes, then delegates with the general Toolbar's defaults for the subtitle and display flags.
 */
@Composable
fun Toolbar(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIconRes: Int = PaletteR.drawable.ic_back_bold,
    @StringRes navigationDescriptionRes: Int = R.string.back_button_accessibility,
    color: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigate: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) = Toolbar(
    modifier = modifier,
    title = stringResource(titleRes),
    backgroundColor = color,
    navigationIconRes = navigationIconRes,
    navigationDescriptionRes = navigationDescriptionRes,
    onNavigate = onNavigate,
    content = content,
)

/**
 * Defaults to the cancel icon with the close description. The modifier is fixed to full width with
 * 8dp bottom padding, and callers cannot replace it because no modifier parameter is exposed.
 */
@Composable
fun StandardToolbar(
    title: String = "",
    @DrawableRes navigationIconRes: Int = PaletteR.drawable.ic_cancel_bold,
    onNavigate: () -> Unit,
    content: @Composable (RowScope.() -> Unit) = {},
    navigationDescriptionRes: Int = R.string.close,
    showNavigation: Boolean = true,
    color: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    showBorder: Boolean = false,
) {
    Toolbar(
        title = title,
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        showTitle = showNavigation,
        showSubtitle = showBorder,
        backgroundColor = color,
        navigationIconRes = navigationIconRes,
        navigationDescriptionRes = navigationDescriptionRes,
        onNavigate = onNavigate,
        content = content,
    )
}

/**
 * Uses a transparent background so the surface behind it shows through, and passes no actions.
 * Because navigationDescriptionRes is not forwarded, the button keeps the general Toolbar's
 * default back_button_accessibility description.
 */
@Composable
fun DialogToolbar(
    modifier: Modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
    title: String = "",
    onNavigate: () -> Unit,
    @DrawableRes navigationIconRes: Int = PaletteR.drawable.ic_cancel_bold,
    showNavigation: Boolean = true,
    showBorder: Boolean = true,
) {
    Toolbar(
        modifier = modifier,
        title = title,
        showTitle = showNavigation,
        showSubtitle = showBorder,
        backgroundColor = Color.Transparent,
        navigationIconRes = navigationIconRes,
        onNavigate = onNavigate,
    )
}

/**
 * Variant that takes a title resource: it delegates to the titleRes overload with the cancel icon
 * and close description as defaults.
 */
@Composable
fun CloseableToolbar(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int = R.string.close,
    color: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigate: () -> Unit,
    @DrawableRes iconRes: Int = PaletteR.drawable.ic_cancel_bold,
    content: @Composable (RowScope.() -> Unit) = {},
) {
    Toolbar(
        titleRes = titleRes,
        modifier = modifier,
        navigationIconRes = iconRes,
        navigationDescriptionRes = descriptionRes,
        color = color,
        onNavigate = onNavigate,
        content = content,
    )
}

/**
 * Variant that takes a string title: it adds a subtitle and the showNavigation switch, passing
 * both straight to the general Toolbar.
 */
@Composable
fun CloseableToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    @StringRes descriptionRes: Int = R.string.close,
    showNavigation: Boolean = true,
    color: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigate: () -> Unit,
    @DrawableRes iconRes: Int = PaletteR.drawable.ic_cancel_bold,
    content: @Composable (RowScope.() -> Unit) = {},
) {
    Toolbar(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        navigationIconRes = iconRes,
        navigationDescriptionRes = descriptionRes,
        showNavigation = showNavigation,
        backgroundColor = color,
        onNavigate = onNavigate,
        content = content,
    )
}

/**
 * Icon button of a fixed 24dp that mirrors in Rtl. A null color leaves Icon's default tint in
 * place, and any other value tints the icon with it.
 */
@Composable
fun AppBarButton(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String,
    color: Color? = null,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context and onClick, so the wrapper is rebuilt only when either changes; a new
    // onClick lambda on each recomposition still creates a new wrapper.
    val buttonOnClick: () -> Unit =
        remember(context, onClick) {
            {
                // The click sound is played first, and then the caller's handler runs.
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            }
        }
    // The two branches differ only in tint: Icon without a tint argument uses the Material 3
    // default of the current content color, and an explicit Color replaces it.
    IconButton(
        onClick = buttonOnClick,
        modifier = modifier,
        enabled = enabled,
        content = {
            if (color != null) {
                val layoutDirection = LocalLayoutDirection.current
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = contentDescription,
                    modifier = Modifier.mirror(layoutDirection).size(24.dp),
                    tint = color,
                )
            } else {
                val layoutDirection = LocalLayoutDirection.current
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = contentDescription,
                    modifier = Modifier.mirror(layoutDirection).size(24.dp),
                )
            }
        },
    )
}
