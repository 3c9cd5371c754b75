/*
 * Lets the user pick a nearby point of interest on an AMap map and returns it to the caller. A
 * one-shot location fix, or a point passed in the intent, centres the camera. Each time the camera
 * settles, its centre is searched for POIs within a bound, and the results fill a paged list.
 * Map-driven queries carry an empty keyword and are shown here, while results with a keyword go to
 * a SearchControl overlay. Choosing a row in either list sets RESULT_OK with the PoiItem under
 * "item" and closes the activity.
 */
package com.project.o2omodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.Query
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.widget.EditInputFilter
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.commonlibrary.widget.FullProgressBar
import com.project.componentlibrary.SoftKey
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.CustomLoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressPoiAdapter
import com.project.o2omodule.databinding.O2oPoiActivityBinding
import com.project.o2omodule.ui.control.SearchControl

/**
 * Serves as its own camera, POI-search and location listener, so callbacks from all three come
 * back into the shared fields below.
 */
class PoiSearchActivity : CompBaseActivity(), AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener,
    AMapLocationListener {
    private var binding: O2oPoiActivityBinding? = null
    /**
     * Taken from the MapView in onCreate; every map call below uses it without a null check.
     */
    private lateinit var aMap: AMap

    // 跟随屏幕中心移动的标记
    private var userMarker: Marker? = null

    // 定位位置标记
    private var userCenterMarker: Marker? = null
    private var query: Query? = null

    /**
     * Zoom level used for every camera move this class makes.
     */
    private val mapZoom = 19f

    /**
     * Shown by doSearch and dismissed in handlerResult or when a search fails.
     */
    private val dialog: DialogLoading by lazy {
        DialogLoading(this)
    }

    private var poiSearch: PoiSearch? = null

    /**
     * Empty until a location fix or a city picked in CitySelectActivity fills it; SearchControl
     * reads it through getCity.
     */
    var userSelectCity: String = ""

    /**
     * Gates setMapCenter: camera moves made before a position is known start no search and add no
     * marker.
     */
    private var locationSuccess: Boolean = false

    // 定位
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    // 纬度 经度
    private var locationLatLng: LatLng? = null

    /**
     * Pipe-separated POI categories passed as the type filter of every map-centre query.
     */
    private var deepType = "地址地名信息|公共设施|道路附属设施|公司企业|商务住宅|风景名胜|生活服务|餐饮服务|购物服务|体育休闲服务|医疗保健服务"

    // 当前页
    private var currPage = 1

    private val poiAdapter by lazy {
        AddressPoiAdapter()
    }

    /**
     * Centre of the last search; doSearch compares against it to decide whether paging starts
     * over.
     */
    private var currLatLonPoint: LatLonPoint? = null

    /**
     * True when the latest search moved to a new point, which tells handlerResult to replace the
     * list instead of appending.
     */
    private var hasChange = false

    // 是否 需要更新定位坐标
    private var needUpdateLocation: Boolean = true

    private var searchControl: SearchControl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<O2oPoiActivityBinding>(this, R.layout.o2o_poi_activity)
        binding?.mapView?.apply {
            onCreate(savedInstanceState)
        }
        // !! throws if the layout has no map view.
        aMap = binding?.mapView?.map!!
        setData()
    }

    /**
     * Called from lazyData. A latLonPoint extra centres the map at once and turns off
     * needUpdateLocation, so the location fix that follows only updates the city name and does not
     * move the camera.
     */
    private fun initMap() {
        aMap.setOnCameraChangeListener(this)
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false

        val locationPoint: LatLonPoint? = intent.getParcelableExtra("latLonPoint")
        locationPoint?.apply {
            needUpdateLocation = false
            setLocationValue("", LatLng(latitude, longitude))
        }
        locationCity()
    }

    override fun getResourceId(): Int {
        return 0
    }

    private fun setData() {
        setStatusBarTransparent(true)
        val topRl = findViewById<View>(R.id.topRL)
        setTopPadding(topRl)

        val searchRl = findViewById<View>(R.id.searchRl)
        val emptyView = findViewById<View>(R.id.emptyView)
        val searchRecyclerView = findViewById<RecyclerView>(R.id.searchRecyclerView)

        // SearchControl drives the keyword overlay; this subclass gives it the current city, the
        // progress bar and the same item-return path as the main list.
        searchControl = object : SearchControl(searchRl, emptyView, searchRecyclerView, this) {
            override fun getCity(): String {
                return userSelectCity
            }

            override fun showLd(show: Boolean) {
                findViewById<FullProgressBar>(R.id.showBar).visibility = if (show) View.VISIBLE else View.GONE
            }

            override fun clickItem(poiItem: PoiItem) {
                adapterOnItemClick(poiItem)
            }

        }
        searchControl?.initView()
    }

    override fun initData() {
    }

    override fun lazyData() {
        initMap()
    }

    /**
     * The MapView gets the activity's lifecycle calls forwarded here and in onPause, onDestroy and
     * onSaveInstanceState.
     */
    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    fun adapterOnItemClick(poiItem: PoiItem) {
        val intent = Intent()
        intent.putExtra("item", poiItem)
        // -1 is the value of Activity.RESULT_OK; the caller reads the PoiItem from the "item"
        // extra.
        setResult(-1, intent)
        finish()
    }

    override fun initEvent() {
        binding?.locationIv?.viewOnClick {
            // 回到当前位置
            locationLatLng?.apply {
                // locationLatLng is the first settled camera centre after a successful fix, so
                // this returns there; before that, a tap does nothing.
                changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(this, mapZoom)))
            }
        }

        val linearLayoutManager = LinearLayoutManager(this)
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.orientation = 1
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = poiAdapter
        poiAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Load-more fetches the next page around the same centre; it stays off until handlerResult
        // sees more than one page.
        poiAdapter.loadMoreModule.setOnLoadMoreListener {
            Log.e("key", "loadMore...")
            doSearchNextPage()
        }

        poiAdapter.setOnItemClickListener { _, _, position ->
            adapterOnItemClick(poiAdapter.getItem(position))
        }

        poiAdapter.loadMoreModule.isEnableLoadMore = false

        binding?.topRL?.topLeftIv?.viewOnClick {
            this.onBackPressed()
        }

        binding?.editLl?.setOnClickListener {
            Log.e("msg .... kllll")
            handlerSearch(true)
        }

        binding?.cancelTv?.viewOnClick {
            handlerSearch(false)
        }

        binding?.editInputEt?.filters = arrayOf<InputFilter>(EmojiInputFilter(), EditInputFilter(true))
        binding?.editInputEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit, including the clear done by handlerSearch(false), sends the trimmed text
            // to SearchControl, so an emptied field also calls doSearchByWord with an empty
            // string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.trim()?.apply {
                    Log.e("key", "onTextChanged")
                    searchControl?.doSearchByWord(this)
                }
            }

        })

        // Returns true for every action, so no default handling follows; only the search action
        // runs a query and hides the keyboard.
        binding?.editInputEt?.setOnEditorActionListener { _, key, _ ->
            if (key == EditorInfo.IME_ACTION_SEARCH) {
                val content = binding?.editInputEt?.text.toString().trim()
                searchControl?.doSearchByWord(content)
                SoftKey.hideSoftInput(binding?.editInputEt!!)
            }
            true
        }

        binding?.editInputEt?.setDarkDrawable()
        binding?.editInputEt?.setClearIconVisible(false)

        // Request code 1000; onActivityResult does not check it and acts on any RESULT_OK result
        // that carries a "city" extra.
        binding?.cityNameTv?.viewOnClick {
            StartActivityEngine.internalStartActivityForResult(
                this@PoiSearchActivity,
                CitySelectActivity::class.java,
                1000,
                arrayOf()
            )
        }

        // Starts a fresh one-shot fix; if needUpdateLocation is still true, the camera jumps to it
        // and another location marker is added.
        binding?.resetLocationTv?.viewOnClick {
            locationCity()
            Log.e("key", "... resetLocationTv")
        }

    }

    /**
     * Switches between search mode and map mode. Leaving search mode clears the text, hides the
     * keyboard and the overlay, and turns off the SearchControl progress bar.
     */
    private fun handlerSearch(isSearch: Boolean) {
        if (isSearch) {
            binding?.editInputEt?.visibility = View.VISIBLE
            SoftKey.showSoftInput(binding?.editInputEt!!)
            binding?.cancelTv?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.VISIBLE
            binding?.labHintTv?.visibility = View.GONE

        } else {
            binding?.editInputEt?.setText("")
            SoftKey.hideSoftInput(binding?.editInputEt!!)
            binding?.cancelTv?.visibility = View.GONE
            binding?.editInputEt?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.searchRl).visibility = View.GONE
            searchControl?.showLd(false)
            binding?.labHintTv?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only after a first search has set currLatLonPoint. Because the point is unchanged,
     * doSearch keeps the incremented page: after page 1, the next call requests page 2.
     */
    private fun doSearchNextPage() {
        currLatLonPoint?.apply {
            currPage += 1
            doSearch(this)
        }
    }

    private fun doSearch(lonPoint: LatLonPoint) {
        // A camera move to a new centre gives true and resets paging to page 1; a repeat search at
        // the same point keeps currPage as it is.
        hasChange = lonPoint.longitude != currLatLonPoint?.longitude || lonPoint.latitude != currLatLonPoint?.latitude
        Log.e("msg", "数据有没有改变  ${hasChange}")
        if (hasChange) {
            currPage = 1
        }
        currLatLonPoint = lonPoint
        showLoading(true)
        // Empty keyword and empty city, so the query is limited only by deepType and the bound set
        // below. onPoiSearched relies on this empty keyword to route the result to handlerResult.
        query = Query("", deepType, "")
        query?.pageSize = 10// 设置每页最多返回多少条poiitem
        query?.pageNum = currPage//设置查询页码
        // A new PoiSearch is built for each request, with this activity as its listener.
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(this)
        // 设置搜索区域
        poiSearch?.bound = PoiSearch.SearchBound(lonPoint, 1000, true)
        // 异步搜索
        poiSearch?.searchPOIAsyn()
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Marks the location as known and moves the camera; POI searches start from
     * onCameraChangeFinish, not here. Each call adds another location marker, centred on the point
     * by the 0.5 anchor.
     */
    private fun setLocationValue(cityName: String, target: LatLng) {
        locationSuccess = true
        userSelectCity = cityName
        handlerCity(cityName)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(target, mapZoom))
        changeCamera(cameraUpdate)
        userCenterMarker = aMap.addMarker(
            MarkerOptions().position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_o2o_user_location))
        )
        userCenterMarker?.setAnchor(0.5f, 0.5f)
    }

    /**
     * The first call after location succeeds adds the centre marker that onCameraChange keeps at
     * the camera target, and records that centre as locationLatLng for the locate button. Every
     * call then searches around the given point.
     */
    private fun setMapCenter(target: LatLng) {
        if (locationSuccess) {
            if (userMarker == null) {
                userMarker = aMap.addMarker(
                    MarkerOptions().position(target)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_o2o_coustom))
                )
                locationLatLng = target
            }
            Log.e("msg", "setMapCenter 定位结果 。。。  ${userMarker}")
            doSearch(LatLonPoint(target.latitude, target.longitude))
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        setMapCenter(cameraPosition.target)
        Log.e("onCameraChangeFinish.... 这里处理了定位完成")
    }

    /**
     * A first or moved search replaces the list, enables load-more when pageCount > 1 and scrolls
     * to the top after delayedPost(250). A next-page result is appended, and fewer than 10 items,
     * the page size, ends load-more. Example: page 2 returns 7 rows, so 7 are appended and
     * load-more turns off.
     */
    private fun handlerResult(listData: MutableList<PoiItem>, pageCount: Int) {
        showLoading(false)
        if (poiAdapter.data.isEmpty() || hasChange) {
            poiAdapter.setNewInstance(listData)
            // Load-more is switched on only when the service reports more than one page. A result
            // with pageCount 1 leaves it off.
            poiAdapter.loadMoreModule.isEnableLoadMore = pageCount > 1
            delayedPost(250) {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            Log.e("msg", "data change...")
        } else {
            poiAdapter.addData(listData)
            if (listData.size < 10) {
                poiAdapter.loadMoreModule.isEnableLoadMore = false
            }
            poiAdapter.loadMoreModule.loadMoreComplete()
            Log.e("msg", "add Data ...")
        }
        Log.e("msg", " page   ${pageCount}")
    }

    private fun changeCamera(update: CameraUpdate) {
        aMap.moveCamera(update)
    }

    /**
     * Runs while the camera moves and keeps the centre marker on the target, so it follows drags
     * until onCameraChangeFinish searches.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        userMarker?.apply {
            position = cameraPosition.target
        }
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    /**
     * Only rcode 1000 is handled as a result; any other code just closes the loading dialog and
     * logs. A missing pageCount counts as 1, and null pois give an empty list.
     */
    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        if (rcode == 1000) {
            Log.e("msg", "onPoiSearched 结果 。。。   ${result?.pageCount}")
            val listData: MutableList<PoiItem> = mutableListOf()
            val pageCount = result?.pageCount ?: 1
            result?.apply {
                pois?.forEach {
                    listData.add(it)
                }
            }
            val keywords = result?.searchSuggestionKeywords
            keywords?.forEach {
                Log.e("msg", "查询关键字结果。。。$it")
            }
            val queryStr = result?.query?.queryString
            Log.e("msg  ,,  查询   $queryStr")
            // An empty query string comes from doSearch's map-centre queries; a result with a
            // keyword goes to SearchControl's list instead.
            if (queryStr.isNullOrEmpty()) {
                handlerResult(listData, pageCount)
            } else {
                searchControl?.doResult(queryStr, listData, pageCount)
            }

        } else {
            showLoading(false)
            Log.e("msg", "onPoiSearched 结果  error  出错。。。   $rcode")
        }

    }

    /**
     * errorCode 0 is treated as success. The city name is refreshed on every success, but the
     * camera moves only while needUpdateLocation is true, that is, when no point came in the
     * intent. Failure shows the error layout, a failure string in the city label and a toast.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (null != amapLocation && amapLocation.errorCode == 0) {
            locationSuccess = true
            val cityName = amapLocation.city
            userSelectCity = cityName
            handlerCity(cityName)
            if (needUpdateLocation) {
                setLocationValue(
                    cityName, LatLng(
                        amapLocation.latitude,
                        amapLocation.longitude
                    )
                )
            }
            binding?.locationErrorRl?.visibility = View.GONE
        } else {
            Log.e("msg", "定位失败," + amapLocation?.errorCode + ": " + amapLocation?.errorInfo)
            binding?.locationErrorRl?.visibility = View.VISIBLE
            binding?.cityNameTv?.setText(R.string.user_address_choose_location_search_fail)
            CustomToast.showMsg(applicationContext, R.string.user_address_choose_city_search_fail)
        }
    }

    /**
     * Each call builds a new client and option set for a single fix with the cache off; the result
     * arrives in onLocationChanged.
     */
    private fun locationCity() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        // 是否只定位一次
        mLocationOption?.isOnceLocation = true
        // 关闭缓存机制
        mLocationOption?.isLocationCacheEnable = false
        mLocationClient?.setLocationListener(this)
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
    }

    /**
     * Removes every 市 character before display; userSelectCity keeps the full name.
     */
    private fun handlerCity(cityName: String) {
        binding?.cityNameTv?.text = cityName.replace("市", "")
    }

    /**
     * A picked city replaces userSelectCity and the label and leaves search mode; the map centre
     * and the list are not touched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val cityName = data?.getStringExtra("city")
            cityName?.apply {
                userSelectCity = cityName
                handlerCity(this)
                handlerSearch(false)
            }
        }
    }
}
