/*
 * Queue entry for a suspended receiver. Delivery takes two steps: tryResumeValue claims the
 * continuation and returns the resume token, or null if it cannot be claimed, and
 * completeResumeValue then finishes that resume. receiveMode 1 delivers every result wrapped in
 * TenancyListResult, closes included; other modes get the bare value and fail on close.
 */
package app.channel;

import app.helpers.EnumLabels;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import async.CommonUtils;

import com.bumptech.glide.ResumeTokens;

import kotlinx.coroutines.internal.Symbol;

import speedtest.ui2.ResultUtils;

public class ReceiveElement extends ReceiveOp {
    public final CancellableContinuation cont;
    public final int receiveMode;

    public ReceiveElement(CancellableContinuationImpl cont, int receiveMode) {
        this.cont = cont;
        this.receiveMode = receiveMode;
    }

    @Override
    public final Symbol tryResumeValue(Object value) {
        Object result = receiveMode == 1 ? new TenancyListResult(value) : value;
        // The handler from createOnUndeliveredHandler is attached to the resume, so the value goes
        // to it if the receiver is cancelled before getting it.
        return ((CancellableContinuationImpl) cont).tryResumeImpl(result, null, createOnUndeliveredHandler(value)) != null ? ResumeTokens.RESUME_TOKEN : null;

    }

    @Override
    public final void completeResumeValue(Object obj) {
        CancellableContinuationImpl continuation = (CancellableContinuationImpl) cont;
        continuation.completeResume(continuation.resumeMode);
    }

    @Override
    public final String toString() {
        return EnumLabels.appendInt(new StringBuilder("ReceiveElement@").append(CommonUtils.hexAddress(this)).append("[receiveMode="), receiveMode, ']');
    }

    @Override
    public final void resumeClosed(ChannelClosed closed) {
        Object objWrapFailure;
        // In mode 1 a close becomes a normal result holding a ClosedResult with the cause, which
        // may be null, rather than an exception.
        if (this.receiveMode == 1) {
            Throwable cause = closed.cause;
            ClosedResult closedResult = new ClosedResult(cause);
            objWrapFailure = new TenancyListResult(closedResult);
        } else {
            objWrapFailure = ResultUtils.wrapFailure(closed.toThrowable());
        }
        ((CancellableContinuationImpl) cont).resumeWith(objWrapFailure);
    }
}
