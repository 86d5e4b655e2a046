package app.dispatch;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ParameterHandler {
   public final Method method;
   public final int parameterIndex;
   public final ValueConverter converter;

   public BodyParameterHandler(Method method, int parameterIndex, ValueConverter converter) {
      this.method = method;
      this.parameterIndex = parameterIndex;
      this.converter = converter;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      Method method = this.method;
      int parameterIndex = this.parameterIndex;
      // Unlike the named and multi-value handlers, a null body is an error tied to this method and
      // parameter rather than skipped.
      if (value == null) {
         throw ParameterHandler.parameterError(method, parameterIndex, "Body parameter value must not be null.");
      } else {
         E8.C_2 body;
         try {
            body = (E8.C_2)this.converter.convert(value);
         } catch (IOException e) {
            throw ParameterHandler.parameterErrorWithCause(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
         }

         builder.body = body;
      }
   }
}
