/*
 * Forwards its parent's operations to a no instance passed to the constructor, casting that
 * instance as each call requires. Methods callable on the no type go straight through. The methods
 * taking a Double or a data object cast to kk. The view, dislike and most listener methods cast to
 * q. So the object supplied must be a no, a kk and a q at once, or the matching calls throw
 * ClassCastException. kx() returns the wrapped object unchanged.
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
import com.bytedance.sdk.openadsdk.f.d.d.o;
import com.bytedance.sdk.openadsdk.f.d.d.ox;
import com.bytedance.sdk.openadsdk.f.d.d.q;
import com.bytedance.sdk.openadsdk.f.d.dq.d;
import com.bytedance.sdk.openadsdk.le.dq.d.d.dq;

import java.util.List;
import java.util.Map;

public abstract class dq_2 extends o {
    /**
     * The field shares the name dq with many methods, but Java keeps fields and methods in
     * separate namespaces, so dq.dq() calls the wrapped object's method, not this class's.
     */
    private final no dq;

    /**
     * A null argument is stored as it is, and the first forwarded call then throws
     * NullPointerException.
     */
    public dq_2(no bridge) {
        dq = bridge;
    }

    @Override
    public void d(Double amount) {
        ((kk) dq).d(amount);
    }

    @Override
    public void dq(Double value, String label, String extra) {
        ((kk) dq).dq(value, label, extra);
    }

    @Override
    public void dq(Double value) {
        ((kk) dq).dq(value);
    }

    /**
     * Passes the primitive double straight through from the wrapped object, with no conversion.
     */
    @Override
    public double dq() {
        return dq.dq();
    }

    /**
     * The return type dq here is the class imported from the le subpackage, not this class or its
     * field.
     */
    @Override
    public dq d() {
        return dq.d();
    }

    @Override
    public int ox() {
        return dq.ox();
    }

    @Override
    public int p() {
        return dq.p();
    }

    @Override
    public void dq(com.bytedance.sdk.openadsdk.f.d.dq.dq data) {
        ((kk) dq).dq(data);
    }

    /**
     * From here on most methods cast the field to q; the cast is repeated on every call rather
     * than stored, so the type is checked each time.
     */
    @Override
    public com.bytedance.sdk.openadsdk.f.d.d.p cd() {
        return ((q) dq).cd();
    }

    @Override
    public int f() {
        return ((q) dq).f();
    }

    @Override
    public int fw() {
        return ((q) dq).fw();
    }

    @Override
    public ox gh() {
        return ((q) dq).gh();
    }

    @Override
    public View i() {
        return ((q) dq).i();
    }

    @Override
    public String ia() {
        return ((q) dq).ia();
    }

    @Override
    public int ig() {
        return ((q) dq).ig();
    }

    @Override
    public Bitmap iw() {
        return ((q) dq).iw();
    }

    @Override
    public List<mp> jy() {
        return ((q) dq).jy();
    }

    @Override
    public void k() {
        ((q) dq).k();
    }

    @Override
    public String kk() {
        return ((q) dq).kk();
    }

    /**
     * Not an override: it gives back the wrapped object itself.
     */
    public no kx() {
        return dq;
    }

    @Override
    public Map<String, Object> le() {
        return ((q) dq).le();
    }

    @Override
    public String mn() {
        return ((q) dq).mn();
    }

    @Override
    public String mp() {
        return ((q) dq).mp();
    }

    @Override
    public int no() {
        return ((q) dq).no();
    }

    @Override
    public int o() {
        return ((q) dq).o();
    }

    @Override
    public mp q() {
        return ((q) dq).q();
    }

    @Override
    public com.bytedance.sdk.openadsdk.f.d.d.s r() {
        return ((q) dq).r();
    }

    @Override
    public mp s() {
        return ((q) dq).s();
    }

    @Override
    public void wp() {
        ((q) dq).wp();
    }

    @Override
    public void d(Activity activity) {
        ((q) dq).d(activity);
    }

    @Override
    public void d(TTDislikeDialogAbstract dislikeDialog) {
        ((q) dq).d(dislikeDialog);
    }

    @Override
    public ia dq(Activity activity) {
        return ((q) dq).dq(activity);
    }

    @Override
    public ia dq(TTDislikeDialogAbstract dislikeDialog) {
        return ((q) dq).dq(dislikeDialog);
    }

    /**
     * The listener type is written out in full because the simple name dq is already taken by the
     * import from the le subpackage.
     */
    @Override
    public void dq(ViewGroup container, View clickView, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq listener) {
        ((q) dq).dq(container, clickView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickView, List<View> imageView, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq listener) {
        ((q) dq).dq(container, clickView, imageView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, List<View> viewGroups, View clickView, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq listener) {
        ((q) dq).dq(container, clickViews, imageViews, viewGroups, clickView, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, View downloadButton, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq listener) {
        ((q) dq).dq(container, clickViews, imageViews, downloadButton, listener);
    }

    @Override
    public void dq(ViewGroup container, List<View> clickViews, List<View> imageViews, List<View> viewGroup, List<View> adInfos, View clickView, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq listener) {
        ((q) dq).dq(container, clickViews, imageViews, viewGroup, adInfos, clickView, listener);
    }

    /**
     * Here d is the imported listener class from the f.d.dq subpackage.
     */
    @Override
    public void dq(d listener) {
        ((q) dq).dq(listener);
    }

    /**
     * Unlike their neighbours, the two le listener overloads call the field without a cast, so
     * they work even when the wrapped object is not a q.
     */
    @Override
    public void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.dq listener) {
        dq.dq(listener);
    }

    @Override
    public void dq(com.bytedance.sdk.openadsdk.le.dq.d.dq.d listener) {
        dq.dq(listener);
    }

    @Override
    public void dq(com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox listener) {
        ((q) dq).dq(listener);
    }

    @Override
    public void dq(Activity activity, com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq listener) {
        ((q) dq).dq(activity, listener);
    }

    @Override
    public void dq(String value) {
        ((q) dq).dq(value);
    }

}
