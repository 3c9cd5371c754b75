/*
 * Pairs a custom figure model with the file name of its zip archive.
 */
package com.project.figure.model

import com.project.u3dmodule.model.CustomFigureModel

data class ZipModel(val customFigureModel: CustomFigureModel, val zipFileName: String)
