package com.velvitec.smartstudy.myassignment.model;

/**
 * A PDF already uploaded for an assignment; the element type of UploadedPdfAdapter's list.
 */
public class ShowUploadedPdfModel {
}
