package nodes;

public final class NeverMatcher extends R4.a {
   public static final NeverMatcher instance = new NeverMatcher();

   @Override
   public final boolean h(MatchKey key) {
      return false;
   }

   @Override
   public final Object n(MatchKey key) {
      // h is always false here, so any call to n is a state error.
      throw new IllegalStateException("");
   }
}
