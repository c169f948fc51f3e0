/*
 * Holds two image strings and two oriimg strings for one hot-list entry, and none of the four may
 * be null. The four-argument constructor and each setter throw on null. The masked constructor
 * lets any argument fall back to an empty string.
 */
package com.velnerio.bizhidi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HotEntity {
    private String img1;
    private String img2;
    private String oriimg1;
    private String oriimg2;

    public HotEntity() {
        // Mask 15 has all four bits set, so every field becomes an empty string.
        this(null, null, null, null, 15, null);
    }

    public HotEntity(String img1, String img2, String oriimg1, String oriimg2) {
        Intrinsics.checkNotNullParameter(img1, "img1");
        Intrinsics.checkNotNullParameter(img2, "img2");
        Intrinsics.checkNotNullParameter(oriimg1, "oriimg1");
        Intrinsics.checkNotNullParameter(oriimg2, "oriimg2");
        this.img1 = img1;
        this.img2 = img2;
        this.oriimg1 = oriimg1;
        this.oriimg2 = oriimg2;
    }

    public HotEntity(String img1, String img2, String oriimg1, String oriimg2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks img1, bit 2 img2, bit 4 oriimg1 and bit 8 oriimg2. For example, mask 5
        // empties img1 and oriimg1 and keeps the other two arguments, which must then be non-null.
        this((mask & 1) != 0 ? "" : img1, (mask & 2) != 0 ? "" : img2, (mask & 4) != 0 ? "" : oriimg1, (mask & 8) != 0 ? "" : oriimg2);
    }

    public final String getImg1() {
        return this.img1;
    }

    public final String getImg2() {
        return this.img2;
    }

    public final String getOriimg1() {
        return this.oriimg1;
    }

    public final String getOriimg2() {
        return this.oriimg2;
    }

    public final void setImg1(String img1) {
        Intrinsics.checkNotNullParameter(img1, "<set-?>");
        this.img1 = img1;
    }

    public final void setImg2(String img2) {
        Intrinsics.checkNotNullParameter(img2, "<set-?>");
        this.img2 = img2;
    }

    public final void setOriimg1(String oriimg1) {
        Intrinsics.checkNotNullParameter(oriimg1, "<set-?>");
        this.oriimg1 = oriimg1;
    }

    public final void setOriimg2(String oriimg2) {
        Intrinsics.checkNotNullParameter(oriimg2, "<set-?>");
        this.oriimg2 = oriimg2;
    }
}
