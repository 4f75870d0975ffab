package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into its components. */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
