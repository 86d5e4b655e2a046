/*
 * Same as its siblings: a zero-argument callback that does nothing.
 */
package com.belrozo.videobox.billing

import kotlin.jvm.internal.Lambda

internal object SelectPlanSmallScreenA5 : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke(): Unit { }
}
