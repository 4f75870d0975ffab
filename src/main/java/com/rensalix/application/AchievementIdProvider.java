/*
 * Returns achievement id strings for a difficulty or a score, but only when the stored platform is
 * GOOGLE or GOOGLE_INSTANT; every other platform gets null. The list methods return null and
 * isSupported reports false, so callers cannot get achievement lists from this class.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficulty;

import i6.GameInfo;

import java.util.List;
import java.util.Objects;

import pc.Achievement;
import pc.AchievementIdSource;
import va.GameResult;
import platform.Platform;

public class AchievementIdProvider implements AchievementIdSource {
	public final Platform platform;
	
	@Override
	public List<Achievement> getAchievements() {
		return null;
	}
	
	@Override
	public boolean isSupported() {
		return false;
	}
	
	@Override
	public List<String> getAchievementIds(GameResult game) {
		return null;
	}
	
	// Only the Google platforms have achievement ids.
	@Override
	public String getDifficultyAchievementId(AIDifficulty difficulty) {
		String achievementId = null;
		Platform platform = this.platform;
		// A null platform throws NullPointerException here instead of producing a null id.
		Objects.requireNonNull(platform);
		boolean google = (platform == Platform.GOOGLE
				|| platform == Platform.GOOGLE_INSTANT);
		if (google) {
			// Difficulties other than EASY, MEDIUM, HARD and EXPERT fall through every test and
			// return null.
			if (difficulty == AIDifficulty.EASY) {
				achievementId = "ACHIEVEMENT_ID_EASY";
			}
			else if (difficulty == AIDifficulty.MEDIUM) {
				achievementId = "ACHIEVEMENT_ID_MEDIUM";
			}
			else if (difficulty == AIDifficulty.HARD) {
				achievementId = "ACHIEVEMENT_ID_HARD";
			}
			else if (difficulty == AIDifficulty.EXPERT) {
				achievementId = "ACHIEVEMENT_ID_EXPERT";
			}
		}
		return achievementId;
	}
	
	@Override
	public String getCountAchievementId(int score) {
		String achievementId = null;
		
		Platform platform = this.platform;
		Objects.requireNonNull(platform);
		
		boolean google = (platform == Platform.GOOGLE
				|| platform == Platform.GOOGLE_INSTANT);
		
		if (google) {
			// The higher threshold is tested first: 25 gives COUNT_20, 7 gives COUNT_5 and 4 gives
			// null. If the tests were reversed, 25 would get COUNT_5.
			if (score >= 20) {
				achievementId = "ACHIEVEMENT_ID_COUNT_20";
			}
			else if (score >= 5) {
				achievementId = "ACHIEVEMENT_ID_COUNT_5";
			}
		}
		
		return achievementId;
	}
	
	/**
	 * The GameInfo argument is not stored.
	 */
	public AchievementIdProvider(GameInfo game, Platform platform) {
		this.platform = platform;
	}
}
