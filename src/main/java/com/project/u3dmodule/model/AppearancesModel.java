/*
 * Holds a decoded server reply: a code and message string, plus a nested Data whose appearances
 * list carries the figures.
 */
package com.project.u3dmodule.model;

import java.util.List;

/**
 * The server's answer to findAppearance: the user's figures.
 */
public class AppearancesModel {
    public String code;
    public String message;
    public Data data;

    public static class Data {
        public List<CustomFigureModel> appearances;
    }
}
