package com.tornevo.core.model;

import java.util.List;

/** An OMR test's file: its question papers, its number of questions, its answer key and its solution's PDF. */
public class TestOmrModel {
    public String id;
    public String title;
    /**
     * questions is only a count; the answers themselves are in answerKey.
     */
    public int questions;
    public List<TestPdfModel> pdfs;
    public List<String> answerKey;
    public String solutionPdf;
}
