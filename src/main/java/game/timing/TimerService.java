package game.timing;

import com.badlogic.gdx.utils.Timer;

/** Runs a task once after a delay in seconds, on the libGDX thread. */
public class TimerService {

    public final Timer timer = new Timer();

    public void schedule(Runnable task, float delaySeconds) {
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                task.run();
            }
        }, delaySeconds);
    }
}
