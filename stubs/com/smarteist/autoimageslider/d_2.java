package com.smarteist.autoimageslider;

/** Stand-in for the image slider's page record (library not on Maven Central): b is the page's position. */
public class d_2 {
    public int b;
}
