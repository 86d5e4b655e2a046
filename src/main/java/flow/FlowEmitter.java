package flow;

import W7.r_2;

import x8.H_2;
import x8.I_2;

public final class FlowEmitter {
   public final H_2 emitter = I_2.a(1);

   public final void detach(EmitScope scope) {
      this.emitter.p(scope);
   }

   /**
    * Returns the suspension marker when emit suspends, otherwise r_2.a, so callers need only test
    * for suspension.
    */
   public final Object emitSuspending(EmitScope scope, c8.c_2 continuation) {
      Object result = this.emitter.emit(scope, continuation);
      if (result == b8.a.COROUTINE_SUSPENDED) {
         return result;
      }

      return r_2.a;
   }
}
