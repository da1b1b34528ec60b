// Stands for com.google.firebase.components.ComponentRegistrar (Firebase isn't served here); its
// components are the stand-in xb.c_2 (Component).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<xb.c_2<?>> getComponents();
}
