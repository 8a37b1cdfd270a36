/*
 * Schedules per-view animations for ad elements and ad phases, keeping them in a shared concurrent
 * map keyed by the view's id. Every public entry point launches a coroutine on the work dispatcher
 * and resolves the target view on the view dispatcher. If no view is found, it does nothing. The
 * play methods create, register and start an animation. The run and show methods replay whatever
 * animation is already registered for that view id. Cancelling removes the entry, so a later run
 * or show on that view only fires its callbacks.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.AdPhase
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.util.awaitLayout
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnimationManager(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) : AnimationController {

    /**
     * Keyed by View.id, so two views sharing an id share one slot, and a newer registration
     * replaces the older one. Concurrent because coroutines write to it while isAnimating reads it
     * from outside them.
     */
    private val animations = ConcurrentHashMap<Int, ViewAnimation>()

    override fun isAnimating(id: Int): Boolean {
        val animation: ViewAnimation? = animations[id]
        // False both when nothing is registered for the id and when the registered animation is
        // not running.
        return animation != null && animation.isRunning()
    }

    override fun playAdElement(adElement: AdElement, allowPostponed: Boolean, eventType: AnimationEventType) {
        // The call returns at once and registration happens later, so a run or show issued right
        // after may not yet find the animation.
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdElementView(adElement)?.let {
                val animation: ViewAnimation = createViewAnimation(adElement.animationSettings(), allowPostponed)
                registerAnimation(it, animation, eventType, adElement.requiresLaidOut())
            }
        }
    }

    override fun playAdPhase(adPhase: AdPhase, eventType: AnimationEventType) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdPhaseView(adPhase)?.let {
                val animation: ViewAnimation = createViewAnimation(adPhase.animationSettings())
                // Phase containers always wait for layout, while elements decide through
                // requiresLaidOut.
                registerAnimation(it, animation, eventType, requiresLaidOut = true)
            }
        }
    }

    override fun runAdElementAnimation(
        adElement: AdElement,
        eventType: AnimationEventType,
        skip: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdElementView(adElement)?.let {
                animateView(it, eventType, skip, adElement.requiresLaidOut(), onStart, onEnd)
            }
        }
    }

    override fun showAdElement(
        adElement: AdElement,
        eventType: AnimationEventType,
        skip: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdElementView(adElement)?.let {
                startAnimation(it, eventType, skip, adElement.requiresLaidOut(), onStart, onEnd)
            }
        }
    }

    override fun showAdPhase(
        adPhase: AdPhase,
        eventType: AnimationEventType,
        skip: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdPhaseView(adPhase)?.let {
                animateView(it, eventType, skip, requiresLaidOut = true, onStart, onEnd)
            }
        }
    }

    suspend fun registerAnimation(
        view: View,
        animation: ViewAnimation,
        eventType: AnimationEventType,
        requiresLaidOut: Boolean
    ) {
        // Stored before the layout wait, so isAnimating and the run and show paths can already see
        // the animation while play is still pending.
        animations[view.id] = animation
        // Only waits for the layout pass; the original view is animated afterwards
        if (requiresLaidOut) loadLaidOutView(view)
        animation.play(view, eventType)
    }

    suspend fun animateView(
        view: View,
        eventType: AnimationEventType,
        skip: Boolean,
        requiresLaidOut: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        val animation = animations[view.id]
        // With no registered animation, the callbacks still run (onStart, then onEnd) on this
        // coroutine, so callers waiting on onEnd are not left hanging.
        if (animation == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (requiresLaidOut) loadLaidOutView(view)
            animation.play(view, eventType, onStart, onEnd, skip)
        }
    }

    suspend fun startAnimation(
        view: View,
        eventType: AnimationEventType,
        skip: Boolean,
        requiresLaidOut: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        // Same lookup and fallback as animateView; only the public method calling it differs.
        val animation = animations[view.id]
        if (animation == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (requiresLaidOut) loadLaidOutView(view)
            animation.play(view, eventType, onStart, onEnd, skip)
        }
    }

    suspend fun removeAnimation(view: View) {
        // Removing before cancelling means a concurrent run or show falls back to the direct
        // callbacks instead of replaying the cancelled animation. An unknown id does nothing.
        val animation = animations.remove(view.id)
        animation?.cancel()
    }

    override fun cancelAdElement(adElement: AdElement) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdElementView(adElement)?.let {
                removeAnimation(it)
            }
        }
    }

    override fun cancelAdPhase(adPhase: AdPhase) {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            loadAdPhaseView(adPhase)?.let {
                removeAnimation(it)
            }
        }
    }

    override fun cancelAll() {
        coroutineScope.launch(coroutineDispatchers.workDispatcher()) {
            // Each registered animation is cancelled before the map is emptied.
            for (entry in animations.entries) {
                entry.value.cancel()
            }
            animations.clear()
        }
    }

    private suspend fun loadLaidOutView(view: View): View {
        return withContext(coroutineDispatchers.viewDispatcher()) {
            // Runs on the view dispatcher so layout state is read on the view's thread; callers
            // ignore the returned view.
            view.awaitLayout()
        }
    }

    private suspend fun loadAdElementView(adElement: AdElement): View? {
        return withContext(coroutineDispatchers.viewDispatcher()) {
            // A null result makes the caller skip all work for this element, including its
            // callbacks.
            adElement.findView()
        }
    }

    private suspend fun loadAdPhaseView(adPhase: AdPhase): View? {
        return withContext(coroutineDispatchers.viewDispatcher()) {
            adPhase.container()
        }
    }
}
