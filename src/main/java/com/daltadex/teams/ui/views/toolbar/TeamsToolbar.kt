package com.daltadex.teams.ui.views.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Common init params for Toolbar.
 */
class TeamsToolbar(
        /** Target Toolbar ID */
        @IdRes val resId: Int,
        /** Layout for wrapping the toolbar */
        @LayoutRes val layoutId: Int,
        /** Layout that is place holder for child view */
        @LayoutRes val childLayoutId: Int,
        /** Allows the toolbar to display the up navigation icon */
        val isNavigateUpEnabled: Boolean = true,
        /** Elevation */
        val elevation: Float,
        val register: Boolean = true,
        /** Navigate up icon */
        val navigateUpIcon: Int,
        /** Allows the toolbar to display the navigation un up/back icon */
        val isShowNavigationIcon: Boolean = true,
        /** Allows the toolbar to display the title */
        val isShowTitle: Boolean = true,

        val backgroundColorId: Int,
        val navigationContentDescription: String? = null,
        val navigationDrawer: DrawerLayout? = null,
        // Start padding inside the toolbar
        val paddingStart: Int,
) {
    /**
     * Builder for [TeamsToolbar].
     *
     * If only [withId] and [withLayout] are required, you can use extension
     * [getToolbarBuilder].
     */
    class Builder {
        /**
         * -1 marks the IDs as unset. build() passes them through unchecked, so withId and
         * withLayout should be called first.
         */
        private var resId: Int = -1
        private var layoutId: Int = -1
        private var childLayoutId: Int = -1
        private var isNavigateUpEnabled: Boolean = true
        private var elevation: Float = 0f
        /**
         * There is no setter, so every toolbar built here has register = true.
         */
        private var register: Boolean = true
        /**
         * 0 is never a valid resource ID, so it stands for no icon chosen.
         */
        private var navigateUpIcon: Int = 0
        private var isShowNavigationIcon: Boolean = true
        private var isShowTitle: Boolean = true
        private var backgroundColorId: Int = 0
        private var navigationContentDescription: String? = null
        private var navigationDrawer: DrawerLayout? = null
        /**
         * -1 marks padding as unset. Passing -1 to withPaddingStart gives the same result as never
         * calling it.
         */
        private var paddingStart = -1

        /**
         * @param resId target Toolbar ID
         */
        @NonNull
        fun withId(@IdRes resId: Int): Builder {
            this.resId = resId
            return this
        }

        /**
         * @param layoutId Layout for wrapping the toolbar.
         */
        @NonNull
        fun withLayout(@LayoutRes layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        /**
         * @param childLayoutId Layout that is place holder for child view.
         */
        @NonNull
        fun withChildLayout(@LayoutRes childLayoutId: Int): Builder {
            this.childLayoutId = childLayoutId
            return this
        }

        /**
         * @param backgroundColorId overwrites toolbar background color
         */
        @NonNull
        fun withBackgroundColor(@IdRes backgroundColorId: Int): Builder {
            this.backgroundColorId = backgroundColorId
            return this
        }

        /**
         * @param isNavigateUpEnabled flag to disable navigation icon
         */
        @NonNull
        fun withNavigateUp(isNavigateUpEnabled: Boolean): Builder {
            this.isNavigateUpEnabled = isNavigateUpEnabled
            return this
        }

        /**
         * @param elevation toolbar elevation
         */
        @NonNull
        fun withElevation(elevation: Float): Builder {
            this.elevation = elevation
            return this
        }

        /**
         * @param navigateUpIcon navigate up icon
         */
        @NonNull
        fun withNavigateUpIcon(@DrawableRes navigateUpIcon: Int): Builder {
            this.navigateUpIcon = navigateUpIcon
            return this
        }
        /**
         * Set start padding for ToolbarLayout
         */
        @NonNull
        fun withPaddingStart(padding: Int): Builder {
            paddingStart = padding
            return this
        }

        /**
         * @param isShowNavigationIcon flag for allowing the toolbar to display the back navigation icon.
         */
        @NonNull
        fun withShowNavigationIcon(isShowNavigationIcon: Boolean): Builder {
            this.isShowNavigationIcon = isShowNavigationIcon
            return this
        }
        /**
         * @param isShowTitle flag for allowing the toolbar to display the title.
         */
        @NonNull
        fun withShowTitle(isShowTitle: Boolean): Builder {
            this.isShowTitle = isShowTitle
            return this
        }

        @NonNull
        fun withDrawerLayout(layout: DrawerLayout?): Builder {
            // Passing null clears a drawer set earlier.
            this.navigationDrawer = layout
            return this
        }

        @NonNull
        fun setNavigationContentDescription(navigationContentDescription: String): Builder {
            this.navigationContentDescription = navigationContentDescription
            return this
        }

        @NonNull
        fun build(): TeamsToolbar {
            // Arguments are positional, so reordering the constructor parameters would silently
            // swap same-typed values such as the Int resource IDs.
            return TeamsToolbar(resId,
                    layoutId,
                    childLayoutId,
                    isNavigateUpEnabled,
                    elevation,
                    register,
                    navigateUpIcon,
                    isShowNavigationIcon,
                    isShowTitle,
                    backgroundColorId,
                    navigationContentDescription,
                    navigationDrawer,
                    paddingStart = paddingStart)
        }
    }
}
