/*
 * One-method contract for anything that can supply a label string.
 */
package com.rensalix.application;

public interface LabelSource {
    String getLabel();
}
