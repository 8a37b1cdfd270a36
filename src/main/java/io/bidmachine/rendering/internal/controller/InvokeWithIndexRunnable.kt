/*
 * Passes the stored index, which may be null, to the target cast as IndexReceiver when run.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.IndexReceiver
import io.bidmachine.rendering.internal.UiTask

class InvokeWithIndexRunnable(private val target: Any, private val index: Int?) : UiTask {
    override fun onRun() {
        (target as IndexReceiver).receiveIndex(index)
    }
}
