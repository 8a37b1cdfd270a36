/*
 * Receives a nullable index; steps hand on null unchanged, as tested.
 */
package io.bidmachine.rendering.internal

interface IndexReceiver {
    fun receiveIndex(index: Int?)
}
