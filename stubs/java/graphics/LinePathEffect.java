// Stands for androidx.compose.ui.graphics.PathEffect (a line's dash or corner effect) under the name
// graphics.LinePathEffect; the code only holds one (its callers pass none), so this extends the real one.
package graphics;

public interface LinePathEffect extends androidx.compose.ui.graphics.PathEffect {
}
