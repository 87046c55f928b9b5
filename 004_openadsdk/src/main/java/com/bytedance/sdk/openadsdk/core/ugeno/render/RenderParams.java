/*
 * Carries the inputs for one render: a JSON payload, a width and height, a result callback and a
 * shown flag, beside the fields the base parameters hold. Values are set through the chained
 * builder and copied into the params, which offer only getters. The timeout controller casts its
 * base parameters to this type to reach the result callback.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import com.bytedance.sdk.component.adexpress.render.BaseRenderParams;

import org.json.JSONObject;

import com.bytedance.sdk.component.adexpress.render.ResultCallback;

public class RenderParams extends BaseRenderParams {

    private JSONObject jsonData;
    private float width;
    private float height;
    private ResultCallback callback;
    private boolean shown;

    /**
     * The super constructor fills the base fields first. The five local fields are then copied by
     * assignment, so later setter calls on the builder do not change this instance.
     */
    public RenderParams(RenderParamsBuilder builder) {
        super(builder);
        jsonData = builder.jsonData;
        callback = builder.callback;
        width = builder.width;
        height = builder.height;
        shown = builder.shown;
    }


    public JSONObject getJsonData() {
        return jsonData;
    }


    public float getWidth() {
        return width;
    }


    public float getHeight() {
        return height;
    }


    public ResultCallback getCallback() {
        return callback;
    }


    public boolean isShown() {
        return shown;
    }

    public static class RenderParamsBuilder extends BaseRenderParams.Builder {

        private JSONObject jsonData;
        private float width;
        private float height;
        private ResultCallback callback;
        private boolean shown;


        /**
         * Lets code holding only the base builder type obtain this subclass; each call builds a
         * new instance.
         */
        @Override
        public BaseRenderParams buildParams() {
            return build();
        }


        public RenderParamsBuilder setJsonData(JSONObject json) {
            this.jsonData = json;
            return this;
        }


        public RenderParamsBuilder setWidth(float width) {
            this.width = width;
            return this;
        }


        public RenderParamsBuilder setHeight(float height) {
            this.height = height;
            return this;
        }


        public RenderParamsBuilder setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }


        public RenderParamsBuilder setShown(boolean shown) {
            this.shown = shown;
            return this;
        }

        /**
         * Setters that were never called leave defaults: null JSON data and callback, 0 width and
         * height, and false for shown.
         */
        public RenderParams build() {
            return new RenderParams(this);
        }
    }

}
