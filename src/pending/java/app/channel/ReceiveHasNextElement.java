/*
 * Queue entry that resumes a ChannelIterator's suspended hasNext. A value reaches the waiting
 * coroutine as Boolean true, while completeResumeValue stores the value itself in the iterator's
 * nextValue for the following next. A close resumes hasNext with false when it has no cause, or
 * with its throwable otherwise, and caches the close in the iterator.
 */
package app.channel;

import app.compose.lambdas.UndeliveredHandler;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import async.CommonUtils;
import async.CompletedExceptionally;

import com.bumptech.glide.ResumeTokens;

import functions.OneArgFunction;

import kotlinx.coroutines.internal.Symbol;

public final class ReceiveHasNextElement extends ReceiveOp {
    public final ChannelIterator iterator;
    public final CancellableContinuation cont;

    public ReceiveHasNextElement(ChannelIterator channelIterator, CancellableContinuationImpl continuation) {
        this.iterator = channelIterator;
        this.cont = continuation;
    }

    @Override
    public final Symbol tryResumeValue(Object obj) {
        return ((CancellableContinuationImpl) this.cont).tryResumeImpl(Boolean.TRUE, null, createOnUndeliveredHandler(obj)) != null ? ResumeTokens.RESUME_TOKEN : null;
    }

    @Override
    public final void completeResumeValue(Object obj) {
        // The value is stored before the resume completes, so the resumed coroutine already sees
        // it when it calls next.
        this.iterator.nextValue = obj;
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.cont;
        continuation.completeResume(continuation.resumeMode);
    }

    @Override
    public final OneArgFunction createOnUndeliveredHandler(Object obj) {
        OneArgFunction oneArgFunction = this.iterator.channel.onUndeliveredElement;
        // When the channel has no handler, a value lost to cancellation is simply dropped.
        if (oneArgFunction == null) {
            return null;
        }
        return new UndeliveredHandler(26, oneArgFunction, obj, ((CancellableContinuationImpl) this.cont).context);
    }

    public final String toString() {
        return "ReceiveHasNext@" + CommonUtils.hexAddress(this);
    }

    @Override
    public final void resumeClosed(ChannelClosed closed) {
        Symbol resumeToken;
        if (closed.cause == null) {
            resumeToken = ((CancellableContinuationImpl) this.cont).tryResumeImpl(Boolean.FALSE, null, null);
        } else {
            Throwable exception = closed.toThrowable();
            CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.cont;
            continuation.getClass();
            resumeToken = continuation.tryResumeImpl(new CompletedExceptionally(exception, false), null, null);
        }
        // A null token means the continuation could not be resumed; the iterator is then left
        // unchanged.
        if (resumeToken != null) {
            this.iterator.nextValue = closed;
            CancellableContinuationImpl continuation2 = (CancellableContinuationImpl) this.cont;
            continuation2.completeResume(continuation2.resumeMode);
        }
    }
}
