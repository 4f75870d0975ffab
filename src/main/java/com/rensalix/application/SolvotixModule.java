package com.rensalix.application;

import com.rensalix.modules.GameModule;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import a3.Strings;
import game.ui.PieceSet;
import app.solvotix.SolvotixMoveResult;

public class SolvotixModule extends GameModule<SolvotixPieceType,
												 SolvotixPieceMove,
												 SolvotixMoveResult> {
	
	/**
	 * The file name joins "RedGeneral", prefix and ".png" in that order. The price is passed
	 * through.
	 */
	public static PieceSet.PieceSetEntry pieceSetEntry(String prefix, int price) {
		return new PieceSet.PieceSetEntry(prefix, price,
				Strings.concat("RedGeneral", prefix, ".png"));
	}
	
}
