// Stands for androidx.compose.runtime.SkippableUpdater (boxed) under the name app.ui.lambda.ComposableBlock,
// as Java code makes it: `new ComposableBlock(composer)`. The real value class can't be made with `new`, so
// this holds the composer and box() gives the real boxed SkippableUpdater; u0.b_2 hands that on.
package app.ui.lambda;

import androidx.compose.runtime.Composer;

public final class ComposableBlock {
    public final Composer composer;

    public ComposableBlock(Composer composer) { this.composer = composer; }

    /** The real SkippableUpdater(composer), boxed. */
    public Object box() { return composebridge.ComposeCalls.skippableUpdater(composer); }
}
