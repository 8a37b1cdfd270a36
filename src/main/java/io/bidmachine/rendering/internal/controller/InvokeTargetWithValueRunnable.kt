/*
 * Passes the stored string to the target, cast to ValueReceiver, when the UI task runs.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.internal.ValueReceiver

class InvokeTargetWithValueRunnable(private val target: Any, private val value: String) : UiTask {
    override fun onRun() {
        (target as ValueReceiver).receiveValue(value)
    }
}
