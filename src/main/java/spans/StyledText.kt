package spans

/** Text that carries its own styling. */
interface StyledText : CharSequence
