package com.vellezo.common;

public final class R {
    private R(){

    }
}
