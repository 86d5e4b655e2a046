package net;

import androidx.transition.i_2;

public interface TransitionProvider {

  /**
   * Returns the transition this provider supplies.
   */
  i_2 getTransition();

  /**
   * Stops the provider; callers should not use it after this.
   */
  void shutdown();
}
