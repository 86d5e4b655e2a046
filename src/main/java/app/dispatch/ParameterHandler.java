package app.dispatch;

import java.lang.reflect.Method;

/** Puts one argument of a service method call into the request being built. */
public abstract class ParameterHandler {
   public abstract void apply(RequestBuilder builder, Object value);

   /** An error about a parameter of a service method, naming its position and the method. */
   public static IllegalArgumentException parameterError(Method method, int parameterIndex, String message) {
      return parameterErrorWithCause(method, null, parameterIndex, message);
   }

   public static IllegalArgumentException parameterErrorWithCause(Method method, Throwable cause, int parameterIndex, String message) {
      // The position shown counts from 1, so parameterIndex 0 reads "(parameter #1)", followed by
      // a line naming the method as in "Api.get".
      return new IllegalArgumentException(message + " (parameter #" + (parameterIndex + 1) + ")\n    for method "
            + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
   }
}
