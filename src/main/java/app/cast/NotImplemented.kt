package app.cast

/** Value of a cast-channel call whose method has no handler; answered with notImplemented. */
object NotImplemented
