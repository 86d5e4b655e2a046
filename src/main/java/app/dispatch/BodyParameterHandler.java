/*
 * Turns one method argument into the request body. apply rejects a null argument, runs it through
 * the converter and stores the result on the builder. Any body set on the builder earlier is
 * replaced.
 */
package app.dispatch;

import java.io.IOException;
import java.lang.reflect.Method;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class BodyParameterHandler extends ParameterHandler {
   public final Method method;
   public final int parameterIndex;
   public final Converter converter;

   public BodyParameterHandler(Method method, int parameterIndex, Converter converter) {
      this.method = method;
      this.parameterIndex = parameterIndex;
      this.converter = converter;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      Method method = this.method;
      int parameterIndex = this.parameterIndex;
      if (value == null) {
         throw ParameterHandler.parameterError(method, parameterIndex, "Body parameter value must not be null.");
      } else {
         RequestBody body;
         try {
            // The converter's output is cast to RequestBody. An IOException thrown during
            // conversion is rethrown as a parameter error that names the method, the argument
            // position and the value.
            body = (RequestBody)this.converter.convert(value);
         } catch (IOException e) {
            throw ParameterHandler.parameterErrorWithCause(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
         }

         builder.body = body;
      }
   }
}
