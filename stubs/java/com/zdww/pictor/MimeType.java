package com.zdww.pictor;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Pictor's MimeType (Pictor is not served): the picture types a pick may return.
 */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png");

    final String mime;

    MimeType(String mime) { this.mime = mime; }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
