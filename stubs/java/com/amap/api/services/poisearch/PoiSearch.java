// Stand-in for AMap's search SDK (com.amap.api.services.poisearch.PoiSearch), whose searches go to
// AMap's cloud at a fixed host: this one sends the same web-service queries (v3/place/around for a
// bound, v3/place/text for a keyword) to https://restapi.amap.com, or to the stand-in server when
// the system property obex.server is set, and reports the page on the main thread with AMap's codes
// (1000 success, 1802 network, 1902 bad answer).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.queryString = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }

        public boolean isDistanceSort() { return distanceSort; }
    }

    private static final String HOST = "https://restapi.amap.com/";
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        // The context is not kept, while AMap's PoiSearch uses it to read the app's key and
        // settings.
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        new Thread(() -> {
            PoiResult result = null;
            int code;
            try {
                result = search();
                code = 1000;
            } catch (java.io.IOException e) {
                code = 1802;
            } catch (Exception e) {
                code = 1902;
            }
            final PoiResult r = result;
            final int c = code;
            handler.post(() -> {
                if (listener != null) listener.onPoiSearched(r, c);
            });
        }, "poi-search").start();
    }

    private PoiResult search() throws Exception {
        StringBuilder u = new StringBuilder(base());
        if (bound != null) {
            u.append("v3/place/around?location=").append(bound.center.getLongitude()).append(',').append(bound.center.getLatitude())
                    .append("&radius=").append(bound.range).append("&sortrule=").append(bound.distanceSort ? "distance" : "weight");
        } else {
            u.append("v3/place/text?city=").append(enc(query.city));
        }
        u.append("&keywords=").append(enc(query.queryString)).append("&types=").append(enc(query.category))
                .append("&offset=").append(query.pageSize).append("&page=").append(query.pageNum);
        HttpURLConnection c = (HttpURLConnection) new URL(u.toString()).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        JSONObject json = new JSONObject(out.toString("UTF-8"));
        if (!"1".equals(json.optString("status"))) throw new IllegalStateException(json.optString("info"));
        ArrayList<PoiItem> pois = new ArrayList<>();
        JSONArray arr = json.optJSONArray("pois");
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject p = arr.getJSONObject(i);
            String[] ll = p.optString("location", "0,0").split(",");
            PoiItem item = new PoiItem(p.optString("id"), new LatLonPoint(Double.parseDouble(ll[1]), Double.parseDouble(ll[0])),
                    p.optString("name"), p.optString("address"));
            item.setCityName(p.optString("cityname"));
            item.setAdName(p.optString("adname"));
            item.setTypeDes(p.optString("type"));
            item.setDistance(p.optString("distance").isEmpty() ? -1 : (int) Double.parseDouble(p.optString("distance")));
            pois.add(item);
        }
        int count = json.optInt("count");
        int pages = Math.max(1, (count + query.pageSize - 1) / query.pageSize);
        List<String> keywords = new ArrayList<>();
        JSONArray kw = json.optJSONObject("suggestion") == null ? null : json.optJSONObject("suggestion").optJSONArray("keywords");
        for (int i = 0; kw != null && i < kw.length(); i++) keywords.add(kw.getString(i));
        return new PoiResult(query, pois, pages, keywords);
    }

    private static String base() {
        String s = System.getProperty("obex.server");
        if (s == null || s.isEmpty()) return HOST;
        return s.endsWith("/") ? s : s + "/";
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
