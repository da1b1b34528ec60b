/*
 * Queue entry for a sender that stays suspended until its element is taken. A receiver first calls
 * tryResumeReceive, which tries to resume the sender's continuation with Unit and returns the
 * resume token only if that worked. It then calls complete to finish that resume and takeValue to
 * read the element. If the channel closes first, closeWith resumes the sender with a failure
 * instead.
 */
package app.channel;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import async.CommonUtils;

import com.bumptech.glide.ResumeTokens;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import kotlinx.coroutines.internal.Symbol;

import kotlin.Unit;

import speedtest.ui2.ResultUtils;

public class SendElement extends ChannelNode {
    public final Object element;
    public final CancellableContinuation continuation;

    public SendElement(Object element, CancellableContinuationImpl cont) {
        this.element = element;
        this.continuation = cont;
    }

    @Override
    public final void complete() {
        CancellableContinuationImpl cont = (CancellableContinuationImpl) continuation;
        cont.completeResume(cont.resumeMode);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CommonUtils.hexAddress(this) + '(' + takeValue() + ')';
    }

    @Override
    public final void closeWith(ChannelClosed closed) {
        Throwable cause = closed.cause;
        // A channel closed without a cause still fails the sender, using a
        // ClosedSendChannelException.
        if (cause == null) {
            cause = new ClosedSendChannelException("Channel was closed");
        }
        ((CancellableContinuationImpl) continuation).resumeWith(ResultUtils.wrapFailure(cause));
    }

    @Override
    public final Symbol tryResumeReceive() {
        // A null from tryResume yields null here, telling the caller this sender could not be
        // resumed.
        return ((CancellableContinuationImpl) this.continuation).tryResume(Unit.INSTANCE, null, null) != null ? ResumeTokens.RESUME_TOKEN : null;

    }

    @Override
    public final Object takeValue() {
        return this.element;
    }
}
