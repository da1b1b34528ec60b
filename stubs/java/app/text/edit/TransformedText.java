// Stands for androidx.compose.ui.text.input.TransformedText under a changed name: the shown text and its mapping.
package app.text.edit;

import app.compose.ui.StyledText;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(StyledText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
