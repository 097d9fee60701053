package com.daltadex.teams.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.scf.commonhead.models.LiveStreamingState
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View helpers: finding the activity, fragment or lifecycle owner of a view, keyboard, size and
 * margin updates, clipping, animations and navigation.
 */
object ViewUtils {

    private const val TAG = "ViewUtils"
    private const val KEYBOARD_DELAY_MS = 200L
    private const val HIGHLIGHT_DURATION_MS = 2000L
    private const val ROTATION_DURATION_MS = 1000L

    /** Share of the root view's height that an open keyboard covers at least. */
    private const val KEYBOARD_HEIGHT_RATIO = 0.15

    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    fun getActivity(view: View?): Activity? = getActivity(view?.context)

    /** The FragmentActivity that the context belongs to; throws when there is none. */
    fun requireActivity(context: Context?): FragmentActivity =
        getActivity(context) as? FragmentActivity
            ?: throw IllegalStateException("Context $context is not attached to a FragmentActivity")

    fun getFragmentActivity(view: View): FragmentActivity = requireActivity(view.context)

    /** The fragment whose view holds this view, or null when it belongs to none. */
    fun findFragmentOrNull(view: View): Fragment? = try {
        FragmentManager.findFragment(view)
    } catch (e: IllegalStateException) {
        null
    }

    /** The fragment's view lifecycle when the view is in a fragment, else the activity. */
    fun getLifecycleOwner(view: View): LifecycleOwner? =
        findFragmentOrNull(view)?.viewLifecycleOwner ?: view.findViewTreeLifecycleOwner()
            ?: getActivity(view) as? LifecycleOwner

    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when the input method took the request to show the keyboard. */
    fun showKeyboard(view: View): Boolean {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        return inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) == true
    }

    /** The keyboard only opens once the view is attached and focused, hence the delay. */
    fun showKeyboardWithDelay(view: View) {
        view.postDelayed({ showKeyboard(view) }, KEYBOARD_DELAY_MS)
    }

    /** Runs the action when the keyboard's Done key is pressed in the text view. */
    fun onClickKeyboardDoneButton(textView: TextView, action: () -> Unit) {
        textView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs the action for every touch that reaches the list, before its items get it. The touch is
     * not taken: the list and its items still handle it.
     */
    fun onItemInterceptTouch(recyclerView: RecyclerView, action: (RecyclerView, MotionEvent) -> Unit) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                action(rv, e)
                return false
            }
        })
    }

    /**
     * Reports keyboard opening and closing, judged from the visible height of the root view.
     * Returns the function that removes the listener.
     */
    fun setKeyboardVisibilityListener(root: View, onChanged: (Boolean) -> Unit): () -> Unit {
        var wasOpened = false
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val screenHeight = root.rootView.height
            val isOpened = screenHeight - visible.bottom > screenHeight * KEYBOARD_HEIGHT_RATIO
            if (isOpened != wasOpened) {
                wasOpened = isOpened
                onChanged(isOpened)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return { root.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    fun updateSize(view: View, width: Int, height: Int) {
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /** Sets the margins given; a null margin keeps its value. */
    fun updateMargin(view: View, leftMargin: Int? = null, topMargin: Int? = null, rightMargin: Int? = null, bottomMargin: Int? = null) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            leftMargin ?: params.leftMargin,
            topMargin ?: params.topMargin,
            rightMargin ?: params.rightMargin,
            bottomMargin ?: params.bottomMargin
        )
        view.layoutParams = params
    }

    /** Top of the view relative to the root of its hierarchy. */
    fun getRelativeTop(view: View): Int {
        val parent = view.parent
        return if (parent is View && parent != view.rootView) {
            view.top + getRelativeTop(parent)
        } else {
            view.top
        }
    }

    fun clipToRoundRect(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** Rounds only the top corners: the rounded rectangle reaches below the bottom edge. */
    fun clipTopToRoundRect(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    fun scrollToPosition(recyclerView: RecyclerView, position: Int, smooth: Boolean) {
        if (position < 0) return
        if (smooth) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    fun disableAnimations(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }

    /** Loads the animation with setup, plays it once and calls onEnd when it has finished. */
    fun playAnimation(animationView: LottieAnimationView, setup: () -> Unit, onEnd: (() -> Unit)? = null) {
        setup()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationView.removeAnimatorListener(this)
                onEnd?.invoke()
            }
        })
        animationView.playAnimation()
    }

    fun applyRotationAnimation(view: View) {
        view.startAnimation(
            RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = ROTATION_DURATION_MS
                repeatCount = RotateAnimation.INFINITE
                interpolator = LinearInterpolator()
            }
        )
    }

    fun getBackgroundColor(view: View): Int? = (view.background as? ColorDrawable)?.color

    /** Shows the colour as the view's background, then fades it out. */
    fun applyFadingHighlight(view: View, color: Int) {
        val background = ColorDrawable(color)
        view.background = background
        ValueAnimator.ofInt(Color.alpha(color), 0).apply {
            duration = HIGHLIGHT_DURATION_MS
            addUpdateListener { background.alpha = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.background = null
                }
            })
            start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDoubleClickListener(view: View, onDoubleClick: () -> Unit) {
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick()
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    /** Clicks are ignored while the action of an earlier click is still running. */
    fun onClickBlocking(view: View, scope: CoroutineScope, action: suspend () -> Unit) {
        var running = false
        view.setOnClickListener {
            if (running) return@setOnClickListener
            running = true
            scope.launch {
                try {
                    action()
                } finally {
                    running = false
                }
            }
        }
    }

    fun navigateTo(view: View, context: Context?, direction: NavDirections) {
        if (context == null) return
        view.findNavController().navigate(direction)
    }

    fun navigateTo(binding: ViewBinding, context: Context?, direction: NavDirections) =
        navigateTo(binding.root, context, direction)

    /** Starts the intent; onFailure runs when no app can handle it. */
    fun requestActivityForResult(
        fragment: Fragment,
        launcher: ActivityResultLauncher<Intent>,
        intent: Intent,
        onFailure: () -> Unit
    ) {
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            TeamsLogger.error(TAG, "No activity for ${intent.action} from ${fragment.javaClass.simpleName}")
            onFailure()
        }
    }

    /** JavaScript on, the client set, and the client exposed to the page's scripts under the name. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initialize(webView: WebView, client: WebViewClient, javascriptInterfaceName: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        webView.addJavascriptInterface(client, javascriptInterfaceName)
    }

    /**
     * Shows the recording indicator while a recording runs or is paused. With none it is hidden:
     * GONE when goneWhenNone, else INVISIBLE so it keeps its place. An ImageView also gets the
     * icon and description of the state.
     */
    fun updateRecordingState(view: View, state: CallRecordingState, goneWhenNone: Boolean) {
        if (view is ImageView) {
            view.updateRecordingState(state)
        } else {
            view.visibility = if (state == CallRecordingState.None) View.GONE else View.VISIBLE
        }
        if (state == CallRecordingState.None && !goneWhenNone) {
            view.visibility = View.INVISIBLE
        }
    }

    /** The live stream indicator shows only while a live stream is started. */
    fun updateLiveStreamState(view: View, state: LiveStreamingState) {
        view.visibility = if (state == LiveStreamingState.Started) View.VISIBLE else View.GONE
    }
}

/** Clips the view to the circle (an oval for a non-square view) that fills its bounds. */
fun clipToRound(view: View) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
    view.clipToOutline = true
}
