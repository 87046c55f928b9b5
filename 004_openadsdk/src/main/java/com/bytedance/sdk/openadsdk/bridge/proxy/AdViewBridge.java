/*
 * Maps function ids received through Bridge.call to abstract operations on an ad rendered into a
 * View, and publishes the view, its size, a ListBridge and an info map as entries of a value set.
 * values() layers those five keys on NumericBridge's set, builds the result once and caches it in
 * cachedValues3. call() wraps incoming Bridge arguments in typed callers such as AdViewCallback,
 * AdViewObserver or AdViewListener before invoking the setter. Most handled ids return at once;
 * two of them, and all unhandled ids, continue to NumericBridge.call.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import com.bytedance.sdk.openadsdk.adview.api.bridge.caller.AdViewBridgeParam;
import com.bytedance.sdk.openadsdk.adview.api.bridge.caller.AdViewCallback;
import com.bytedance.sdk.openadsdk.adview.api.bridge.caller.AdViewObserver;
import com.bytedance.sdk.openadsdk.bridge.caller.EventCaller;
import com.bytedance.sdk.openadsdk.interaction.api.bridge.caller.AdViewListener;
import com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.caller.MediationResult;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

import org.json.JSONObject;

/**
 * Bridge for ads rendered into a View; extends the values of {@link NumericBridge}.
 */
public abstract class AdViewBridge extends NumericBridge {

    public static final int SET_CALLBACK = 150101;
    public static final int SET_BRIDGE_PARAM = 150102;
    public static final int SET_EVENT_CALLER = 150103;
    public static final int SHOW = 150104;
    public static final int CLOSE = 150105;
    public static final int ATTACH_TO = 150106;
    public static final int SET_DISLIKE_DIALOG = 150107;
    public static final int PREPARE_DIALOG = 150108;
    /** Reads the Activity argument without using it. */
    public static final int READ_ACTIVITY = 150109;
    public static final int SET_ORIENTATION = 150110;
    public static final int SET_OBSERVER = 150111;
    public static final int SET_CLICKABLE = 150112;
    public static final int GET_BRIDGE_RESULT = 150113;
    public static final int SET_TITLE = 150114;
    public static final int SET_EXTRAS = 150115;
    public static final int REFRESH = 150116;

    public static final int GET_VIEW = 150001;
    public static final int WIDTH = 150002;
    public static final int LIST_BRIDGE = 150003;
    public static final int HEIGHT = 150004;
    public static final int INFO_MAP = 150005;

    /**
     * Cache for the merged value set; null until values() first runs, and reused on every call
     * after that.
     */
    private ValueSet cachedValues3;
    /**
     * Starts from NumericBridge's value set and adds keys 150001 to 150005. Each entry is a getter
     * object, so getView, getWidth and the other abstract methods are not called during the build.
     */
    private ValueSet buildValues3() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.from(super.values());

        builder.put(GET_VIEW, new ValueSet.ValueGetter<View>() {
            @Override
            public View get() {
                return getView();
            }
        });
        builder.put(WIDTH, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getWidth();
            }
        });
        // The LIST_BRIDGE value is itself a Bridge, whose own value set exposes a list of wrapped
        // bridges and a MetaBridge.
        builder.put(LIST_BRIDGE, new ValueSet.ValueGetter<ListBridge>() {
            @Override
            public ListBridge get() {
                return getListBridge();
            }
        });
        builder.put(HEIGHT, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getHeight();
            }
        });
        builder.put(INFO_MAP, new ValueSet.ValueGetter<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return getInfoMap();
            }
        });

        return builder.build();
    }

    public abstract View getView();
    public abstract ListBridge getListBridge();
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract Map<String, Object> getInfoMap();
    public abstract MediationResult getBridgeResult();

    public abstract void setOrientation(int orientation);
    public abstract void setCallback(AdViewCallback bridge);
    public abstract void setBridgeParam(AdViewBridgeParam bridge);
    public abstract void setObserver(AdViewObserver bridge);
    public abstract void setEventCaller(EventCaller bridge);
    public abstract void setTitle(String title);
    public abstract void setExtras(JSONObject extras);
    public abstract void setClickable(boolean clickable);

    public abstract void attachTo(Activity activity, AdViewListener listener);
    public abstract void show();
    public abstract void close();
    public abstract void refresh();
    public abstract void setDislikeDialog(TTDislikeDialogAbstract dialog);
    public abstract BaseActionBridge prepareDialog(Activity activity);

    @Override
    public ValueSet values() {
        if (cachedValues3 != null) {
            return cachedValues3;
        }
        cachedValues3 = buildValues3();
        return cachedValues3;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // Arguments are positional. For example, ATTACH_TO reads an Activity from slot 0 and a
        // Bridge from slot 1. Every setter id except READ_ACTIVITY and REFRESH returns null
        // directly.
        switch (funcId) {
            case SET_CALLBACK:
                setCallback(new AdViewCallback(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SET_BRIDGE_PARAM:
                setBridgeParam(new AdViewBridgeParam(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SET_EVENT_CALLER:
                setEventCaller(new EventCaller(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SHOW:
                show();
                return null;
            case CLOSE:
                close();
                return null;
            case ATTACH_TO:
                // The Bridge in slot 1 is wrapped in an AdViewListener, so attachTo receives the
                // typed listener together with the Activity.
                attachTo(
                        args.objectValue(0, Activity.class),
                        new AdViewListener(args.objectValue(1, Bridge.class))
                );
                return null;
            case SET_DISLIKE_DIALOG:
                setDislikeDialog(args.objectValue(0, TTDislikeDialogAbstract.class));
                return null;
            case PREPARE_DIALOG:
                // The BaseActionBridge built for the Activity in slot 0 is cast to T without being
                // checked against returnType.
                return (T) prepareDialog(args.objectValue(0, Activity.class));
            // The Activity is fetched and then dropped. The break sends this id on to
            // NumericBridge.call, which has no case for it and returns null.
            case READ_ACTIVITY:
                args.objectValue(0, Activity.class);
                break;
            case SET_ORIENTATION:
                // The orientation is read as a primitive int from slot 0 and passed to
                // setOrientation unchanged.
                setOrientation(args.intValue(0));
                return null;
            case SET_OBSERVER:
                setObserver(new AdViewObserver(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SET_CLICKABLE:
                setClickable(args.booleanValue(0));
                return null;
            case GET_BRIDGE_RESULT:
                // The MediationResult is cast to T without being checked against returnType.
                return (T) getBridgeResult();
            case SET_TITLE:
                setTitle(args.objectValue(0, String.class));
                return null;
            case SET_EXTRAS:
                setExtras(args.objectValue(0, JSONObject.class));
                return null;
            // After refresh runs, the break falls through to NumericBridge.call. That switch has
            // no case for 150116, so the caller still receives null.
            case REFRESH:
                refresh();
                break;
        }
        // Ids not handled above, such as 210101 (SET_VALUE), are dispatched by NumericBridge.call.
        return super.call(funcId, args, returnType);
    }
}
