package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

// Looks up the target registered under [key] and unlocks its visibility on the UI thread,
// reporting a missing target or a target of the wrong type to the owner.
class ResolveAndUnlockCoroutine(
    private val owner: AdController,
    private val key: String?,
    private val errorKey: String?,
    private val valueType: Class<*>,
    private val fallbackKey: String?
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        val targetValue = owner.findValue(key)
        // Null comes first because isInstance(null) is false, so a missing target would otherwise
        // be reported as a type mismatch.
        when {
            targetValue == null -> owner.reportMissingValue(errorKey, key)
            valueType.isInstance(targetValue) -> {
                // The runnable casts to VisibilityChanger, so valueType must implement it.
                UiUtils.onUiThread(UnlockVisibilityRunnable(targetValue))
            }
            else -> owner.reportTypeMismatch(errorKey, key, fallbackKey)
        }
    }
}
