package control;

/** Sees the game screen's keys before the screen acts on them; true consumes the key. */
public interface KeyListener {
    boolean keyDown(int keyCode);

    void keyUp(int keyCode);
}
