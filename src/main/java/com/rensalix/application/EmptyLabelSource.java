package com.rensalix.application;

/**
 * Label source that returns an empty label.
 */
public class EmptyLabelSource implements LabelSource {

  /**
   * Always returns the same literal and never null, so callers need no null check.
   */
  @Override
  public String getLabel() {
    return "";
  }
}
