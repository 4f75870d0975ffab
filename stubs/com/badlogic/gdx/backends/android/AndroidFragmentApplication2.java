// Stand-in for libGDX's AndroidFragmentApplication, the Android host of an ApplicationListener,
// made to run on a JVM (under Robolectric): a JVM has no GL surface, so the frames are driven
// from the Android main looper, every 16 ms of its clock while the fragment is resumed, and
// NoOpGL20 stands in for the renderer. The listener is created on the first frame at which the
// view has a size, resized when the size changes, rendered on every frame, paused and resumed
// with the fragment and disposed when it is destroyed. Files (the activity's assets), input
// (touches and keys on the view), audio, preferences, clipboard and logging are libGDX's own
// Android classes; Pixmap and image decoding use gdx-platform's desktop natives.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.util.ArrayList;

/**
 * Unlike libGDX's class, it has no GLSurfaceView, so Gdx.graphics is a MockGraphics whose size is
 * the plain View's size.
 */
public class AndroidFragmentApplication2 extends Fragment implements Application {
    public interface Callbacks {
        void exit();
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final ArrayList<Runnable> runnables = new ArrayList<>();
    final ArrayList<LifecycleListener> lifecycleListeners = new ArrayList<>();
    final Runnable frame = new Runnable() {
        @Override
        public void run() {
            render();
            handler.postDelayed(this, 16);
        }
    };
    ApplicationListener listener;
    ApplicationLogger logger = new AndroidApplicationLogger();
    int logLevel = LOG_INFO;
    View view;
    MockGraphics graphics;
    DefaultAndroidInput input;
    AndroidAudio audio;
    AndroidFiles files;
    boolean created;
    boolean paused;
    int width;
    int height;
    long lastFrameTime;
    float deltaTime;

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();

        final Activity activity = getActivity();
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        this.listener = listener;
        view = new View(activity);
        graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public int getBackBufferWidth() {
                return width;
            }

            @Override
            public int getBackBufferHeight() {
                return height;
            }

            @Override
            public float getDeltaTime() {
                return deltaTime;
            }

            @Override
            public GL20 getGL20() {
                return Gdx.gl20;
            }

            @Override
            public float getPpiX() {
                return metrics.xdpi;
            }

            @Override
            public float getPpiY() {
                return metrics.ydpi;
            }

            @Override
            public DisplayMode getDisplayMode() {
                // The refresh rate of 60 and the 32 bits per pixel are fixed here, where libGDX
                // reads the display's own mode.
                return new DisplayMode(metrics.widthPixels, metrics.heightPixels, 60, 32) {
                };
            }
        };
        files = new DefaultAndroidFiles(activity.getAssets(), activity, true);
        audio = new DefaultAndroidAudio(activity, config);
        input = new DefaultAndroidInput(this, activity, view, config);

        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.gl = Gdx.gl20 = NoOpGL20.create();
        Gdx.files = files;
        Gdx.audio = audio;
        Gdx.input = input;
        return view;
    }

    void render() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return; // not laid out yet: no surface to draw on
        }

        final long now = SystemClock.uptimeMillis();

        deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;

        if (!created) {
            listener.create();
            created = true;
        }
        if (view.getWidth() != width || view.getHeight() != height) {
            width = view.getWidth();
            height = view.getHeight();
            listener.resize(width, height);
        }

        final ArrayList<Runnable> due;

        synchronized (runnables) {
            due = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (final Runnable runnable : due) {
            runnable.run();
        }
        input.processEvents();
        graphics.incrementFrameId();
        listener.render();
    }

    @Override
    public void onResume() {
        super.onResume();
        input.onResume();
        audio.resume();
        if (paused) {
            for (final LifecycleListener lifecycleListener : new ArrayList<>(lifecycleListeners)) {
                lifecycleListener.resume();
            }
            listener.resume();
            paused = false;
        }
        lastFrameTime = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(frame);
        if (created) {
            for (final LifecycleListener lifecycleListener : new ArrayList<>(lifecycleListeners)) {
                lifecycleListener.pause();
            }
            listener.pause();
            paused = true;
        }
        input.onPause();
        audio.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (created) {
            for (final LifecycleListener lifecycleListener : new ArrayList<>(lifecycleListeners)) {
                lifecycleListener.dispose();
            }
            listener.dispose();
        }
        audio.dispose();
        super.onDestroy();
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        // Null here, unlike libGDX's Android backends, which return an AndroidNet.
        return null;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) logger.log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) logger.log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) logger.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) logger.error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) logger.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger logger) {
        this.logger = logger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getActivity().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        // A new AndroidClipboard on each call here, where libGDX's class creates one at
        // initialization and returns that.
        return new AndroidClipboard(getActivity());
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        handler.post(() -> ((Callbacks) getActivity()).exit());
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }
}
