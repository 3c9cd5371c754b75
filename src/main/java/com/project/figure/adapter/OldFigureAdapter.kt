package com.project.figure.adapter

/**
 * The figure pages of the Old tab (the one that bootstraps the 12 presets): the same cards.
 */
class OldFigureAdapter(ids: ArrayList<String>) : FigureAdapter(ids)
