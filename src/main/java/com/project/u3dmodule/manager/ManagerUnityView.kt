/*
 * Translates app-side content models into calls on the UnityManager singleton. Each call is tagged
 * with a fixed string key, or, for asynchronous calls, with the key the callback supplies.
 * refreshContentModel and the two refreshMachineModel overloads are the dispatch points: they
 * choose among the single-purpose refresh methods by action code or by which lists a model
 * carries. Face shape data goes through the private converters, which all use convertModel to turn
 * sub-groups into FacePartModel entries. That data is then sent through refreshData with code 6
 * for per-group updates or 5 for a whole face, and the object keeps no state of its own.
 */
package com.project.u3dmodule.manager

import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.SubGroupsModel
import com.project.unitymanagerlibrary.UnityManager
import com.project.unitymanagerlibrary.callback.AsynCallBack
import com.project.unitymanagerlibrary.model.FaceModel
import com.project.unitymanagerlibrary.model.FacePartModel
import com.project.unitymanagerlibrary.model.FaceSubModel

/**
 * @Describe describe ManagerUnityView(Unity对UnityManager的代理类)
 */
object ManagerUnityView {

	fun changeFace(groupDataID: Int, subGroupDataID: Int, value: Float) {
		UnityManager.getInstance().ChangeFace(
			"CHANG_FACE_KEY",
			groupDataID,
			subGroupDataID,
			value
		)
	}

	fun changePupilScale(value: Float) {
		UnityManager.getInstance().MakeupChangePupilScale(
			"CHANG_PUPIL_KEY",
			value
		)
	}

	/**
	 * Sends one pupil-scale call per sub-group, in list order; a null sub-group list sends
	 * nothing.
	 */
	private fun refreshPupil(contentModel: ContentModel) {
		contentModel.subGroups?.forEach {
			changePupilScale(it.value.toFloat())
		}
	}

	/**
	 * 刷新挂件
	 */
	fun refreshPendant(contentModel: ContentModel) {
		UnityManager.getInstance().ChangeBodyPart(
			"CHANGE_PENDANT_KEY",
			contentModel.typeId,
			contentModel.wId
		)
	}

	/**
	 * 刷新妆容
	 */
	fun refreshMakeup(contentModel: ContentModel) {
		UnityManager.getInstance().MakeupChangeTex(
			"CHANGE_MAKEUP_KEY",
			contentModel.typeId,
			contentModel.resourceId
		)
	}

	/**
	 * 刷新单个数据
	 */
	fun refreshPinch(contentModel: ContentModel) {
		// When groups are present, each group becomes its own FaceSubModel and its own refreshData
		// call; otherwise the model's own typeId and subGroups form a single FaceSubModel.
		if (contentModel.groups != null) {
			convertContentModelToFaceListSubModel(contentModel.groups!!).forEach {
				UnityManager.getInstance()
					.refreshData("CHANGE_FACE_PART_KEY", 6, it)

			}

		} else {
			val faceSubModel = convertContentModelToFaceSubModel(contentModel)
			UnityManager.getInstance()
				.refreshData("CHANGE_FACE_PART_KEY", 6, faceSubModel)
		}
	}

	fun refreshColor(color: ContentModel) {
		UnityManager.getInstance().MakeupChangeColor("CHANGE_COLOR_KEY", color.wId)
	}

	fun refreshColorAlpha(wId: Int, value: Int) {
		UnityManager.getInstance().MakeupChangeAlpha("CHANGE_COLOR_ALPHA_KEY", wId, value)
	}


	/**
	 * 刷新所有捏脸
	 */
	private fun refreshFaceAll(listModel: List<ContentModel>) {
		// All models are merged into one FaceModel, so the whole face goes out in a single call
		// with code 5 rather than one call per group.
		val faceModel = convertContentModelToFaceModel(listModel)
		UnityManager.getInstance()
			.refreshData("CHANGE_FACE_ALL_KEY", 5, faceModel)
	}

	/**
	 * 改变角色
	 */
	fun refreshRole(wId: Int) {
		UnityManager.getInstance().ChangeRole("CHANGE_ROLE_KEY", wId)
	}

	fun setUnityViewBg(color: String = "#FFFFFF") {
	}

	fun captureScreenShot(
		x: Int = 0, y: Int = 0, width: Int, height: Int, path: String,
		asynCall: AsynCallBack
	) {
		// The request key comes from the callback itself rather than from a fixed string.
		UnityManager.getInstance()
			.CaptureScreenShot(asynCall.getFunKey(), x, y, width, height, path, asynCall)
	}

	/**
	 * 设置人脸融合照片
	 */
	fun setP2ATexturePathOrUrl(
		filePath: String,
		bundlePath: String,
		isUseBundle: Boolean,
		asynCall: AsynCallBack
	) {
		UnityManager.getInstance().SetP2ATexturePathOrUrl(
			asynCall.getFunKey(),
			filePath,
			bundlePath,
			isUseBundle,
			asynCall
		)
	}

	/**
	 * 伸缩相机位置
	 */
	fun zoom(zoom: Boolean, zoomType: Int = 0) {
		// Same camera request as the overload below, but with no callback.
		UnityManager.getInstance().setCameraPosAndRot("CHANG_ZOOM_KEY", zoom, null)
	}

	fun zoom(zoom: Boolean, zoomType: Int = 0, asynCall: AsynCallBack) {
		UnityManager.getInstance().setCameraPosAndRot("CHANG_ZOOM_KEY", zoom, asynCall)
	}

	fun playAnimation(gender: String) {
		UnityManager.getInstance().PlayAnimation(gender)
	}

	/**
	 * 将cmList 转换成FaceModel
	 */
	private fun convertContentModelToFaceModel(cmList: List<ContentModel>?): FaceModel {
		val faceModel = FaceModel()
		val listFpm: ArrayList<FacePartModel> = arrayListOf()
		// A null list yields a FaceModel whose part array is empty.
		cmList?.forEach { cm ->
			val typeId = cm.typeId
			val subGroups = cm.subGroups
			convertModel(typeId, listFpm, subGroups)
		}
		faceModel.setAllFaceData(listFpm.toArray())
		return faceModel
	}

	/**
	 * 将cmList 转换成子项列表
	 */
	private fun convertContentModelToFaceListSubModel(cmList: List<ContentModel>?): List<FaceSubModel> {
		val listSm: ArrayList<FaceSubModel> = arrayListOf()
		val listFpm: ArrayList<FacePartModel> = arrayListOf()
		cmList?.forEach { cm ->
			listFpm.clear()
			val faceSubModel = FaceSubModel()
			val typeId = cm.typeId
			val subGroups = cm.subGroups
			convertModel(typeId, listFpm, subGroups)
			faceSubModel.setGroupId(cm.typeId)
			faceSubModel.setAllFaceData(listFpm.toArray())
			listSm.add(faceSubModel)
		}
		return listSm
	}

	/**
	 * 将cModel 转换成FaceSubModel
	 */
	private fun convertContentModelToFaceSubModel(cModel: ContentModel): FaceSubModel {
		val faceModel = FaceSubModel()
		val listFpm: ArrayList<FacePartModel> = arrayListOf()
		val typeId = cModel.typeId
		val subGroups = cModel.subGroups
		convertModel(typeId, listFpm, subGroups)
		faceModel.setGroupId(cModel.typeId)
		faceModel.setAllFaceData(listFpm.toArray())
		return faceModel
	}

	fun refreshContentModel(contentModel: ContentModel, action: Int) {
		// Action codes are 0 face shape, 1 pendant, 2 makeup, 3 color and 4 pupil; any other value
		// does nothing. Under 2, typeId 305 also updates the pupil and typeId 4 also reshapes the
		// face, each before the makeup texture is changed.
		when (action) {
			0 -> {
				refreshPinch(contentModel)
			}

			1 -> {
				refreshPendant(contentModel)
			}

			2 -> {
				if (contentModel.typeId == 305) {
					refreshPupil(contentModel)
					refreshMakeup(contentModel)
				} else if (contentModel.typeId == 4) {
					refreshPinch(contentModel)
					refreshMakeup(contentModel)
				} else {
					refreshMakeup(contentModel)
				}
			}


			3 -> {
				refreshColor(contentModel)
			}

			4 -> {
				refreshPupil(contentModel)
			}
		}
	}

	fun refreshMachineModel(machineMapModel: MachineMapModel?) {
		// The player position is reset even when the map or its pinch map is null.
		UnityManager.getInstance().setPlayerPosAndRot(true)
		val pinchMap = machineMapModel?.pinchMap?.values
		if (pinchMap != null) {
			refreshFaceAll(pinchMap.toList())
		}
	}

	fun refreshMachineModel(machineModel: MachineModel?) {
		UnityManager.getInstance().setPlayerPosAndRot(true)
		// Updates are applied in the order makeup, pendants, whole face, colors, pupil, and each
		// null list is skipped. Every color sends its color id first and then its alpha value.
		machineModel?.let { model ->
			model.makeupList?.forEach {
				refreshMakeup(it)
			}
			model.pendantList?.forEach {
				refreshPendant(it)
			}
			model.pinchList?.let {
				refreshFaceAll(it)
			}
			model.colorList?.forEach {
				refreshColor(it)
				refreshColorAlpha(it.wId, it.value)
			}
			model.pupil?.let {
				refreshPupil(it)
			}
		}
	}

	private fun convertModel(
		typeId: Int,
		listFpm: ArrayList<FacePartModel>,
		subGroups: List<SubGroupsModel>
	) {
		// i counts the sub-group ID slots used so far, and a sub-group without IDs takes i + 1 as
		// its id. Example: ids [3, 4] with value -2 picks 4, because a negative value selects the
		// second id, and moves i to 2. A following sub-group with null ids then gets id 3 and
		// moves i to 3. A single id is used whatever the sign of value.
		var i = 0
		subGroups.forEach {
			val ids: IntArray? = it.subGroupIDs
			val id: Int
			if (ids != null) {
				val size = ids.size
				i += size
				id = when (size) {
					1 -> ids[0]
					else -> if (it.value >= 0) ids[0] else ids[1]
				}

			} else {
				id = i + 1
				i += 1
			}
			// The value is passed as a float alongside the chosen id.
			listFpm.add(
				FacePartModel(
					typeId,
					id, it.value.toFloat()
				)
			)
		}
	}
}
