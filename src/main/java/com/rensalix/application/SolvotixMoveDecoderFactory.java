/*
 * Hands out the single stored SolvotixMoveDecoder whatever dimension is asked for.
 */
package com.rensalix.application;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

import codec.MoveDecoder;
import app.solvotix.SolvotixMoveDecoder;

public class SolvotixMoveDecoderFactory implements MoveDecoder.Factory {
	public final SolvotixMoveDecoder decoder;
	
	@Override
	public <DIM extends DimensionType, MOVE extends PieceMove>
	MoveDecoder<MOVE> forDimension(DIM dimension) {
		// The cast through the raw type is unchecked, so no type test happens at this return.
		return (MoveDecoder<MOVE>) (MoveDecoder) decoder;
	}
	
	public SolvotixMoveDecoderFactory(SolvotixModule module, SolvotixMoveDecoder decoder) {
		this.decoder = decoder;
	}
}
