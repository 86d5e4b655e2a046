package x

/** The project's copy of an enter/exit transition's data; [a] is its first effect. */
class D_2(val a: Any?)
