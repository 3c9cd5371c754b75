// Stand-in for AMap's search SDK (com.amap.api.services): one page of a POI search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final int pageCount;
    private final List<String> suggestions;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, int pageCount, List<String> suggestions) {
        this.query = query;
        this.pois = pois;
        this.pageCount = pageCount;
        this.suggestions = suggestions;
    }

    public PoiSearch.Query getQuery() { return query; }

    public ArrayList<PoiItem> getPois() { return pois; }

    public int getPageCount() { return pageCount; }

    public List<String> getSearchSuggestionKeywords() { return suggestions; }
}
