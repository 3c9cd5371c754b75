package com.project.dcalibrary;

public final class R {
    private R() {
    }
}
