/*
 * Static helpers that each wrap one platform call: building GameState, OutputConfiguration and
 * SessionConfiguration objects, passing a value to a VideoPlayerView, and casting an object to
 * MediaRouter2.ControllerCallback; the two no-argument methods do nothing.
 */
package com.ironsource;

import android.app.GameState;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.MediaRouter2;
import android.view.Surface;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.util.List;
import java.util.concurrent.Executor;

public final /* synthetic */ class k$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ GameState m(boolean isLoading, int mode) {
        return new GameState(isLoading, mode);
    }

    /**
     * Adds label and quality to the loading flag and mode, passed through unchanged.
     */
    public static /* synthetic */ GameState m(boolean isLoading, int mode, int label, int quality) {
        return new GameState(isLoading, mode, label, quality);
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * A null view throws NullPointerException here.
     */
    public static /* synthetic */ void m(VideoPlayerView view, int i) {
        view.setAudioFocusRequest(i);
    }

    public static /* synthetic */ OutputConfiguration m(Surface surface) {
        return new OutputConfiguration(surface);
    }

    /**
     * Arguments reach SessionConfiguration in the order received.
     */
    public static /* synthetic */ SessionConfiguration m(int i, List list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(i, list, executor, stateCallback);
    }

    /**
     * Throws ClassCastException unless obj is a ControllerCallback; null returns null.
     */
    public static /* synthetic */ MediaRouter2.ControllerCallback m(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }
}
