/*
 * Basic Parent that always starts collapsed and holds a replaceable child list. The list reference
 * is kept as given, so changes made to that list show through getChildList.
 */
package com.daltadex.teams.ui.views.expandablerecyclerview.model;

import java.util.List;

public class SimpleParent<C> implements Parent<C> {
    private List<C> mChildList;

    protected SimpleParent(List<C> childList) {
        this.mChildList = childList;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }

    public List<C> getChildList() {
        return this.mChildList;
    }

    public void setChildList(List<C> childList) {
        this.mChildList = childList;
    }
}
