/*
 * Contract for a group row: supplies its children and whether it starts expanded.
 */
package com.daltadex.teams.ui.views.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
