/*
 * Finishes the target when run as a UI task; the target must implement Finishable.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Finishable
import io.bidmachine.rendering.internal.UiTask

class InvokeDismissRunnable(private val target: Any) : UiTask {
    override fun onRun() {
        (target as Finishable).finish()
    }
}
