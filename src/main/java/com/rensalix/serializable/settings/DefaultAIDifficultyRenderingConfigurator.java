package com.rensalix.serializable.settings;

/** Shows the difficulty choices as they are. */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {
}
