package com.velnerio.bizhidi.entity;

import g.b0.d.g_2;
import g.b0.d.j_2;

import org.litepal.crud.LitePalSupport;

/**
 * Stored through LitePal; imgPath is the only column.
 */
public final class BizhiDiy extends LitePalSupport {
    private String imgPath;

    public BizhiDiy() {
        // Mask bit 1 makes imgPath "" instead of null.
        this(null, 1, null);
    }

    public BizhiDiy(String imgPath) {
        super();
        j_2.f(imgPath, "imgPath");
        this.imgPath = imgPath;
    }

    public BizhiDiy(String imgPath, int mask, g_2 marker) {
        // Bit 1 set means imgPath is replaced with "".
        this((mask & 1) != 0 ? "" : imgPath);
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final void setImgPath(String imgPath) {
        j_2.f(imgPath, "<set-?>");
        this.imgPath = imgPath;
    }
}
