package com.rensalix.serializable.settings;

/** How the difficulty choices are shown on the setup panels. */
public interface AIDifficultyRenderingConfigurator {
}
