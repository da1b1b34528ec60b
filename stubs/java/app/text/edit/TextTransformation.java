// Stands for androidx.compose.ui.text.input.VisualTransformation under a changed name: filter(text).
package app.text.edit;

import app.compose.ui.StyledText;

public interface TextTransformation {
    TransformedText filter(StyledText text);
}
