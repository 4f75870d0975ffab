package resources;

/** A slot of GameComponentProvider (its Loader); the game screen reads nothing of it. */
public interface ResourceManager {
    interface Loader {
    }
}
