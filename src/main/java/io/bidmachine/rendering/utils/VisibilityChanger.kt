/*
 * Contract through which steps set an element's visibility or unlock it.
 */
package io.bidmachine.rendering.utils

interface VisibilityChanger {
    fun setVisibility(visible: Boolean)

    fun unlockVisibility()
}
