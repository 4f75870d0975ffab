// Stand-in for the ads SDK's rewarded ad: none is ever loaded, so no ad is shown and the reward
// handed to it is kept, not given. Only a test's own call to earn() gives it, on the game thread.
package admob;

import com.badlogic.gdx.Gdx;
import com.rensalix.application.UiPoster;

public class RewardedAd implements UiPoster {
    Runnable reward;

    @Override
    public void post(Runnable reward) {
        this.reward = reward;
    }

    public void earn() {
        Gdx.app.postRunnable(reward);
    }
}
