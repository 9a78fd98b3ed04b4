package com.zalrator.manhua.collect;

public final class R {
    private R() {
    }
}
