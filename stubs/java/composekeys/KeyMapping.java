// Stands for androidx.compose.foundation.text.KeyMapping (internal; its map takes Compose's KeyEvent value class, so its JVM name is one Java can't implement): map over the wrapped Android key event.
package composekeys;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyMapping {
    KeyCommand map(android.view.KeyEvent event);
}
