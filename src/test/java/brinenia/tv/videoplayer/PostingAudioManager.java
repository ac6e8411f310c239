package brinenia.tv.videoplayer;

import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

/**
 * The host's audio manager, for the tests and the start command (registered in robolectric.properties).
 * Robolectric's AudioManager tells a newly registered device callback of the devices inside the register
 * call itself; Android posts that first notification to the callback's Handler (the main looper when none
 * is given), so it arrives after the registering code returns. This one posts it, as Android does.
 */
@Implements(AudioManager.class)
public class PostingAudioManager extends ShadowAudioManager {
    @Implementation
    @Override
    protected void registerAudioDeviceCallback(AudioDeviceCallback callback, Handler handler) {
        Set<AudioDeviceCallback> callbacks = ReflectionHelpers.getField(this, "audioDeviceCallbacks");
        callbacks.add(callback);
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> {
            if (callbacks.contains(callback)) {
                callback.onAudioDevicesAdded(getDevices(AudioManager.GET_DEVICES_ALL));
            }
        });
    }
}
