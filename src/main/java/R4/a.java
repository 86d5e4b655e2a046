package R4;

import androidx.compose.ui.modifier.ModifierLocal;

/**
 * The values a modifier-local provider node holds: whether it provides a key ({@link #h}) and the
 * value it provides for it ({@link #n}).
 */
public abstract class a {
   public abstract boolean h(ModifierLocal key);

   /**
    * For a key that h rejects, the value depends on the subclass.
    */
   public abstract Object n(ModifierLocal key);
}
