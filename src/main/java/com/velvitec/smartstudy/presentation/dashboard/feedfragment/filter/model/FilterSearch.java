/*
 * Holds one filter option: a display title, a selected flag that the adapters toggle, and either
 * an int id or a subject ID string, depending on the constructor used. Only the title and the
 * selected flag can change after construction. It implements Serializable, so instances can go
 * through Java serialization.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.model;

import java.io.Serializable;

public class FilterSearch implements Serializable {

    private String title;
    private String subjectID;
    private boolean isSelected;
    private int id;

    public FilterSearch(String title, boolean isSelected, int id) {
        this.title = title;
        this.isSelected = isSelected;
        this.id = id;
    }

    /**
     * Leaves id at 0. Entries built here all report id 0 to FilterTimeAdapter.
     */
    public FilterSearch(String title, String subjectID, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
        this.subjectID=subjectID;
    }

    /**
     * Leaves id at 0 and subjectID null.
     */
    public FilterSearch(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reports only the selected flag, for example FilterSearch{, isSelected=true}.
     */
    @Override
    public String toString() {
        return "FilterSearch{" +

                ", isSelected=" + isSelected +
                '}';
    }

}
