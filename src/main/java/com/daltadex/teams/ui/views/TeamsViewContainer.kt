package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 *
 * This class should be used as a container for a single view or layout. When you need to swap views in and out
 * of the hosting activity you should use this class as the root element of your frame.
 * Example:
 * E.g. two separate layouts: main_activity and main_meet_activity
 * teams_view_container.xml
 * <com.daltadex.teams.ui.views.TeamsViewContainer
 * <android.id="@+id/teams_view_container"
 * </com.daltadex.teams.ui.views.TeamsViewContainer>
 *
 * main_activity.xml
 * <RelativeLayout **plus other attributes**
 * <ImageView *plus other attributes
 * <include android:id="@+id/teams_view_container"
 * layout="@layout/teams_view_container"
 * </include>
 * </RelativeLayout>
 * </ImageView>
 * activity code
 * val container: TeamsViewContainer = findViewById(R.id.teams_view_container)
 * or
 * layout = inflater.inflate(R.layout.main_meet_activity, null)
 * container = layout?.findViewById(R.id.teams_view_container)! as TeamsViewContainer
 *
 * container!!.addChildView(R.layout.main_meet_activity)
 * or
 * 		View spaceDescription = LayoutInflater.from(getContext()).inflate(
 * 			R.layout.layout_initial_space_description, mListContainer, false);
 * 		container.addChildView(spaceDescription);
 */
class TeamsViewContainer : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The container holds at most one child, so any previous content is removed before the layout
     * is inflated.
     */
    fun addChildView(layoutId: Int) {
        if (childCount > 0) {
            removeAllViews()
        }

        // Because a non-null root is given, inflate attaches the inflated views directly to this
        // container, using its layout params.
        LayoutInflater.from(context).inflate(layoutId, this as ViewGroup)

        // The container is shown again after new content is added, for example after an earlier
        // clear().
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    /**
     * This has the same single-child rule as the layout-id overload, but takes a view that has
     * already been inflated.
     */
    fun addChildView(childView: View) {
        if (childCount > 0) {
            removeAllViews()
        }

        addView(childView)

        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    /**
     * GONE hides the emptied container and also frees its layout space.
     */
    fun clear() {
        if (childCount > 0) {
            removeAllViews()
        }

        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}
