/*
 * Maps a difficulty to four AI tuning ints. Each method passes the difficulty and its own six
 * candidate values to AIDifficulty.get, and returns the value that call picks.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficulty;

import ca.AiSettings;

public class AIDifficultySettings implements AiSettings {
	
	/**
	 * The module argument is ignored, and the class keeps no state.
	 */
	public AIDifficultySettings(SolvotixModule module) {
		
	}
	
	@Override
	public int blunderRate(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty,
				1000, 10, 8, 1, 1, 0);
	}
	
	@Override
	public int searchDepth(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty,
				2, 2, 5, 7, 9, 11);
	}
	
	@Override
	public int randomMovePercent(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty,
				95, 70, 50, 10, 4, 0);
	}
	
	@Override
	public int moveLimit(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty,
				1000, 14, 14, 14, 14, 12);
	}
}
