package app.dispatch;

import retrofit2.Converter;

/** Turns a parameter value into its text. */
public final class ValueMode implements Converter<Object, String> {
   public static final ValueMode INSTANCE = new ValueMode();

   @Override
   public String convert(Object value) {
      // A null value throws a NullPointerException here, so callers pass only non-null values.
      return value.toString();
   }
}
