// Stands for androidx.navigation.NavDirections under its minified name (a = getArguments,
// b = getActionId). Not a subtype of the real one: the implementing actions keep a private
// actionId, which the real interface's actionId property would clash with; navigate with
// navigate(action.b(), action.a()).
package j4;

import android.os.Bundle;

public interface e0_2 {
    Bundle a();

    int b();
}
