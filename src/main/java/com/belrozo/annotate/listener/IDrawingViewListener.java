package com.belrozo.annotate.listener;

/**
 * Listener of an annotation drawing view.
 */
public interface IDrawingViewListener {
}
