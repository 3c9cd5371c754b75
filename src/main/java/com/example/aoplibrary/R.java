package com.example.aoplibrary;

public final class R {
    private R(){}
}
