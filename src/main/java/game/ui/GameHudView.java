package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import app.glue.PuzzleEventPredicate;
import widgets.ActionButton;
import widgets.ButtonBase;
import widgets.Group;
import eb.Widgets;
import fb.Layouts;
import geom.Position;
import gb.Size;
import game.board.BoardExtras;
import game.board.BoardView;
import board.PlayerAction;
import moves.Move;
import alignment.Alignment;
import alignment.AlignedPosition;
import app.game.screen.ActorUtils;
import logging.ComponentRegistry;
import logging.Logger;
import events.EventBus;
import events.Subscription;
import game.builder.UiBuilder;
import game.core.Selection;
import graphics.TextureCache;
import wc.ScreenNavigator;
import align.AnchorPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds two HUD panels with opposite options. The first panel gets only the bottom section and
 * the second only the moves-label section. The HUD subscribes to events passing
 * PUZZLE_CHANGED_FILTER while it is being constructed.
 */
@AutoFactory
public class GameHudView implements BoardExtras {
    public final PlayerPanel firstPanel;
    public final PlayerPanel secondPanel;

    /**
     * The actors list holds every widget in the order it is laid out, and the buttons list holds
     * the subset whose enabled state layout() toggles. A label or actionButton stays null when its
     * section is not built.
     */
    public static class PlayerPanel {
        public final Group group = new Group();
        public final List<Actor> actors = new ArrayList<>();
        public final List<ButtonBase> buttons = new ArrayList<>();

        public Label statusLabel = null;
        public Label nameLabel = null;
        public Label movesLabel = null;
        public ActionButton actionButton = null;

        public final Selection context;
        public final UiBuilder layout;

        public PlayerPanel(Logger logger, AssetManager assets, UiBuilder layout, Selection mediator, boolean withMovesLabel, boolean withBottomPanel, ScreenNavigator scrollPane) {
            new HashMap<>();
            this.context = mediator;
            this.layout = layout;

            // Layouts.isWide() is read only here, at construction, to choose which button exists.
            // A later width change toggles enabled state in layout() but never swaps the buttons.
            if (withMovesLabel) {
                nameLabel = layout.label("", layout.localizer.font);
                actors.add(nameLabel);

                final ActionButton offButton = layout.sizedButton(120, 41, new NullActionRunnable(this, mediator));
                actors.add(offButton);
                buttons.add(offButton);
                if (Layouts.isWide()) {
                    final ActionButton turnButton = layout.sizedButton(120, 55, new TurnRunnable(this));
                    actors.add(turnButton);
                    buttons.add(turnButton);
                } else {
                    final ActionButton editButton = layout.sizedButton(120, 40, new StubRunnable(this));
                    actors.add(editButton);
                    buttons.add(editButton);
                }
                movesLabel = layout.label("Moves Left: 3", layout.localizer.font);
                actors.add(movesLabel);
            }
            // The order in which widgets are added to actors is the order in which flow places
            // them in the row.
            if (withBottomPanel) {
                statusLabel = layout.label("", layout.localizer.font);
                actors.add(statusLabel);

                if (Layouts.isWide()) {
                    final ActionButton moveButton = layout.sizedButton(120, 40, new StubRunnable(this));
                    actors.add(moveButton);
                    buttons.add(moveButton);
                } else {
                    final ActionButton turnButton = layout.sizedButton(120, 55, new TurnRunnable(this));
                    actors.add(turnButton);
                    buttons.add(turnButton);
                }
                final ActionButton moveNumberButton = layout.sizedButton(120, 56, new RefreshRunnable(this, scrollPane));
                actors.add(moveNumberButton);
                buttons.add(moveNumberButton);

                actionButton = layout.sizedButton(120, 39, new MenuRunnable(this, scrollPane));
                actors.add(actionButton);
                buttons.add(actionButton);
            }
            final PlayerAction playerAction = new PlayerAction(this, 2);
            group.listeners.add(playerAction);
        }

        /**
         * Flows all actors into one row sized from the group's current measure, then places that
         * row by the child and parent anchors. For example, with a container width of 900 the wide
         * mode flows within 300 and the narrow mode within 540.
         */
        public void layout() {
            final Size container = ActorUtils.boundsOf(group);

            Actor row;
            if (Layouts.isWide()) {
                row = Layouts.flow(container.width / 3, 1, 120, actors);
                // In wide mode every panel button is disabled, and in narrow mode every button is
                // enabled.
                Widgets.setEnabled(buttons, false);
            } else {
                row = Layouts.flow(container.width * 0.6f, 4, 120, actors);
                Widgets.setEnabled(buttons, true);
            }

            // Children are cleared first, so repeated layout calls replace the row instead of
            // stacking new ones.
            group.clearChildren();
            group.addActor(row);

            final float boxWidth = row.getWidth();
            final float boxHeight = row.getHeight();

            final AnchorPair child = AnchorPair.center();
            final AnchorPair parent = AnchorPair.start();

            // The horizontal placement uses the row and container widths, and the vertical
            // placement uses their heights. Each pairs the child anchor with the parent anchor.
            final AlignedPosition px = new AlignedPosition(boxWidth, (Alignment) child.horizontal, container.width, (Alignment) parent.horizontal);
            final AlignedPosition py = new AlignedPosition(boxHeight, (Alignment) child.vertical, container.height, (Alignment) parent.vertical);

            final Position placed = new Position(px.value(), py.value());
            ActorUtils.setPosition(row, placed.x, placed.y);
        }

        /**
         * The status and name labels are blanked only when this panel built them, because panels
         * without those sections keep them null.
         */
        public void clearLabels() {
            if (statusLabel != null) statusLabel.setText("");
            if (nameLabel != null) nameLabel.setText("");
            // Clearing these two is not supported and always fails.
            if (movesLabel != null) throw null;
            if (actionButton != null) throw null;
        }
    }

    public GameHudView(@Provided ComponentRegistry loggerFactory, @Provided UiBuilder skin, @Provided AssetManager assets, @Provided TextureCache resources, @Provided EventBus eventBus, Selection mediator, ScreenNavigator scrollPane) {
        final Logger logger = loggerFactory.loggerFor(GameHudView.class);

        final GameSide firstSide = GameSide.FIRST;
        // The two panels share one logger, skin, selection and scroll pane and differ only in
        // their section flags.
        this.firstPanel = new PlayerPanel(logger, assets, skin, mediator, false, true, scrollPane);
        final GameSide secondSide = GameSide.SECOND;
        this.secondPanel = new PlayerPanel(logger, assets, skin, mediator, true, false, scrollPane);

        final Subscription subscription = new Subscription(PuzzleEventPredicate.PUZZLE_CHANGED_FILTER, new HudEventHandler(this));
        eventBus.subscribe(subscription);
    }

    @Override
    public Group getSecondPanel() {
        return secondPanel.group;
    }

    @Override
    public void layoutPanels() {
        firstPanel.layout();
        secondPanel.layout();
    }

    @Override
    public Group getFirstPanel() {
        return firstPanel.group;
    }

    /**
     * These BoardExtras callbacks do nothing. The HUD does not react to moves, board, turn or
     * setting changes through them.
     */
    @Override
    public void onUpdate(Move move, Integer index) {
    }

    @Override
    public void onBoardChanged(BoardView<?, ?, ?> board) {
    }

    @Override
    public void onSettingChanged(GameSettingsType setting, String value) {
    }

    @Override
    public void onPlayersChanged(String mode, AIDifficulty difficulty, Integer moveCount, String mode2, AIDifficulty difficulty2, Integer moveCount2) {
    }

    @Override
    public void onTurnChanged(boolean isAi, int timeLimit, int moveCount) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFlagsChanged(boolean flag1, boolean flag2) {
    }

    @Override
    public void onSideChanged(GameSide side, boolean flag1, boolean flag2) {
    }

    @Override
    public void onClear() {
    }
}
