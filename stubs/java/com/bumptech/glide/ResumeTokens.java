// Stands for kotlinx.coroutines' RESUME_TOKEN (CancellableContinuationImplKt, internal to the library but a public
// static field) under a changed holder name: the token a successful tryResume hands back, as the app's
// copies of the channel queue nodes (app.channel.*) return it.
package com.bumptech.glide;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokens {
    private ResumeTokens() {}

    public static final Symbol RESUME_TOKEN = kotlinx.coroutines.CancellableContinuationImplKt.RESUME_TOKEN;
}
