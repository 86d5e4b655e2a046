package com.tornevo.core.model;

/** A body the backend sends or takes; the app reads none of its fields. */
public class TestPdfModel {
}
