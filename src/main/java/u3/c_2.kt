package u3

/** The animation network cache's owner as u3.b_2 reads it: the context whose cache folder it uses (A). */
class c_2(@JvmField val A: Any?)
