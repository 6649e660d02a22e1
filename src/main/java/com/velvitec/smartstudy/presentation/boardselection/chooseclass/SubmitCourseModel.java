package com.velvitec.smartstudy.presentation.boardselection.chooseclass;

/**
 * Body of RfApi.updateCourse (the board, medium and class the user chose). No existing code builds
 * or reads one, so it declares no fields yet.
 */
public class SubmitCourseModel {
}
