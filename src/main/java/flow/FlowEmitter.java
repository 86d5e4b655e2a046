/*
 * Publishes Compose interactions through a shared flow with no replay and 16 extra buffer slots,
 * dropping the oldest item when the buffer is full. detach offers an interaction without
 * suspending, while emitSuspending uses the suspending path.
 */
package flow;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowEmitter {
   /**
    * With no replay, collectors see only the interactions emitted after they subscribe.
    */
   public final MutableSharedFlow emitter = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

   public final void detach(Interaction scope) {
      // tryEmit never suspends, and its boolean result is ignored here.
      this.emitter.tryEmit(scope);
   }

   /**
    * Returns the suspension marker when emit suspends, otherwise Unit, so callers need only test
    * for suspension.
    */
   public final Object emitSuspending(Interaction scope, Continuation continuation) {
      Object result = this.emitter.emit(scope, continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
