/*
 * Turns a Bridge into a typed object. Each public method sends its own function id and positional
 * arguments to the wrapped bridge through Caller.call and returns the reply. call() routes the
 * same ids back to those methods, so a call received here is forwarded unchanged to the wrapped
 * bridge. Nested bridges are wrapped again: getChildren wraps each returned element, and ADD_CHILD
 * wraps its argument before forwarding it. values() returns an empty set that is built once.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps another {@link Bridge} and forwards its own calls to it.
 */
public class BridgeWrapper implements Bridge {

    public static final int GET_NAME = 241103;
    public static final int GET_DESCRIPTION = 241104;
    public static final int IS_VISIBLE = 241105;
    public static final int IS_READY = 241106;
    public static final int IS_ACTIVE = 241107;
    /**
     * @see #getChildren()
     */
    public static final int GET_CHILDREN = 241108;
    public static final int ADD_CHILD = 241101;
    /**
     * @see #setEnabled(boolean)
     */
    public static final int SET_ENABLED = 241102;

    /**
     * Cache for the empty value set; null until values() first runs.
     */
    private ValueSet cachedValues;
    /**
     * Target of every forwarded call. The constructor ensures it is never null, and each method
     * casts it to Caller, so the wrapped bridge must implement Caller.
     */
    private Bridge bridge;

    public BridgeWrapper(Bridge bridge) {
        // A missing bridge is replaced by the builder's default bridge
        this.bridge = bridge == null ? MediationValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    private ValueSet buildValues() {
        return MediationValueSetBuilder.create().build();
    }

    @Override
    public ValueSet values() {
        if (cachedValues != null) {
            return cachedValues;
        }
        cachedValues = buildValues();
        return cachedValues;
    }

    @Override
    public <T> T call(int funcId, ValueSet args, Class<T> returnType) {
        // Boolean results are boxed before the cast to T. Ids outside this switch return null and
        // are never sent to the wrapped bridge.
        switch (funcId) {
            case GET_NAME:
                return (T) getName();
            case GET_DESCRIPTION:
                return (T) getDescription();
            case IS_VISIBLE:
                return (T) Boolean.class.cast(isVisible());
            case IS_READY:
                return (T) Boolean.class.cast(isReady());
            case IS_ACTIVE:
                return (T) Boolean.class.cast(isActive());
            case GET_CHILDREN:
                return (T) getChildren();
            case ADD_CHILD:
                // The incoming Bridge is wrapped first, so addChild forwards a BridgeWrapper in
                // slot 0 rather than the raw bridge. A null argument becomes a wrapper around
                // DEFAULT_BRIDGE.
                addChild(new BridgeWrapper(
                        args.objectValue(0, Bridge.class)
                ));
                return null;
            case SET_ENABLED:
                setEnabled(args.booleanValue(0));
                return null;
        }
        return null;
    }

    public String getDescription() {
        // Queries take no arguments, so an empty set with capacity 0 is sent.
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        return ((Caller) bridge).call(GET_DESCRIPTION, builder.build(), String.class);
    }

    public String getName() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        return ((Caller) bridge).call(GET_NAME, builder.build(), String.class);
    }

    public boolean isReady() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        // The reply is requested as Boolean.TYPE and unboxed into the return value, so the wrapped
        // bridge must answer with a non-null Boolean.
        return ((Caller) bridge).call(IS_READY, builder.build(), Boolean.TYPE);
    }

    public boolean isVisible() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        return ((Caller) bridge).call(IS_VISIBLE, builder.build(), Boolean.TYPE);
    }

    public List<BridgeWrapper> getChildren() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        // A null reply becomes an empty list, so the method never returns null. For example, a
        // reply holding two bridges yields two wrappers, and a null reply yields an empty list.
        // The raw List elements are taken to be Bridge instances.
        List<Bridge> list = ((Caller) bridge).call(GET_CHILDREN, builder.build(), List.class);
        if (list == null) {
            list = new ArrayList<>(0);
        }
        ArrayList<BridgeWrapper> listWrapper = new ArrayList<>();
        for (Bridge item: list) {
            // A null element is wrapped around DEFAULT_BRIDGE by the constructor rather than being
            // skipped.
            listWrapper.add(new BridgeWrapper(item));
        }
        return listWrapper;
    }

    public boolean isActive() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(0);
        return ((Caller) bridge).call(IS_ACTIVE, builder.build(), Boolean.TYPE);
    }

    public void addChild(BridgeWrapper child) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(1);
        // The child wrapper itself is sent in slot 0.
        builder.put(0, child);
        ((Caller) bridge).call(ADD_CHILD, builder.build(), Void.class);
    }

    public void setEnabled(boolean enabled) {
        MediationValueSetBuilder builder = MediationValueSetBuilder.withCapacity(1);
        builder.putBoolean(0, enabled);
        ((Caller) bridge).call(SET_ENABLED, builder.build(), Void.class);
    }
}
