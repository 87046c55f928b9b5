/*
 * Adapts a typed ad object to the generic Bridge protocol in two directions. Incoming call ids
 * 140101 to 140119 are decoded by call, which pulls positional arguments out of the ValueSet,
 * wraps any Bridge argument in a typed listener or caller, and invokes the matching abstract
 * method a subclass implements. Outgoing state is exposed through values(), a ValueSet built on
 * first use and cached in dq_4, whose keys 140001 to 140018 are getters that run the abstract
 * accessors on each read. Both paths defer to kk: call passes the id on to super.call, and
 * values() starts from super.values().
 */
package com.bytedance.sdk.openadsdk.f.d.d;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.List;
import java.util.Map;

public abstract class q extends kk {
    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // Each case reads its arguments by slot index, so the order in which a caller packs them
        // is the contract; cls is never consulted, and the unchecked (T) casts mean a mismatched
        // expected type only fails where the caller assigns the result.
        switch (id) {
            case 140101:
                // Only 140101, 140102 and 140116 return directly; every other case, handled or
                // not, falls through to super.call below.
                return (T) dq((Activity) valueSet.objectValue(0, Activity.class));
            case 140102:
                return (T) dq((TTDislikeDialogAbstract) valueSet.objectValue(0, TTDislikeDialogAbstract.class));
            case 140103:
                // A Bridge argument is never passed on raw: it is wrapped in the listener type the
                // abstract method expects, here taken from slot 2.
                dq((ViewGroup) valueSet.objectValue(0, ViewGroup.class), (View) valueSet.objectValue(1, View.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(2, Bridge.class)));
                break;
            case 140104:
                // Cases 140104 to 140107 differ only in how many view lists they carry; the
                // optional single View and the Bridge always take the last slots. For example
                // 140105 reads the container at 0, lists at 1 and 2, a View at 3 and the Bridge at
                // 4.
                dq((ViewGroup) valueSet.objectValue(0, ViewGroup.class), (List) valueSet.objectValue(1, List.class), (List) valueSet.objectValue(2, List.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(3, Bridge.class)));
                break;
            case 140105:
                dq((ViewGroup) valueSet.objectValue(0, ViewGroup.class), (List) valueSet.objectValue(1, List.class), (List) valueSet.objectValue(2, List.class), (View) valueSet.objectValue(3, View.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(4, Bridge.class)));
                break;
            case 140106:
                dq((ViewGroup) valueSet.objectValue(0, ViewGroup.class), (List) valueSet.objectValue(1, List.class), (List) valueSet.objectValue(2, List.class), (List) valueSet.objectValue(3, List.class), (View) valueSet.objectValue(4, View.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(5, Bridge.class)));
                break;
            case 140107:
                dq((ViewGroup) valueSet.objectValue(0, ViewGroup.class), (List) valueSet.objectValue(1, List.class), (List) valueSet.objectValue(2, List.class), (List) valueSet.objectValue(3, List.class), (List) valueSet.objectValue(4, List.class), (View) valueSet.objectValue(5, View.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(6, Bridge.class)));
                break;
            case 140108:
                // f.d.dq.d replaces a null slot-0 Bridge with MediationValueSetBuilder.DEFAULT_BRIDGE, so
                // this wrapper always has a bridge to send through.
                dq(new com.bytedance.sdk.openadsdk.f.d.dq.d((Bridge) valueSet.objectValue(0, Bridge.class)));
                break;
            case 140109:
                // The case id, not the argument, picks the method: 140101 and 140109 both read an
                // Activity from slot 0, but one returns dq(activity) and the other runs the void
                // d(activity).
                d((Activity) valueSet.objectValue(0, Activity.class));
                break;
            case 140110:
                k();
                break;
            case 140111:
                // Slot 0 here becomes a feedback listener, while in 140119 the same slot becomes a
                // player listener; the wrapper type alone selects which dq overload runs.
                dq(new com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox((Bridge) valueSet.objectValue(0, Bridge.class)));
                break;
            case 140112:
                dq((Activity) valueSet.objectValue(0, Activity.class), new com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq((Bridge) valueSet.objectValue(1, Bridge.class)));
                break;
            case 140113:
                d((TTDislikeDialogAbstract) valueSet.objectValue(0, TTDislikeDialogAbstract.class));
                break;
            case 140114:
                wp();
                break;
            case 140115:
                // the argument is read but not used
                valueSet.objectValue(0, Activity.class);
                break;
            case 140116:
                return (T) e();
            case 140117:
                // 140117 is the only case with an Activity ahead of the container and two Bridges:
                // slot 5 is wrapped as the interaction listener and slot 6 as the mediation
                // wrapper passed last.
                dq((Activity) valueSet.objectValue(0, Activity.class), (ViewGroup) valueSet.objectValue(1, ViewGroup.class), (List) valueSet.objectValue(2, List.class), (List) valueSet.objectValue(3, List.class), (List) valueSet.objectValue(4, List.class), new com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq((Bridge) valueSet.objectValue(5, Bridge.class)), new com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p((Bridge) valueSet.objectValue(6, Bridge.class)));
                break;
            case 140118:
                dq((String) valueSet.objectValue(0, String.class));
                break;
            case 140119:
                dq(new com.bytedance.sdk.openadsdk.wp.dq.d.dq.d((Bridge) valueSet.objectValue(0, Bridge.class)));
                break;
            default:
                break;
        }
        // Reached after every case that breaks, including ids already handled above, so kk also
        // sees those ids; its result is what the caller gets back.
        return super.call(id, valueSet, cls);
    }

    public abstract ia dq(Activity activity);

    public abstract p cd();

    public abstract ia dq(TTDislikeDialogAbstract dislikeDialog);

    public abstract void k();

    public abstract void d(Activity activity);

    public abstract void wp();

    public abstract void d(TTDislikeDialogAbstract dislikeDialog);

    /**
     * Cache for values(); null until the first call builds it.
     */
    private ValueSet dq_4;

    /**
     * Starts from the parent's ValueSet so its entries remain, then adds one getter per key. Each
     * getter calls its accessor at read time, so the single cached set keeps reporting current
     * values rather than a snapshot from when it was built.
     */
    private ValueSet dq() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.from(super.values());
        // Every getter has the same shape: get() delegates to a local dq(), which calls one
        // accessor. Reading key 140005, for example, calls o() and boxes its int into an Integer.
        builder.putObject(140001, new ValueSet.ValueGetter<mp>() {
            public mp dq() {
                return s();
            }

            @Override
            public mp get() {
                return dq();
            }
        });
        builder.putObject(140002, new ValueSet.ValueGetter<Bitmap>() {
            public Bitmap dq() {
                return iw();
            }

            @Override
            public Bitmap get() {
                return dq();
            }
        });
        builder.putObject(140003, new ValueSet.ValueGetter<String>() {
            public String dq() {
                return mn();
            }

            @Override
            public String get() {
                return dq();
            }
        });
        builder.putObject(140004, new ValueSet.ValueGetter<String>() {
            public String dq() {
                return ia();
            }

            @Override
            public String get() {
                return dq();
            }
        });
        builder.putObject(140018, new ValueSet.ValueGetter<String>() {
            public String dq() {
                return kk();
            }

            @Override
            public String get() {
                return dq();
            }
        });
        builder.putObject(140005, new ValueSet.ValueGetter<Integer>() {
            public Integer dq() {
                return o();
            }

            @Override
            public Integer get() {
                return dq();
            }
        });
        builder.putObject(140006, new ValueSet.ValueGetter<Integer>() {
            public Integer dq() {
                return no();
            }

            @Override
            public Integer get() {
                return dq();
            }
        });
        builder.putObject(140007, new ValueSet.ValueGetter<Integer>() {
            public Integer dq() {
                return ig();
            }

            @Override
            public Integer get() {
                return dq();
            }
        });
        builder.putObject(140008, new ValueSet.ValueGetter<String>() {
            public String dq() {
                return mp();
            }

            @Override
            public String get() {
                return dq();
            }
        });
        builder.putObject(140009, new ValueSet.ValueGetter<mp>() {
            public mp dq() {
                return q();
            }

            @Override
            public mp get() {
                return dq();
            }
        });
        builder.putObject(140010, new ValueSet.ValueGetter<List<mp>>() {
            public List<mp> dq() {
                return jy();
            }

            @Override
            public List<mp> get() {
                return dq();
            }
        });
        builder.putObject(140011, new ValueSet.ValueGetter<Integer>() {
            public Integer dq() {
                return f();
            }

            @Override
            public Integer get() {
                return dq();
            }
        });
        builder.putObject(140012, new ValueSet.ValueGetter<Integer>() {
            public Integer dq() {
                return fw();
            }

            @Override
            public Integer get() {
                return dq();
            }
        });
        // The p, ox and s values for keys 140013 to 140015 are handed out exactly as the accessors
        // return them; a null result passes straight through to the reader.
        builder.putObject(140013, new ValueSet.ValueGetter<p>() {
            public p dq() {
                return cd();
            }

            @Override
            public p get() {
                return dq();
            }
        });
        builder.putObject(140014, new ValueSet.ValueGetter<ox>() {
            public ox dq() {
                return gh();
            }

            @Override
            public ox get() {
                return dq();
            }
        });
        builder.putObject(140015, new ValueSet.ValueGetter<s>() {
            public s dq() {
                return r();
            }

            @Override
            public s get() {
                return dq();
            }
        });
        builder.putObject(140016, new ValueSet.ValueGetter<View>() {
            public View dq() {
                return i();
            }

            @Override
            public View get() {
                return dq();
            }
        });
        builder.putObject(140017, new ValueSet.ValueGetter<Map<String, Object>>() {
            public Map<String, Object> dq() {
                return le();
            }

            @Override
            public Map<String, Object> get() {
                return dq();
            }
        });
        // Called only from values(), which stores this result so the getters are registered once
        // per instance.
        return builder.build();
    }

    @Override
    public ValueSet values() {
        // Later calls return the same stored instance instead of rebuilding it.
        ValueSet valueSet = this.dq_4;
        if (valueSet != null) {
            return valueSet;
        }
        ValueSet buildValues = dq();
        this.dq_4 = buildValues;
        return buildValues;
    }

    /**
     * Receives the arguments of call id 140117 in slot order 0 to 6.
     */
    public abstract void dq(Activity activity, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener, com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p metaWrapper);

    public abstract void dq(Activity activity, com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq adViewListener);

    public abstract void dq(ViewGroup viewGroup, View view, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener);

    public abstract void dq(ViewGroup viewGroup, List<View> list, List<View> list2, View view, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener);

    public abstract void dq(ViewGroup viewGroup, List<View> list, List<View> list2, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener);

    public abstract void dq(ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, View view, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener);

    public abstract void dq(ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, List<View> list4, View view, com.bytedance.sdk.openadsdk.wp.dq.d.dq.dq viewInteractionListener);

    /**
     * Target of call id 140108.
     */
    public abstract void dq(com.bytedance.sdk.openadsdk.f.d.dq.d eventCaller);

    public abstract void dq(com.bytedance.sdk.openadsdk.wp.dq.d.dq.d playerListener);

    public abstract void dq(com.bytedance.sdk.openadsdk.wp.dq.d.dq.ox feedbackListener);

    public abstract void dq(String str);

    /**
     * Result of call id 140116, returned to the bridge caller without conversion.
     */
    public abstract com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.s e();

    public abstract int f();

    public abstract int fw();

    public abstract ox gh();

    public abstract View i();

    public abstract String ia();

    public abstract int ig();

    public abstract Bitmap iw();

    public abstract List<mp> jy();

    public abstract String kk();

    public abstract Map<String, Object> le();

    public abstract String mn();

    public abstract mp q();

    public abstract s r();

    public abstract mp s();

    public abstract String mp();

    public abstract int no();

    public abstract int o();
}
