/*
 * Generic completion callback that receives either a result object with an integer id or an
 * exception.
 */
package com.zalrator.manhua.novel.service;

/**
 * <p>
 * Description: 通用返回接口
 */

public interface ResultCallback {
    void onFinish(Object o, int id);

    void onError(Exception e);
}
