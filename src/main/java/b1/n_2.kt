package b1

/** The owner that a u3.b_2 of kind 15 works for. */
class n_2
