/*
 * Declares a source of a Transition and a shutdown call.
 */
package net;

import androidx.transition.Transition;

public interface TransitionProvider {

  Transition getTransition();

  void shutdown();
}
