package game.ui;

/** A changed game lays both HUD panels out again. */
public class HudEventHandler implements Runnable {
    public final GameHudView hud;

    public HudEventHandler(GameHudView hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        hud.layoutPanels();
    }
}
