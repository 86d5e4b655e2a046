package worker

import android.os.Handler

/** Runs lookups and hands their results on through its handler. */
class LookupWorker(val handler: Handler)
