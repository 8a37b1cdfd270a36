/*
 * Runs four controller UI steps in array order against one VideoElement, printing each step's
 * class name before the line the element prints, so the console pairs each step with the element
 * method it reached.
 */
package io.bidmachine.rendering.example;

import io.bidmachine.rendering.internal.Finishable;
import io.bidmachine.rendering.internal.PlayableView;
import io.bidmachine.rendering.internal.UiTask;
import io.bidmachine.rendering.internal.ValueReceiver;
import io.bidmachine.rendering.internal.controller.FinishTask;
import io.bidmachine.rendering.internal.controller.InvokeTargetWithValueRunnable;
import io.bidmachine.rendering.internal.controller.PauseVideoRunnable;
import io.bidmachine.rendering.internal.controller.ResumeVideoRunnable;

/**
 * The example (not a test): runs a few controller UI steps on an element of its own.
 */
public final class UiStepsExample {

    /**
     * Implements the three interfaces that the four steps call into.
     */
    static final class VideoElement implements PlayableView, Finishable, ValueReceiver {
        @Override
        public void pause() {
            System.out.println("element paused");
        }

        @Override
        public void resume() {
            System.out.println("element resumed");
        }

        @Override
        public void finish() {
            System.out.println("element finished");
        }

        @Override
        public void receiveValue(String value) {
            // The quotes make leading or trailing spaces in the value visible.
            System.out.println("element received value \"" + value + "\"");
        }
    }

    public static void main(String[] args) {
        VideoElement element = new VideoElement();
        // The array order sets the output order: pause, value, resume, finish.
        UiTask[] steps = {
                new PauseVideoRunnable(element),
                new InvokeTargetWithValueRunnable(element, "volume=0"),
                new ResumeVideoRunnable(element),
                new FinishTask(element),
        };
        for (UiTask step : steps) {
            // print, not println, so the element's own println ends the same line, for example
            // "PauseVideoRunnable: element paused".
            System.out.print(step.getClass().getSimpleName() + ": ");
            step.onRun();
        }
    }
}
