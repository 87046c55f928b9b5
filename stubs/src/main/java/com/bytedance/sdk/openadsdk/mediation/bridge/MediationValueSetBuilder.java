// Stand-in for the Pangle ad SDK's MediationValueSetBuilder (SDK not served): builds a ValueSet of
// numbered values; a ValueGetter put in is read each time. DEFAULT_BRIDGE answers every call with
// null, EMPTY holds nothing.
package com.bytedance.sdk.openadsdk.mediation.bridge;


import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MediationValueSetBuilder {
    private final Map<Integer, Object> values;

    private MediationValueSetBuilder(Map<Integer, Object> values) { this.values = values; }

    public static final ValueSet EMPTY = create().build();

    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        public <T> T call(int id, ValueSet args, Class<T> type) { return null; }

        public ValueSet values() { return EMPTY; }
    };

    public static MediationValueSetBuilder create() { return new MediationValueSetBuilder(new HashMap<>()); }

    public static MediationValueSetBuilder create(int size) { return ofSize(size); }

    public static MediationValueSetBuilder ofSize(int size) { return new MediationValueSetBuilder(new HashMap<>(Math.max(size, 1))); }

    public static MediationValueSetBuilder withCapacity(int size) { return ofSize(size); }

    public static MediationValueSetBuilder from(ValueSet set) {
        MediationValueSetBuilder b = create();
        if (set instanceof Plain) b.values.putAll(((Plain) set).values);
        else if (set != null) for (int k : set.keys()) b.values.put(k, set.objectValue(k, Object.class));
        return b;
    }

    public MediationValueSetBuilder put(int key, Object value) { values.put(key, value); return this; }
    public MediationValueSetBuilder putObject(int key, Object value) { return put(key, value); }
    public MediationValueSetBuilder putString(int key, String value) { return put(key, value); }
    public MediationValueSetBuilder putInt(int key, int value) { return put(key, value); }
    public MediationValueSetBuilder putLong(int key, long value) { return put(key, value); }
    public MediationValueSetBuilder putFloat(int key, float value) { return put(key, value); }
    public MediationValueSetBuilder putDouble(int key, double value) { return put(key, value); }
    public MediationValueSetBuilder putBoolean(int key, boolean value) { return put(key, value); }

    public ValueSet build() { return new Plain(new HashMap<>(values)); }

    private static final class Plain implements ValueSet {
        final Map<Integer, Object> values;

        Plain(Map<Integer, Object> values) { this.values = values; }

        private Object raw(int key) {
            Object v = values.get(key);
            return v instanceof ValueGetter ? ((ValueGetter<?>) v).get() : v;
        }

        @SuppressWarnings("unchecked")
        public <T> T objectValue(int key, Class<T> type) {
            Object v = raw(key);
            return type == null || type.isInstance(v) || type.isPrimitive() ? (T) v : null;
        }

        private Number num(int key) { Object v = raw(key); return v instanceof Number ? (Number) v : 0; }

        public int intValue(int key) { return num(key).intValue(); }
        public long longValue(int key) { return num(key).longValue(); }
        public double doubleValue(int key) { return num(key).doubleValue(); }
        public boolean booleanValue(int key) { return Boolean.TRUE.equals(raw(key)); }
        public String stringValue(int key) { Object v = raw(key); return v == null ? null : v.toString(); }
        public boolean containsKey(int key) { return values.containsKey(key); }
        public boolean isEmpty() { return values.isEmpty(); }
        public int size() { return values.size(); }
        public Set<Integer> keys() { return values.keySet(); }
    }
}
