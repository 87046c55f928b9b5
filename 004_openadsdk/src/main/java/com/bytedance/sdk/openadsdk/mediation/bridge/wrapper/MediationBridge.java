/*
 * Receives numbered actions on a Bridge, unpacks their positional arguments and dispatches them to
 * abstract methods that a subclass implements. Loading, showing, setup and configuration all
 * arrive through the single call method. Raw Bridge and ValueSet arguments are wrapped in typed
 * objects such as AdDataWrapper and AdSlotCaller first. Only three actions return a value;
 * values() lazily keeps one empty set.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.wrapper;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.dq.d.dq.dq;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MediationBridge implements Bridge {
    /**
     * Filled on the first values() call and reused after that.
     */
    private ValueSet cachedValues;

    private ValueSet createValues() {
        return MediationValueSetBuilder.create().build();
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        // Unknown action codes are ignored and return null. Arguments are read by slot position,
        // so the sender must use the same slot order for each code.
        switch (type) {
            case 270013:
                List<Bridge> slots;
                Activity activity = (Activity) args.objectValue(0, Activity.class);
                slots = (List<Bridge>) args.objectValue(1, List.class);
                // A null list becomes an empty one, so showAds always gets a non-null list. Each
                // element is wrapped in AdSlotCaller, which itself replaces a null bridge.
                slots = slots != null ? slots : new ArrayList<Bridge>(0);
                List<AdSlotCaller> slotCallers = new ArrayList<>();
                for (Bridge bridge : slots) {
                    slotCallers.add(new AdSlotCaller(bridge));
                }
                // The count and type come from int slots 2 and 3, and the extra bridge from slot
                // 4, which may be null.
                showAds(activity, slotCallers, args.intValue(2), args.intValue(3), (Bridge) args.objectValue(4, Bridge.class));

                break;
            case 270014:
                ValueSet initValues = (ValueSet) args.objectValue(0, ValueSet.class);
                setInitConfig(new com.bytedance.sdk.openadsdk.mediation.init.dq.d.dq.ox(initValues));
                break;
            case 270015:
                setTag((String) args.objectValue(0, String.class));
                break;
            case 270016:
                ValueSet settingValues = (ValueSet) args.objectValue(0, ValueSet.class);
                setSdkSettings(new com.bytedance.sdk.openadsdk.f.d.ox.p(settingValues));
                break;
            case 270017:
                Context context = (Context) args.objectValue(0, Context.class);
                initSdk(context);
                break;
            case 270018:
                Context context2 = (Context) args.objectValue(0, Context.class);
                // Slot 1 must hold an int array; a value of another type fails at the cast.
                int[] ids = (int[]) args.objectValue(1, int[].class);
                setCustomIds(context2, ids);
                break;
            case 270019:
                setLogLevel(args.intValue(0));
                break;
            case 270020:
                com.bytedance.sdk.openadsdk.mediation.dq.d.dq.p params = new com.bytedance.sdk.openadsdk.mediation.dq.d.dq.p((Bridge) args.objectValue(0, Bridge.class));
                // The int result is boxed and returned as T. A caller that asked for a type other
                // than Integer gets a ClassCastException on its side.
                return (T) Integer.class.cast(processParams(params));
            case 270021:
                Context c = (Context) args.objectValue(0, Context.class);
                ValueSet values = (ValueSet) args.objectValue(1, ValueSet.class);
                Bridge reqAd = (Bridge) args.objectValue(3, Bridge.class);
                // The layout is context in 0, ad data in 1, the callback bridge in 2 and the
                // request bridge in 3. Slot 2 is wrapped here, so loadAd never sees it raw.
                com.bytedance.sdk.openadsdk.mediation.dq.d.dq.ox bridge = new com.bytedance.sdk.openadsdk.mediation.dq.d.dq.ox((Bridge) args.objectValue(2, Bridge.class));
                loadAd(c, new AdDataWrapper(values), bridge, reqAd);
                break;
            case 270022:
                Context c2 = (Context) args.objectValue(0, Context.class);
                ValueSet values2 = (ValueSet) args.objectValue(1, ValueSet.class);
                Bridge reqAd2 = (Bridge) args.objectValue(3, Bridge.class);
                // Same slot layout as 270021, but the callback bridge is wrapped in dq and the
                // call goes to loadAdWithHolder.
                dq bridgeHolder = new dq((Bridge) args.objectValue(2, Bridge.class));
                loadAdWithHolder(c2, new AdDataWrapper(values2), bridgeHolder, reqAd2);
                break;
            case 270024:
                return (T) getConfig();
            case 271043:
                // The type code comes from slot 0 and the nested arguments from slot 1. The result
                // is passed back uncast to the caller.
                return (T) getValue(args.intValue(0), (ValueSet) args.objectValue(1, ValueSet.class));
            case 271050:
                // This is the last case, so control leaves the switch and the action returns null.
                setConfig((Map<String, Object>) args.objectValue(0, Map.class));

        }
        return null;
    }

    @Override
    public ValueSet values() {
        // Lazily creates one empty set and then returns the same instance on every call.
        if (cachedValues != null) {
            return cachedValues;
        }
        return (cachedValues = createValues());
    }

    public abstract void loadAd(Context context, AdDataWrapper paramValues, com.bytedance.sdk.openadsdk.mediation.dq.d.dq.ox bridge, Bridge reqAd);

    public abstract void loadAdWithHolder(Context context, AdDataWrapper paramValues, dq bridge, Bridge reqAd);


    public abstract int processParams(com.bytedance.sdk.openadsdk.mediation.dq.d.dq.p params);

    public abstract Object getValue(int type, ValueSet args);

    public abstract Map<String, Object> getConfig();

    public abstract void setConfig(Map<String, Object> configs);

    public abstract void setLogLevel(int logLevel);

    public abstract void showAds(Activity activity, List<AdSlotCaller> slots, int count, int type, Bridge bridge);

    public abstract void initSdk(Context context);

    public abstract void setTag(String tag);

    public abstract void setSdkSettings(com.bytedance.sdk.openadsdk.f.d.ox.p settings);

    public abstract void setInitConfig(com.bytedance.sdk.openadsdk.mediation.init.dq.d.dq.ox config);

    public abstract void setCustomIds(Context context, int[] ids);
}
