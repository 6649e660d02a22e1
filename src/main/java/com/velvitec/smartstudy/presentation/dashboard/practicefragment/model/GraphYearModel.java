package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

/**
 * One year that has graph data (id and display name), as returned by
 * GraphDataController.getGraphData.
 */
public class GraphYearModel {

    /**
     * Both values are only read here; there are no setters.
     */
    private String yearId;
    private String yearName;

    public String getYearId() {
        return yearId;
    }

    public String getYearName() {
        return yearName;
    }
}
