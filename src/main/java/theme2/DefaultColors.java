/*
 * Holds a ValueLocal seeded with ColorStyle.DEFAULTS, created once at class load.
 */
package theme2;

import locals.ValueLocal;

public abstract class DefaultColors {

   public static final ValueLocal defaultStyle;


   static {
      ColorStyle style = ColorStyle.DEFAULTS;
      defaultStyle = new ValueLocal(style);
   }
}
