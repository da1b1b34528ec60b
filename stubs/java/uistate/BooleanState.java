// Stands for androidx.compose.runtime.MutableState<Boolean> under a changed name, as the program's Java code holds one:
// a state that it sets.
package uistate;

public interface BooleanState {
    void setValue(Boolean value);
}
