/*
 * Matcher backed by one mutable entry. A key matches only when it is the same object as the
 * entry's key, compared by reference. n returns the entry's value for that key and fails for any
 * other key.
 */
package nodes;

import androidx.compose.ui.modifier.ModifierLocal;

import androidx.transition.i_2;

public final class EntryMatcher extends R4.a {
   /**
    * Must be set before h or n is called, because both dereference it.
    */
   public KeyValueEntry entry;

   @Override
   public final boolean h(ModifierLocal key) {
      return key == this.entry.getKey();
   }

   @Override
   public final Object n(ModifierLocal key) {
      if (key != this.entry.getKey()) {
         i_2.z("Check failed.");
         throw null;
      } else {
         return this.entry.getValue();
      }
   }
}
