/*
 * Screen for creating a new role, in two steps. It opens on a sex panel. Picking a sex loads the
 * matching role list through ManagerParseModel and switches to the role panel. Back returns from
 * the role panel to the sex panel, or closes the screen when the sex panel is showing. Picking a
 * role builds a CustomFigureModel, opens U3DCustomActivity with it, and closes this screen.
 */
package com.project.u3dmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.RoleViewAdapter
import com.project.u3dmodule.databinding.U3dcreateActivityBinding
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.RoleModel
import com.project.u3dmodule.widget.SelectRoleRoleView
import com.project.u3dmodule.widget.SelectRoleSexView

/**
 * Describe :新建角色页面
 */
class U3DCreateNewActivity : CompBaseActivity() {

    private var binding: U3dcreateActivityBinding? = null
    private lateinit var roleView: SelectRoleRoleView//角色展示面板
    private lateinit var sexView: SelectRoleSexView//性别选择面板
    private lateinit var backIv: ImageView//返回按键
    private val roleAdapter by lazy { RoleViewAdapter() }
    /**
     * Assigned each time a sex is picked; it holds the list the role adapter shows.
     */
    private lateinit var listModel: List<RoleModel>
    /**
     * initData inflates the layout and sets it as the content view, so no resource id is given.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        val context: Context = this
        binding =
                U3dcreateActivityBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.u3dcreate_activity, null)
                )
        // binding must be set before setData runs, because setData reads its views with !!.
        setContentView(binding!!.root)
        setData()
    }

    override val isSetStatus: Boolean
        get() = true


    override fun lazyData() {
    }

    override fun initEvent() {
    }


    private fun setData() {
        roleView = binding!!.selectFgRoleLl
        sexView = binding!!.selectFgSexLl
        backIv = binding!!.selectFgBackIv
        initViewEvent()
    }

    private fun initViewEvent() {
        // showSex switches both panels together, so only one of them is visible at a time.
        showSex(true)
        sexView.setClickListener {
            // Each pick reloads the list from the file that IconLoad.getRoleFileName gives for the
            // chosen sex, then attaches the adapter to the role panel again.
            listModel = ManagerParseModel.getListRoleModel(
                    applicationContext,
                    IconLoad.getRoleFileName(it)
            )
            roleAdapter.setData(listModel)
            roleView.setAdapter(roleAdapter)
            showSex(false)
        }
        backIv.viewOnClick {
            // When the role panel is visible, a sex has already been chosen, so back steps up one
            // level instead of closing the screen.
            if (roleView.visibility == View.VISIBLE) {
                showSex(true)
            } else {
                finish()
            }
        }
        roleView.setItemClickListener {
            // A null item is ignored.
            it?.let {
                val model=CustomFigureModel()
                model.gender=it.gender.toString()
                model.wdID=it.wdID
                model.position=-1
                // The timestamp becomes a file name: the current time in milliseconds, as a
                // decimal string.
                model.timestampFileName=System.currentTimeMillis().toString()
                StartActivityEngine.internalStartActivity(this,U3DCustomActivity::class.java, arrayOf("model" to model))
                // Finishing here removes this screen from the back stack, so pressing back on the
                // customize screen does not return to it.
                finish()
            }
        }
    }

    private fun showSex(isShow: Boolean) {
        sexView.visibility = if (isShow) View.VISIBLE else View.GONE
        roleView.visibility = if (isShow) View.GONE else View.VISIBLE
    }
}
