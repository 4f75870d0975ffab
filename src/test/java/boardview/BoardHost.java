/*
 * Runs a libGDX ApplicationListener inside a Robolectric activity. The activity's content is a
 * FrameLayout with id 1, start adds a Host fragment into that container, and the fragment builds
 * its libGDX view from the listener left in a static field. start must run before frames, and
 * because the listener travels through a static field, only the most recent start call's listener
 * is used.
 */
package boardview;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Runs a libGDX listener in the host stand-in: an activity holding the libGDX fragment. */
public final class BoardHost {
    public static final class Activity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // Id 1 is the container id that start later passes to doAddOp; the two must match for
            // the fragment to get a view parent.
            content.setId(1);
            setContentView(content);
        }
    }

    public static final class Host extends AndroidFragmentApplication2 {
        /**
         * Static because the fragment has no other channel to the listener; start sets it before
         * the fragment is committed.
         */
        static ApplicationListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return initializeForView(listener, new AndroidApplicationConfiguration());
        }
    }

    private BoardHost() {
    }

    /** Starts the activity with the listener and runs its first frames. */
    public static void start(ApplicationListener listener) {
        Host.listener = listener;
        org.robolectric.android.controller.ActivityController<Activity> activity =
                Robolectric.buildActivity(Activity.class).create();
        // Adds the Host fragment into container 1 with no tag, using a transaction built directly
        // on the activity's fragment manager.
        BackStackRecord transaction = new BackStackRecord(activity.get().getSupportFragmentManager());
        transaction.doAddOp(1, new Host(), null, 1);
        transaction.commit();
        // Moving the activity to resumed and visible lets the committed fragment create its view,
        // which starts the libGDX application.
        activity.start().resume().visible();
        frames();
    }

    /** Runs the frames of 100 ms. */
    public static void frames() {
        // Advances the main looper's clock by 100 ms, running every task posted for that span,
        // including the rendering of frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
