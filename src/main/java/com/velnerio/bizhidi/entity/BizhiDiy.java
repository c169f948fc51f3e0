/*
 * Stores one image path as a LitePal record. The path is never null, because every constructor and
 * the setter throw on null. The no-argument constructor passes mask 1, which turns the path into
 * an empty string.
 */
package com.velnerio.bizhidi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class BizhiDiy extends LitePalSupport {
    private String imgPath;

    public BizhiDiy() {
        this(null, 1, null);
    }

    public BizhiDiy(String imgPath) {
        super();
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        this.imgPath = imgPath;
    }

    public BizhiDiy(String imgPath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : imgPath);
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final void setImgPath(String imgPath) {
        Intrinsics.checkNotNullParameter(imgPath, "<set-?>");
        this.imgPath = imgPath;
    }
}
