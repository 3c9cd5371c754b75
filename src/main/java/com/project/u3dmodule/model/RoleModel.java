/*
 * A two-int field holder with no logic or validation.
 */
package com.project.u3dmodule.model;

/**
 * A preset role card of role_<gender>.json.
 */
public class RoleModel {
    public int gender;
    public int wdID;
}
