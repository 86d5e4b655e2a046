package display

/** Told when an image load job finishes or its resource is released (ListBinding2's image kind holds two). */
interface DisplayStore
