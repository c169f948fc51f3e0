package com.velnerio.bizhidi.entity;

/**
 * Byte counters are int, so they cap at 2147483647.
 */
public class Info {
    public int totalByte;// zong zi jie
    public int hadfinishByte;//yi xia zai z ijie
    public double speed;

}
