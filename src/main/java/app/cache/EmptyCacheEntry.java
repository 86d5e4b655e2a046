/*
 * A DensityHelper subclass with no members of its own.
 */
package app.cache;

import metrics.DensityHelper;

public final class EmptyCacheEntry extends DensityHelper {
}
