package messages

import kotlinx.coroutines.CompletableDeferred
import store.StoreMessage

/** A message of the update queue: the message actor's own. */
typealias Message = StoreMessage

/** A request to update the stored data; [ack] completes when it is done or failed. */
class UpdateMessage(val ack: CompletableDeferred<Any?>) : StoreMessage
