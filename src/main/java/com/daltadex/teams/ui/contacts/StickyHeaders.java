package com.daltadex.teams.ui.contacts;

import android.view.View;

/**
 * Marks list positions whose views may stick to the top of a scrolling list.
 */
public interface StickyHeaders {
  /**
   * Returns true if the view become sticky once it reaches the top.
   * Returns false if it can only becomes sticky when the list scrolls.
   */
  boolean isStickyHeader(int itemPosition);

  /**
   * Returns true if the view should always be visible.
   * This should be false if other views want to push it off the top.
   */
  boolean isStickyHeaderAlways(int itemPosition);

  public interface ViewSetup {
    void setupStickyHeaderView(View stickyHeader);

    void teardownStickyHeaderView(View stickyHeader);
  }
}
