/*
 * This callback refreshes the controller's current state each time it fires. The Boolean it
 * receives is ignored.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Callback

internal class StateChangeListener(private val controller: AdController) : Callback<Boolean> {

    override fun onExecute(flag: Boolean) {
        // If there is no current state, there is nothing to refresh, so the call ends here.
        val state = controller.currentState() ?: return
        state.refresh()
    }
}
