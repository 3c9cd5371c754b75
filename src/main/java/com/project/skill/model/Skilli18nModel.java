/*
 * Gson target for the JSON held in SkillSubModel's i18n string, with the British English texts of
 * one skill under a single language key.
 */
package com.project.skill.model;

public class Skilli18nModel {
    /**
     * The field name must match the JSON key exactly because Gson maps by field name; if the key
     * is absent, Gson leaves this null.
     */
    private SkillEnGbModel en_GB;

    public SkillEnGbModel getEn_GB() {
        return this.en_GB;
    }

    public void setEn_GB(SkillEnGbModel en_GB) {
        this.en_GB = en_GB;
    }

    /**
     * Holds the same four text fields as SkillSubModel, and any of them is null when its JSON key
     * is missing.
     */
    public static class SkillEnGbModel {
        private String sample;
        private String skillFullDesc;
        private String skillName;
        private String skillShortDesc;

        public String getSkillName() {
            return skillName;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public String getSkillShortDesc() {
            return skillShortDesc;
        }

        public void setSkillShortDesc(String skillShortDesc) {
            this.skillShortDesc = skillShortDesc;
        }

        public String getSample() {
            return sample;
        }

        public void setSample(String sample) {
            this.sample = sample;
        }

        public String getSkillFullDesc() {
            return skillFullDesc;
        }

        public void setSkillFullDesc(String skillFullDesc) {
            this.skillFullDesc = skillFullDesc;
        }
    }
}
