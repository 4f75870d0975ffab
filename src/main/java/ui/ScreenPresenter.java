package ui;

/** A screen presenter binding; nothing calls it yet. */
public class ScreenPresenter {
    public ScreenPresenter(ScreenModel model) {
    }
}
