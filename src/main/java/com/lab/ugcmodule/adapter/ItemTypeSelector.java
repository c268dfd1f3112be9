/*
 * Chooses a view type from an item and its position.
 */
package com.lab.ugcmodule.adapter;

public interface ItemTypeSelector<T> {
    int getItemType(T t, int i);
}
