/*
 * Reply holding a code, a message and the bound account's uid, token and mobile nested under
 * data.musicSource. The fields have getters only, so a reflective parser is the only way they get
 * filled, and they do not change afterwards.
 */
package com.project.device_module.model;

/**
 * The KuGou account bound to the robot: data.musicSource {uid, token, mobile}.
 * Java, so that Kotlin callers may read it as .data as well as getData().
 */
public class MusicSourceModel {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        // Compares the text exactly: a null code, or any other spelling such as "0200", counts as
        // failure.
        return "200".equals(code);
    }

    public static class Data {
        private MusicSource musicSource;

        /**
         * Null when the reply carries no musicSource, so callers check each level from getData()
         * down.
         */
        public MusicSource getMusicSource() {
            return musicSource;
        }
    }

    public static class MusicSource {
        private String uid;
        private String token;
        private String mobile;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
