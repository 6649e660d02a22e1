package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model;

import java.io.Serializable;

/**
 * One cart row: the price of one subject in one section (solved papers, question bank, exam
 * analysis, sample papers) in one currency. Serializable because it is held in the section map
 * that InitializePaymentRequest and PurchaseHistory carry through Intents.
 */
public class CartLocalData implements Serializable {

    /**
     * The list price in this row's currency. It is the only amount the constructor fills in.
     */
    private double price;
    /**
     * Price after discount and the discount in percent; no constructor sets them, so both stay 0
     * for a row made here.
     */
    private double netPrice;
    private double percent;
    /**
     * Each row carries its own currency string. Nothing here checks that the rows of one cart
     * share a currency.
     */
    private String currency;
    private String subject;
    private String subjectID;
    private String section;

    /**
     * The price is unboxed here, so a null price throws.
     */
    public CartLocalData(Double price, String currency, String subject, String subjectID, String section) {
        this.price = price;
        this.currency = currency;
        this.subject = subject;
        this.subjectID = subjectID;
        this.section = section;
    }

    public double getPrice() {
        return price;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public double getPercent() {
        return percent;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSection() {
        return section;
    }
}
