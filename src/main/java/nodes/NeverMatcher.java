/*
 * Matcher that accepts no key. h is always false, and n always throws.
 */
package nodes;

import androidx.compose.ui.modifier.ModifierLocal;

public final class NeverMatcher extends R4.a {
   /**
    * Stateless, so one shared instance serves every caller.
    */
   public static final NeverMatcher instance = new NeverMatcher();

   @Override
   public final boolean h(ModifierLocal key) {
      return false;
   }

   @Override
   public final Object n(ModifierLocal key) {
      throw new IllegalStateException("");
   }
}
