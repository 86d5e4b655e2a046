package com.tornevo.core.model;

import java.util.List;

/**
 * An OMR test: its question papers and number of questions; once the sheet is marked, the marks, the answer key
 * and the solution's PDF.
 */
public class TestOmrModel {
    public String id;
    public String title;
    public int questions;
    public List<TestPdfModel> pdfs;
    public int marks;
    public List<String> answerKey;
    public String solutionPdf;
}
