package com.tornevo.core.model;

/** A video link request the backend answers (one quality of a Vimeo video). */
public class Request {
}
