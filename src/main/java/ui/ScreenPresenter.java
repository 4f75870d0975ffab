package ui;

/** A screen presenter binding; nothing calls it. */
public class ScreenPresenter {
    public ScreenPresenter(ScreenModel model) {
    }
}
