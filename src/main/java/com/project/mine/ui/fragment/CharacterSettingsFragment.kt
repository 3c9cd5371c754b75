/*
 * Shows a list of settings entries, each a JSONObject with name, flag, tip and type, and routes a
 * tap on an entry to another screen chosen by its flag. initData builds the entries and must run
 * before initEvent, which hands them to the RecyclerView adapter. On every resume the current
 * dialect is fetched from the API, or read from stored preferences when no response is available.
 * Its label is then written into the dialect entry's type field and only that row is refreshed.
 * apiService is assigned in initData and cleared in onStop, which controls whether that fallback
 * is taken.
 */
package com.project.mine.ui.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.mine.R
import com.project.mine.adapter.CharacterSettingsAdapter
import com.project.mine.data.DialectStrings
import com.project.mine.databinding.FragmentCharacterSettingsBinding
import com.project.mine.service.MineApiService
import com.project.mine.ui.activity.SettingActivity

import kotlinx.coroutines.launch

import org.json.JSONObject

class CharacterSettingsFragment : BaseMvvmFragment<FragmentCharacterSettingsBinding>() {

    /**
     * While this is null, getDialectInfo gets a null result and uses the stored dialect key
     * instead.
     */
    private var apiService: MineApiService.UserService? = null // 服务层
    private var adapter: CharacterSettingsAdapter? = null //适配器
    /**
     * refreshDialectShow edits these objects in place; the adapter's list holds the same
     * JSONObject instances, so notifyItemChanged is enough to show the change.
     */
    private var items: List<JSONObject>? = null // 配置项

    override fun getResourceId(): Int = R.layout.fragment_character_settings

    override fun bindView(view: View): FragmentCharacterSettingsBinding {
        return FragmentCharacterSettingsBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.character_setting))

        apiService = MineApiService.getUserApiServiceApi()

        val itemDatas = mutableListOf<JSONObject>()
        val item0 = JSONObject()
        item0.put("name", getString(com.project.commonlibrary.R.string.user_mine_sound_copy))
        item0.put("flag", "sound")
        item0.put("tip", getString(com.project.commonlibrary.R.string.user_mine_sound_copy_tip))
        // type is the value shown beside an entry: empty here until refreshDialectShow fills it,
        // and the app name for the versions entry.
        item0.put("type", "")

        val item1 = JSONObject()
        item1.put("name", getString(R.string.dialect_setting))
        item1.put("flag", "fangyan")
        item1.put("tip", getString(R.string.dialect_setting_tip))
        item1.put("type", "")
        // Sound and dialect entries are added only when the server is not "0" and a serial number
        // is stored.
        if (ApiManager.getServer() != "0") {
            if (!SPUtil.getSeriNum(context).isNullOrEmpty()) {
                itemDatas.add(item0)
                itemDatas.add(item1)
            }
        }

        val item2 = JSONObject()
        item2.put("name", getString(com.project.commonlibrary.R.string.user_mine_switch_version))
        item2.put("flag", "versions")
        item2.put("tip", getString(R.string.change_model_version_tip))
        item2.put("type", ApiManager.appName())
        itemDatas.add(item2)

        val item4 = JSONObject()
        item4.put("name", getString(R.string.internationalization))
        item4.put("flag", "internation")
        item4.put("tip", "")
        item4.put("type", "")
        // The list therefore has 1 to 4 entries: server "0" gives only versions, and another
        // server without a serial number gives versions and internationalization.
        if (ApiManager.getServer() != "0") {
            itemDatas.add(item4)
        }

        items = itemDatas
    }

    override fun initEvent() {
        super.initEvent()
        setRecyclerView()
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        adapter = CharacterSettingsAdapter()
        // This relies on initData having run first, because a null items value would fail the
        // MutableList cast.
        adapter?.setList(items as MutableList<JSONObject>)
        binding?.recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.getItem(position) as JSONObject
                // Dispatch uses the flag rather than the position, because the set and order of
                // rows vary with the server and serial checks.
                val flag = data["flag"]
                when {
                    flag == "sound" -> {
                        ARouter.getInstance().build("/sound/SpeakerListActivity").navigation()
                    }
                    flag == "fangyan" -> {
                        activity?.let {
                            StartActivityEngine.internalStartActivity(
                                it,
                                SettingActivity::class.java,
                                arrayOf("type" to 7)
                            )
                        }
                    }
                    flag == "versions" -> {
                        ARouter.getInstance().build("/login/LoginActivity").withInt("type", 15)
                                .withString("path", "/mine/MineFragment").navigation()
                    }
                    flag == "internation" -> {
                        activity?.let {
                            StartActivityEngine.internalStartActivity(
                                it,
                                SettingActivity::class.java,
                                arrayOf("type" to 8)
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume refreshes the dialect label after returning from the dialect
        // screen.
        getDialectInfo()
    }

    private fun getDialectInfo() {
        // If the request throws, the exception goes to this handler and the coroutine ends, so the
        // stored-key fallback runs only when the result is null.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val data = apiService?.getDialectList(ApiManager.getDialectList())
            if (data != null) {
                // A response without a dialect leaves the row unchanged and does not fall back.
                data.data?.dialect?.let {
                    refreshDialectShow(it)
                }
            } else {
                val dialectLocalKey = SPUtils.getInstance().getString("SAVE_DIALECT_KEY")
                if (!dialectLocalKey.isNullOrEmpty()) refreshDialectShow(dialectLocalKey)
            }
        }
    }

    private fun refreshDialectShow(currentKey: String) {
        // 方言项不一定存在，按 flag 查找其位置
        val dialectIndex = items?.indexOfFirst { it.optString("flag") == "fangyan" } ?: -1
        val dialectItem: JSONObject? = items?.getOrNull(dialectIndex)
        // For example, key "AB" looks up "devLanguage_ab"; a missing entry gives 0 and sets type
        // to an empty string.
        val key = "devLanguage_${currentKey.lowercase()}"
        val valueRes =
            DialectStrings.dialects()[key] ?: 0
        dialectItem?.put("type", if (valueRes != 0) context?.getString(valueRes) else "")
        // If the dialect row is absent, indexOfFirst gives -1 and getOrNull gives null, so both
        // the put and the refresh are skipped.
        if (dialectIndex >= 0) adapter?.notifyItemChanged(dialectIndex)
    }

    override fun onStop() {
        super.onStop()
        // After this, a later resume finds a null service and uses the stored key until initData
        // assigns the service again.
        apiService = null
    }
}
