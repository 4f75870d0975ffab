package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;
import app.glue.GameEventPredicate;
import app.glue.PuzzleEventPredicate;
import actions.ChangeSizeAction;
import game.app.LicenseType;
import game.board.BoardExtras;
import game.board.BoardView;
import game.board.SelectionModel;
import game.builder.UiBuilder;
import game.core.MenuAction;
import game.core.Selection;
import graphics.TextureCache;
import dialogs.ShowDialogAction;
import events.Event;
import events.EventBus;
import events.Subscription;
import gb.Size;
import grid.GridSize;
import fb.Layouts;
import game.metrics.Counter;
import platform.Platform;
import logging.ComponentRegistry;
import wc.ScreenNavigator;
import services.InstallOffer;
import navigation.Router;
import core.Sessions;
import com.google.common.base.Objects;
import eb.Widget;
import eb.Widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen has a row of equally sized buttons above the board, with optional side panels.
 * The constructor builds the widgets, sets the state, sets the board size and finally subscribes
 * two tasks.
 */
@AutoFactory
public class MainMenu extends ui.GameView {

	public static final int DEFAULT_INDEX = 0;
	public static final int SCREEN_ID = DEFAULT_INDEX;

	/**
	 * These are the values setState handles. Any other nonzero value only updates the title; 0
	 * throws.
	 */
	private static final int INITIALIZING = 1;
	private static final int SELECT_MAP = 2;
	private static final int CHOOSE_ACTION = 3;

	public int state;
	public Dimension boardSize;
	/**
	 * When true, rebuildLayout passes boardPanels instead of boardExtras. CenterSelectionTask acts
	 * only while this is true.
	 */
	public boolean showingPreview = false;
	public final BoardExtras boardExtras;

	public final Counter counter;
	public final EventBus<Event> eventBus;
	public final FeatureFlags features;
	public final LayoutStrategy layout;
	public final Margins margins;
	public final Router router;
	public final ScreenNavigator scrollPane;
	public final Selection selection;
	public Size size;
	public final UiBuilder uiBuilder;

	/*Widgets*/
	public final Widget gameButton;
	public final Widget instantButton;
	public final Widget freeButton;

	public final List<Actor> panels;
	public final SelectionModel.SelectionInfo selectionInfo;

	public MainMenu(
			@Provided ComponentRegistry componentRegistry,
			@Provided Platform desktopPlatform,
			@Provided LicenseType licenseType,
			@Provided UiBuilder uiBuilder,
			@Provided Dimension boardSize,
			@Provided Router router,
			@Provided Counter counter,
			@Provided Platform platform,
			@Provided EventBus<Event> eventBus,
			@Provided SelectionModel.SelectionInfo selectionInfo,
			@Provided Margins margins,
			@Provided LayoutStrategy layout,
			@Provided FeatureFlags features,
			@Provided GameConfig gameConfig,
			@Provided InstallOffer preferences,
			@Provided GameHudViewFactory boardComponents,
			@Provided Selection selection,
			ScreenNavigator scrollPane,
			Size size,
			BoardView<?, ?, ?> boardView,
			BoardExtras boardExtras) {

		this.selection = selection;
		componentRegistry.register(MainMenu.class);
		this.router = router;
		this.eventBus = eventBus;
		this.features = features;
		this.counter = counter;
		this.layout = layout;
		this.selectionInfo = selectionInfo;
		this.uiBuilder = uiBuilder;
		this.margins = margins;
		this.size = size;
		this.scrollPane = scrollPane;

		// statusLabel and titleLabel must exist before setState(INITIALIZING) below, which sets
		// their text and active flags.
		statusLabel = uiBuilder.button(androidx.fragment.app.y0_2.a(9),
				new ClickDispatcher(this, 0));
		this.preferences = preferences;
		MenuAction mainMenuQuickGamePressed = new MenuAction(scrollPane, 2);
		Widget quickButton = uiBuilder.button(androidx.fragment.app.y0_2.a(8), mainMenuQuickGamePressed);
		// getTitle reads features, so this must stay after features is assigned. Otherwise it
		// throws NullPointerException.
		titleLabel = uiBuilder.button(getTitle(), new ChangeSizeAction(this, 5));
		Widget dialogButton = uiBuilder.button(androidx.fragment.app.y0_2.a(10), new ShowDialogAction(this, 7));

		// gameButton, instantButton and freeButton stay null when their condition fails. panels
		// skips the null ones.
		if (gameConfig.variant == 2) {
			gameButton = uiBuilder.button(androidx.fragment.app.y0_2.a(46),
					new androidx.activity.ShowAction(this, 7));
		} else gameButton = null;

		if (platform == Platform.GOOGLE_INSTANT) {
			instantButton = uiBuilder.button(
					androidx.fragment.app.y0_2.a(37),
					new ClickDispatcher(this, 1));
		} else instantButton = null;

		// This check uses desktopPlatform, not platform. Both are separate constructor parameters.
		if (desktopPlatform == Platform.OSX
			&& licenseType == LicenseType.FREE) {
			freeButton = uiBuilder.secondaryButton(
					androidx.fragment.app.y0_2.a(6),
					new androidx.activity.UpdateAction(this, 8)
			);
		} else freeButton = null;

		/*Board*/
		if (null != selection) {
			// Board panels are built only when a selection exists. Each provided component is
			// null-checked as index 1 to 5.
			ComponentRegistry componentRegistry2 = boardComponents.loggerFactory.get();
			GameHudViewFactory.checkNotNull(componentRegistry2, 1);
			UiBuilder uiBuilder2 = boardComponents.skinProvider.get();
			GameHudViewFactory.checkNotNull(uiBuilder2, 2);
			AssetManager assetManager = boardComponents.assetsProvider.get();
			GameHudViewFactory.checkNotNull(assetManager, 3);
			TextureCache textureCache = boardComponents.resourceProvider.get();
			GameHudViewFactory.checkNotNull(textureCache, 4);
			EventBus<Event> eventBus2 = boardComponents.eventBusProvider.get();
			GameHudViewFactory.checkNotNull(eventBus2, 5);

			boardPanels = new GameHudView(componentRegistry2, uiBuilder2, assetManager,
			                              textureCache, eventBus2, selection, scrollPane);
		} else {
			// showingPreview only becomes true when selection is non-null, so a null boardPanels
			// never reaches the layout.
			boardPanels = null;
		}

		// Must be set before setBoardSize at the end, which hands boardView to boardExtras and
		// rebuilds the layout.
		this.boardExtras = boardExtras;
		this.boardView = boardView;
		setState(INITIALIZING);

		// This is the on-screen order: quick, title, optional dialog, the three optional buttons,
		// then status last.
		panels = new ArrayList<Actor>();
		panels.add(quickButton);
		panels.add(titleLabel);
		if (features.enabled)
			panels.add(dialogButton);
		if (null != gameButton) panels.add(gameButton);
		if (null != instantButton) panels.add(instantButton);
		if (null != freeButton) panels.add(freeButton);
		panels.add(statusLabel);

		// Run after every optional button is added. A button added later would not get the uniform
		// size.
		Widgets.uniformSize(panels, true);
		// Comes after panels is filled, because a size change rebuilds the layout from panels.
		setBoardSize(boardSize);

		// Subscriptions come last, after every field these tasks read has been assigned.
		eventBus.subscribe(new Subscription(
				PuzzleEventPredicate.PUZZLE_UPDATE_FILTER,
				new ScrollToSelectionTask(this)));

		eventBus.subscribe(new Subscription(
				GameEventPredicate.MOVE_STATUS_FILTER,
				new CenterSelectionTask(this, selection, counter)));
	}

	@Override
	public void resize(Size size) {
		validate();
		sizeChanged();
		// The new size is stored before rebuildLayout, which reads this.size.
		this.size = size;
		rebuildLayout();
	}

	public final InstallOffer preferences;

	/**
	 * The title depends only on features.enabled.
	 */
	public final String getTitle() {
		if (features.enabled) return androidx.fragment.app.y0_2.a(53);
		else return androidx.fragment.app.y0_2.a(10);
	}

	public void setState(int state) {
		this.state = state;

		titleLabel.setText(getTitle());

		// 0 stands for no state at all
		if (state == 0) {
			throw new NullPointerException();
		}
		switch (state) {
			case INITIALIZING:
				statusLabel.setText(androidx.fragment.app.y0_2.a(9));
				statusLabel.setActive(true);
				titleLabel.setActive(true);
				break;
			// SELECT_MAP and CHOOSE_ACTION use the same status text and differ only in which label
			// is active.
			case SELECT_MAP:
				statusLabel.setText(androidx.fragment.app.y0_2.a(49));
				titleLabel.setActive(false);
				statusLabel.setActive(true);
				break;
			case CHOOSE_ACTION:
				statusLabel.setText(androidx.fragment.app.y0_2.a(49));
				statusLabel.setActive(false);
				titleLabel.setActive(true);
				break;
		}
	}

	public final GameHudView boardPanels;
	public final BoardView<?, ?, ?> boardView;
	public final Widget statusLabel;
	public final Widget titleLabel;

	public void startPreview() {
		if (null != selection) {
			showingPreview = true;
			rebuildLayout();
			selection.start();
			setState(SELECT_MAP);
		}
	}

	/**
	 * Does nothing when the dimension is unchanged, so repeated calls do not rebuild.
	 */
	public void setBoardSize(Dimension boardSize) {
		if (Objects.equal(boardSize, this.boardSize)) return;
		this.boardSize = boardSize;

		boardExtras.setBoardView(boardView);

		rebuildLayout();
	}

	public final void rebuildLayout() {
		// Every call rebuilds the whole table from scratch at the current size.
		clearChildren();
		Table localize = Layouts.buttonTable(size.width, 140, panels);
		layout.apply(this, size, boardSize, selectionInfo, margins, localize, boardView,
		             showingPreview ?
		             boardPanels :
		             boardExtras);
	}

	@Override
	public boolean isModal() {
		return true;
	}

	// The game view's names for what this screen does.

	@Override
	public void setDimension(Dimension dimension) {
		setBoardSize(dimension);
	}

	@Override
	public void setLevel(int level) {
		setState(level);
	}

	/** A new game: the layout stays, only brought up to date. */
	@Override
	public void refresh() {
		validate();
	}

	@Override
	public void exitReview() {
		reviewMode = false;
	}

	@Override
	public String getName() {
		return "Main";
	}

	@Override
	public void onShow() {
	}

	/**
	 * Puts the button table on top at 160 high. In landscape, the side panels and board share one
	 * row; otherwise they stack vertically.
	 */
	public static final class StandardLayoutStrategy implements LayoutStrategy {

		public final Palette palette;
		public final Sessions sizes;

		public StandardLayoutStrategy(ComponentRegistry componentRegistry, Palette palette, Sessions sizes) {
			componentRegistry.register(StandardLayoutStrategy.class);
			this.palette = palette;
			this.sizes = sizes;
		}

		@Override
		public void apply(Table screen,
				Size size,
				Dimension dimension,
				SelectionModel.SelectionInfo selection,
				Margins margins,
				Table localize,
				BoardView<?, ?, ?> boardView,
				BoardExtras boardExtras) {
			final float width = size.width;
			final float height = size.height;

			// Extra rows and columns from the selection info are added. For example, an 8x8 board
			// with one extra row gives 9x8.
			GridSize dimensions = new GridSize(
					dimension.getNumberOfRows() + selection.extra.rows,
					dimension.getNumberOfColumns() + selection.extra.columns);

			Actor left = boardExtras.getLeading();
			Actor right = boardExtras.getTrailing();

			// Height reserved per side: panelSize when that panel exists in portrait, magic
			// otherwise. For example, large, not wide, portrait, both panels: 160 + 200 + 200 =
			// 560.
			float panelSize;
			float magic;
			if (sizes.isLarge()) {
				panelSize = 200f;
			} else {
				panelSize = 130f;
			}
			if (sizes.isWide()) {
				magic = 40f;
			} else if (sizes.isLarge()) {
				magic = 50;
			} else {
				magic = 30;
			}

			float availableHeight = 160 + (left != null && !Layouts.isLandscape() ? panelSize : magic);
			availableHeight += (right != null && !Layouts.isLandscape() ? panelSize : magic);

			GridSize boardSize = palette.adjust(dimensions);

			int defaultIndex = MainMenu.DEFAULT_INDEX;

			// the board width is limited by the free height, the free width and the margins' maximum
			float heightConstrainedWidth = (height - availableHeight) * boardSize.columns / boardSize.rows;
			// Example: height 1000, 420 reserved, an 8x8 board, width 720, side 20 and maxWidth
			// 600. Then min(600, min(580, 680)) = 580, and boardHeight is also 580.
			float boardWidth = Math.min(margins.maxWidth, Math.min(heightConstrainedWidth, width - margins.side * 2));
			float boardHeight = boardSize.rows * boardWidth / boardSize.columns;

			screen.add(localize)
			      .prefWidth(width)
			      .prefHeight(160)
			      .expand()
			      .top();
			screen.row();
			// Panels and board are detached and zeroed before being added again, so each rebuild
			// starts them with no parent and no old size.
			if (left != null) {
				left.setSize(0, 0);
				left.remove();
			}
			if (right != null) {
				right.setSize(0, 0);
				right.remove();
			}
			if (boardView != null) {
				boardView.setSize(0, 0);
				boardView.remove();
			}
			// Spare width is split by which panels exist: both get half each, a left panel alone
			// gets three quarters, otherwise the right gets three quarters. For example, 1200 wide
			// with a 600 board and left only gives 450 and 150.
			if (Layouts.isLandscape()) {
				float availableSideWidth = width - boardWidth;
				float leftWidth = 0, rightWidth = 0;
				if (left != null && right != null) {
					leftWidth = availableSideWidth / 2;
					rightWidth = availableSideWidth / 2;
				} else if (left != null) {
					// The long literals are promoted to float, so this equals 3 *
					// availableSideWidth / 4.
					leftWidth = (3L * availableSideWidth) / 4L;
					rightWidth = availableSideWidth / 4;
				} else {
					leftWidth = availableSideWidth / 4;
					rightWidth = (3L * availableSideWidth) / 4L;
				}
				Table wrapper = new Table();
				wrapper.add(left)
				       .prefWidth(leftWidth)
				       .prefHeight(boardHeight);
				wrapper.add(boardView)
				       .prefWidth(boardWidth)
				       .prefHeight(boardHeight);
				wrapper.add(right)
				       .prefWidth(rightWidth)
				       .prefHeight(boardHeight);

				screen.add(wrapper)
				      .prefWidth(width);
			} else {
				// Height left after the 160 top row and the board. A lone panel gets
				// max(panelSize, two thirds). For example, 300 available with panelSize 130 gives
				// 200.
				float available = height - boardHeight - 160;
				float leftHeight;
				if (left == null || right == null) {
					if (right == null && left != null) {
						leftHeight = Math.max(panelSize, 2 * available / 3);
					} else if (left == null && right != null) {
						leftHeight = available - Math.max(panelSize, 2 * available / 3);
					} else {
						leftHeight = available / 2;
					}
				} else {
					leftHeight = available / 2;
				}
				float rightHeight = available - leftHeight;
				if (left != null) {
					screen.add(left)
					      .prefWidth(width)
					      .prefHeight(leftHeight);
					screen.row();
				}
				screen.add(boardView)
				      .width(boardWidth)
				      .height(boardHeight);
				screen.row();
				if (right != null) {
					screen.add(right)
					      .prefWidth(width)
					      .prefHeight(rightHeight);
				}
			}
		}
	}

	/**
	 * Receives the screen already cleared by rebuildLayout and adds every cell itself.
	 */
	public interface LayoutStrategy {

		void apply(Table screen,
				Size size,
				Dimension dimension,
				SelectionModel.SelectionInfo selection,
				Margins margins,
				Table localize, BoardView<?, ?, ?> boardView, BoardExtras boardExtras);
	}

}
