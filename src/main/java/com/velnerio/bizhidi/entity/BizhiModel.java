/*
 * Holds one image string that cannot be null. The one-argument constructor and the setter throw on
 * null, and the no-argument constructor passes mask 1, which replaces the argument with an empty
 * string.
 */
package com.velnerio.bizhidi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BizhiModel {
    private String image;

    public BizhiModel() {
        this(null, 1, null);
    }

    public BizhiModel(String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public BizhiModel(String image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : image);
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }
}
