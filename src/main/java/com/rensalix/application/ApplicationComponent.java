package com.rensalix.application;

/** The application's component graph; {@link AppComponents} builds it. */
public interface ApplicationComponent {
}
