/*
 * When run, this task casts its target to Finishable and calls finish. A target of any other type
 * throws.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Finishable
import io.bidmachine.rendering.internal.UiTask

internal class FinishTask(
    private val target: Any,
) : UiTask {

    override fun onRun() {
        (target as Finishable).finish()
    }
}
