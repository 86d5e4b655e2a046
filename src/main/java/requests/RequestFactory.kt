package requests

import sdk.ContentBinding

/** Makes requests from a source, reporting to a binding. */
class RequestFactory(@JvmField val source: RequestSource, @JvmField val binding: ContentBinding)
