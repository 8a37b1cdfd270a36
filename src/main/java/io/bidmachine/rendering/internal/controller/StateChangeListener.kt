package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Callback

internal class StateChangeListener(controller: AdController) : Callback<Boolean> {

    private val controller: AdController

    init {
        this.controller = controller
    }

    /**
     * flag is ignored. When there is no current state, nothing happens.
     */
    override fun onExecute(flag: Boolean) {
        val state = controller.currentState() ?: return
        state.refresh()
    }
}
