package ui;

import app.game.screen.FocusNavigator;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import layout.Insets;
import logging.ComponentRegistry;

/**
 * The base of the game screen: a focus-navigable stage with a root group inside the insets and
 * a set of panels shown one at a time. The first panel added shows first; showPanel remembers the
 * panel it leaves, so goBack returns there.
 */
public abstract class ScreenStage extends FocusNavigator {
    public final Viewport screenViewport;

    public final Insets insets;

    public final Group root = new Group();

    public final List<Panel> panels = new ArrayList<>();

    public final Deque<Panel> history = new ArrayDeque<>();

    public Panel current;

    public boolean navigationEnabled;

    public ScreenStage(ComponentRegistry loggerFactory, Object stageConfig, Viewport viewport, Insets insets) {
        super(viewport);
        this.screenViewport = viewport;
        this.insets = insets;
        addActor(root);
        layoutBoard();
    }

    /** Lays the root and the panels out for the viewport's size. */
    public abstract void layoutBoard();

    public void addPanel(Panel panel) {
        panels.add(panel);
        root.addActor(panel);
        panel.setVisible(current == null);
        if (current == null) {
            current = panel;
        }
    }

    public void showPanel(Panel panel) {
        if (current != null && current != panel) {
            history.push(current);
        }
        switchTo(panel);
        panel.onShow();
    }

    public void switchTo(Panel panel) {
        if (current != null) {
            current.setVisible(false);
        }
        current = panel;
        panel.setVisible(true);
    }

    public Panel currentPanel() {
        return current;
    }

    public void goBack() {
        if (!history.isEmpty()) {
            switchTo(history.pop());
        }
    }
}
