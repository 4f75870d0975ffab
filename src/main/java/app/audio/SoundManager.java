/*
 * Loads, awaits and plays sounds addressed by string keys.
 */
package app.audio;

public interface SoundManager {

    void awaitLoading();

    boolean play(String soundKey);

    void load(String soundKey);

}
