package b1

/** An event handed to the listeners of an [f_2]. */
class s_2
