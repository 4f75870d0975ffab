/*
 * Builds one of four display or data resources chosen by caseId: an opening book, a piece-set
 * list, a scale factor, or a boolean option set to false. The module is only null-checked before
 * each build, and every call returns a new object.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

import javax.inject.Provider;
import ui.BooleanOption;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ResourceProviderSwitch
    implements Provider {
  public final int caseId;
  public final SolvotixModule module;

  @SuppressWarnings(value = {"unchecked", "rawtypes"})
  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
        Objects.requireNonNull(module);
        // A one-element list naming the book data file that the opening book is built from.
        ImmutableList bookResource = ImmutableList.of("solvotixBook.dat");
        return new opening.OpeningBook(bookResource);
        }
      case 1:
        {
        Objects.requireNonNull(module);
        // Fifteen entries, each a suffix and a number passed through pieceSetEntry; the last three
        // go in the trailing array because the fixed parameters of ImmutableList.of stop at
        // twelve.
        ImmutableList entries = ImmutableList.of(SolvotixModule.pieceSetEntry("", 0), SolvotixModule.pieceSetEntry("_gm1", 0),
            SolvotixModule.pieceSetEntry("_gm2", 0), SolvotixModule.pieceSetEntry("_wiki", 0),
            SolvotixModule.pieceSetEntry("_2dhanzi", 0), SolvotixModule.pieceSetEntry("_2dintl", 0),
            SolvotixModule.pieceSetEntry("_hnz", 0), SolvotixModule.pieceSetEntry("_ct3", 10),
            SolvotixModule.pieceSetEntry("_wikim", 10), SolvotixModule.pieceSetEntry("_wiki2", 10),
            SolvotixModule.pieceSetEntry("_hnzw", 10), SolvotixModule.pieceSetEntry("_playok", 10),
            new game.ui.PieceSet.PieceSetEntry[]{SolvotixModule.pieceSetEntry("_euro", 20),
                SolvotixModule.pieceSetEntry("_gmwood", 20), SolvotixModule.pieceSetEntry("_ttxqhanzi", 30)});
        return new game.ui.PieceSet(entries, "");
        }
      case 2:
        {
        Objects.requireNonNull(module);
        return new display.ScaleFactor(1.0F);
        }
      // Any caseId other than 0 to 2 yields a new BooleanOption set to false.
      default:
        {
        Objects.requireNonNull(module);
        return new BooleanOption(false);
        }
      }
  }

  /**
   * caseId is not range-checked, so unknown ids fall through to the default case.
   */
  public ResourceProviderSwitch(SolvotixModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }
}
