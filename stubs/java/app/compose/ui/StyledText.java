// Stands for androidx.compose.ui.text.AnnotatedString under a changed name (the text a visual transformation gets).
package app.compose.ui;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
