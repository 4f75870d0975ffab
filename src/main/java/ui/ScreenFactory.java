package ui;

import javax.inject.Provider;

/** A screen factory over two providers; nothing calls it. */
public class ScreenFactory {
    public ScreenFactory(Provider<?> first, Provider<?> second) {
    }
}
