/*
 * Starts the real app activity under Robolectric and drives its menus as a user would, with
 * touches through the libGDX input processor. launch sets the licence on the provider before
 * frames run, so the game screen is made with that licence. The game screen is then read from the
 * game adapter, and panel() gives whatever panel is on show. The tests move through the main menu,
 * new game setups, a full match, sharing for coins, and the board, avatar, about and leaderboard
 * pages, and check the panels, the saved preferences and the game state.
 */
package game.ui;

import static androidx.fragment.app.y0_2.a;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import app.game.screen.GameScreen;
import app.scoping.DoubleCheckProvider;
import boardview.GridBoard;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.AndroidLauncher;
import com.rensalix.application.AppComponents;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import java.time.Duration;
import game.GameAdapter;
import game.app.LicenseType;
import logic.Match;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menus as the app starts them: the main screen with its HUD, the in-game menu, the setups, the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    AppComponents app;
    GameScreen<?, ?, ?, ?> screen;

    void launch() {
        launch(LicenseType.FREE);
    }

    /** The app on this licence: the edition's FREE, or PAID set by the test before the game screen is made. */
    void launch(LicenseType licence) {
        // setup() takes the activity through create, start, resume and visible.
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        app = (AppComponents) activity.launchState.app;
        ((DoubleCheckProvider<LicenseType>) app.license).instance = licence;
        // 2500 ms of looper time for the app to load and show its first panel.
        frames(2500);
        screen = ((GameAdapter) app.gameAdapter.get()).game;
    }

    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch on the middle of the button of this text on the panel on show. */
    void press(String text) {
        // Looks only inside the panel on show, so a button with the same text on a hidden panel is
        // not found.
        tap(GdxHost.find((Group) screen.currentPanel(), text));
    }

    void tap(Actor button) {
        Vector2 p = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        // The touch goes to Gdx.input's processor and not to one stage, so it reaches whatever the
        // game screen has routed input to.
        screen.stageToScreenCoordinates(p);
        Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
        Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
        frames(50);
    }

    Object panel() {
        return screen.currentPanel();
    }

    @Test
    public void theMainScreenShowsTheHudAndItsButtonsLeadToTheMenus() {
        launch();
        MainMenu main = (MainMenu) panel();
        assertTrue(((GameHudView) main.boardExtras).firstPanel.group.hasParent());
        // Two presses from the main menu are expected to end back on it, with the main menu still
        // on show.
        press(a(41));
        press(a(40));
        assertTrue(panel() instanceof MainMenu);

        press(a(39));
        assertTrue(panel() instanceof MenuScreen);
        press(a(4));
        assertTrue(panel() instanceof MainMenu);
        // the sound-set chooser: a set chosen by a tap where it is drawn
        press(a(10));
        assertSame(screen.soundChooser, panel());
        // The tap is on the row where it is drawn, not through toggle, so it checks the hit area
        // as well.
        tap((Actor) screen.soundChooser.itemButtons.get(2));
        assertEquals("Vi", app.soundSetConfig.get().selected.getLabel());
        press(a(2));
        assertTrue(panel() instanceof MainMenu);
        press(a(46));
        assertTrue(panel() instanceof TutorialScreen);
        press(a(2));
        assertTrue(panel() instanceof MainMenu);
    }

    @Test
    public void newGameFromTheMenuStartsTheChosenSetup() {
        launch();
        press(a(39));
        press("New Game");
        press("One Player");
        // Each press moves the option on by one: the expected values below are SECOND for the side
        // and HARD for the level.
        press("Side: FIRST");
        press("Level: MEDIUM");
        press("New Game");

        Match match = screen.game.matchHolder.value;
        assertTrue(panel() instanceof MainMenu);
        assertEquals(GameSide.SECOND, match.settings.humanSide);
        assertEquals(AIDifficulty.HARD, match.settings.difficulty);

        press(a(39));
        press("New Game");
        press("Two Player");
        press("New Game");
        assertEquals(GameSettingsType.TWO_PLAYER, screen.game.matchHolder.value.settings.getType());
    }

    @Test
    public void onceAGameIsWonTheTitleButtonStartsThePreview() {
        launch();
        press(a(39));
        press("New Game");
        press("Two Player");
        press("New Game");
        // red mates in three: its cannon takes the elephant behind black's cannon
        int[][] moves = {{2, 1, 2, 2}, {7, 1, 7, 2}, {2, 2, 6, 2}, {9, 5, 8, 4}, {6, 2, 9, 2}};
        for (int[] move : moves) {
            // i goes 0 and then 2, so the from-cell is tapped first and then the to-cell.
            for (int i = 0; i < 4; i += 2) {
                for (focus.CellActor cell : ((GridBoard) screen.board).cells) {
                    if (cell.coordinate.getRow() == move[i] && cell.coordinate.getColumn() == move[i + 1]) tap(cell);
                }
            }
        }
        MainMenu main = (MainMenu) panel();
        assertEquals(GameSide.FIRST, screen.game.matchHolder.value.game.rules.getWinner());

        press(a(53));
        // After the win, the title button puts the main menu into preview, with state 2.
        assertTrue(main.showingPreview);
        assertEquals(2, main.state);
    }

    @Test
    public void theMenusShareButtonIsOffOnAFreeLicence() {
        launch();
        press(a(39));
        assertTrue(panel() instanceof MenuScreen);
        // On a free licence, the share button's text is not found anywhere on the menu.
        assertNull(GdxHost.find((Group) panel(), a(29)));
    }

    @Test
    public void sharingEarnsCoinsThatBuyItems() throws InterruptedException {
        // the share button is on the in-game menu on a paid licence
        launch(LicenseType.PAID);
        CoinStore wallet = app.wallet.get();
        press(a(39));
        press(a(29));
        android.widget.Button share = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        // The dialog offers 5 coins for a share.
        assertEquals("Share +(5)", share.getText().toString());
        share.performClick();
        frames(50);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(50);
        // Waits in 20 ms steps, up to 50 times (about one second), while the balance is still 0;
        // the credit can arrive off the main looper.
        for (int i = 0; i < 50 && wallet.getBalance() == 0; i++) Thread.sleep(20);
        assertEquals(5, wallet.getBalance());

        assertTrue(wallet.buy("_gm1", 3));
        // After the first purchase, 5 − 3 leaves 2, which cannot pay for a second item at 3, so
        // the balance stays at 2.
        assertFalse(wallet.buy("_wiki", 3));
        assertEquals(2, wallet.getBalance());
        assertTrue(wallet.owns("_gm1"));
        // The balance is also saved to preferences under coin_balance.
        assertEquals(2, app.storage.get().getPreferences().getInteger("coin_balance", 0));
    }

    @Test
    public void theSettingsButtonChoosesTheBoardPictureWhichIsSavedAndDrawn() {
        launch();
        press(a(39));
        press(a(15));
        assertSame(screen.themeChooser, panel());
        ((eb.Widget) screen.themeChooser.itemButtons.get(1)).toggle();
        // Toggling row 1 saves the picture's file name at once.
        assertEquals("solvotixBoard2.png", app.storage.get().getPreferences().getString("boardBoard", null));
        // The board reads the saved theme only when it is refreshed, so this call comes before the
        // check.
        screen.refreshBoard();
        assertEquals("solvotixBoard2.png", ((GridBoard) screen.board).theme);
    }

    @Test
    public void theMenusProfileButtonShowsTheStatisticsAndItsAvatarButtonsChooseEachSeatsAvatar() {
        launch();
        press(a(39));
        press(a(35));
        ProfilePage profile = (ProfilePage) panel();
        assertEquals("You", profile.nameLabel.getText().toString());
        assertEquals("Pupil", profile.levelLabel.getText().toString());
        assertEquals("0 / 100", profile.expLabel.getText().toString());

        tap(profile.p2Avatar);
        assertSame(screen.avatarChooser, panel());
        ((eb.Widget) screen.avatarChooser.itemButtons.get(2)).toggle();

        assertEquals("playerAvatarRobot", app.storage.get().getPreferences().getString("avatarPLAYER_2", null));
        // The avatar button must now show the same texture object that the asset manager holds for
        // the robot picture.
        assertSame(app.assetManager.get().get("playerAvatarRobot.png", Texture.class),
                ((TextureRegionDrawable) profile.p2Avatar.getStyle().imageUp).getRegion().getTexture());
    }

    static String texts(Group group) {
        // Collects every label's text depth-first, one per line, so contains("x\n") matches a
        // label whose text ends with x.
        StringBuilder texts = new StringBuilder();
        for (Actor actor : group.getChildren()) {
            texts.append(actor instanceof Label ? ((Label) actor).getText() + "\n" : "");
            texts.append(actor instanceof Group ? texts((Group) actor) : "");
        }
        return texts.toString();
    }

    @Test
    public void theMenusAboutEntryShowsTheAppsNameAndVersionWithAWayBack() {
        launch();
        press(a(39));
        press(a(38));
        assertTrue(panel() instanceof ui.AboutPanel);
        String shown = texts((Group) panel());
        assertTrue(shown, shown.contains("Xiangqi\n") && shown.contains("2533\n"));
        press(a(2));
        assertTrue(panel() instanceof MenuScreen);
    }

    @Test
    public void theMenusLeaderboardButtonShowsTheGameServicesLeaderboards() {
        launch();
        press(a(39));
        press(a(1));
        // The leaderboard button is checked by the "All leaderboards" line it logs under the
        // GameServices tag.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("GameServices").stream()
                .anyMatch(item -> item.msg.equals("All leaderboards")));
    }
}
