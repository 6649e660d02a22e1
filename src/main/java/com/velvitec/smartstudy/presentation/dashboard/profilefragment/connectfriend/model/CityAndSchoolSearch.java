package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model;

/**
 * One entry of the city or school choice list (SearchSchoolAndCityAdapter): name, whether it is
 * ticked, its id and its kind ("city" or "school").
 */
public class CityAndSchoolSearch {

    private String name;
    private boolean isSelected;
    private int id;
    private String type;

    /**
     * The four values are set only here. The class has no setters, so a changed tick or name means
     * building a new entry.
     */
    public CityAndSchoolSearch(String name, boolean isSelected, int id, String type) {
        this.name = name;
        this.isSelected = isSelected;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
