package com.google.firebase.components;

import java.util.List;

import n7.b_2;

/** Stand-in for Firebase's ComponentRegistrar: a library's list of components. */
public interface ComponentRegistrar {
    List<b_2<?>> getComponents();
}
