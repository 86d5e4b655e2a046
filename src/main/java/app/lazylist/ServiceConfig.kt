package app.lazylist

/** What a request factory is made from: its source and the binding it reports to. */
class ServiceConfig(@JvmField val source: Any?, @JvmField val binding: Any?)
