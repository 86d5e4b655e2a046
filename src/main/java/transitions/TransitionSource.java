package transitions;

/** Gives the transition to run, or null for none. */
public interface TransitionSource {
    /**
     * May return null, meaning no transition runs.
     */
    androidx.transition.i_2 getTransition();
}
