package overscroll

/** The gesture detector a press lambda is made in; the lambda reads nothing of it. */
interface GestureContext
