/*
 * Spreads a collection-valued argument over another handler, so one parameter is written once per
 * element. Each element of an Iterable or an array is passed in order to the delegate.
 */
package app.dispatch;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class MultiValueParameterHandler extends ParameterHandler {
   // 0: the value is an Iterable, otherwise an array
   public final int mode;
   public final ParameterHandler delegate;

   public MultiValueParameterHandler(ParameterHandler delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      switch(this.mode) {
      case 0:
         // A null argument adds nothing in either mode. Null elements are still passed on, and the
         // delegate decides what to do with them.
         Iterable values = (Iterable)value;
         if (values == null) {
            return;
         }

         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            this.delegate.apply(builder, item);
         }

         return;
      default:
         if (value == null) {
            return;
         }

         // Array.getLength and Array.get also accept primitive arrays and box each element. For
         // example, int[]{1, 2} reaches the delegate as Integer 1, then Integer 2.
         int length = Array.getLength(value);

         for(int index = 0; index < length; ++index) {
            Object element = Array.get(value, index);
            this.delegate.apply(builder, element);
         }

      }
   }
}
