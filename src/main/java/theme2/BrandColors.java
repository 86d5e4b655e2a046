/*
 * Holds a ValueLocal seeded with ColorStyle.THEME, and a ColorPair of one brand color and the same
 * color at 40% alpha.
 */
package theme2;

import graphics.ColorAlpha;
import graphics.ColorFactory;

import locals.ValueLocal;

public abstract class BrandColors {

   public static final ValueLocal defaultTheme;
   public static final ColorPair primaryColor;


   static {
      ColorStyle style = ColorStyle.THEME;
      defaultTheme = new ValueLocal(style);
      long brand = ColorFactory.fromLong(4282550004L);
      primaryColor = new ColorPair(brand, ColorAlpha.withAlpha(brand, 0.4F));
   }
}
