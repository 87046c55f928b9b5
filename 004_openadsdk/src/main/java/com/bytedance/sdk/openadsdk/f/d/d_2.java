/*
 * Forwards every operation of its abstract parent to a q instance held in a final field, so a
 * subclass gets the q behaviour by passing that instance to the constructor. Most methods call the
 * same-named method on the wrapped object. The four methods taking a Double or a data object first
 * cast it to kk, so the wrapped object must also be a kk or those calls throw ClassCastException.
 * ir() returns the wrapped instance.
 */
package com.bytedance.sdk.openadsdk.f.d;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.f.d.d.ia;
import com.bytedance.sdk.openadsdk.f.d.d.kk;
import com.bytedance.sdk.openadsdk.f.d.d.mp;
import com.bytedance.sdk.openadsdk.f.d.d.no;
import com.bytedance.sdk.openadsdk.f.d.d.ox;
import com.bytedance.sdk.openadsdk.f.d.d.q;
import com.bytedance.sdk.openadsdk.f.d.dq.d;
import com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq;

import java.util.List;
import java.util.Map;

public abstract class d_2 extends no {
    /**
     * Set once in the constructor and never reassigned; all delegation goes through it.
     */
    private final q dq_6;

    /**
     * A null argument is stored as it is, and the first forwarded call would then throw
     * NullPointerException.
     */
    public d_2(q v) {
        dq_6 = v;
    }

    @Override
    public com.bytedance.sdk.openadsdk.f.d.d.p cd() {
        return dq_6.cd();
    }

    /**
     * Goes through kk rather than q; it throws ClassCastException when the wrapped object is not
     * also a kk.
     */
    @Override
    public void d(Double amount) {
        ((kk) dq_6).d(amount);
    }

    @Override
    public void dq(Double duration) {
        ((kk) dq_6).dq(duration);
    }

    @Override
    public int f() {
        return dq_6.f();
    }

    @Override
    public int fw() {
        return dq_6.fw();
    }

    @Override
    public ox gh() {
        return dq_6.gh();
    }

    @Override
    public View i() {
        return dq_6.i();
    }

    @Override
    public String ia() {
        return dq_6.ia();
    }

    @Override
    public int ig() {
        return dq_6.ig();
    }

    /**
     * Not an override: it returns the wrapped object itself, so anything done through that
     * reference acts on the same instance this wrapper forwards to.
     */
    public q ir() {
        return dq_6;
    }

    @Override
    public Bitmap iw() {
        return dq_6.iw();
    }

    @Override
    public void dq(com.bytedance.sdk.openadsdk.f.d.dq.dq data) {
        ((kk) dq_6).dq(data);
    }

    @Override
    public List<mp> jy() {
        return dq_6.jy();
    }

    @Override
    public void k() {
        dq_6.k();
    }

    @Override
    public String kk() {
        return dq_6.kk();
    }

    @Override
    public Map<String, Object> le() {
        return dq_6.le();
    }

    @Override
    public String mn() {
        return dq_6.mn();
    }

    @Override
    public String mp() {
        return dq_6.mp();
    }

    @Override
    public int no() {
        return dq_6.no();
    }

    @Override
    public int o() {
        return dq_6.o();
    }

    @Override
    public mp q() {
        return dq_6.q();
    }

    @Override
    public com.bytedance.sdk.openadsdk.f.d.d.s r() {
        return dq_6.r();
    }

    @Override
    public mp s() {
        return dq_6.s();
    }

    @Override
    public void wp() {
        dq_6.wp();
    }

    @Override
    public void d(Activity activity) {
        dq_6.d(activity);
    }

    @Override
    public void dq(Double value, String label, String extra) {
        ((kk) dq_6).dq(value, label, extra);
    }

    @Override
    public void d(TTDislikeDialogAbstract dislikeDialog) {
        dq_6.d(dislikeDialog);
    }

    /**
     * Both dq(Activity) and dq(TTDislikeDialogAbstract) return the ia adapter produced by the
     * wrapped object, which is then driven through its call() codes 240101 to 240105.
     */
    @Override
    public ia dq(Activity activity) {
        return dq_6.dq(activity);
    }

    @Override
    public ia dq(TTDislikeDialogAbstract dislikeDialog) {
        return dq_6.dq(dislikeDialog);
    }

    /**
     * The click-registration overloads differ only in how many view lists they carry; each passes
     * its arguments through unchanged and in the same order.
     */
    @Override
    public void dq(ViewGroup container, View clickView, dq listener) {
        dq_6.dq(container, clickView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickView, List<View> imageView, dq listener) {
        dq_6.dq(container, clickView, imageView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, View downloadButton, dq listener) {
        dq_6.dq(container, clickViews, imageViews, downloadButton, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, List<View> viewGroup, View clickView, dq listener) {
        dq_6.dq(container, clickViews, imageViews, viewGroup, clickView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, List<View> viewGroup, List<View> adInfos, View clickView, dq listener) {
        dq_6.dq(container, clickViews, imageViews, viewGroup, adInfos, clickView, listener);
    }

    /**
     * Here the parameter type d is the imported listener class from the f.d.dq subpackage, not the
     * class named d in this package's d subpackage.
     */
    @Override
    public void dq(d listener) {
        dq_6.dq(listener);
    }

    @Override
    public void dq(com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox listener) {
        dq_6.dq(listener);
    }

    @Override
    public void dq(Activity activity, com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq adViewListener) {
        dq_6.dq(activity, adViewListener);
    }

    @Override
    public void dq(String url) {
        dq_6.dq(url);
    }

}
