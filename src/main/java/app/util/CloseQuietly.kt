package app.util

import java.io.Closeable
import util.Closeables

/** Closes without caring whether it fails ([Closeables.close]). */
fun Closeable.closeQuietly() = Closeables.close(this)
