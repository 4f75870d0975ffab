/*
 * Empty abstract base whose three bounded type parameters the generic providers repeat.
 */
package com.rensalix.modules;

import com.rensalix.serializable.move.PieceMove;

import piece.PieceType;
import render.BoardRender;

public abstract class GameModule<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends BoardRender> {}
