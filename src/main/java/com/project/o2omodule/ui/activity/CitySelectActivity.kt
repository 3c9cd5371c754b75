/*
 * Lets the user pick a city and returns its name to the caller as the "city" extra with RESULT_OK.
 * onCreate inflates the data-binding layout, then runs setData and initView in that order. setData
 * sets up the status bar, the hot-city grid, the search panel and a one-shot location request.
 * initView loads every city from DBManager into a list that the adapter and the section decoration
 * share. initEvent, an override of the base activity, wires the letter side bar, the search box
 * and the scroll and app-bar listeners, which use tempSelectionWord and tNewState to keep the
 * highlighted letter in step with the list; every selection path ends in selectItemCity.
 */
package com.project.o2omodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.appbar.AppBarLayout
import com.project.citypickerlibrary.adapter.CityListAdapter
import com.project.citypickerlibrary.adapter.decoration.DividerItemDecoration
import com.project.citypickerlibrary.adapter.decoration.SectionItemDecoration
import com.project.citypickerlibrary.db.DBManager
import com.project.citypickerlibrary.model.City
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.widget.ClearEditText
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.R
import com.project.o2omodule.adapter.HotGridAdapter
import com.project.o2omodule.databinding.O2oCityActivityBinding
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.ui.control.SearchCityControl

class CitySelectActivity : CompBaseActivity(), AMapLocationListener {

    // 数据
    private var binding: O2oCityActivityBinding? = null
    private var editInputEt: ClearEditText? = null

    private lateinit var dbManager: DBManager
    /**
     * Holds all cities in adapter order; handlerPosition indexes it by adapter position, so it
     * must stay the same list instance the adapter was given.
     */
    private val mAllCities = arrayListOf<City>()
    private val hotGridAdapter by lazy { HotGridAdapter(this) }
    private lateinit var mAdapter: CityListAdapter

    private lateinit var cityControl: SearchCityControl

    /**
     * Returns 0 while the real layout is inflated through DataBindingUtil in onCreate.
     */
    override fun getResourceId(): Int {
        return 0
    }

    private var mLocationClient: AMapLocationClient? = null
    private lateinit var mLocationOption: AMapLocationClientOption

    /**
     * Section letter currently highlighted in the side bar. It stays empty until a letter is
     * touched, the list scrolls, or the app bar collapses at the top. Once it is non-empty, the
     * app-bar listener returns early.
     */
    private var tempSelectionWord: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.o2o_city_activity)
        setData()
        initView()
    }

    /**
     * Last scroll state reported by the RecyclerView; 0 is the idle state, so onScrolled updates
     * the side bar only while the list is dragging or settling.
     */
    private var tNewState: Int = 0
    private fun setData() {
        setStatusBarTransparent(true)
        val topRL = findViewById<View>(R.id.topRL)
        setTopPadding(topRL)

        setTheme(R.style.CustomTheme)

        binding?.letterSideBar?.setTextView(binding?.textLetterTv)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.setHasFixedSize(true)

        // 热门城市
        binding?.hotGridView?.adapter = hotGridAdapter
        // When getHotCity returns null, the safe call passes null to setNewData.
        hotGridAdapter.setNewData(ProvideData.getHotCity(applicationContext)?.toMutableList())

        // 搜索的列表
        cityControl = object : SearchCityControl(
            findViewById(R.id.searchRl),
            findViewById(R.id.emptyView),
            findViewById(R.id.searchRecyclerView)
        ) {
            override fun getClickItem(city: City, position: Int) {
                selectItemCity(city, position)
            }
        }
        cityControl.initView()
        locationCity()
    }

    private fun locationCity() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        //设置是否只定位一次,默认为false
        mLocationOption.isOnceLocation = true
        //设置是否使用缓存定位，默认为true
        mLocationOption.isLocationCacheEnable = false

        mLocationClient?.apply {
            setLocationListener(this@CitySelectActivity)
            setLocationOption(mLocationOption)
        }
        // Starting the location request is deferred 250 ms through delayedPost; the client and its
        // option are already set, and its result arrives in onLocationChanged.
        delayedPost(250L) {
            mLocationClient?.startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped before it is destroyed, so an unfinished one-shot request does not
        // outlive the activity.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    private fun initView() {

        dbManager = DBManager(this)
        // 获取所有的城市
        val allCities = dbManager.allCities
        // The list is filled in place, so the adapter and SectionItemDecoration, which receive the
        // same instance, see the loaded cities.
        mAllCities.addAll(allCities)
        mAdapter = CityListAdapter(this, mAllCities)
        binding?.recyclerView?.apply {
            // Decorations are inserted at index 0 and index 1, so section headers come before
            // dividers in the decoration order.
            addItemDecoration(SectionItemDecoration(this@CitySelectActivity, mAllCities), 0)
            addItemDecoration(DividerItemDecoration(this@CitySelectActivity), 1)
            // The layout manager was assigned in setData, which onCreate runs before initView; the
            // adapter keeps it so scrollToSection can move the list.
            mAdapter.setLayoutManager(layoutManager as LinearLayoutManager?)
            adapter = mAdapter
        }
        mAdapter.setInnerListener { position, city -> selectItemCity(city, position) }

        // 搜索edittext
        editInputEt = findViewById(R.id.editInputEt)
        editInputEt?.setDarkDrawable()
    }

    override fun lazyData() {
    }

    override fun initData() {

    }

    override fun initEvent() {
        viewOnClick(findViewById(R.id.topLeftIv)) { this.onBackPressed() }

        // 字母索引
        binding?.letterSideBar?.setOnTouchingLetterChangedListener { s, _ ->
            binding?.appBar?.setExpanded(false, false)
            // The app bar is collapsed without animation before the letter is stored and the list
            // jumps to its section.
            tempSelectionWord = s
            mAdapter.scrollToSection(s)
        }

        // 搜索框软键盘搜索按钮
        editInputEt?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击搜索按钮
                doSearch(editInputEt?.text.toString().trim())
            }
            // Returning true consumes every editor action, not only the search action.
            return@setOnEditorActionListener true
        }
        editInputEt?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    Log.e("key", "onTextChanged")
                    // Every text change runs a search, so results follow typing; clearing the text
                    // hides the search panel through doSearch.
                    doSearch(it.trim().toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // 点击本地定位
        binding?.localLl?.let {
            viewOnClick(it) {
                // The city is built from the label's current text. This can be the failure string
                // set by handlerCity when location found no city; the other three fields are left
                // empty.
                val city = City(binding?.currCityNameTv?.text.toString(), "", "", "")
                selectItemCity(city, 0)
            }
        }

        // 热门城市
        binding?.hotGridView?.setOnItemClickListener { _, _, position, _ ->
            val city = City(hotGridAdapter.getItem(position), "", "", "")
            selectItemCity(city, 0)
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Updates the letter only while the list is moving, not on scroll callbacks in the
                // idle state.
                if (tNewState != 0) {
                    handlerPosition()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                this@CitySelectActivity.tNewState = newState
                handlerPosition()
            }
        })

        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (tempSelectionWord.isNotEmpty() || binding?.letterSideBar?.isTouch == true) {
                return@OnOffsetChangedListener
            }
            // 判断RecyclerView是否滑动到顶部
            if (binding?.recyclerView?.top == 0 && verticalOffset != 0) {
                val word = "A"
                Log.e("key", "msg....   tempSelectionWord=${tempSelectionWord}")
                tempSelectionWord = word
                binding?.letterSideBar?.setChooseWord("A")
            }
        })
    }

    private fun handlerPosition() {
        // While a finger is on the side bar, the letter under it is not overridden by scroll
        // position.
        if (binding?.letterSideBar?.isTouch == true) {
            return
        }
        binding?.recyclerView?.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // 判断RecyclerView是否滑动到顶部
            if (recyclerView.top == 0) {
                // Uses the section of the first fully visible city and updates the bar only when
                // it differs. For example, scrolling from the last "B" city to the first "C" city
                // switches the highlight from B to C.
                val section = mAllCities[firstVisibleItemPosition].section
                if (tempSelectionWord != section) {
                    Log.e("key", "word... $section")
                    binding?.letterSideBar?.setChooseWord(section)
                    tempSelectionWord = section
                }
            }
        }
    }

    /**
     * 进行数据搜索
     */
    private fun doSearch(word: String) {
        // An empty query hides the search panel and returns before clearData, so earlier results
        // stay in the control.
        if (word.isEmpty()) {
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.GONE
            return
        }
        cityControl.clearData()
        // The database search results replace the cleared results in the search control.
        var list = dbManager.searchCity(word)
        cityControl.doResult(list)

    }

    /**
     * The list, search, hot-grid and local-location paths all land here. Only the city name is
     * returned, under the key "city" with RESULT_OK, and the activity finishes.
     */
    internal fun selectItemCity(city: City, position: Int) {
        val intent = Intent()
        intent.putExtra("city", city.name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        val city = amapLocation?.city
        // A null location or an empty city name falls back to the search-failure string resource,
        // which then shows in the current-city label.
        if (!city.isNullOrEmpty()) {
            handlerCity(city)
        } else {
            val string = resources.getString(R.string.user_address_choose_city_search_fail)
            handlerCity(string)
        }
    }

    private fun handlerCity(city: String) {
        // Removes every "市" character before display; for example, "杭州市" is shown as "杭州".
        val tempCity = city.replace("市", "")
        binding?.currCityNameTv?.text = tempCity
    }
}
