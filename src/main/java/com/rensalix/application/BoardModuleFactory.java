/*
 * Supplies fixed board setup values chosen by id: the game type, a sprite set loaded from the
 * catalog, a board config naming its image file, a 10 by 9 dimension, and for any other id a
 * shared piece-weight function. Every path requires a non-null module.
 */
package com.rensalix.application;

import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import board.BoardConfig;
import games.GameType;
import javax.inject.Provider;
import sprites.SpriteCatalog;
import sprites.SpriteSet;

public final class BoardModuleFactory implements Provider {
  public final ApplicationModule module;

  public final int caseId;

  public BoardModuleFactory(
      ApplicationModule module, int id) {
    this.caseId = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (caseId){
      case 0: {
        Objects.requireNonNull(module);
        // An enum constant, so every call returns the same value.
        GameType instance = GameType.SOLVOTIX;
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
            case 1: {
        Objects.requireNonNull(module);
        // SpriteCatalog.load() runs on every call for this id, and each call yields a new
        // SpriteSet.
        SpriteSet instance = new SpriteSet(SpriteCatalog.load());
        return (instance);
      }
            case 2: {
        Objects.requireNonNull(module);
        BoardConfig instance = new BoardConfig(null, "solvotixBoard.png", null, false, false);
        return (instance);
      }
            case 3: {
        Objects.requireNonNull(module);
        Dimension instance = Dimension.of(10,9);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
            default: {
        Objects.requireNonNull(module);
        // Unlike the other cases, this returns a static instance, so all callers get the same
        // object.
        return PieceWeightFunction.instance;
      }
        }

  }
}
