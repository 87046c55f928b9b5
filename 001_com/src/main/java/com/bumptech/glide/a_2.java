/*
 * On every call, builds a new ImageRequests from the four given arguments, passed through
 * unchanged in the same order. Nothing is cached.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.q_2;
import com.bumptech.glide.manager.r_2;

import image.ImageRequests;

/**
 * Creates {@link ImageRequests} for a lifecycle and context.
 */
public final class a_2 implements q_2.b_2 {
    @NonNull
    @Override
    public final p_2 a(@NonNull c_2 glide, @NonNull l_2 lifecycle, @NonNull r_2 requestManagerTreeNode, @NonNull Context context) {
        return new ImageRequests(glide, lifecycle, requestManagerTreeNode, context);
    }
}
