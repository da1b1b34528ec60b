// Stands for androidx.compose.ui.text.AnnotatedString under a changed name: its text field.
package app.compose.ui;

public class AnnotatedText extends StyledText {
    public AnnotatedText(String text) {
        super(text);
    }
}
