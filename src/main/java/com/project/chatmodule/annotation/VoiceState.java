/*
 * Declares a marker annotation with no members, kept only in source code.
 */
package com.project.chatmodule.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VoiceState {
}
