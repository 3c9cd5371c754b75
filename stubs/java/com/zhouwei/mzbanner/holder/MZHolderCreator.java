package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's holder factory (the library is not served).
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
