package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

// Looks up the target registered under [key] and hands it [valueKey] on the UI thread,
// reporting a missing target or a target of the wrong type to the owner.
class ResolveValueCoroutine(
    private val owner: AdController,
    private val key: String?,
    private val errorKey: String?,
    private val valueType: Class<*>,
    private val fallbackKey: String?,
    private val valueKey: String
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        val targetValue = owner.findValue(key)
        // Null is tested first because isInstance(null) is false, so a missing target would
        // otherwise be reported as a type mismatch.
        when {
            targetValue == null -> owner.reportMissingValue(errorKey, key)
            valueType.isInstance(targetValue) -> {
                // The runnable casts to ValueReceiver, so valueType must be that interface or
                // a subtype.
                UiUtils.onUiThread(InvokeTargetWithValueRunnable(targetValue, valueKey))
            }
            else -> owner.reportTypeMismatch(errorKey, key, fallbackKey)
        }
    }
}
