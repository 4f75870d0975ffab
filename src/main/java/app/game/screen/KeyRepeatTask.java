package app.game.screen;

/** Runs a held key again while it stays down, which drives the hold of the select keys. */
public final class KeyRepeatTask implements Runnable {
    public final GameScreen screen;

    public final int keyCode;

    public final boolean checkTiming;

    public KeyRepeatTask(GameScreen screen, int keyCode, boolean checkTiming) {
        this.screen = screen;
        this.keyCode = keyCode;
        this.checkTiming = checkTiming;
    }

    @Override
    public void run() {
        if (screen.keyPressed) {
            screen.handleKeyPress(keyCode, checkTiming);
        }
    }
}
