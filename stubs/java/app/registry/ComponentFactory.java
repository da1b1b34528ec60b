// Stands for Firebase components' ComponentFactory (not served): builds a component from the container.
package app.registry;

import androidx.appcompat.widget.j4_2;

public interface ComponentFactory {
    Object create(j4_2 container);
}
