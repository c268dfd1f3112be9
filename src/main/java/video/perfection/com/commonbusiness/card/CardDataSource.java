/*
 * Mutation and lookup contract shared by the card adapters. Passing top as true inserts at the
 * front instead of the end.
 */
package video.perfection.com.commonbusiness.card;

import java.util.List;

public interface CardDataSource<D extends CardDataItem> {
    void add(D data);

    void add(D data, boolean top);

    void addAll(List<D> data, boolean top);

    void addAll(List<D> data);

    void clear();

    D findByType(int type);

    List<D> getItems();

    void removeByType(int type);

    void remove(D item);
}
