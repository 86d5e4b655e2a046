package paths

import bytes.ByteString
import bytes.FilePath

object PathRoots {
    /**
     * JvmField makes ROOT a plain static field for Java callers.
     */
    @JvmField
    val ROOT = FilePath(ByteString.of("/"))
}
