// Stands for androidx.compose.ui.text.input.TextFieldValue under a changed name: its annotated text.
package app.compose.ui;

public class FieldValue {
    public final AnnotatedText annotatedText;

    public FieldValue(AnnotatedText annotatedText) {
        this.annotatedText = annotatedText;
    }
}
