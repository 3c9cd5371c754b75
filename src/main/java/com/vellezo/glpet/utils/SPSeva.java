package com.vellezo.glpet.utils;

/**
 * SP配置
 */
public class SPSeva {
    // 本机mid
    public static final String MID = "MID";
}
