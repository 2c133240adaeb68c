package com.vellevia.util.pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values filed in groups under the key their KeySort gives, such as friends under the initial of
 * their name. The groups keep an order of their own, which sortKeyComparator sets.
 */
public class HashList<K, V> {

    private final KeySort<K, V> keySort;
    private final List<K> keys = new ArrayList<>();
    private final Map<K, List<V>> groups = new HashMap<>();

    public HashList(KeySort<K, V> keySort) {
        this.keySort = keySort;
    }

    /** Files the value in the group of its key, starting the group when it is new. */
    public void add(V value) {
        K key = keySort.getKey(value);
        List<V> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
            keys.add(key);
        }
        group.add(value);
    }

    /** The number of groups. */
    public int size() {
        return keys.size();
    }

    public void sortKeyComparator(Comparator<K> comparator) {
        Collections.sort(keys, comparator);
    }

    /** The values of the group at index. */
    public List<V> getValueListIndex(int index) {
        return groups.get(keys.get(index));
    }

    public V getValueIndex(int groupIndex, int childIndex) {
        return getValueListIndex(groupIndex).get(childIndex);
    }

    /** The index of the group with this key, -1 when there is none. */
    public int indexOfKey(K key) {
        return keys.indexOf(key);
    }
}
