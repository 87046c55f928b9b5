/*
 * Multimap whose value collections come from createSet. The only constructor fixes setType at 2,
 * so setType - 1 selects case 1 and every set created is a CopyOnWriteArraySet.
 */
package collection;


import java.util.AbstractSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SetMultimap<K, V> extends BaseMultimap<K, V, Set<V>>
{
    /**
     * 集合类型：换算后的序号 0 为 HashSet，1 为 CopyOnWriteArraySet
     */
    public final int setType;

    public SetMultimap(HashMap container)
    {
        super(container);
        setType = 2;
    }

    @Override
    public final AbstractSet createSet()
    {
        switch (setType - 1)
        {
            case 0:
                return new HashSet<>();
            case 1:
                return new CopyOnWriteArraySet<>();
            default:
                throw new IllegalStateException("Unknown set type: " + setType);
        }
    }
}
