package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model;

/**
 * A question-bank chapter or question type; the element type of BankAdapter's chapter and
 * question lists.
 */
public class TypeModel {
}
