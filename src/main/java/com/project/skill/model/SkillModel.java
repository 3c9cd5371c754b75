/*
 * Holds the list of skill entries, each a SkillSubModel, as the payload of a BaseModel typed on
 * this class itself.
 */
package com.project.skill.model;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class SkillModel extends BaseModel<SkillModel> {

    private List<SkillSubModel> skillInfos;

    public List<SkillSubModel> getSkillInfos() {
        return skillInfos;
    }

    public void setSkillInfos(List<SkillSubModel> skillInfos) {
        this.skillInfos = skillInfos;
    }


}
