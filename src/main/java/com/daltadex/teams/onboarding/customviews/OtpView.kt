/*
 * Hosts a PIN entry view, inflated from an XML layout, inside Compose and reports each completed
 * entry through onCompleted. ConstraintLayout pins the input view to the top and both sides of its
 * parent. When showError is true, it places an error view 4dp below the input, inset 16dp from its
 * start and stretched to its end. A preview renders the composable in night mode with an empty
 * description list.
 */
package com.daltadex.teams.onboarding.customviews

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.utils.OtpViewAccessible
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    onCompleted: (String) -> Unit,
    enterPinContentDescription: List<String>,
    itemCount: Int? = null,
    contentDescription: String = "",
    defaultPinValue: String = "",
    isEnabled: Boolean = true,
    showError: Boolean = false,
    errorText: String = "",
) {
    ConstraintLayout(modifier = modifier) {
        val (otpView, errorView) = createRefs()

        // The factory runs once; update reapplies the enabled state and completion callback on later
        // compositions. The other parameters apply only from the first composition.
        AndroidView(
            factory = {
                val otpView =
                    LayoutInflater.from(it).inflate(R.layout.onboarding_optview, null, false) as OtpViewAccessible
                otpView.apply {
                    setHint(contentDescription)
                    setOtpCompletionListener { completed ->
                        onCompleted(completed)
                    }
                    setText(defaultPinValue)
                    // A null itemCount leaves the item count that the inflated layout defines.
                    itemCount?.let { otpView.otpViewItemCount = it }
                    setEnterPinAccessibilityDescription1(enterPinContentDescription)
                    // The explicit this is needed because the isEnabled parameter shadows the view
                    // property of the same name.
                    this.isEnabled = isEnabled
                }
            },
            modifier = Modifier.constrainAs(otpView) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            update = {
                it.setOtpCompletionListener { completed ->
                    onCompleted(completed)
                }
                it.isEnabled = isEnabled
            }
        )
        if (showError) {
            // Inside this branch, visible always receives true, because the branch runs only when
            // showError is true.
            OnboardingErrorView(
                modifier = Modifier.constrainAs(errorView) {
                    top.linkTo(otpView.bottom, margin = 4.dp)
                    start.linkTo(otpView.start, margin = 16.dp)
                    end.linkTo(otpView.end)
                    width = Dimension.fillToConstraints
                },
                visible = showError,
                errorText = errorText
            )
        }
    }
}

@Preview(showSystemUi = true, uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun PreviewOtpView() {
    WebexTeamsTheme {
        // Only the two required parameters are passed, so the defaults apply: no item count is
        // set, the default text is empty and no error view is shown.
        OtpView(enterPinContentDescription = listOf(), onCompleted = {})
    }
}
