/*
 * Runs under Robolectric and checks that the static m overloads of
 * k$$ExternalSyntheticApiModelOutline0 give back platform objects, or change a view, in line with
 * the arguments passed. Each test reads the results back through the platform getters, or by
 * reflection where only a private field holds the value. The tests share no state and may run in
 * any order.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.GameState;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioManager;
import android.view.Surface;
import android.widget.VideoView;

import com.unity3d.services.ads.video.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Robolectric supplies the Android classes and the application context used below.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {

    @Test
    public void gameStateKeepsItsValues() {
        GameState plain = k$$ExternalSyntheticApiModelOutline0.m(true, GameState.MODE_GAMEPLAY_INTERRUPTIBLE);
        assertTrue(plain.isLoading());
        assertEquals(GameState.MODE_GAMEPLAY_INTERRUPTIBLE, plain.getMode());

        // The four-argument overload also carries label and quality, read back as 7 and 2.
        GameState full = k$$ExternalSyntheticApiModelOutline0.m(false, GameState.MODE_CONTENT, 7, 2);
        assertFalse(full.isLoading());
        assertEquals(GameState.MODE_CONTENT, full.getMode());
        assertEquals(7, full.getLabel());
        assertEquals(2, full.getQuality());
    }

    @Test
    public void cameraConfigurationsHoldWhatTheyAreMadeWith() {
        // assertSame needs the very Surface passed in, so a real one is built on a SurfaceTexture.
        Surface surface = new Surface(new SurfaceTexture(0));
        OutputConfiguration output = k$$ExternalSyntheticApiModelOutline0.m(surface);
        assertSame(surface, output.getSurface());

        List<OutputConfiguration> outputs = Collections.singletonList(output);
        // Runnable::run serves as an Executor that runs each task on the calling thread; the
        // callback bodies are empty because only the stored session type and outputs are checked.
        SessionConfiguration session = k$$ExternalSyntheticApiModelOutline0.m(
                SessionConfiguration.SESSION_HIGH_SPEED, outputs, Runnable::run,
                new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                    }
                });
        assertEquals(SessionConfiguration.SESSION_HIGH_SPEED, session.getSessionType());
        assertEquals(outputs, session.getOutputConfigurations());
    }

    @Test
    public void audioFocusRequestReachesTheVideoView() throws Exception {
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        k$$ExternalSyntheticApiModelOutline0.m(view, AudioManager.AUDIOFOCUS_NONE);

        // The field is looked up on VideoView, not on the subclass, because getDeclaredField finds
        // only fields declared by that exact class; setAccessible opens the private field.
        Field focusType = VideoView.class.getDeclaredField("mAudioFocusType");
        focusType.setAccessible(true);
        assertEquals(AudioManager.AUDIOFOCUS_NONE, focusType.getInt(view));
    }

    @Test
    public void controllerCallbackCastPassesNullAndRejectsOtherObjects() {
        // The (Object) cast picks the Object overload, since a bare null would also match
        // m(Surface).
        assertNull(k$$ExternalSyntheticApiModelOutline0.m((Object) null));
        assertThrows(ClassCastException.class, () -> k$$ExternalSyntheticApiModelOutline0.m(new Object()));
    }
}
