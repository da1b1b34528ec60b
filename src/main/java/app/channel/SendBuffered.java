/*
 * Queue entry for a sent element with no waiting sender behind it. A receiver can always take it,
 * so tryResumeReceive always returns the resume token, and complete and closeWith have no one to
 * wake or fail.
 */
package app.channel;

import async.CommonUtils;

import com.bumptech.glide.ResumeTokens;

import kotlinx.coroutines.internal.Symbol;

public final class SendBuffered extends ChannelNode {
    public final Object element;

    public SendBuffered(Object element) {
        this.element = element;
    }

    @Override
    public final void complete() {
    }

    @Override
    public final void closeWith(ChannelClosed closed) {
    }

    @Override
    public final Symbol tryResumeReceive() {
        return ResumeTokens.RESUME_TOKEN;
    }

    @Override
    public final Object takeValue() {
        return this.element;
    }

    @Override
    public final String toString() {
        return "SendBuffered@" + CommonUtils.hexAddress(this) + "(" + element + ")";
    }
}
