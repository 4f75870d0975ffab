package n7;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into its components. */
public interface f_2 {
    List<b_2<?>> b(ComponentRegistrar registrar);
}
