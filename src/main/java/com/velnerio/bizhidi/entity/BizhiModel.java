package com.velnerio.bizhidi.entity;

import g.b0.d.g_2;
import g.b0.d.j_2;

/**
 * Holds one image string, never null after construction.
 */
public final class BizhiModel {
    private String image;

    public BizhiModel() {
        // Mask 1 replaces image with "".
        this(null, 1, null);
    }

    public BizhiModel(String image) {
        j_2.f(image, "image");
        this.image = image;
    }

    public BizhiModel(String image, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : image);
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        j_2.f(image, "<set-?>");
        this.image = image;
    }
}
