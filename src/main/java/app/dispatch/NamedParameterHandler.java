/*
 * Adds one named string value to the request, either as a query-style parameter or as a form
 * field, depending on mode. Null arguments, and values whose toString returns null, are skipped
 * without error. Any other value's text is passed to the builder together with the encoded flag.
 */
package app.dispatch;

import java.util.Objects;

public final class NamedParameterHandler extends ParameterHandler {
   // 0: added through addParameter, otherwise through addField
   public final int mode;
   public final String name;
   public final ValueMode valueMode;
   public final boolean encoded;

   public NamedParameterHandler(int mode, String name, boolean encoded) {
      ValueMode selected;
      this.mode = mode;
      // Both branches store the same fields. The non-null name check happens here, so a handler
      // with a missing name fails at construction rather than on its first request.
      switch(mode) {
      case 1:
         selected = ValueMode.INSTANCE;
         Objects.requireNonNull(name, "name == null");
         this.name = name;
         this.valueMode = selected;
         this.encoded = encoded;
         break;
      default:
         selected = ValueMode.INSTANCE;
         Objects.requireNonNull(name, "name == null");
         this.name = name;
         this.valueMode = selected;
         this.encoded = encoded;
      }

   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      // Mode 0 calls addParameter and every other mode calls addField. For example, a handler
      // built with mode 1 adds form fields.
      switch(this.mode) {
      case 0:
         if (value == null) {
            return;
         }

         String text = value.toString();
         if (text == null) {
            return;
         }

         builder.addParameter(this.name, text, this.encoded);
         return;
      default:
         if (value == null) {
            return;
         }

         String fieldText = value.toString();
         if (fieldText == null) {
            return;
         }

         builder.addField(this.name, fieldText, this.encoded);
      }
   }
}
