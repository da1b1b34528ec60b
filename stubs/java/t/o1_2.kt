// Stands for androidx.compose.animation.core.Transition of an AnimatedVisibility's enter/exit state under its
// minified name. Its members as the code calls them are in app.ui.compose.TransitionMembers.
package t

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

typealias o1_2 = Transition<EnterExitState>
