package com.project.customdagger2;

public final class R {
    private R() {
    }
}
