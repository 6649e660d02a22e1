package com.velvitec.smartstudy.presentation.dashboard.search.model;

/**
 * A question found by a search; the element type of SearchFragment's searchQuestions list.
 */
public class SearchQuestion {
}
