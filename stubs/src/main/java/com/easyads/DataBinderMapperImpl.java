package com.easyads;

/** Stand-in for the ad library's generated data-binding mapper: it ships no layouts here. */
public class DataBinderMapperImpl extends com.drake.brv.DataBinderMapperImpl {
}
