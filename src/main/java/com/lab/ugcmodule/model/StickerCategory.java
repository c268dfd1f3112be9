/*
 * Builds the default sticker category list: one named category filled with thirty drawable items
 * whose keys are the strings 0 through 29. All the items share one icon path, and selectedIndex
 * starts at the first item.
 */
package com.lab.ugcmodule.model;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerCategory {

    public String name;
    public List<OverlayItem> items = new ArrayList<>();
    public int selectedIndex = 0;

    public static List<StickerCategory> createDefaults() {
        List<StickerCategory> list = new ArrayList<>();

        list.add(createCategory("表情"));

        return list;
    }

    @NonNull
    private static StickerCategory createCategory(String name) {
        StickerCategory category = new StickerCategory();
        category.name = name;
        category.items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            OverlayItem item = OverlayItem.createDrawable(i+"",  "test");
            category.items.add(item);
        }
        return category;
    }
}
