/*
 * Creates a new LocalGame on every createGame call. Board, rules, registry, events and clock come
 * from the Parameters held since construction, and the side, name and move player come from the
 * caller.
 */
package com.rensalix.application;

import com.rensalix.serializable.side.GameSide;

import players.MovePlayer;
import players.Game;
import players.GameFactory;
import players.LocalGame;

public final class GameFactoryImpl implements GameFactory {

  public final LocalGame.Parameters parameters;

  @Override
  public final Game createGame(GameSide userSide, String gameName, MovePlayer player) {
    LocalGame.Parameters params = parameters;
    return new LocalGame<>(
            params.board, params.rules, params.registry,
            params.events, params.clock, userSide, gameName, player
    );
  }

  public GameFactoryImpl(LocalGame.Parameters parameters) {
    this.parameters = parameters;
  }
}
