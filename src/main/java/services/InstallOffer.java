package services;

/** Offers the installed app (from the instant app), so that progress can be kept. */
public interface InstallOffer {

    void launch();

    /** The same request under the name the menu uses. */
    default void save() {
        launch();
    }
}
