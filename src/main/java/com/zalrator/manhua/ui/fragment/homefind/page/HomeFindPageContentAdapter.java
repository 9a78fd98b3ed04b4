/*
 * RecyclerView adapter for the home find page content that adds nothing of its own, passing the
 * context and optional bean list to RVBaseAdapter.
 */
package com.zalrator.manhua.ui.fragment.homefind.page;

import android.content.Context;

import com.zalrator.manhua.base.recyclerview.BaseBean;
import com.zalrator.manhua.base.recyclerview.RVBaseAdapter;

import java.util.List;

public class HomeFindPageContentAdapter extends RVBaseAdapter {
    public HomeFindPageContentAdapter(Context context) {
        super(context);
    }

    public HomeFindPageContentAdapter(Context context, List<BaseBean> list) {
        super(context, list);
    }
}
