/*
 * Maps function ids received through Bridge.call to abstract Activity-level ad operations, and
 * publishes index, extras, count and duration as entries of a value set. values() builds that set
 * once on top of the NumericBridge set and keeps it in cachedValues2. call() handles its own ids
 * 130101 to 130106, wrapping any incoming Bridge argument in the caller type the setter expects.
 * It hands every other id to NumericBridge.call.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import com.bytedance.sdk.openadsdk.adactivity.api.bridge.caller.ViewListener;
import com.bytedance.sdk.openadsdk.bridge.caller.EventCaller;
import com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.caller.MediationActivityResult;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

/**
 * Bridge for ads shown from an Activity; extends the values of {@link NumericBridge}.
 */
public abstract class AdActivityBridge extends NumericBridge {

    public static final int SET_VIEW_LISTENER = 130101;
    public static final int SET_INNER_BRIDGE = 130102;
    public static final int SHOW_ACTIVITY = 130103;
    public static final int SHOW_WITH_SCENES = 130104;
    public static final int SET_ENABLED = 130105;
    public static final int GET_PAYLOAD = 130106;

    public static final int INDEX = 130001;
    public static final int EXTRAS = 130002;
    public static final int COUNT = 130003;
    public static final int DURATION = 130004;

    /**
     * Cache for the merged value set; null until values() first runs, then the same instance is
     * returned by every later call.
     */
    private ValueSet cachedValues2;

    /**
     * Starts from NumericBridge's value set and adds four keys in the 130001 to 130004 range. The
     * entries are getter objects that wrap the abstract methods, so none of those methods runs
     * while the set is being built.
     */
    private ValueSet buildValues2() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.from(super.values());

        builder.put(INDEX, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getIndex();
            }
        });
        builder.put(EXTRAS, new ValueSet.ValueGetter<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return getExtras();
            }
        });
        builder.put(COUNT, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return getCount();
            }
        });
        builder.put(DURATION, new ValueSet.ValueGetter<Long>() {
            @Override
            public Long get() {
                // getDuration returns a primitive long, which is boxed to Long here to fit the
                // getter type.
                return getDuration();
            }
        });

        return builder.build();
    }

    public abstract int getIndex();
    public abstract Map<String, Object> getExtras();
    public abstract int getCount();
    public abstract long getDuration();
    public abstract MediationActivityResult getPayload();

    public abstract void setViewListener(ViewListener param);
    public abstract void setInnerBridge(EventCaller evt);
    public abstract void showActivity(Activity activity);
    public abstract void showWithScenes(Activity activity, TTAdConstant.RitScenes scenes, String scenarioId);
    public abstract void setEnabled(boolean val);

    @Override
    public ValueSet values() {
        if (cachedValues2 != null) {
            return cachedValues2;
        }
        cachedValues2 = buildValues2();
        return cachedValues2;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // Arguments are read by position. For example, SHOW_WITH_SCENES takes the Activity from
        // slot 0, the RitScenes from slot 1 and the scenario id string from slot 2. Setter ids
        // return null; GET_PAYLOAD casts the payload to T without checking it against returnType.
        switch (funcId) {
            case SET_VIEW_LISTENER:
                // The raw Bridge in slot 0 is wrapped in a ViewListener before it reaches the
                // subclass, so implementations receive the typed wrapper rather than the bare
                // Bridge.
                setViewListener(new ViewListener(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SET_INNER_BRIDGE:
                setInnerBridge(new EventCaller(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SHOW_ACTIVITY:
                showActivity(args.objectValue(0, Activity.class));
                return null;
            case SHOW_WITH_SCENES:
                showWithScenes(
                        args.objectValue(0, Activity.class),
                        args.objectValue(1, TTAdConstant.RitScenes.class),
                        args.objectValue(2, String.class)
                );
                return null;
            case SET_ENABLED:
                // The flag is read as a primitive boolean from slot 0.
                setEnabled(args.booleanValue(0));
                return null;
            case GET_PAYLOAD:
                return (T) getPayload();
        }
        // Ids not matched above, such as 210101, are passed to NumericBridge.call.
        return super.call(funcId, args, returnType);
    }
}
