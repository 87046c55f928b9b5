/*
 * Hash map keyed by primitive long, using separate chaining over a Node array and inserting new
 * nodes at the head of their bucket. put hashes the key, updates a matching node in place or
 * prepends a new one, and doubles the table once size passes threshold.
 */
package collection;

public final class LongKeyMap<T>
{
    public static final class Node<T>
    {
        public final long key;
        public T value;
        public Node<T> next;

        public Node(long key, Class value, Node next)
        {
            this.key = key;
            this.value = (T) value;
            this.next = next;
        }

    }


    /**
     * 实际存储元素集合的大小
     */
    public volatile int size;
    /**
     * 哈希桶大小
     */
    public int capacity = 16;
    /**
     * 哈希表实际保存的数据
     */
    public Node<T>[] table = (Node<T>[]) new Node[capacity];
    /**
     * 元素个数阈值，元素个数超过该值时扩容
     */
    public int threshold = 21;

    public void put(long key, Class value)
    {
        // 取 key 高低 32 位异或后的非负值作为哈希
        int idx = (int) (key >>> 32 ^ key) & 0x7FFFFFFF;
        // idx is reduced in place so the same bucket index is reused for the insert below; for
        // example, key 0x100000005 hashes to 1 ^ 5 = 4, which is bucket 4 of 16.
        Node<T> headNode = table[idx %= capacity];
        Node<T> node = headNode;
        while(node != null)
        {
            // A duplicate key only replaces the value and returns early, leaving size and
            // threshold untouched.
            if (node.key == key)
            {
                node.value = (T) value;
                return;
            }
            node = node.next;
        }
        // 将新节点设为对应索引处链表的头节点
        node = new Node(key, value, headNode);
        table[idx] = node;
        // With capacity 16 and threshold 21, the 22nd distinct key triggers the resize.
        if (++size > threshold)
        {
            int oldCapacity = capacity;
            int newCapacity = oldCapacity << 1;
            Node[] newTable = new Node[newCapacity];
            for (int i = 0, len = table.length; i < len; ++i)
            {
                Node<T> oldNode = table[i];
                while(oldNode != null)
                {
                    int newIdx = (int) (oldNode.key >>> 32 ^ oldNode.key) & 0x7FFFFFFF;
                    newIdx %= newCapacity;
                    Node<T> next = oldNode.next;
                    // Nodes are moved, not copied, and each is prepended in its new bucket, so
                    // nodes that share a new bucket end up in reverse order.
                    oldNode.next = newTable[newIdx];
                    newTable[newIdx] = oldNode;
                    oldNode = next;
                }
            }
            // In integer math 32 * 4 / 3 is 42, so the next resize comes with the 43rd entry.
            threshold = (int) (newCapacity * 4 / 3);
            capacity = newCapacity;
            table = (Node<T>[]) newTable;
        }
    }
}
