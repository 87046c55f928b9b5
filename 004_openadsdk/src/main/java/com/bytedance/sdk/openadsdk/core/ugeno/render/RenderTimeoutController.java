/*
 * Runs one render stage of a chain under a deadline. startRender fails at once with code 137 when
 * the timeout is negative; otherwise it schedules a task for that many milliseconds and attaches a
 * state listener to the renderer. Whichever comes first, success, failure or the scheduled task,
 * sends a result code to the params callback and then either passes control to the next chain
 * stage or notifies the chain's render callback. The shared finished flag and the chain's handled
 * flag make a late timeout return without reporting after the render has ended or been handled.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.render.BaseRenderParams;
import com.bytedance.sdk.component.adexpress.render.RenderCallback;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.render.RenderResult;
import com.bytedance.sdk.component.adexpress.render.RenderStage;
import com.bytedance.sdk.component.executor.ExecutorProvider;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.bytedance.sdk.component.adexpress.render.RefreshLoadCoroutine;

public class RenderTimeoutController implements RenderStage {

    private Context context;
    private Renderer renderer;
    private BaseRenderParams renderParams;
    /**
     * Assigned by startRender and cleared to null by cancelTimeout after a cancel.
     */
    private ScheduledFuture<?> timeoutFuture;
    /**
     * Set when either renderer callback runs or when handleError completes; handleError returns
     * early once it is true.
     */
    private AtomicBoolean finished;

    /**
     * renderParams must be a RenderParams, because the callbacks cast it to reach its result
     * callback.
     */
    public RenderTimeoutController(Context context, Renderer renderer, RenderListener listener, BaseRenderParams renderParams) {
        this.context = context;
        this.renderer = renderer;
        this.renderParams = renderParams;
        finished = new AtomicBoolean(false);
        this.renderer.setRenderListener(listener);
    }

    private void cancelTimeout() {
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                // Passing false does not interrupt a timeout task that has already started
                // running.
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Always returns true; the outcome arrives through callbacks. Example: a timeout of 3000
     * schedules the task 3000 ms ahead, and 0 schedules it with no delay.
     */
    public boolean startRender(final Chain listener) {
        int aliveTime = renderParams.getTimeout();
        if (aliveTime < 0) {
            handleError(listener, 137);
        } else {
            timeoutFuture = ExecutorProvider.getScheduledExecutor().schedule(new TimeoutTask(1, listener), aliveTime, TimeUnit.MILLISECONDS);
            renderer.setInteractionListener(new com.bytedance.sdk.component.adexpress.render.RenderStateListener() {
                @Override
                public void onSuccess(View view, RenderResult adInfo) {
                    // Cancelling and marking finished first means a timeout task that still runs
                    // returns early in handleError.
                    cancelTimeout();
                    finished.set(true);
                    // When the chain is already handled, nothing is reported, not even to the
                    // params callback.
                    if (listener.isHandled()) {
                        return;
                    }

                    RefreshLoadCoroutine refreshLoadCoroutine = new RefreshLoadCoroutine();
                    refreshLoadCoroutine.code = 0;
                    ((RenderParams) renderParams).getCallback().onResult(refreshLoadCoroutine);
                    renderParams.getRenderTracker().markSuccess();
                    RenderCallback renderListener = listener.getRenderCallback();
                    if (renderListener != null) {
                        renderListener.onRenderSuccess(renderer, adInfo);
                        // The chain is marked handled only when a render callback exists.
                        listener.setHandled(true);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    cancelTimeout();
                    finished.set(true);
                    // 回调处理原错误码
                    RefreshLoadCoroutine refreshLoadCoroutine = new RefreshLoadCoroutine();
                    // The renderer's own error code is passed on unchanged, not replaced by 137.
                    refreshLoadCoroutine.code = errorCode;
                    ((RenderParams) renderParams).getCallback().onResult(refreshLoadCoroutine);

                    // A following stage, if any, takes over and the render callback is not called
                    // here.
                    if (listener.hasNext(RenderTimeoutController.this)) {
                        listener.proceed(RenderTimeoutController.this);
                        return;
                    }

                    // Unlike handleError, this path does not mark the chain handled before calling
                    // onRenderFail.
                    if (listener.isHandled()) {
                        return;
                    }

                    RenderCallback renderListener = listener.getRenderCallback();
                    if (renderListener != null) {
                        renderListener.onRenderFail(errorCode);
                    }
                }
            });
        }

        return true;
    }

    @Override
    public void release() {

    }

    /**
     * Reports the error code to the params callback, then hands off to the next stage or, at the
     * end of the chain, marks it handled and calls onRenderFail. Nothing is reported when the
     * chain is already handled or the render has finished.
     */
    private void handleError(Chain listener, int error) {
        if (listener.isHandled()) {
            return;
        }

        // 不应该再次走error回调
        if (finished.get()) {
            return;
        }

        cancelTimeout();

        // 回调处理错误码
        RefreshLoadCoroutine refreshLoadCoroutine = new RefreshLoadCoroutine();
        refreshLoadCoroutine.code = error;
        ((RenderParams) renderParams).getCallback().onResult(refreshLoadCoroutine);

        if (listener.hasNext(RenderTimeoutController.this)) {
            listener.proceed(RenderTimeoutController.this);
        } else {
            if (listener.isHandled()) {
                return;
            }

            RenderCallback renderListener = listener.getRenderCallback();
            if (renderListener == null) {
                return;
            }
            listener.setHandled(true);
            renderListener.onRenderFail(error);
        }

        // The early returns for an already handled chain or a missing render callback skip this,
        // leaving finished unset.
        finished.getAndSet(true);
    }

    /**
     * startRender schedules this with type 1. run sets the renderer's timed-out flag before
     * failing with code 137; any other type does nothing.
     */
    public class TimeoutTask implements Runnable {

        private int type;
        public Chain listener;

        public TimeoutTask(int type, Chain listener) {
            this.type = type;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (type == 1) {
                renderer.setTimedOut(true);
                handleError(listener, 137);
            }
        }
    }
}
