package nodes;

import androidx.compose.ui.modifier.ModifierLocal;

/** The one modifier-local key a provider node holds, with the value it provides. */
public final class KeyValueEntry {
   /**
    * The key never changes after construction; the value may be null.
    */
   private final ModifierLocal key;
   private Object value;

   public KeyValueEntry(ModifierLocal key, Object value) {
      this.key = key;
      this.value = value;
   }

   public ModifierLocal getKey() {
      return key;
   }

   public Object getValue() {
      return value;
   }
}
