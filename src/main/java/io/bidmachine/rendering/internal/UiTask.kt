package io.bidmachine.rendering.internal

/**
 * A step that the controller runs on the UI thread.
 */
interface UiTask {
    fun onRun()
}
