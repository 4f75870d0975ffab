/*
 * Builds one of five fixed configuration objects each time get() is called, and the caseId given
 * at construction chooses which one. The module is never read beyond a null check before each
 * build, so a null module makes every get() throw NullPointerException. Every case constructs a
 * new object, so nothing is cached between calls.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

import game.ui.BoardList;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ConfigProviderSwitch
    implements Provider {
  /**
   * Picks the value get() builds: 0 gives the board config, 1 the board skin list, 2 the app info,
   * 3 an empty holder, and any other value the move options.
   */
  public final int caseId;
  public final SolvotixModule module;

  @SuppressWarnings(value = {"unchecked", "rawtypes"})
  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
        Objects.requireNonNull(module);
        return new config.BoardConfig(false, 0, 0, 0, false);
        }
      case 1:
        {
        Objects.requireNonNull(module);
        BoardList boardSkin;
        // Sixteen entries, each pairing an image file with a number; the first twelve fill the
        // fixed parameters of ImmutableList.of and the last four go in its trailing array
        // argument.
        boardSkin = new BoardList(ImmutableList.of(new BoardList.BoardEntry("solvotixBoard.png", 0),
            new BoardList.BoardEntry("solvotixBoard2.png", 0), new BoardList.BoardEntry("solvotixBoardSimple.png", 0),
            new BoardList.BoardEntry("solvotixBoard3.png", 0), new BoardList.BoardEntry("solvotixBoardDark.png", 5),
            new BoardList.BoardEntry("solvotixBoardPaper.png", 5), new BoardList.BoardEntry("solvotixBoardRoman.png", 5),
            new BoardList.BoardEntry("solvotixBoardSimple2.png", 10),
            new BoardList.BoardEntry("solvotixBoardTexture.png", 10), new BoardList.BoardEntry("solvotixBoardWood.png", 10),
            new BoardList.BoardEntry("solvotixBoardSand.png", 10),
            new BoardList.BoardEntry("solvotixBoardWoodDark.png", 10),
            new BoardList.BoardEntry[]{new BoardList.BoardEntry("solvotixBoardAlpha.png", 15),
                new BoardList.BoardEntry("solvotixBoardPanda.png", 20),
                new BoardList.BoardEntry("solvotixBoardPandaAlpha.png", 20),
                new BoardList.BoardEntry("solvotixBoardOcean.png", 30)}));
        return boardSkin;
        }
      case 2:
        {
        Objects.requireNonNull(module);
        return new core.AppInfo("https://games.example", "com.example.app", "com.example.otherapp",
            core.Attribute.MAIN.code, core.Attribute.ALTERNATE.code, "Chinese Chess",
            "The best classic Chinese Chess app for your device.",
            "https://lh3.googleusercontent.com/placeholder-image",
            "solvotix");
        }
      case 3:
        {
        Objects.requireNonNull(module);
        // Each call returns a new, separate holder, so callers never share one instance through
        // this case.
        return new util.Holder<>();
        }
      // Any caseId outside 0 to 3, including negative values, lands here.
      default:
        {
        Objects.requireNonNull(module);
        return new app.game.screen.MoveOptions(true, 1, false);
        }
      }
  }

  /**
   * caseId is not range-checked here; an out-of-range id simply yields MoveOptions from the
   * default case.
   */
  public ConfigProviderSwitch(SolvotixModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }
}
