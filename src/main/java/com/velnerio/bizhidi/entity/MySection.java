/*
 * Keeps the header flag and the data object given to the constructor and returns them unchanged;
 * callers cast getObject back to their own type, as HotFragmentTest does with HotEntity.
 */
package com.velnerio.bizhidi.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One row of a sectioned list: a header or a normal row, holding its data object.
 */
public class MySection extends JSectionEntity {
    private boolean isHeader;
    private Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
